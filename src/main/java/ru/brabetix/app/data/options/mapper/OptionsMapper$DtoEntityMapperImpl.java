/*
 * Copies an OptionDto's code, group code, name and value into a new Option entity; null input
 * returns null.
 */
package ru.brabetix.app.data.options.mapper;

import app.options.Option;
import options.OptionDto;

public class OptionsMapper$DtoEntityMapperImpl implements OptionsMapper$DtoEntityMapper {

  @Override
  public Option map(OptionDto dto) {
    if ( dto == null ) {
      return null;
    }

    Option option = new Option();

    // Each field is set only when non-null, so a null DTO field leaves the entity's default in
    // place.
    if ( dto.getCode() != null ) {
      option.setCode( dto.getCode() );
    }
    if ( dto.getGrpCode() != null ) {
      option.setGrpCode( dto.getGrpCode() );
    }
    if ( dto.getName() != null ) {
      option.setName( dto.getName() );
    }
    if ( dto.getValue() != null ) {
      option.setValue( dto.getValue() );
    }

    return option;
  }
}
