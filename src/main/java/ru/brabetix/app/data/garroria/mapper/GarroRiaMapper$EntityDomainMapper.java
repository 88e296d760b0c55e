package ru.brabetix.app.data.garroria.mapper;

import app.mapper.Mapper;
import medicalhelpdomain.GarroRia;

/**
 * Converts a garroria.GarroRia entity into the domain GarroRia.
 */
public interface GarroRiaMapper$EntityDomainMapper
        extends Mapper<garroria.GarroRia, GarroRia> {
}
