package app.data.faq;

import dagger.internal.Factory;

import faqdata.FaqDataSource;

import javax.inject.Provider;

/**
 * Unscoped Dagger factory: every get() builds a new FaqRepositoryImpl.
 */
public final class FaqRepositoryFactory implements Factory<FaqRepositoryImpl> {
  private final Provider<FaqDataSource> dataSourceProvider;

  public FaqRepositoryFactory(Provider<FaqDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public FaqRepositoryImpl get() {
    // Resolves the data source on each call, so the provider's own scoping decides whether
    // instances are shared.
    return new FaqRepositoryImpl(dataSourceProvider.get());
  }

  public static FaqRepositoryFactory create(Provider<FaqDataSource> dataSourceProvider) {
    return new FaqRepositoryFactory(dataSourceProvider);
  }
}
