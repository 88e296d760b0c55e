/*
 * Copies a bonus DTO into a new entity, then hands both to the derived-field hook, which rewrites
 * the file path and the URL.
 */
package ru.brabetix.app.data.bonus.mapper;

import app.bonus2.Bonus;

import bonus2.BonusDto;

public class BonusMapper$DtoEntityMapperImpl implements BonusMapper$DtoEntityMapper {

    @Override
    public Bonus map(BonusDto dto) {
        // A null DTO yields null, and the hook is skipped.
        if ( dto == null ) {
            return null;
        }

        Bonus bonus = new Bonus();

        // mapDerivedFields replaces this value at the end, and it does the same to the file path
        // below.
        if ( dto.getUrl() != null ) {
            bonus.setUrl( dto.getUrl() );
        }
        // The id and both flags are copied without null checks.
        bonus.setId( dto.getId() );
        if ( dto.getTrigger() != null ) {
            bonus.setTrigger( dto.getTrigger() );
        }
        bonus.setArchive( dto.isArchive() );
        bonus.setPublic( dto.isPublic() );
        if ( dto.getCreateAt() != null ) {
            bonus.setCreateAt( dto.getCreateAt() );
        }
        if ( dto.getUpdateAt() != null ) {
            bonus.setUpdateAt( dto.getUpdateAt() );
        }
        if ( dto.getDtStart() != null ) {
            bonus.setDtStart( dto.getDtStart() );
        }
        if ( dto.getDtEnd() != null ) {
            bonus.setDtEnd( dto.getDtEnd() );
        }
        if ( dto.getName() != null ) {
            bonus.setName( dto.getName() );
        }
        if ( dto.getInfo() != null ) {
            bonus.setInfo( dto.getInfo() );
        }
        if ( dto.getFilePath() != null ) {
            bonus.setFilePath( dto.getFilePath() );
        }
        if ( dto.getPromoCode() != null ) {
            bonus.setPromoCode( dto.getPromoCode() );
        }
        // The DTO's bonus type object is stored unconverted; the entity-domain mapper converts it
        // later.
        if ( dto.getBonusType() != null ) {
            bonus.setBonusType( dto.getBonusType() );
        }

        // Runs after every copy, so its URL and file path are the ones that remain.
        mapDerivedFields( dto, bonus );

        return bonus;
    }
}
