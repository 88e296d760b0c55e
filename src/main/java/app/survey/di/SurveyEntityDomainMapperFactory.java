package app.survey.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import domain.Survey;
import app.mapper.Mapper;
import surveystorage.SurveyEntity;

public final class SurveyEntityDomainMapperFactory implements Factory<Mapper<SurveyEntity, Survey>> {
  /**
   * Holds no state, so create() always hands back this single shared instance.
   */
  private static final SurveyEntityDomainMapperFactory INSTANCE = new SurveyEntityDomainMapperFactory();

  @Override
  public Mapper<SurveyEntity, Survey> get() {
    return provideSurveyEntityDomainMapper();
  }

  public static Mapper<SurveyEntity, Survey> provideSurveyEntityDomainMapper() {
    // If SurveyMappers returns null, this throws NullPointerException with this message, so null
    // never reaches the injection graph.
    return Preconditions.checkNotNull(SurveyMappers.surveyEntityDomainMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SurveyEntityDomainMapperFactory create() {
    return INSTANCE;
  }
}
