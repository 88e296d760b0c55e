/*
 * Declares the contract for mapping an ItemRecord back to a FileAttachment.
 */
package ru.brabetix.app.data.sellano.mapper;

import app.data.guarantee.FileAttachment;

import app.guarantee.db.ItemRecord;

import app.mapper.Mapper;

public interface CalreBexFileMappers$EntityDomainMapper extends Mapper<ItemRecord, FileAttachment> {}
