package ru.brabetix.app.data.filter.mapper;


import app.search.filter.Filter;

import app.mapper.Mapper;

/**
 * Maps a filter.db.Filter to a domain Filter; null input gives null.
 */
public interface FilterMapper$EntityDomainMapper extends Mapper<filter.db.Filter, Filter> {}
