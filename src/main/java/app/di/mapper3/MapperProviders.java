/*
 * Supplies the mapper instances that the provider classes in this package hand to Dagger, through
 * package-private static methods and no state. Six of the seven methods obtain a MapStruct
 * implementation of a nested mapper interface with Mappers.getMapper. provideBrokerEntityExtMapper
 * instead builds BrokerMapper$EntityExtDomainMapper by hand from a filial entity mapper and a
 * broker entity mapper passed in, so those two must be available before it is called.
 */
package app.di.mapper3;

import ru.brabetix.app.data.broker.mapper.BrokerMapper$DtoEntityMapper;
import ru.brabetix.app.data.broker.mapper.BrokerMapper$EntityDomainMapper;
import ru.brabetix.app.data.broker.mapper.BrokerMapper$EntityExtDomainMapper;
import ru.brabetix.app.data.filial.mapper.FilialMapper$DtoEntityMapper;
import ru.brabetix.app.data.filial.mapper.FilialMapper$EntityDomainMapper;
import ru.brabetix.app.data.options.mapper.OptionsMapper$DtoEntityMapper;
import ru.brabetix.app.data.options.mapper.OptionsMapper$EntityDomainMapper;

import app.mapper.Mapper;

import app.broker.Broker;

import brokerdto.BrokerDto;

import app.broker2.BrokerWithFilials;

import data.RecordData;

import filialdomain.Filial;

import app.options.Option;

import filial.FilialDto;

import options.OptionDto;

public abstract class MapperProviders {

    static Mapper<FilialDto, RecordData> provideFilialDtoMapper() {
        // Mappers.getMapper locates the MapStruct implementation class of the given interface and
        // returns an instance of it.
        return org.mapstruct.factory.Mappers.getMapper(FilialMapper$DtoEntityMapper.class);
    }

    static Mapper<filial.Filial, Filial> provideFilialEntityMapper() {
        return org.mapstruct.factory.Mappers.getMapper(FilialMapper$EntityDomainMapper.class);
    }

    static Mapper<BrokerDto, app.broker2.Broker> provideBrokerDtoMapper() {
        return org.mapstruct.factory.Mappers.getMapper(BrokerMapper$DtoEntityMapper.class);
    }

    static Mapper<app.broker2.Broker, Broker> provideBrokerEntityMapper() {
        return org.mapstruct.factory.Mappers.getMapper(BrokerMapper$EntityDomainMapper.class);
    }

    static Mapper<BrokerWithFilials, Broker> provideBrokerEntityExtMapper(Mapper<filial.Filial, Filial> filialEntityMapper, Mapper<app.broker2.Broker, Broker> brokerEntityMapper) {
        // A new combined mapper is built on every call, holding the two given mappers as they are.
        return new BrokerMapper$EntityExtDomainMapper(filialEntityMapper, brokerEntityMapper);
    }

    static Mapper<OptionDto, Option> provideOptionsDtoMapper() {
        return org.mapstruct.factory.Mappers.getMapper(OptionsMapper$DtoEntityMapper.class);
    }

    static Mapper<Option, app.remoteconfig.Option> provideOptionsEntityMapper() {
        return org.mapstruct.factory.Mappers.getMapper(OptionsMapper$EntityDomainMapper.class);
    }

}
