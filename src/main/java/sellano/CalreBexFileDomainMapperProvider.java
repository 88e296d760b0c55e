/*
 * Dagger factory for the ItemRecord to FileAttachment mapper. create() always returns the static
 * INSTANCE, and get() asks SellaNoMappersModule for a mapper each time it is called.
 */
package sellano;

import app.mapper.Mapper;

import app.data.guarantee.FileAttachment;

import app.guarantee.db.ItemRecord;

public final class CalreBexFileDomainMapperProvider implements dagger.internal.Factory<Mapper<ItemRecord, FileAttachment>> {
  private static final CalreBexFileDomainMapperProvider INSTANCE = new CalreBexFileDomainMapperProvider();

  public static Mapper<ItemRecord, FileAttachment> provideCalreBexFileDomainMapper() {
    // A null module result fails at once with a NullPointerException carrying this message.
    return dagger.internal.Preconditions.checkNotNull(SellaNoMappersModule.provideCalreBexFileDomainMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CalreBexFileDomainMapperProvider create() {
    return INSTANCE;
  }

  @Override
  public Mapper<ItemRecord, FileAttachment> get() {
    return provideCalreBexFileDomainMapper();
  }
}
