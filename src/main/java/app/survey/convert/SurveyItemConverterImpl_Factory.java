/*
 * Dagger factory for SurveyItemConverterImpl. Each get() constructs a new converter around
 * whatever converterProvider.get() returns at that moment; the factory keeps no instance between
 * calls.
 */
package app.survey.convert;

import app.lastactions2.LastActionsSource;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SurveyItemConverterImpl_Factory implements Factory<SurveyItemConverterImpl> {
  private final Provider<LastActionsSource> converterProvider;

  public SurveyItemConverterImpl_Factory(Provider<LastActionsSource> converterProvider) {
    this.converterProvider = converterProvider;
  }

  @Override
  public SurveyItemConverterImpl get() {
    return new SurveyItemConverterImpl(converterProvider.get());
  }

  /**
   * Same as the constructor: the provider is stored, not called, until get().
   */
  public static SurveyItemConverterImpl_Factory create(
      Provider<LastActionsSource> converterProvider) {
    return new SurveyItemConverterImpl_Factory(converterProvider);
  }
}
