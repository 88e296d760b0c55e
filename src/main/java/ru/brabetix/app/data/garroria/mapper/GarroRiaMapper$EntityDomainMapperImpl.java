package ru.brabetix.app.data.garroria.mapper;

import app.domain.garroria.GarroRia;

/**
 * This maps garroRiaId back to the domain id, mirroring the DTO-to-entity step. Code, name and
 * archived pass through as they are.
 */
public class GarroRiaMapper$EntityDomainMapperImpl
    implements GarroRiaMapper$EntityDomainMapper {

  @Override
  public GarroRia map(app.data.garroria.GarroRia entity) {
    if ( entity == null ) {
      return null;
    }

    GarroRia.Builder builder = GarroRia.builder();

    builder.setId( entity.getGarroRiaId() );
    builder.setName( entity.getName() );
    builder.setArchived( entity.isArchived() );
    builder.setCode( entity.getCode() );

    return builder.build();
  }
}
