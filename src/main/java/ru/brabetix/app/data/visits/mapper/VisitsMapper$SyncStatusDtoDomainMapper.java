package ru.brabetix.app.data.visits.mapper;

import syncdomain.SyncStatus;

import app.mapper.Mapper;

/**
 * Maps syncdto.SyncStatus to the syncdomain SyncStatus of the same simple name.
 */
public interface VisitsMapper$SyncStatusDtoDomainMapper extends Mapper<syncdto.SyncStatus, SyncStatus> {
}
