package app.survey.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import domain.Survey;
import app.mapper.Mapper;
import surveystorage.SurveyEntity;

public final class SurveyDomainEntityMapperFactory implements Factory<Mapper<Survey, SurveyEntity>> {
  /**
   * Holds no state, so create() always hands back this single shared instance.
   */
  private static final SurveyDomainEntityMapperFactory INSTANCE = new SurveyDomainEntityMapperFactory();

  @Override
  public Mapper<Survey, SurveyEntity> get() {
    return provideSurveyDomainEntityMapper();
  }

  public static Mapper<Survey, SurveyEntity> provideSurveyDomainEntityMapper() {
    // If SurveyMappers returns null, this throws NullPointerException with this message, so null
    // never reaches the injection graph.
    return Preconditions.checkNotNull(SurveyMappers.surveyDomainEntityMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SurveyDomainEntityMapperFactory create() {
    return INSTANCE;
  }
}
