/*
 * Copies a broker DTO into a new entity, setting the server id directly and the other text fields
 * only when they are present.
 */
package ru.brabetix.app.data.broker.mapper;

import brokerdto.BrokerDto;

import app.broker2.Broker;

public class BrokerMapper$DtoEntityMapperImpl implements BrokerMapper$DtoEntityMapper {

    @Override
    public Broker map(BrokerDto dto) {
        // A null DTO maps to null.
        if ( dto == null ) {
            return null;
        }

        Broker broker = new Broker();

        broker.setServerId( dto.getServerId() );
        // A null name, inn, address or timetable leaves the entity's defaults untouched.
        if ( dto.getName() != null ) {
            broker.setName( dto.getName() );
        }
        if ( dto.getInn() != null ) {
            broker.setInn( dto.getInn() );
        }
        if ( dto.getAddress() != null ) {
            broker.setAddress( dto.getAddress() );
        }
        if ( dto.getTimetable() != null ) {
            broker.setTimetable( dto.getTimetable() );
        }

        return broker;
    }
}
