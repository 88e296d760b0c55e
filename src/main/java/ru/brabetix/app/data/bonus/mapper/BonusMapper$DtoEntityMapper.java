/*
 * Bonus DTO-to-entity mapping contract, with a hook that runs after the plain copy.
 */
package ru.brabetix.app.data.bonus.mapper;

import app.bonus2.Bonus;

import app.mapper.Mapper;

import app.network.UrlResolver;

import bonus2.BonusDto;

public interface BonusMapper$DtoEntityMapper extends Mapper<BonusDto, Bonus> {

    /**
     * Replaces both the file path and the URL, whatever the copy step set.
     */
    default void mapDerivedFields(BonusDto source, Bonus target) {
        target.setFilePath(UrlResolver.absoluteUrl(source.getFilePath()));
        target.setUrl(UrlResolver.absoluteUrl(source.getUrl()));
    }
}
