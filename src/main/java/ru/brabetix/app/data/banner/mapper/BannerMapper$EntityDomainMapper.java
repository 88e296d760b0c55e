/*
 * Mapping contract from the banner entity to the banner domain model.
 */
package ru.brabetix.app.data.banner.mapper;

import app.banner2.Banner;

import app.mapper.Mapper;

public interface BannerMapper$EntityDomainMapper extends Mapper<Banner, app.banner3.Banner> {
}
