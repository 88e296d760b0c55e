/*
 * Dagger factory for the mapper from the app.survey Question to the entity Question. create()
 * hands back one static instance; every get() obtains the mapper through
 * SurveyMappers.questionDtoEntityMapper().
 */
package app.survey.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.mapper.Mapper;

public final class QuestionDtoEntityMapperFactory implements Factory<Mapper<app.survey.Question, app.entity.survey.Question>> {
  private static final QuestionDtoEntityMapperFactory INSTANCE = new QuestionDtoEntityMapperFactory();

  @Override
  public Mapper<app.survey.Question, app.entity.survey.Question> get() {
    return provideQuestionDtoEntityMapper();
  }

  public static Mapper<app.survey.Question, app.entity.survey.Question> provideQuestionDtoEntityMapper() {
    // Throws NullPointerException with this message rather than returning a null mapper.
    return Preconditions.checkNotNull(SurveyMappers.questionDtoEntityMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static QuestionDtoEntityMapperFactory create() {
    return INSTANCE;
  }
}
