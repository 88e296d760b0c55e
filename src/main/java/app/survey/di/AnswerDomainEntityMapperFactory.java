/*
 * Dagger factory for the survey Answer mapper from domain to entity form. create() returns one
 * shared instance, and every get() fetches the mapper anew from
 * SurveyMappers.answerDomainEntityMapper().
 */
package app.survey.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.domain.survey.Answer;
import app.mapper.Mapper;

public final class AnswerDomainEntityMapperFactory implements Factory<Mapper<Answer, app.entity.survey.Answer>> {
  private static final AnswerDomainEntityMapperFactory INSTANCE = new AnswerDomainEntityMapperFactory();

  @Override
  public Mapper<Answer, app.entity.survey.Answer> get() {
    return provideAnswerDomainEntityMapper();
  }

  public static Mapper<Answer, app.entity.survey.Answer> provideAnswerDomainEntityMapper() {
    // Fails with NullPointerException and this message if SurveyMappers returns null.
    return Preconditions.checkNotNull(SurveyMappers.answerDomainEntityMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AnswerDomainEntityMapperFactory create() {
    return INSTANCE;
  }
}
