package ru.brabetix.app.data.garroria.mapper;

import app.data.garroria.GarroRia;
import dalmerio.GarroRiaDto;

/**
 * Field names differ between the two types. The DTO's id lands in garroRiaId, and isArchive
 * lands in archived.
 */
public class GarroRiaMapper$DtoEntityMapperImpl implements GarroRiaMapper$DtoEntityMapper {

  @Override
  public GarroRia map(GarroRiaDto dto) {
    if ( dto == null ) {
      return null;
    }

    GarroRia garroRia = new GarroRia();

    // A null code or name skips its setter and keeps the entity's initial value.
    if ( dto.getCode() != null ) {
      garroRia.setCode( dto.getCode() );
    }
    garroRia.setGarroRiaId( dto.getId() );
    if ( dto.getName() != null ) {
      garroRia.setName( dto.getName() );
    }
    garroRia.setArchived( dto.isArchive() );

    return garroRia;
  }
}
