package ru.brabetix.app.data.filter.mapper;


import app.search.filter.Filter;

import app.mapper.Mapper;

/**
 * Maps a domain Filter to a filter.db.Filter; null input gives null.
 */
public interface FilterMapper$DomainEntityMapper extends Mapper<Filter, filter.db.Filter> {}
