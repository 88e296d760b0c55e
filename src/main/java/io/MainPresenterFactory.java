/*
 * Creates MainPresenter instances from twenty-two providers, which it stores but does not call
 * until get() runs. Twenty-one of them feed MainPresenter's constructor in order. The last
 * supplies the tracker that BaseViewModelInjector.injectAnalytics puts into the finished
 * presenter. Each get() asks every provider again, so what one presenter shares with another
 * depends on how each provider is bound, not on this class. create and the constructor take
 * identical arguments, and neither checks them.
 */
package io;

import app.agreement.AgreementRepository;
import app.analytics.AnalyticsTracker;
import app.banner.BannerRepository;
import app.data.faq.FaqRepository;
import app.data.guarantee.SellaNoRepository;
import app.domain.profile.ProfileRepository;
import app.domain.survey.SurveyRepository;
import app.geo.LocationSource;
import app.privacy.CalneVanRepository;
import app.remoteconfig.RemoteConfig;
import app.resources2.ResourceProvider;
import app.search.filter.FilterRepository;
import app.session.SessionRepository;
import app.survey.convert.SurveyItemConverter;
import clinic3.StationRepository;
import confirm.ConfirmApi;
import dagger.internal.Factory;
import data.bonus.BonusRepository;
import javax.inject.Provider;
import navigation2.NavigatorHolder;
import navigation2.ScreenNavigator;
import payment3.PaymentService;
import paymentmethod.PaymentMethodRepository;
import ru.brabetix.app.domain.policy.PolicyRepository;
import ru.brabetix.app.presentation.core.BaseViewModelInjector;

/**
 * Builds a new MainPresenter on every get(), reading every provider at that moment. The
 * AnalyticsTracker is set after construction.
 */
public final class MainPresenterFactory implements Factory<MainPresenter> {
    /**
     * The fields from here down to paymentMethodRepositoryProvider line up one to one with
     * MainPresenter's constructor parameters in get(). Keep the fields, the parameters and the
     * call in the same order when adding or removing a dependency.
     */
    private final Provider<ScreenNavigator> routerProvider;
    private final Provider<NavigatorHolder> navigatorHolderProvider;
    /**
     * The router, navigator holder and ConfirmApi head the argument list here, just as they do in
     * PaymentInformingPresenterFactory.
     */
    private final Provider<ConfirmApi> confirmApiProvider;
    private final Provider<ResourceProvider> resourcesProvider;
    private final Provider<BannerRepository> bannerRepositoryProvider;
    private final Provider<PolicyRepository> policyRepositoryProvider;
    /**
     * The session repository is passed seventh here, whereas PaymentInformingPresenterFactory
     * passes it fourth, because each factory follows its own presenter's constructor order.
     */
    private final Provider<SessionRepository> sessionRepositoryProvider;
    private final Provider<BonusRepository> bonusRepositoryProvider;
    private final Provider<StationRepository> stationRepositoryProvider;
    private final Provider<SurveyRepository> surveyRepositoryProvider;
    private final Provider<LocationSource> locationSourceProvider;
    private final Provider<FilterRepository> filterRepositoryProvider;
    private final Provider<PaymentService> paymentServiceProvider;
    private final Provider<RemoteConfig> remoteConfigProvider;
    private final Provider<FaqRepository> faqRepositoryProvider;
    private final Provider<ProfileRepository> profileRepositoryProvider;
    private final Provider<SellaNoRepository> sellaNoRepositoryProvider;
    private final Provider<SurveyItemConverter> surveyItemConverterProvider;
    private final Provider<AgreementRepository> agreementRepositoryProvider;
    private final Provider<CalneVanRepository> calneVanRepositoryProvider;
    private final Provider<PaymentMethodRepository> paymentMethodRepositoryProvider;
    /**
     * This is not a constructor argument. get() reads it only after the presenter exists and hands
     * the value to BaseViewModelInjector.
     */
    private final Provider<AnalyticsTracker> analyticsProvider;

