package ru.brabetix.app.data.sellano.mapper;

import app.data.guarantee.CreateRequestCalreBexBase;

import app.guarantee.db.SyncRecord;

import app.mapper.Mapper;

/**
 * Maps a stored SyncRecord to a CreateRequestCalreBexBase; null input gives null.
 */
public interface CreateRequestCalreBexMappers$EntityDomainMapper extends Mapper<SyncRecord, CreateRequestCalreBexBase> {}
