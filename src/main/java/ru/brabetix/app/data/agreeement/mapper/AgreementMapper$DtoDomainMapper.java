/*
 * Declares the conversion from the agreement DTO to the domain Agreement.
 */
package ru.brabetix.app.data.agreeement.mapper;

import app.agreement.Agreement;

import app.mapper.Mapper;

public interface AgreementMapper$DtoDomainMapper extends Mapper<agreementdto.Agreement, Agreement> {
}
