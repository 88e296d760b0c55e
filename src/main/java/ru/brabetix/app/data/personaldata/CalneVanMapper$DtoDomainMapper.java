package ru.brabetix.app.data.personaldata;

import app.mapper.Mapper;
import calnevan.CalneVan;

/**
 * Converts the calnevan DTO directly into app.privacy.CalneVan, with no entity
 * step in between.
 */
public interface CalneVanMapper$DtoDomainMapper
        extends Mapper<CalneVan, app.privacy.CalneVan> {
}
