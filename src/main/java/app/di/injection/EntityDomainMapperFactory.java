/*
 * Supplies the mapper from app.options.Option to app.remoteconfig.Option to the injection graph.
 * get() and the static provideEntityDomainMapper both call OptionsMapperModule, and checkNotNull
 * fails with the given message on a null result. create always returns the shared INSTANCE.
 */
package app.di.injection;

import app.mapper.Mapper;
import app.options.Option;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EntityDomainMapperFactory implements Factory<Mapper<Option, app.remoteconfig.Option>> {
  private static final EntityDomainMapperFactory INSTANCE = new EntityDomainMapperFactory();

  public static Mapper<Option, app.remoteconfig.Option> provideEntityDomainMapper() {
    return Preconditions.checkNotNull(OptionsMapperModule.provideEntityDomainMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static EntityDomainMapperFactory create() {
    return INSTANCE;
  }

  @Override
  public Mapper<Option, app.remoteconfig.Option> get() {
    return provideEntityDomainMapper();
  }
}
