/*
 * Banner DTO-to-entity mapping contract, with a hook applied after the plain field copy.
 */
package ru.brabetix.app.data.banner.mapper;

import app.banner.Banner;

import app.mapper.Mapper;

import app.network.UrlResolver;

public interface BannerMapper$DtoEntityMapper extends Mapper<Banner, app.banner2.Banner> {

    /**
     * Sets both image paths unconditionally through UrlResolver.absoluteUrl, replacing the values
     * the copy step wrote.
     */
    default void mapDerivedFields(Banner dto, app.banner2.Banner entity) {
        entity.setImgPath(UrlResolver.absoluteUrl(dto.getImgPath()));
        entity.setImgLaptopPath(UrlResolver.absoluteUrl(dto.getImgLaptopPath()));
    }
}
