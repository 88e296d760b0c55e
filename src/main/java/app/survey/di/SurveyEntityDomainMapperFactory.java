/*
 * Dagger factory for the Survey mapper from entity to domain form. create() returns one shared
 * instance; every get() goes through SurveyMappers.surveyEntityDomainMapper() without caching.
 */
package app.survey.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.domain.survey.Survey;
import app.mapper.Mapper;

public final class SurveyEntityDomainMapperFactory implements Factory<Mapper<app.entity.survey.Survey, Survey>> {
  private static final SurveyEntityDomainMapperFactory INSTANCE = new SurveyEntityDomainMapperFactory();

  @Override
  public Mapper<app.entity.survey.Survey, Survey> get() {
    return provideSurveyEntityDomainMapper();
  }

  public static Mapper<app.entity.survey.Survey, Survey> provideSurveyEntityDomainMapper() {
    // checkNotNull throws NullPointerException with this message when SurveyMappers returns null.
    return Preconditions.checkNotNull(SurveyMappers.surveyEntityDomainMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SurveyEntityDomainMapperFactory create() {
    return INSTANCE;
  }
}
