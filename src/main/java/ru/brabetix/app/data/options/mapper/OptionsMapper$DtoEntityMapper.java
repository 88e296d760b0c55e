/*
 * Declares the mapping from an OptionDto to the app.options.Option entity.
 */
package ru.brabetix.app.data.options.mapper;

import app.mapper.Mapper;
import app.options.Option;
import options.OptionDto;

public interface OptionsMapper$DtoEntityMapper extends
        Mapper<OptionDto, Option> {
}
