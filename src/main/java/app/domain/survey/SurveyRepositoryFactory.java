/*
 * A Dagger factory that builds a new SurveyRepositoryImpl on each get(). Each one wraps whatever
 * the app.survey.SurveyRepository provider returns at that moment. of() is a static shorthand for
 * the constructor, and the provider is only queried inside get().
 */
package app.domain.survey;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SurveyRepositoryFactory implements Factory<SurveyRepositoryImpl> {
    private final Provider<app.survey.SurveyRepository> provider;

    public SurveyRepositoryFactory(Provider<app.survey.SurveyRepository> provider) {
        this.provider = provider;
    }

    public static SurveyRepositoryFactory of(Provider<app.survey.SurveyRepository> provider) {
        return new SurveyRepositoryFactory(provider);
    }

    @Override
    public SurveyRepositoryImpl get() {
        return new SurveyRepositoryImpl(provider.get());
    }
}
