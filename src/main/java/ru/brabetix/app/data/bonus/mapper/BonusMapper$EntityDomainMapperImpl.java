/*
 * Converts a bonus entity to the domain bonus through a builder from Bonus.empty(), copying fields
 * directly and converting the nested bonus type with a helper.
 */
package ru.brabetix.app.data.bonus.mapper;

import bonus2.BonusTypeDto;

import data.bonus.Bonus;
import data.bonus.BonusType;

public class BonusMapper$EntityDomainMapperImpl implements BonusMapper$EntityDomainMapper {

    @Override
    public Bonus map(app.bonus2.Bonus source) {
        if ( source == null ) {
            return null;
        }

        Bonus.BonusBuilder bonus = Bonus.empty();

        // Every field is set on the builder with no null checks, so null source values are passed
        // on unchanged.
        bonus.setId( source.getId() );
        bonus.setTrigger( source.getTrigger() );
        bonus.setArchive( source.isArchive() );
        bonus.setPublic( source.isPublic() );
        bonus.setCreateAt( source.getCreateAt() );
        bonus.setUpdateAt( source.getUpdateAt() );
        bonus.setDtStart( source.getDtStart() );
        bonus.setDtEnd( source.getDtEnd() );
        bonus.setName( source.getName() );
        bonus.setInfo( source.getInfo() );
        bonus.setFilePath( source.getFilePath() );
        bonus.setPromoCode( source.getPromoCode() );
        // The nested type is the DTO held on the entity; mapInnerEntity turns it into the domain
        // BonusType, or into null.
        bonus.setBonusType( mapInnerEntity( source.getBonusType() ) );
        bonus.setUrl( source.getUrl() );

        return bonus.build();
    }

    /**
     * Copies only the id and the name into a new domain BonusType.
     */
    protected BonusType mapInnerEntity(BonusTypeDto dto) {
        // A null type stays null, so a bonus without a type gets a null domain type.
        if ( dto == null ) {
            return null;
        }

        BonusType.BonusTypeBuilder bonusType = BonusType.builder();

        bonusType.setId( dto.getId() );
        bonusType.setName( dto.getName() );

        return bonusType.build();
    }
}
