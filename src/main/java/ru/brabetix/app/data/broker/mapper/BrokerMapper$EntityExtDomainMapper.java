/*
 * Combines a broker entity and its filial list into one domain broker, handing each part to an
 * injected mapper.
 */
package ru.brabetix.app.data.broker.mapper;

import app.broker.Broker;

import app.broker2.BrokerWithFilials;

import filialdomain.Filial;

import app.mapper.Mapper;

public class BrokerMapper$EntityExtDomainMapper implements Mapper<BrokerWithFilials, Broker> {

    private final Mapper<filial.Filial, Filial> listMapper;
    private final Mapper<app.broker2.Broker, Broker> domainMapper;

    public BrokerMapper$EntityExtDomainMapper(Mapper<filial.Filial, Filial> listMapper, Mapper<app.broker2.Broker, Broker> domainMapper) {
        this.listMapper = listMapper;
        this.domainMapper = domainMapper;
    }

    @Override
    public Broker map(BrokerWithFilials source) {
        // Requires a non-null source and a non-null mapped broker, because the result is rebuilt
        // through toBuilder below.
        var broker = domainMapper.map(source.getBroker());
        var filials = listMapper.mapList(source.getFilials());
        // Copies the mapped broker and replaces its filials with the mapped list.
        return broker.toBuilder().filials(filials).build();
    }
}
