/*
 * Declares the contract for mapping a Referral2 to a ReportRecord.
 */
package ru.brabetix.app.data.sellano.mapper;

import app.domain.model.Referral2;

import app.guarantee.db.ReportRecord;

import app.mapper.Mapper;

public interface CalreBexMappers$DtoEntityMapper extends Mapper<Referral2, ReportRecord> {}
