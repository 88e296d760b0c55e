/*
 * Declares the contract for mapping a MedicalFunction to a SymptomsMedicalFunction entity.
 */
package ru.brabetix.app.data.sellano.mapper;

import app.domain.model.MedicalFunction;

import app.guarantee.db.SymptomsMedicalFunction;

import app.mapper.Mapper;

public interface SymptomsMedicalFunctionMappers$DtoEntityMapper extends Mapper<MedicalFunction, SymptomsMedicalFunction> {}
