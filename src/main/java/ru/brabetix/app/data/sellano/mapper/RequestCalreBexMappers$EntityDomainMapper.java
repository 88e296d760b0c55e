package ru.brabetix.app.data.sellano.mapper;

import app.data.guarantee.ReceptionRecord;

import app.guarantee.db.RequestCalreBex;

import app.mapper.Mapper;

/**
 * Maps a RequestCalreBex to a ReceptionRecord; null input gives null.
 */
public interface RequestCalreBexMappers$EntityDomainMapper extends Mapper<RequestCalreBex, ReceptionRecord> {}
