/*
 * Declares the contract for turning a FilialDto into a RecordData through map.
 */
package ru.brabetix.app.data.filial.mapper;

import filial.FilialDto;

import data.RecordData;

import app.mapper.Mapper;

public interface FilialMapper$DtoEntityMapper extends Mapper<FilialDto, RecordData> {
    @Override
    RecordData map(FilialDto from);
}
