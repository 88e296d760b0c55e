package app.survey.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import domain.Answer;
import app.mapper.Mapper;
import surveystorage.AnswerEntity;

public final class AnswerEntityDomainMapperFactory implements Factory<Mapper<AnswerEntity, Answer>> {
  /**
   * Holds no state, so create() always hands back this single shared instance.
   */
  private static final AnswerEntityDomainMapperFactory INSTANCE = new AnswerEntityDomainMapperFactory();

  @Override
  public Mapper<AnswerEntity, Answer> get() {
    return provideAnswerEntityDomainMapper();
  }

  public static Mapper<AnswerEntity, Answer> provideAnswerEntityDomainMapper() {
    // If SurveyMappers returns null, this throws NullPointerException with this message, so null
    // never reaches the injection graph.
    return Preconditions.checkNotNull(SurveyMappers.answerEntityDomainMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AnswerEntityDomainMapperFactory create() {
    return INSTANCE;
  }
}
