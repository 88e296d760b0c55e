package ru.brabetix.app.data.options.mapper;

import app.mapper.Mapper;
import optionentity.Option;
import options.OptionDto;

/**
 * Converts an OptionDto into the Option entity from the optionentity package.
 */
public interface OptionsMapper$DtoEntityMapper extends
        Mapper<OptionDto, Option> {
}
