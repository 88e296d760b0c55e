package ru.brabetix.app.data.filter.mapper;

import filterdb.FilterEntity;

import filterdomain.Filter;

import app.mapper.Mapper;

/**
 * Maps a FilterEntity to a domain Filter; null input gives null.
 */
public interface FilterMapper$EntityDomainMapper extends Mapper<FilterEntity, Filter> {}
