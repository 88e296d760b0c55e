package app.survey.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.mapper.Mapper;
import surveystorage.SurveyEntity;

public final class SurveyDtoEntityMapperFactory implements Factory<Mapper<dto.Survey, SurveyEntity>> {
  /**
   * Holds no state, so create() always hands back this single shared instance.
   */
  private static final SurveyDtoEntityMapperFactory INSTANCE = new SurveyDtoEntityMapperFactory();

  @Override
  public Mapper<dto.Survey, SurveyEntity> get() {
    return provideSurveyDtoEntityMapper();
  }

  public static Mapper<dto.Survey, SurveyEntity> provideSurveyDtoEntityMapper() {
    // If SurveyMappers returns null, this throws NullPointerException with this message, so null
    // is never injected.
    return Preconditions.checkNotNull(SurveyMappers.surveyDtoEntityMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SurveyDtoEntityMapperFactory create() {
    return INSTANCE;
  }
}
