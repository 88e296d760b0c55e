package ru.brabetix.app.data.filter.mapper;

import filterdb.FilterEntity;

import filterdomain.Filter;

import app.mapper.Mapper;

/**
 * Maps a domain Filter to a FilterEntity; null input gives null.
 */
public interface FilterMapper$DomainEntityMapper extends Mapper<Filter, FilterEntity> {}
