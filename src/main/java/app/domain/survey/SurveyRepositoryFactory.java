package app.domain.survey;

import data.SurveyDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Nothing is cached here, so each get() builds a new SurveyRepositoryImpl.
 */
public final class SurveyRepositoryFactory implements Factory<SurveyRepositoryImpl> {
    private final Provider<SurveyDataSource> provider;

    public SurveyRepositoryFactory(Provider<SurveyDataSource> provider) {
        this.provider = provider;
    }

    public static SurveyRepositoryFactory of(Provider<SurveyDataSource> provider) {
        return new SurveyRepositoryFactory(provider);
    }

    /**
     * Calls provider.get() on every call, so each repository gets whatever data source the
     * provider returns at that moment.
     */
    @Override
    public SurveyRepositoryImpl get() {
        return new SurveyRepositoryImpl(provider.get());
    }
}
