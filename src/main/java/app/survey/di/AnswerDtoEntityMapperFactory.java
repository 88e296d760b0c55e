/*
 * Dagger factory for the mapper from the app.survey Answer to the entity Answer. A single static
 * instance comes from create(), and get() calls SurveyMappers.answerDtoEntityMapper() on every
 * request.
 */
package app.survey.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.mapper.Mapper;

public final class AnswerDtoEntityMapperFactory implements Factory<Mapper<app.survey.Answer, app.entity.survey.Answer>> {
  private static final AnswerDtoEntityMapperFactory INSTANCE = new AnswerDtoEntityMapperFactory();

  @Override
  public Mapper<app.survey.Answer, app.entity.survey.Answer> get() {
    return provideAnswerDtoEntityMapper();
  }

  public static Mapper<app.survey.Answer, app.entity.survey.Answer> provideAnswerDtoEntityMapper() {
    // A null from SurveyMappers turns into a NullPointerException carrying this message.
    return Preconditions.checkNotNull(SurveyMappers.answerDtoEntityMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AnswerDtoEntityMapperFactory create() {
    return INSTANCE;
  }
}
