package ru.brabetix.app.data.filial.mapper;

import app.mapper.Mapper;

import data.RecordData;

import filialdomain.RecordModel;

/**
 * Maps a RecordData to a RecordModel; null input gives null.
 */
public interface FilialMapper$EntityDomainMapper extends Mapper<RecordData, RecordModel> {}
