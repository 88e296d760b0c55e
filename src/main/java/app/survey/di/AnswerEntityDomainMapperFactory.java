/*
 * Dagger factory for the survey Answer mapper from entity to domain form. create() always returns
 * the same instance; get() holds no cache and asks SurveyMappers.answerEntityDomainMapper() each
 * time.
 */
package app.survey.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.domain.survey.Answer;
import app.mapper.Mapper;

public final class AnswerEntityDomainMapperFactory implements Factory<Mapper<app.entity.survey.Answer, Answer>> {
  private static final AnswerEntityDomainMapperFactory INSTANCE = new AnswerEntityDomainMapperFactory();

  @Override
  public Mapper<app.entity.survey.Answer, Answer> get() {
    return provideAnswerEntityDomainMapper();
  }

  public static Mapper<app.entity.survey.Answer, Answer> provideAnswerEntityDomainMapper() {
    // checkNotNull throws NullPointerException with this message when SurveyMappers yields null.
    return Preconditions.checkNotNull(SurveyMappers.answerEntityDomainMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AnswerEntityDomainMapperFactory create() {
    return INSTANCE;
  }
}
