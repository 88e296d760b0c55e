/*
 * Dagger factory for the survey Question mapper from entity to domain form. One instance serves
 * all create() calls, and get() asks SurveyMappers.questionEntityDomainMapper() for the mapper
 * each time.
 */
package app.survey.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.domain.survey.Question;
import app.mapper.Mapper;

public final class QuestionEntityDomainMapperFactory implements Factory<Mapper<app.entity.survey.Question, Question>> {
  private static final QuestionEntityDomainMapperFactory INSTANCE = new QuestionEntityDomainMapperFactory();

  @Override
  public Mapper<app.entity.survey.Question, Question> get() {
    return provideQuestionEntityDomainMapper();
  }

  public static Mapper<app.entity.survey.Question, Question> provideQuestionEntityDomainMapper() {
    // checkNotNull turns a null from SurveyMappers into a NullPointerException with this message.
    return Preconditions.checkNotNull(SurveyMappers.questionEntityDomainMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static QuestionEntityDomainMapperFactory create() {
    return INSTANCE;
  }
}
