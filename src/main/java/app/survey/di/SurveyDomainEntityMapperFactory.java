/*
 * Dagger factory for the Survey mapper from domain to entity form. create() returns the shared
 * instance; each get() calls SurveyMappers.surveyDomainEntityMapper() and keeps nothing between
 * calls.
 */
package app.survey.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.domain.survey.Survey;
import app.mapper.Mapper;

public final class SurveyDomainEntityMapperFactory implements Factory<Mapper<Survey, app.entity.survey.Survey>> {
  private static final SurveyDomainEntityMapperFactory INSTANCE = new SurveyDomainEntityMapperFactory();

  @Override
  public Mapper<Survey, app.entity.survey.Survey> get() {
    return provideSurveyDomainEntityMapper();
  }

  public static Mapper<Survey, app.entity.survey.Survey> provideSurveyDomainEntityMapper() {
    // If SurveyMappers returns null, this throws NullPointerException with the given message.
    return Preconditions.checkNotNull(SurveyMappers.surveyDomainEntityMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SurveyDomainEntityMapperFactory create() {
    return INSTANCE;
  }
}
