package ru.brabetix.app.data.options.mapper;

import app.mapper.Mapper;
import app.options.Option;

/**
 * Converts an Option entity into app.remoteconfig.Option.
 */
public interface OptionsMapper$EntityDomainMapper extends
        Mapper<Option, app.remoteconfig.Option> {
}
