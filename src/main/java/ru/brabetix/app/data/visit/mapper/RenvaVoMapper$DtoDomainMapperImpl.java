package ru.brabetix.app.data.visit.mapper;

import app.dto2.PaymentItem;

import app.data.renvavo.RenvaVo;

public class RenvaVoMapper$DtoDomainMapperImpl implements RenvaVoMapper$DtoDomainMapper {

    /**
     * Returns null for a null item. Every field is passed to the builder even when it is null,
     * unlike mapRenvaVo in VisitsMapper$DtoDomainMapperImpl, which skips null fields.
     */
    @Override
    public RenvaVo map(PaymentItem source) {
        if ( source == null ) {
            return null;
        }

        RenvaVo.RenvaVoBuilder renvaVo = RenvaVo.builder();

        renvaVo.setId( source.getId() );
        renvaVo.setDtAction( source.getDtAction() );
        renvaVo.setConfirm( source.isConfirm() );
        renvaVo.setName( source.getName() );
        renvaVo.setPrice( source.getPrice() );
        renvaVo.setFranchiseSum( source.getFranchiseSum() );
        renvaVo.setDtPayment( source.getDtPayment() );
        renvaVo.setCode( source.getCode() );
        renvaVo.setStatus( source.getStatus() );
        renvaVo.setSizeRel( source.getSizeRel() );
        renvaVo.setVerified( source.isVerified() );

        return renvaVo.build();
    }
}
