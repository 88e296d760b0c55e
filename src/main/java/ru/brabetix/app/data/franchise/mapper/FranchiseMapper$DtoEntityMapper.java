package ru.brabetix.app.data.franchise.mapper;

import franchisedb.FranchiseEntity;

import franchisedto.FranchiseDto;

import app.mapper.Mapper;

/**
 * Maps a FranchiseDto to a FranchiseEntity; null input gives null.
 */
public interface FranchiseMapper$DtoEntityMapper extends Mapper<FranchiseDto, FranchiseEntity> {}
