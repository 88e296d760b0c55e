/*
 * Declares the contract for mapping an Attachment to an ItemRecord.
 */
package ru.brabetix.app.data.sellano.mapper;

import app.domain.model.Attachment;

import app.guarantee.db.ItemRecord;

import app.mapper.Mapper;

public interface CalreBexFileMappers$DtoEntityMapper extends Mapper<Attachment, ItemRecord> {}
