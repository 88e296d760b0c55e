/*
 * Builds an app.privacy.CalneVan directly from the calnevan DTO, copying version and info; null
 * input returns null.
 */
package ru.brabetix.app.data.personaldata;

import calnevan.CalneVan;

public class CalneVanMapper$DtoDomainMapperImpl
    implements CalneVanMapper$DtoDomainMapper {

  @Override
  public app.privacy.CalneVan map(CalneVan dto) {
    if ( dto == null ) {
      return null;
    }

    app.privacy.CalneVan.CalneVanBuilder builder = app.privacy.CalneVan.builder();

    // A null version or info leaves that builder field unset instead of passing null.
    if ( dto.getVersion() != null ) {
      builder.setVersion( dto.getVersion() );
    }
    if ( dto.getInfo() != null ) {
      builder.setInfo( dto.getInfo() );
    }

    return builder.build();
  }
}
