package ru.brabetix.app.data.franchise.mapper;

import app.mapper.Mapper;

/**
 * Maps a franchise DTO to a franchise entity; null input gives null.
 */
public interface FranchiseMapper$DtoEntityMapper extends Mapper<app.franchise.Franchise, app.franchise2.Franchise> {}
