/*
 * Adapts FaqRepositoryImpl to Dagger's Factory interface. Each get() builds a new
 * FaqRepositoryImpl around whatever dataSourceProvider supplies at that moment; this class caches
 * nothing.
 */
package app.data.faq;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FaqRepositoryFactory implements Factory<FaqRepositoryImpl> {
  private final Provider<app.faq.FaqRepository> dataSourceProvider;

  public FaqRepositoryFactory(Provider<app.faq.FaqRepository> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public FaqRepositoryImpl get() {
    return new FaqRepositoryImpl(dataSourceProvider.get());
  }

  public static FaqRepositoryFactory create(Provider<app.faq.FaqRepository> dataSourceProvider) {
    return new FaqRepositoryFactory(dataSourceProvider);
  }
}
