/*
 * Mapping contract from the broker DTO to the broker entity.
 */
package ru.brabetix.app.data.broker.mapper;

import brokerdto.BrokerDto;

import app.broker2.Broker;

import app.mapper.Mapper;

public interface BrokerMapper$DtoEntityMapper extends Mapper<BrokerDto, Broker> {
}
