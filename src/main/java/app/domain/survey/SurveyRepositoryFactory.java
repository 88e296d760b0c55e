package app.domain.survey;

import data.SurveyDataSource;

import h7.c_2;

import n8.a_2;

/**
 * Nothing is cached here, so each get() builds a new SurveyRepositoryImpl.
 */
public final class SurveyRepositoryFactory implements c_2<SurveyRepositoryImpl> {
    private final a_2<SurveyDataSource> provider;

    public SurveyRepositoryFactory(a_2<SurveyDataSource> provider) {
        this.provider = provider;
    }

    public static SurveyRepositoryFactory of(a_2<SurveyDataSource> provider) {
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
