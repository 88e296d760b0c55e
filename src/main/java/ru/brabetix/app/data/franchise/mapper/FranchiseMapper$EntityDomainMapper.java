package ru.brabetix.app.data.franchise.mapper;

import franchise.Franchise;

import app.mapper.Mapper;

/**
 * Maps a franchise entity to a domain Franchise; null input gives null.
 */
public interface FranchiseMapper$EntityDomainMapper extends Mapper<app.franchise2.Franchise, Franchise> {}
