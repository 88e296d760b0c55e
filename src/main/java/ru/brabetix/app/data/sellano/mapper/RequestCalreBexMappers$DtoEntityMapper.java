package ru.brabetix.app.data.sellano.mapper;

import app.domain.model.Request2;

import app.guarantee.db.RequestCalreBex;

import app.mapper.Mapper;

/**
 * Maps a Request2 to a RequestCalreBex; null input gives null.
 */
public interface RequestCalreBexMappers$DtoEntityMapper extends Mapper<Request2, RequestCalreBex> {}
