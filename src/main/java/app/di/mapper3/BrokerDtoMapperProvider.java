package app.di.mapper3;

import app.mapper.Mapper;

import app.dto.broker.BrokerDto;

import app.entity.broker.BrokerEntity;

import h7.c_2;
import h7.f_2;

/**
 * This provider has no dependencies, so create() always returns one shared instance.
 */
public final class BrokerDtoMapperProvider implements c_2<Mapper<BrokerDto, BrokerEntity>> {
  @Override
  public Mapper<BrokerDto, BrokerEntity> get() {
    return provideBrokerDtoMapper();
  }

  public static BrokerDtoMapperProvider create() {
    return INSTANCE;
  }

  public static Mapper<BrokerDto, BrokerEntity> provideBrokerDtoMapper() {
    return f_2.c(MapperProviders.provideBrokerDtoMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Because create() reads INSTANCE only after class initialization has finished, declaring it
   * last is harmless.
   */
  private static final BrokerDtoMapperProvider INSTANCE = new BrokerDtoMapperProvider();
}
