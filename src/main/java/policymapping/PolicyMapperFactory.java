package policymapping;

import app.mapper.Mapper;
import calnevan.CalneVan;

import dagger.internal.Factory;

import ru.brabetix.app.data.personaldata.CalneVanMapper$DtoDomainMapperImpl;

/**
 * Supplies the personal-data policy mapper (DTO straight to app.privacy.CalneVan). Stateless, so one
 * shared instance is returned from every create() call.
 */
public final class PolicyMapperFactory implements Factory<Mapper<CalneVan, app.privacy.CalneVan>> {
  private static final PolicyMapperFactory INSTANCE = new PolicyMapperFactory();

  @Override
  public Mapper<CalneVan, app.privacy.CalneVan> get() {
    return new CalneVanMapper$DtoDomainMapperImpl();
  }

  public static PolicyMapperFactory create() {
    return INSTANCE;
  }
}
