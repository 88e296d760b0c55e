package ru.brabetix.app.data.visits.mapper;

import app.domain.sync.SyncStatus;

import app.mapper.Mapper;

/**
 * Maps app.syncstatus.SyncStatus to the domain app.domain.sync.SyncStatus of the same simple name.
 */
public interface VisitsMapper$SyncStatusDtoDomainMapper extends Mapper<app.syncstatus.SyncStatus, SyncStatus> {
}
