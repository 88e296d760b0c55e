/*
 * Dagger factory for the Attachment to ItemRecord mapper built by SellaNoMappersModule. One static
 * instance serves every create() call, and get() forwards to the static provide method.
 */
package sellano;

import app.mapper.Mapper;

import app.domain.model.Attachment;

import app.guarantee.db.ItemRecord;

public final class CalreBexFileDtoMapperProvider implements dagger.internal.Factory<Mapper<Attachment, ItemRecord>> {
  private static final CalreBexFileDtoMapperProvider INSTANCE = new CalreBexFileDtoMapperProvider();

  public static Mapper<Attachment, ItemRecord> provideCalreBexFileDtoMapper() {
    // A null mapper from the module throws NullPointerException here.
    return dagger.internal.Preconditions.checkNotNull(SellaNoMappersModule.provideCalreBexFileDtoMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CalreBexFileDtoMapperProvider create() {
    return INSTANCE;
  }

  @Override
  public Mapper<Attachment, ItemRecord> get() {
    return provideCalreBexFileDtoMapper();
  }
}
