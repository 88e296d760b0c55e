package ru.brabetix.app.data.garroria.mapper;

import app.mapper.Mapper;
import app.domain.garroria.GarroRia;

/**
 * Converts a app.data.garroria.GarroRia entity into the domain GarroRia.
 */
public interface GarroRiaMapper$EntityDomainMapper
        extends Mapper<app.data.garroria.GarroRia, GarroRia> {
}
