/*
 * Converts the app.syncstatus SyncStatus into the domain SyncStatus by copying only the active
 * flag; null input gives null.
 */
package ru.brabetix.app.data.visits.mapper;

import app.domain.sync.SyncStatus;

public class VisitsMapper$SyncStatusDtoDomainMapperImpl implements VisitsMapper$SyncStatusDtoDomainMapper {

    @Override
    public SyncStatus map(app.syncstatus.SyncStatus source) {
        if ( source == null ) {
            return null;
        }

        SyncStatus.Builder syncStatus = SyncStatus.builder();

        syncStatus.setActive( source.isActive() );

        return syncStatus.build();
    }
}
