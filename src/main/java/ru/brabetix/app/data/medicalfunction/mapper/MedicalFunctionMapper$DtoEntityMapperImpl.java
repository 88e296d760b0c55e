/*
 * Copies a medicalfunction DTO into a new app.medical.MedicalFunction entity, returning null for
 * null input.
 */
package ru.brabetix.app.data.medicalfunction.mapper;

import medicalfunction.MedicalFunction;

public class MedicalFunctionMapper$DtoEntityMapperImpl implements MedicalFunctionMapper$DtoEntityMapper {

  @Override
  public app.medical.MedicalFunction map(MedicalFunction dto) {
    if ( dto == null ) {
      return null;
    }

    app.medical.MedicalFunction medicalFunction = new app.medical.MedicalFunction();

    medicalFunction.setId( dto.getId() );
    // A null DTO name skips the setter, so the entity keeps its default name, while the id is
    // always copied.
    if ( dto.getName() != null ) {
      medicalFunction.setName( dto.getName() );
    }

    return medicalFunction;
  }
}
