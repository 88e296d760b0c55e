/*
 * Builds a domain broker from an entity through its builder, setting the optional text fields only
 * when they are non-null.
 */
package ru.brabetix.app.data.broker.mapper;

import app.broker.Broker;

public class BrokerMapper$EntityDomainMapperImpl implements BrokerMapper$EntityDomainMapper {

    @Override
    public Broker map(app.broker2.Broker source) {
        // A null entity yields null, so callers that chain on the result must pass a non-null
        // entity.
        if ( source == null ) {
            return null;
        }

        Broker.BrokerBuilder broker = Broker.builder();

        broker.serverId( source.getServerId() );
        // Skipping a null leaves the builder's own default for that field.
        if ( source.getName() != null ) {
            broker.name( source.getName() );
        }
        if ( source.getInn() != null ) {
            broker.inn( source.getInn() );
        }
        if ( source.getAddress() != null ) {
            broker.address( source.getAddress() );
        }
        if ( source.getTimetable() != null ) {
            broker.timetable( source.getTimetable() );
        }

        return broker.build();
    }
}
