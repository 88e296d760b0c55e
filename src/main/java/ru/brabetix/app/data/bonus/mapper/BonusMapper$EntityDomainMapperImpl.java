package ru.brabetix.app.data.bonus.mapper;

import bonus2.BonusTypeDto;

import bonusdomain.Bonus;
import data.bonus.BonusType;

public class BonusMapper$EntityDomainMapperImpl implements BonusMapper$EntityDomainMapper {

    @Override
    public Bonus map(bonusentity.Bonus source) {
        // A null entity maps to null.
        if ( source == null ) {
            return null;
        }

        Bonus.BonusBuilder bonus = Bonus.builder();

        bonus.id( source.getId() );
        bonus.trigger( source.getTrigger() );
        bonus.archive( source.isArchive() );
        bonus.isPublic( source.isPublic() );
        bonus.createAt( source.getCreateAt() );
        bonus.updateAt( source.getUpdateAt() );
        bonus.dtStart( source.getDtStart() );
        bonus.dtEnd( source.getDtEnd() );
        bonus.name( source.getName() );
        bonus.info( source.getInfo() );
        bonus.filePath( source.getFilePath() );
        bonus.promoCode( source.getPromoCode() );
        // The nested type is converted here. A null type stays null.
        bonus.bonusType( mapInnerEntity( source.getBonusType() ) );
        bonus.url( source.getUrl() );

        return bonus.build();
    }

    /**
     * Builds the domain type from the id and name only.
     */
    protected BonusType mapInnerEntity(BonusTypeDto dto) {
        if ( dto == null ) {
            return null;
        }

        BonusType.BonusTypeBuilder bonusType = BonusType.builder();

        bonusType.id( dto.getId() );
        bonusType.name( dto.getName() );

        return bonusType.build();
    }
}
