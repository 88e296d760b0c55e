/*
 * Builds an app.remoteconfig.Option from an Option entity by passing code, grpCode, name and value
 * to the builder.
 */
package ru.brabetix.app.data.options.mapper;

import app.options.Option;

public class OptionsMapper$EntityDomainMapperImpl
    implements OptionsMapper$EntityDomainMapper {

  @Override
  public app.remoteconfig.Option map(Option entity) {
    if ( entity == null ) {
      return null;
    }

    app.remoteconfig.Option.Builder builder = app.remoteconfig.Option.builder();

    // There are no null checks here, so null entity fields reach the builder as they are.
    builder.setCode( entity.getCode() );
    builder.setGrpCode( entity.getGrpCode() );
    builder.setName( entity.getName() );
    builder.setValue( entity.getValue() );

    return builder.build();
  }
}
