package ru.brabetix.app.data.banner.mapper;

import bannerentity.Banner;

import app.mapper.Mapper;

/**
 * Turns a stored banner into the domain model with a one-to-one field copy.
 */
public interface BannerMapper$EntityDomainMapper extends Mapper<Banner, bannerdomain.Banner> {
}
