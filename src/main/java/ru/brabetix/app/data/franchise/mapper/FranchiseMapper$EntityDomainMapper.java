package ru.brabetix.app.data.franchise.mapper;

import franchisedb.FranchiseEntity;

import franchisedomain.Franchise;

import app.mapper.Mapper;

/**
 * Maps a FranchiseEntity to a domain Franchise; null input gives null.
 */
public interface FranchiseMapper$EntityDomainMapper extends Mapper<FranchiseEntity, Franchise> {}
