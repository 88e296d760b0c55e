package ru.brabetix.app.data.options.mapper;

import app.mapper.Mapper;
import optionentity.Option;

/**
 * Converts an Option entity into remoteconfig.Option.
 */
public interface OptionsMapper$EntityDomainMapper extends
        Mapper<Option, remoteconfig.Option> {
}
