/*
 * Builds a domain MedicalFunction from an app.medical.MedicalFunction entity through its builder,
 * copying id and name; a null entity yields null.
 */
package ru.brabetix.app.data.medicalfunction.mapper;

import teldazo.MedicalFunction;

public class MedicalFunctionMapper$EntityDomainMapperImpl
    implements MedicalFunctionMapper$EntityDomainMapper {

  @Override
  public MedicalFunction map(app.medical.MedicalFunction entity) {
    if ( entity == null ) {
      return null;
    }

    MedicalFunction.Builder builder = MedicalFunction.builder();

    // Name goes to the builder even when null.
    builder.setId( entity.getId() );
    builder.setName( entity.getName() );

    return builder.build();
  }
}
