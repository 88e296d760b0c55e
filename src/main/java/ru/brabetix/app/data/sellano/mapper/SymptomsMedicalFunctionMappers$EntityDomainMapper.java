/*
 * Declares the contract for mapping a SymptomsMedicalFunction entity to a ReceptionItem.
 */
package ru.brabetix.app.data.sellano.mapper;

import app.data.guarantee.ReceptionItem;

import app.guarantee.db.SymptomsMedicalFunction;

import app.mapper.Mapper;

public interface SymptomsMedicalFunctionMappers$EntityDomainMapper extends Mapper<SymptomsMedicalFunction, ReceptionItem> {}
