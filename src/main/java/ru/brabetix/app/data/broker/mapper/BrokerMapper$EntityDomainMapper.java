/*
 * Broker entity-to-domain mapping contract, restating map with concrete types.
 */
package ru.brabetix.app.data.broker.mapper;

import app.broker.Broker;

import app.mapper.Mapper;

public interface BrokerMapper$EntityDomainMapper extends Mapper<app.broker2.Broker, Broker> {

    @Override
    Broker map(app.broker2.Broker source);
}
