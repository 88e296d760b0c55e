package app.survey.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import domain.Question;
import app.mapper.Mapper;
import surveystorage.QuestionEntity;

public final class QuestionEntityDomainMapperFactory implements Factory<Mapper<QuestionEntity, Question>> {
  /**
   * Holds no state, so create() always hands back this single shared instance.
   */
  private static final QuestionEntityDomainMapperFactory INSTANCE = new QuestionEntityDomainMapperFactory();

  @Override
  public Mapper<QuestionEntity, Question> get() {
    return provideQuestionEntityDomainMapper();
  }

  public static Mapper<QuestionEntity, Question> provideQuestionEntityDomainMapper() {
    // If SurveyMappers returns null, this throws NullPointerException with this message, so null
    // never reaches the injection graph at all.
    return Preconditions.checkNotNull(SurveyMappers.questionEntityDomainMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static QuestionEntityDomainMapperFactory create() {
    return INSTANCE;
  }
}
