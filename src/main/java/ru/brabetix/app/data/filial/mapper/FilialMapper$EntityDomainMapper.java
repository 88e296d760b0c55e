package ru.brabetix.app.data.filial.mapper;

import app.mapper.Mapper;

import filialdomain.Filial;

/**
 * Maps a stored filial row to the domain Filial; null input gives null.
 */
public interface FilialMapper$EntityDomainMapper extends Mapper<filial.Filial, Filial> {}
