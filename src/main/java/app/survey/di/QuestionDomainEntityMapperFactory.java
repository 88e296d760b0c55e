package app.survey.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import domain.Question;
import app.mapper.Mapper;
import surveystorage.QuestionEntity;

public final class QuestionDomainEntityMapperFactory implements Factory<Mapper<Question, QuestionEntity>> {
  /**
   * Holds no state, so create() always hands back this single shared instance.
   */
  private static final QuestionDomainEntityMapperFactory INSTANCE = new QuestionDomainEntityMapperFactory();

  @Override
  public Mapper<Question, QuestionEntity> get() {
    return provideQuestionDomainEntityMapper();
  }

  public static Mapper<Question, QuestionEntity> provideQuestionDomainEntityMapper() {
    // If SurveyMappers returns null, this throws NullPointerException with this message, so null
    // never reaches the injection graph at all.
    return Preconditions.checkNotNull(SurveyMappers.questionDomainEntityMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static QuestionDomainEntityMapperFactory create() {
    return INSTANCE;
  }
}
