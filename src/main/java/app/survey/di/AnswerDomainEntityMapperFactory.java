package app.survey.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import domain.Answer;
import app.mapper.Mapper;
import surveystorage.AnswerEntity;

public final class AnswerDomainEntityMapperFactory implements Factory<Mapper<Answer, AnswerEntity>> {
  /**
   * Holds no state, so create() always hands back this single shared instance.
   */
  private static final AnswerDomainEntityMapperFactory INSTANCE = new AnswerDomainEntityMapperFactory();

  @Override
  public Mapper<Answer, AnswerEntity> get() {
    return provideAnswerDomainEntityMapper();
  }

  public static Mapper<Answer, AnswerEntity> provideAnswerDomainEntityMapper() {
    // If SurveyMappers returns null, this throws NullPointerException with this message, so null
    // never reaches the injection graph.
    return Preconditions.checkNotNull(SurveyMappers.answerDomainEntityMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AnswerDomainEntityMapperFactory create() {
    return INSTANCE;
  }
}
