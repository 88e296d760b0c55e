/*
 * Declares the contract for mapping a SymptomsMedicalFunctionDraft to a ReceptionItem.
 */
package ru.brabetix.app.data.sellano.mapper;

import app.data.guarantee.ReceptionItem;

import app.guarantee.db.SymptomsMedicalFunctionDraft;

import app.mapper.Mapper;

public interface SymptomsMedicalFunctionDraftMappers$EntityDomainMapper extends Mapper<SymptomsMedicalFunctionDraft, ReceptionItem> {}
