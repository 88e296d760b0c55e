/*
 * Dagger factory that builds SurveyRepositoryImpl from twelve providers: the MobileApi client, the
 * AppDb database, nine mappers and a TokenRefreshHandler. The constructor and create() only store
 * the providers. Each get() asks every provider for an instance and passes the results to the
 * repository constructor in a fixed positional order, so every call makes a new repository. The
 * nine mappers form three groups of three, for survey, question and answer: this package's model
 * to entity, entity to domain, and domain to entity.
 */
package app.survey;

import api.error.MobileApi;
import api.error.TokenRefreshHandler;
import app.mapper.Mapper;
import dagger.internal.Factory;
import javax.inject.Provider;
import ru.brabetix.app.data.core.db.AppDb;

/**
 * Creates a {@link SurveyRepositoryImpl} from its providers.
 */

public final class RepositoryFactory implements Factory<SurveyRepositoryImpl> {
  /**
   * Provides the MobileApi client, which is the repository's first constructor argument.
   */
  private final Provider<MobileApi> apiProvider;

  private final Provider<AppDb> appDbProvider;

  /**
   * Maps this package's Survey to app.entity.survey.Survey. The other mapper fields follow the
   * same naming, with "EntityToDomain" and "DomainToEntity" marking the direction.
   */
  private final Provider<Mapper<Survey, app.entity.survey.Survey>> surveyToEntityProvider;

  private final Provider<Mapper<app.entity.survey.Survey, app.domain.survey.Survey>> surveyEntityToDomainProvider;

  private final Provider<Mapper<app.domain.survey.Survey, app.entity.survey.Survey>> surveyDomainToEntityProvider;

  private final Provider<Mapper<Question, app.entity.survey.Question>> questionToEntityProvider;

  private final Provider<Mapper<app.entity.survey.Question, app.domain.survey.Question>> questionEntityToDomainProvider;

  private final Provider<Mapper<app.domain.survey.Question, app.entity.survey.Question>> questionDomainToEntityProvider;

  private final Provider<Mapper<Answer, app.entity.survey.Answer>> answerToEntityProvider;

  private final Provider<Mapper<app.entity.survey.Answer, app.domain.survey.Answer>> answerEntityToDomainProvider;

  private final Provider<Mapper<app.domain.survey.Answer, app.entity.survey.Answer>> answerDomainToEntityProvider;

  /**
   * Provides the TokenRefreshHandler, which is the repository's last constructor argument.
   */
  private final Provider<TokenRefreshHandler> preferencesProvider;

  /**
   * Stores the providers without calling them, so no dependency is created until get().
   */
  public RepositoryFactory(
      Provider<MobileApi> apiProvider,
      Provider<AppDb> appDbProvider,
      Provider<Mapper<Survey, app.entity.survey.Survey>> surveyToEntityProvider,
      Provider<Mapper<app.entity.survey.Survey, app.domain.survey.Survey>> surveyEntityToDomainProvider,
      Provider<Mapper<app.domain.survey.Survey, app.entity.survey.Survey>> surveyDomainToEntityProvider,
      Provider<Mapper<Question, app.entity.survey.Question>> questionToEntityProvider,
      Provider<Mapper<app.entity.survey.Question, app.domain.survey.Question>> questionEntityToDomainProvider,
      Provider<Mapper<app.domain.survey.Question, app.entity.survey.Question>> questionDomainToEntityProvider,
      Provider<Mapper<Answer, app.entity.survey.Answer>> answerToEntityProvider,
      Provider<Mapper<app.entity.survey.Answer, app.domain.survey.Answer>> answerEntityToDomainProvider,
      Provider<Mapper<app.domain.survey.Answer, app.entity.survey.Answer>> answerDomainToEntityProvider,
      Provider<TokenRefreshHandler> preferencesProvider) {
    this.apiProvider = apiProvider;
    this.appDbProvider = appDbProvider;
    this.surveyToEntityProvider = surveyToEntityProvider;
    this.surveyEntityToDomainProvider = surveyEntityToDomainProvider;
    this.surveyDomainToEntityProvider = surveyDomainToEntityProvider;
    this.questionToEntityProvider = questionToEntityProvider;
    this.questionEntityToDomainProvider = questionEntityToDomainProvider;
    this.questionDomainToEntityProvider = questionDomainToEntityProvider;
    this.answerToEntityProvider = answerToEntityProvider;
    this.answerEntityToDomainProvider = answerEntityToDomainProvider;
    this.answerDomainToEntityProvider = answerDomainToEntityProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public SurveyRepositoryImpl get() {
    // Calls every provider's get() each time in field order. Whether instances are shared between
    // repositories therefore depends on how each provider is scoped, not on this factory.
    return new SurveyRepositoryImpl(apiProvider.get(), appDbProvider.get(), surveyToEntityProvider.get(), surveyEntityToDomainProvider.get(), surveyDomainToEntityProvider.get(), questionToEntityProvider.get(), questionEntityToDomainProvider.get(), questionDomainToEntityProvider.get(), answerToEntityProvider.get(), answerEntityToDomainProvider.get(), answerDomainToEntityProvider.get(), preferencesProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the same twelve providers in the same order.
   */
  public static RepositoryFactory create(
      Provider<MobileApi> apiProvider,
      Provider<AppDb> appDbProvider,
      Provider<Mapper<Survey, app.entity.survey.Survey>> surveyToEntityProvider,
      Provider<Mapper<app.entity.survey.Survey, app.domain.survey.Survey>> surveyEntityToDomainProvider,
      Provider<Mapper<app.domain.survey.Survey, app.entity.survey.Survey>> surveyDomainToEntityProvider,
      Provider<Mapper<Question, app.entity.survey.Question>> questionToEntityProvider,
      Provider<Mapper<app.entity.survey.Question, app.domain.survey.Question>> questionEntityToDomainProvider,
      Provider<Mapper<app.domain.survey.Question, app.entity.survey.Question>> questionDomainToEntityProvider,
      Provider<Mapper<Answer, app.entity.survey.Answer>> answerToEntityProvider,
      Provider<Mapper<app.entity.survey.Answer, app.domain.survey.Answer>> answerEntityToDomainProvider,
      Provider<Mapper<app.domain.survey.Answer, app.entity.survey.Answer>> answerDomainToEntityProvider,
      Provider<TokenRefreshHandler> preferencesProvider) {
    return new RepositoryFactory(apiProvider, appDbProvider, surveyToEntityProvider, surveyEntityToDomainProvider, surveyDomainToEntityProvider, questionToEntityProvider, questionEntityToDomainProvider, questionDomainToEntityProvider, answerToEntityProvider, answerEntityToDomainProvider, answerDomainToEntityProvider, preferencesProvider);
  }
}
