/*
 * Dagger factory for the survey Question mapper from domain to entity form. The factory is a
 * shared singleton from create(), and each get() delegates to
 * SurveyMappers.questionDomainEntityMapper() again.
 */
package app.survey.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.domain.survey.Question;
import app.mapper.Mapper;

public final class QuestionDomainEntityMapperFactory implements Factory<Mapper<Question, app.entity.survey.Question>> {
  private static final QuestionDomainEntityMapperFactory INSTANCE = new QuestionDomainEntityMapperFactory();

  @Override
  public Mapper<Question, app.entity.survey.Question> get() {
    return provideQuestionDomainEntityMapper();
  }

  public static Mapper<Question, app.entity.survey.Question> provideQuestionDomainEntityMapper() {
    // NullPointerException with this message is thrown if SurveyMappers returns null.
    return Preconditions.checkNotNull(SurveyMappers.questionDomainEntityMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static QuestionDomainEntityMapperFactory create() {
    return INSTANCE;
  }
}
