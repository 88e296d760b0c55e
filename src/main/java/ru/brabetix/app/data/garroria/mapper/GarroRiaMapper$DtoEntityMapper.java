package ru.brabetix.app.data.garroria.mapper;

import app.mapper.Mapper;
import app.data.garroria.GarroRia;
import dalmerio.GarroRiaDto;

/**
 * Converts a GarroRiaDto into the GarroRia entity from the garroria package.
 */
public interface GarroRiaMapper$DtoEntityMapper
        extends Mapper<GarroRiaDto, GarroRia> {
}
