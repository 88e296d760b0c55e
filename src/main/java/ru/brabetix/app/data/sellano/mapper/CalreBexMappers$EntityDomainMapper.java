package ru.brabetix.app.data.sellano.mapper;

import app.data.guarantee.CalreBexBase;

import app.guarantee.db.ReportRecord;

import app.mapper.Mapper;

/**
 * Maps a ReportRecord to a CalreBexBase; null input gives null.
 */
public interface CalreBexMappers$EntityDomainMapper extends Mapper<ReportRecord, CalreBexBase> {}
