/*
 * Dagger factory for the mapper from the app.survey Survey to the entity Survey. create() gives
 * the single static instance, and get() fetches through SurveyMappers.surveyDtoEntityMapper() on
 * every call.
 */
package app.survey.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.mapper.Mapper;

public final class SurveyDtoEntityMapperFactory implements Factory<Mapper<app.survey.Survey, app.entity.survey.Survey>> {
  private static final SurveyDtoEntityMapperFactory INSTANCE = new SurveyDtoEntityMapperFactory();

  @Override
  public Mapper<app.survey.Survey, app.entity.survey.Survey> get() {
    return provideSurveyDtoEntityMapper();
  }

  public static Mapper<app.survey.Survey, app.entity.survey.Survey> provideSurveyDtoEntityMapper() {
    // A null mapper is rejected here with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(SurveyMappers.surveyDtoEntityMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SurveyDtoEntityMapperFactory create() {
    return INSTANCE;
  }
}
