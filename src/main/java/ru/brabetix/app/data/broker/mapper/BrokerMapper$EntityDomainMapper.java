package ru.brabetix.app.data.broker.mapper;

import brokerdomain.Broker;

import app.mapper.Mapper;

/**
 * Maps a stored broker to the domain model without its filials. EntityExtDomainMapper adds them.
 */
public interface BrokerMapper$EntityDomainMapper extends Mapper<brokerentity.Broker, Broker> {

    @Override
    Broker map(brokerentity.Broker source);
}