    /**
     * Only assigns fields and calls no provider, so building the factory creates none of the
     * presenter's dependencies; all of that waits for get().
     */
    public MainPresenterFactory(Provider<ScreenNavigator> routerProvider,
                                Provider<NavigatorHolder> navigatorHolderProvider,
                                Provider<ConfirmApi> confirmApiProvider,
                                Provider<ResourceProvider> resourcesProvider,
                                Provider<BannerRepository> bannerRepositoryProvider,
                                Provider<PolicyRepository> policyRepositoryProvider,
                                Provider<SessionRepository> sessionRepositoryProvider,
                                Provider<BonusRepository> bonusRepositoryProvider,
                                Provider<StationRepository> stationRepositoryProvider,
                                Provider<SurveyRepository> surveyRepositoryProvider,
                                Provider<LocationSource> locationSourceProvider,
                                Provider<FilterRepository> filterRepositoryProvider,
                                Provider<PaymentService> paymentServiceProvider,
                                Provider<RemoteConfig> remoteConfigProvider,
                                Provider<FaqRepository> faqRepositoryProvider,
                                Provider<ProfileRepository> profileRepositoryProvider,
                                Provider<SellaNoRepository> sellaNoRepositoryProvider,
                                Provider<SurveyItemConverter> surveyItemConverterProvider,
                                Provider<AgreementRepository> agreementRepositoryProvider,
                                Provider<CalneVanRepository> calneVanRepositoryProvider,
                                Provider<PaymentMethodRepository> paymentMethodRepositoryProvider,
                                Provider<AnalyticsTracker> analyticsProvider) {
        // Each Provider has a different type argument, and Java generics are invariant. Assigning
        // a parameter to the wrong field, or swapping two arguments at a call site, therefore
        // fails to compile instead of surfacing at run time.
        this.routerProvider = routerProvider;
        this.navigatorHolderProvider = navigatorHolderProvider;
        this.confirmApiProvider = confirmApiProvider;
        this.resourcesProvider = resourcesProvider;
        this.bannerRepositoryProvider = bannerRepositoryProvider;
        this.policyRepositoryProvider = policyRepositoryProvider;
        this.sessionRepositoryProvider = sessionRepositoryProvider;
        this.bonusRepositoryProvider = bonusRepositoryProvider;
        this.stationRepositoryProvider = stationRepositoryProvider;
        this.surveyRepositoryProvider = surveyRepositoryProvider;
        this.locationSourceProvider = locationSourceProvider;
        this.filterRepositoryProvider = filterRepositoryProvider;
        this.paymentServiceProvider = paymentServiceProvider;
        this.remoteConfigProvider = remoteConfigProvider;
        this.faqRepositoryProvider = faqRepositoryProvider;
        this.profileRepositoryProvider = profileRepositoryProvider;
        this.sellaNoRepositoryProvider = sellaNoRepositoryProvider;
        this.surveyItemConverterProvider = surveyItemConverterProvider;
        this.agreementRepositoryProvider = agreementRepositoryProvider;
        this.calneVanRepositoryProvider = calneVanRepositoryProvider;
        this.paymentMethodRepositoryProvider = paymentMethodRepositoryProvider;
        // Stored last, matching its place as the final parameter of both the constructor and
        // create.
        this.analyticsProvider = analyticsProvider;
    }

    /**
     * Static entry point; the arguments follow the MainPresenter constructor order, with the
     * AnalyticsTracker last.
     */
    public static MainPresenterFactory create(Provider<ScreenNavigator> routerProvider,
                                              Provider<NavigatorHolder> navigatorHolderProvider,
                                              Provider<ConfirmApi> confirmApiProvider,
                                              Provider<ResourceProvider> resourcesProvider,
                                              Provider<BannerRepository> bannerRepositoryProvider,
                                              Provider<PolicyRepository> policyRepositoryProvider,
                                              Provider<SessionRepository> sessionRepositoryProvider,
                                              Provider<BonusRepository> bonusRepositoryProvider,
                                              Provider<StationRepository> stationRepositoryProvider,
                                              Provider<SurveyRepository> surveyRepositoryProvider,
                                              Provider<LocationSource> locationSourceProvider,
                                              Provider<FilterRepository> filterRepositoryProvider,
                                              Provider<PaymentService> paymentServiceProvider,
                                              Provider<RemoteConfig> remoteConfigProvider,
                                              Provider<FaqRepository> faqRepositoryProvider,
                                              Provider<ProfileRepository> profileRepositoryProvider,
                                              Provider<SellaNoRepository> sellaNoRepositoryProvider,
                                              Provider<SurveyItemConverter> surveyItemConverterProvider,
                                              Provider<AgreementRepository> agreementRepositoryProvider,
                                              Provider<CalneVanRepository> calneVanRepositoryProvider,
                                              Provider<PaymentMethodRepository> paymentMethodRepositoryProvider,
                                              Provider<AnalyticsTracker> analyticsProvider) {
        // Forwards its arguments unchanged. A null provider passes through and only throws
        // NullPointerException when get() calls it.
        return new MainPresenterFactory(routerProvider, navigatorHolderProvider, confirmApiProvider,
                resourcesProvider, bannerRepositoryProvider, policyRepositoryProvider,
                sessionRepositoryProvider, bonusRepositoryProvider, stationRepositoryProvider,
                surveyRepositoryProvider, locationSourceProvider, filterRepositoryProvider,
                paymentServiceProvider, remoteConfigProvider, faqRepositoryProvider,
                profileRepositoryProvider, sellaNoRepositoryProvider, surveyItemConverterProvider,
                agreementRepositoryProvider, calneVanRepositoryProvider, paymentMethodRepositoryProvider,
                analyticsProvider);
    }

    @Override
    public MainPresenter get() {
        // Java evaluates these arguments left to right, so the providers are asked in the listed
        // order; that order matters only if creating one instance has effects that another relies
        // on. Each call builds a separate presenter, yet a provider bound to a single instance
        // still hands the same repository to every presenter.
        MainPresenter presenter = new MainPresenter(routerProvider.get(), navigatorHolderProvider.get(),
                confirmApiProvider.get(), resourcesProvider.get(), bannerRepositoryProvider.get(),
                policyRepositoryProvider.get(), sessionRepositoryProvider.get(), bonusRepositoryProvider.get(),
                stationRepositoryProvider.get(), surveyRepositoryProvider.get(), locationSourceProvider.get(),
                filterRepositoryProvider.get(), paymentServiceProvider.get(), remoteConfigProvider.get(),
                faqRepositoryProvider.get(), profileRepositoryProvider.get(), sellaNoRepositoryProvider.get(),
                surveyItemConverterProvider.get(), agreementRepositoryProvider.get(),
                calneVanRepositoryProvider.get(), paymentMethodRepositoryProvider.get());
        // The tracker is read from its provider only after the other twenty-one. It is set after
        // the presenter's constructor has returned, so the constructor runs without it, and each
        // call injects the tracker into its own new presenter only.
        BaseViewModelInjector.injectAnalytics(presenter, analyticsProvider.get());
        // No reference to the presenter is kept here, so the caller alone holds it after this
        // returns.
        return presenter;
    }
}
