package app.di;

import android.app.Application;
import android.content.SharedPreferences;

import java.util.Collections;
import java.util.Map;

import okhttp3.OkHttpClient;
import ru.brabetix.app.data.core.db.AppDb;
import ru.brabetix.app.presentation.activity.AppActivity;
import ru.brabetix.app.presentation.activity.AppActivityViewModel;
import ru.brabetix.app.presentation.agreement.AgreementFragment;
import ru.brabetix.app.presentation.auth.AuthFragment;
import ru.brabetix.app.presentation.blocking.BlockingFragment;
import ru.brabetix.app.presentation.bonus.BonusFragment;
import ru.brabetix.app.presentation.bonuses.BonusesFragment;
import ru.brabetix.app.presentation.chat.ChatFragment;
import ru.brabetix.app.presentation.clinicdetails.ClinicDetailsFragment;
import ru.brabetix.app.presentation.clinicslist.ClinicsListFragment;
import ru.brabetix.app.presentation.clinicsmap.ClinicsMapFragment;
import ru.brabetix.app.presentation.contacts.ContactsFragment;
import ru.brabetix.app.presentation.createcode.inputcode.CreateCodeFragment;
import ru.brabetix.app.presentation.editpaymentmethods.EditPaymentMethodsFragment;
import ru.brabetix.app.presentation.faq.FaqFragment;
import ru.brabetix.app.presentation.solrevo.SolreVoFragment;
import ru.brabetix.app.presentation.feedback.FeedbackFragment;
import ru.brabetix.app.presentation.feedback.thnksview.FeedbackThanksFragment;
import ru.brabetix.app.presentation.filter.FilterFragment;
import ru.brabetix.app.presentation.filters.FiltersFragment;
import ru.brabetix.app.presentation.guaranteecreatecheckout.CalreBexCreateCheckoutFragment;
import ru.brabetix.app.presentation.guaranteeletteraddfiledialog.CalreBexAddFileFragment;
import ru.brabetix.app.presentation.guaranteelettercreateform.CalreBexCreateFormFragment;
import ru.brabetix.app.presentation.guaranteelettercreatefunctions.CalreBexCreateFunctionsFragment;
import ru.brabetix.app.presentation.guaranteelettercreatetype.CalreBexCreateTypeFragment;
import ru.brabetix.app.presentation.alrotra.AlroTraFragment;
import ru.brabetix.app.presentation.sellano.SellaNoFragment;
import ru.brabetix.app.presentation.guaranteeletterscreatesuccess.CalreBexCreateSuccessFragment;
import ru.brabetix.app.presentation.inputcode.InputCodeFragment;
import ru.brabetix.app.presentation.main.MainFragment;
import ru.brabetix.app.presentation.garralia.GarraLiaFragment;
import ru.brabetix.app.presentation.garroria.GarroRiaFragment;
import ru.brabetix.app.presentation.more.MoreFragment;
import ru.brabetix.app.presentation.calnelin.CalneLinFragment;
import ru.brabetix.app.presentation.onboarding.OnboardingFragment;
import ru.brabetix.app.presentation.passport.PassportFragment;
import ru.brabetix.app.presentation.jalvimex.JalviMexFragment;
import ru.brabetix.app.presentation.paymentmethods.PaymentMethodsFragment;
import ru.brabetix.app.presentation.policies.PoliciesFragment;
import ru.brabetix.app.presentation.policydetails.PolicyDetailsFragment;
import ru.brabetix.app.presentation.bratatia.BrataTiaFragment;
import ru.brabetix.app.presentation.profile.ProfileFragment;
import ru.brabetix.app.presentation.profileeditemail.ProfileEditEmailFragment;
import ru.brabetix.app.presentation.profileoptionsdialog.ProfileOptionsFragment;
import ru.brabetix.app.presentation.allerix.AlleRixFragment;
import ru.brabetix.app.presentation.ralvono.allerix.RalvoNoFragment;
import ru.brabetix.app.presentation.recovery.RecoveryFragment;
import ru.brabetix.app.presentation.registration.RegistrationFragment;
import ru.brabetix.app.presentation.registrationphone.RegistrationPhoneFragment;
import ru.brabetix.app.presentation.reviiew.ReviewAppFragment;
import ru.brabetix.app.presentation.syrotec.SyroTecFragment;
import ru.brabetix.app.presentation.settings.SettingsFragment;
import ru.brabetix.app.presentation.smscode.SmsCodeFragment;
import ru.brabetix.app.presentation.specialization.SpecializationFragment;
import ru.brabetix.app.presentation.splash.SplashFragment;
import ru.brabetix.app.presentation.survey.SurveyFragment;
import ru.brabetix.app.presentation.surveycompleted.SurveyCompletedFragment;
import ru.brabetix.app.presentation.surveylist.SurveyListFragment;
import ru.brabetix.app.presentation.visit.VisitFragment;
import ru.brabetix.app.presentation.visits.VisitsFragment;
import ru.brabetix.app.presentation.brirodor.BriroDorFragment;
import ru.brabetix.app.presentation.web.WebViewFragment;
import ru.brabetix.core.push.google.FirebasePushService;
import app.services.RequestMapper;
import app.sync.SyncStatusSource;
import app.keys.SyncSource;
import app.session.SessionRepositoryImpl;
import app.payment5.PaymentRepositoryImpl;
import payment3.PaymentServiceImpl;
import app.account.AccountSource;
import app.payment2.PaymentRepository;
import app.payment2.PaymentDataSourceImpl;
import app.payment2.PaymentFragment;
import app.payment2.PaymentFragmentComponent;
import app.factory.FactoryHolder;
import app.loyalty.LoyaltyStore;
import navigation.RouterProvider;
import app.agreement.AgreementStore;
import app.di2.ServiceBinder;
import app.geo.GeoScope;
import calnevan.CalneVanRepository;
import app.privacy.CalneVanStore;
import app.policyhash.BooleanStore;
import app.flags.FlagStoreImpl;
import app.flags2.DelegatingFlagSource;
import app.factories.ChatPushHandler;
import app.json.model.JsonValue;
import agreement2.AgreementProviderImpl;
import navigation2.NavigatorHolder;
import navigation2.NavigatorHolderStore;
import analytics.AppMetricaTracker;
import app.analytics.AnalyticsTracker;
import telemetry.CollectorSettings;
import telemetry.CollectorInterceptor;
import app.network.RequestInterceptor;
import app.network2.NetworkErrorHandler;
import api.error.MobileApi;
import api.error.TokenRefreshHandler;
import app.resources2.AndroidResources;
import app.auth2.AuthRepositoryImpl;
import app.security.prefs.SecureKeyStore;
import app.security.prefs.SettingsStore;
import app.encoding.TextEncoder;
import app.core.ResourceManager;
import app.logging.Logger;
import app.module.AppModule;
import app.push.MessagingService;
import app.push.PushServiceSubcomponent;
import app.push.PushTokenStore;
import app.user.UserRepository;
import app.sections.ChatSectionFactory;
import app.sections.ClinicsSectionFactory;
import app.sections.PlainSectionFactory;
import app.sections.MoreSectionFactory;
import app.sections.VisitsSectionFactory;
import app.injection.AppActivitySubcomponent;
import app.injection.BonusFragmentSubcomponent;
import app.injection.PolicyDetailsFragmentSubcomponent;
import app.injection.PoliciesFragmentSubcomponent;
import app.injection.ClinicDetailsFragmentSubcomponent;
import app.injection.AlleRixFragmentSubcomponent;
import app.injection.RalvoNoSubcomponent;
import app.injection.ClinicsMapFragmentSubcomponent;
import app.injection.ClinicsListFragmentSubcomponent;
import app.injection.FiltersSubcomponent;
import app.injection.FilterSubcomponent;
import app.injection.SpecializationSubcomponent;
import app.injection.GarroRiaFragmentSubcomponent;
import app.injection.SyroTecSubcomponent;
import app.injection.VisitsFragmentSubcomponent;
import app.injection.BriroDorFragmentSubcomponent;
import app.injection.CalneLinFragmentSubcomponent;
import app.injection.FaqSubcomponent;
import app.injection.SolreVoSubcomponent;
import app.injection.VisitSubcomponent;
import app.injection.SellaNoSubcomponent;
import app.injection.AlroTraSubcomponent;
import app.injection.CalreBexCreateTypeSubcomponent;
import app.injection.CalreBexCreateFormSubcomponent;
import app.injection.CalreBexCreateFunctionsSubcomponent;
import app.injection.CalreBexCreateCheckoutSubcomponent;
import app.injection.CalreBexCreateSuccessSubcomponent;
import app.injection.SurveyListSubcomponent;
import app.injection.SurveySubcomponent;
import app.injection.SurveyCompletedSubcomponent;
import app.injection.BrataTiaFragmentSubcomponent;
import app.injection.ChatFragmentSubcomponent;
import app.injection.JalviMexSubcomponent;
import app.injection.BlockingSubcomponent;
import app.injection.PaymentMethodsSubcomponent;
import app.injection.EditPaymentMethodsSubcomponent;
import app.injection.RegistrationSubcomponent;
import app.injection.RegistrationPhoneSubcomponent;
import app.injection.SplashSubcomponent;
import app.injection.PlainSectionFactorySubcomponent;
import app.injection.MoreSectionFactorySubcomponent;
import app.injection.ClinicsSectionFactorySubcomponent;
import app.injection.VisitsSectionFactorySubcomponent;
import app.injection.ChatSectionFactorySubcomponent;
import app.injection.ViewModelFactory;

/**
 * Root component for the app. It holds one n8.a_2 field for each app-wide binding. The inner
 * ActivityComponent reads these fields through its enclosing instance, so an ActivityComponent
 * cannot exist without an AppComponentImpl behind it.
 */
public final class AppComponentImpl implements AppComponent {

    /**
     * Final: the module is fixed once the component exists, and every binding that reads it sees
     * the same instance.
     */
    private final AppModule appModule;

    /**
     * Match these fields to bindings by their type parameter, not by their names. For example,
     * cartProvider carries SyncStatusSource, deliveryProvider carries SessionRepositoryImpl and
     * authProvider carries NavigatorHolderStore.
     */
    private n8.a_2<RequestMapper> appActivityProvider;
    private n8.a_2<SyncStatusSource> cartProvider;
    private n8.a_2<SyncSource> catalogProvider;
    private n8.a_2<SessionRepositoryImpl> deliveryProvider;
    private n8.a_2<PaymentRepositoryImpl> paymentProvider;
    private n8.a_2<PaymentServiceImpl> notifierProvider;
    private n8.a_2<AccountSource> accountProvider;
    private n8.a_2<PaymentRepository> schedulerProvider;
    private n8.a_2<PaymentDataSourceImpl> presenterProvider;
    private n8.a_2<FactoryHolder> factoryProvider;
    private n8.a_2<LoyaltyStore> loyaltyProvider;
    private n8.a_2<NavigatorHolderStore> authProvider;
    private n8.a_2<RouterProvider> bannerProvider;
    private n8.a_2<AgreementProviderImpl> feedbackProvider;
    private n8.a_2<AgreementStore> searchProvider;
    private n8.a_2<ServiceBinder> binderProvider;
    private n8.a_2<GeoScope> scopeProvider;
    private n8.a_2<CalneVanRepository> calneVanProvider;
    private n8.a_2<CalneVanStore> cityProvider;
    private n8.a_2<BooleanStore> observerProvider;
    private n8.a_2<FlagStoreImpl> cursorProvider;
    private n8.a_2<DelegatingFlagSource> formatterProvider;
    private n8.a_2<ChatPushHandler> processorProvider;
    private n8.a_2<MessagingService> handlerProvider;
    private n8.a_2<JsonValue> reportProvider;
    /**
     * Builders for the two subcomponents held at app level rather than per screen.
     * ActivityComponent's injector map reaches the AppActivity and FirebasePushService entries
     * through the enclosing component, not through its own fields.
     */
    private n8.a_2<AppActivitySubcomponent.AppActivitySubcomponentBuilder> activityBuilderProvider;
    private n8.a_2<PushServiceSubcomponent.PushServiceSubcomponentBuilder> pushServiceBuilderProvider;
    private n8.a_2<Application> applicationProvider;
    private n8.a_2<ResourceManager> resourceManagerProvider;
    private n8.a_2<NavigatorHolder> navigatorHolderProvider;
    private n8.a_2<Logger> loggerProvider;
    private n8.a_2<com.google.gson.f_2> gsonProvider;
    private n8.a_2<CollectorSettings> collectorSettingsProvider;
    private n8.a_2<CollectorInterceptor> collectorInterceptorProvider;
    private n8.a_2<RequestInterceptor> requestInterceptorProvider;
    private n8.a_2<SharedPreferences> sharedPreferencesProvider;
    private n8.a_2<SecureKeyStore> secureKeyStoreProvider;
    private n8.a_2<TextEncoder> textEncoderProvider;
    private n8.a_2<SettingsStore> settingsStoreProvider;
    private n8.a_2<OkHttpClient> okHttpClientProvider;
    private n8.a_2<NetworkErrorHandler> networkErrorHandlerProvider;
    private n8.a_2<MobileApi> mobileApiProvider;
    private n8.a_2<TokenRefreshHandler> tokenRefreshHandlerProvider;
    private n8.a_2<AndroidResources> androidResourcesProvider;
    private n8.a_2<AppDb> appDbProvider;
    private n8.a_2<PushTokenStore> pushTokenStoreProvider;
    private n8.a_2<AuthRepositoryImpl> authRepositoryProvider;
    private n8.a_2<UserRepository> userRepositoryProvider;
    private n8.a_2<AppMetricaTracker> appMetricaTrackerProvider;
    private n8.a_2<AnalyticsTracker> analyticsTrackerProvider;

    /**
     * Non-static inner class, so each instance keeps an implicit reference to its
     * AppComponentImpl. fragmentFactories passes that reference on explicitly as
     * AppComponentImpl.this. Otherwise the class holds one builder field for each screen or
     * section factory it can inject.
     */
    private final class ActivityComponent
            implements AppActivitySubcomponent {
        /**
         * Each builder field below is used as exactly one value in fragmentFactories, under its
         * target class. Adding a screen therefore means adding a field here and an entry there.
         */
        private n8.a_2<BonusFragmentSubcomponent.BonusFragmentSubcomponentBuilder> bonusFragmentProvider;

        private n8.a_2<PolicyDetailsFragmentSubcomponent.PolicyDetailsFragmentSubcomponentBuilder> policyDetailsFragmentProvider;

        private n8.a_2<PoliciesFragmentSubcomponent.PoliciesFragmentSubcomponentBuilder> policiesFragmentProvider;

        private n8.a_2<ClinicDetailsFragmentSubcomponent.ClinicDetailsFragmentSubcomponentBuilder> clinicDetailsFragmentProvider;

        private n8.a_2<AlleRixFragmentSubcomponent.AlleRixFragmentSubcomponentBuilder> alleRixFragmentProvider;

        private n8.a_2<RalvoNoSubcomponent.RalvoNoSubcomponentBuilder> ralvoNoFragmentProvider;

        private n8.a_2<ClinicsMapFragmentSubcomponent.ClinicsMapFragmentSubcomponentBuilder> clinicsMapFragmentProvider;

        private n8.a_2<ClinicsListFragmentSubcomponent.ClinicsListFragmentSubcomponentBuilder> clinicsListFragmentProvider;

        private n8.a_2<FiltersSubcomponent.FiltersSubcomponentBuilder> filtersFragmentProvider;

        private n8.a_2<FilterSubcomponent.FilterSubcomponentBuilder> filterFragmentProvider;

        private n8.a_2<SpecializationSubcomponent.SpecializationSubcomponentBuilder> specializationFragmentProvider;

        private n8.a_2<GarroRiaFragmentSubcomponent.GarroRiaFragmentSubcomponentBuilder> garroRiaFragmentProvider;

        private n8.a_2<SyroTecSubcomponent.SyroTecSubcomponentBuilder> syroTecFragmentProvider;

        private n8.a_2<VisitsFragmentSubcomponent.VisitsFragmentSubcomponentBuilder> visitsFragmentProvider;

        private n8.a_2<BriroDorFragmentSubcomponent.BriroDorFragmentSubcomponentBuilder> briroDorFragmentProvider;

        private n8.a_2<CalneLinFragmentSubcomponent.CalneLinFragmentSubcomponentBuilder> calneLinFragmentProvider;

        private n8.a_2<FaqSubcomponent.FaqSubcomponentBuilder> faqFragmentProvider;

        /**
         * Used under the SolreVoFragment key, even though this name lacks the Fragment suffix
         * its neighbours carry.
         */
        private n8.a_2<SolreVoSubcomponent.SolreVoSubcomponentBuilder> solreVoProvider;

        private n8.a_2<VisitSubcomponent.VisitSubcomponentBuilder> visitFragmentProvider;

        private n8.a_2<SellaNoSubcomponent.SellaNoSubcomponentBuilder> sellaNoFragmentProvider;

        private n8.a_2<AlroTraSubcomponent.AlroTraSubcomponentBuilder> alroTraFragmentProvider;

        private n8.a_2<CalreBexCreateTypeSubcomponent.CalreBexCreateTypeSubcomponentBuilder> calreBexCreateTypeFragmentProvider;

        private n8.a_2<CalreBexCreateFormSubcomponent.CalreBexCreateFormSubcomponentBuilder> calreBexCreateFormFragmentProvider;

        private n8.a_2<CalreBexCreateFunctionsSubcomponent.CalreBexCreateFunctionsSubcomponentBuilder> calreBexCreateFunctionsFragmentProvider;

        private n8.a_2<CalreBexCreateCheckoutSubcomponent.CalreBexCreateCheckoutSubcomponentBuilder> calreBexCreateCheckoutFragmentProvider;

        private n8.a_2<CalreBexCreateSuccessSubcomponent.CalreBexCreateSuccessSubcomponentBuilder> calreBexCreateSuccessFragmentProvider;

        /**
         * Used under the PaymentFragment key. Its builder type is PaymentFragmentComponent from
         * app.payment2 and does not follow the Subcomponent naming of the other fields.
         */
        private n8.a_2<PaymentFragmentComponent.PaymentFragmentComponentBuilder> paymentFragmentProvider;

        private n8.a_2<SurveyListSubcomponent.SurveyListSubcomponentBuilder> surveyListFragmentProvider;

        /**
         * The section factory builders are interleaved with the screen builders. None of these
         * fields has an initializer, so declaration order here has no effect.
         */
        private n8.a_2<PlainSectionFactorySubcomponent.PlainSectionFactorySubcomponentBuilder> plainSectionFactoryProvider;

        private n8.a_2<SurveySubcomponent.SurveySubcomponentBuilder> surveyFragmentProvider;

        private n8.a_2<MoreSectionFactorySubcomponent.MoreSectionFactorySubcomponentBuilder> moreSectionFactoryProvider;

        private n8.a_2<SurveyCompletedSubcomponent.SurveyCompletedSubcomponentBuilder> surveyCompletedFragmentProvider;

        private n8.a_2<ClinicsSectionFactorySubcomponent.ClinicsSectionFactorySubcomponentBuilder> clinicsSectionFactoryProvider;

        private n8.a_2<BrataTiaFragmentSubcomponent.BrataTiaFragmentSubcomponentBuilder> brataTiaFragmentProvider;

        private n8.a_2<VisitsSectionFactorySubcomponent.VisitsSectionFactorySubcomponentBuilder> visitsSectionFactoryProvider;

        private n8.a_2<ChatFragmentSubcomponent.ChatFragmentSubcomponentBuilder> chatFragmentProvider;

        private n8.a_2<ChatSectionFactorySubcomponent.ChatSectionFactorySubcomponentBuilder> chatSectionFactoryProvider;

        private n8.a_2<JalviMexSubcomponent.JalviMexSubcomponentBuilder> jalviMexFragmentProvider;

        private n8.a_2<RegistrationSubcomponent.RegistrationSubcomponentBuilder> registrationFragmentProvider;

        private n8.a_2<BlockingSubcomponent.BlockingSubcomponentBuilder> blockingFragmentProvider;

        private n8.a_2<RegistrationPhoneSubcomponent.RegistrationPhoneSubcomponentBuilder> registrationPhoneFragmentProvider;

        private n8.a_2<PaymentMethodsSubcomponent.PaymentMethodsSubcomponentBuilder> paymentMethodsFragmentProvider;

        private n8.a_2<SplashSubcomponent.SplashSubcomponentBuilder> splashFragmentProvider;

        private n8.a_2<EditPaymentMethodsSubcomponent.EditPaymentMethodsSubcomponentBuilder> editPaymentMethodsFragmentProvider;

        // Injector factories keyed by the class they inject into
        private Map<Class<?>, n8.a_2<f7.b_2.a_2<?>>> fragmentFactories() {
            // The map is rebuilt from scratch on every call. A caller that keeps the result will
            // not see later changes to the fields, and a caller that calls this repeatedly pays
            // for all 68 entries each time. The 68 passed to b equals the number of c calls
            // chained below, so change both together. Each raw (n8.a_2) cast drops the builder's
            // own generic type so the value fits the map's value type. Because the cast is
            // unchecked, pairing a class key with the wrong builder still compiles, and the
            // compiler will not flag it. The keys are not only fragments: AppActivity,
            // FirebasePushService and the five section factory classes are injected through this
            // same map.
            return h7.e_2.<Class<?>, n8.a_2<f7.b_2.a_2<?>>>b(68)
                .c(AppActivity.class, AppComponentImpl.activityInjectorProvider(AppComponentImpl.this))
                .c(FirebasePushService.class, AppComponentImpl.pushServiceInjectorProvider(AppComponentImpl.this))
                .c(PaymentFragment.class, (n8.a_2) paymentFragmentProvider)
                .c(PlainSectionFactory.class, (n8.a_2) plainSectionFactoryProvider)
                .c(MoreSectionFactory.class, (n8.a_2) moreSectionFactoryProvider)
                .c(ClinicsSectionFactory.class, (n8.a_2) clinicsSectionFactoryProvider)
                .c(VisitsSectionFactory.class, (n8.a_2) visitsSectionFactoryProvider)
                .c(ChatSectionFactory.class, (n8.a_2) chatSectionFactoryProvider)
                .c(RegistrationFragment.class, (n8.a_2) registrationFragmentProvider)
                .c(RegistrationPhoneFragment.class, (n8.a_2) registrationPhoneFragmentProvider)
                .c(SplashFragment.class, (n8.a_2) splashFragmentProvider)
                .c(WebViewFragment.class, (n8.a_2) webViewFragmentProvider)
                .c(MainFragment.class, (n8.a_2) mainFragmentProvider)
                .c(ContactsFragment.class, (n8.a_2) contactsFragmentProvider)
                .c(CreateCodeFragment.class, (n8.a_2) createCodeFragmentProvider)
                .c(InputCodeFragment.class, (n8.a_2) inputCodeFragmentProvider)
                .c(SmsCodeFragment.class, (n8.a_2) smsCodeFragmentProvider)
                .c(AuthFragment.class, (n8.a_2) authFragmentProvider)
                .c(RecoveryFragment.class, (n8.a_2) recoveryFragmentProvider)
                .c(CalreBexAddFileFragment.class, (n8.a_2) calreBexAddFileFragmentProvider)
                .c(AgreementFragment.class, (n8.a_2) agreementFragmentProvider)
                .c(SettingsFragment.class, (n8.a_2) settingsFragmentProvider)
                .c(ProfileFragment.class, (n8.a_2) profileFragmentProvider)
                .c(ProfileOptionsFragment.class, (n8.a_2) profileOptionsFragmentProvider)
                .c(MoreFragment.class, (n8.a_2) moreFragmentProvider)
                .c(ProfileEditEmailFragment.class, (n8.a_2) profileEditEmailFragmentProvider)
                .c(GarraLiaFragment.class, (n8.a_2) garraLiaFragmentProvider)
                .c(BonusesFragment.class, (n8.a_2) bonusesFragmentProvider)
                .c(BonusFragment.class, (n8.a_2) bonusFragmentProvider)
                .c(PolicyDetailsFragment.class, (n8.a_2) policyDetailsFragmentProvider)
                .c(PoliciesFragment.class, (n8.a_2) policiesFragmentProvider)
                .c(ClinicDetailsFragment.class, (n8.a_2) clinicDetailsFragmentProvider)
                .c(AlleRixFragment.class, (n8.a_2) alleRixFragmentProvider)
                .c(RalvoNoFragment.class, (n8.a_2) ralvoNoFragmentProvider)
                .c(ClinicsMapFragment.class, (n8.a_2) clinicsMapFragmentProvider)
                .c(ClinicsListFragment.class, (n8.a_2) clinicsListFragmentProvider)
                .c(FiltersFragment.class, (n8.a_2) filtersFragmentProvider)
                .c(FilterFragment.class, (n8.a_2) filterFragmentProvider)
                .c(SpecializationFragment.class, (n8.a_2) specializationFragmentProvider)
                .c(GarroRiaFragment.class, (n8.a_2) garroRiaFragmentProvider)
                .c(SyroTecFragment.class, (n8.a_2) syroTecFragmentProvider)
                .c(VisitsFragment.class, (n8.a_2) visitsFragmentProvider)
                .c(BriroDorFragment.class, (n8.a_2) briroDorFragmentProvider)
                .c(CalneLinFragment.class, (n8.a_2) calneLinFragmentProvider)
                .c(FaqFragment.class, (n8.a_2) faqFragmentProvider)
                .c(SolreVoFragment.class, (n8.a_2) solreVoProvider)
                .c(VisitFragment.class, (n8.a_2) visitFragmentProvider)
                .c(SellaNoFragment.class, (n8.a_2) sellaNoFragmentProvider)
                .c(AlroTraFragment.class, (n8.a_2) alroTraFragmentProvider)
                .c(CalreBexCreateTypeFragment.class, (n8.a_2) calreBexCreateTypeFragmentProvider)
                .c(CalreBexCreateFormFragment.class, (n8.a_2) calreBexCreateFormFragmentProvider)
                .c(CalreBexCreateFunctionsFragment.class, (n8.a_2) calreBexCreateFunctionsFragmentProvider)
                .c(CalreBexCreateCheckoutFragment.class, (n8.a_2) calreBexCreateCheckoutFragmentProvider)
                .c(CalreBexCreateSuccessFragment.class, (n8.a_2) calreBexCreateSuccessFragmentProvider)
                .c(SurveyListFragment.class, (n8.a_2) surveyListFragmentProvider)
                .c(SurveyFragment.class, (n8.a_2) surveyFragmentProvider)
                .c(SurveyCompletedFragment.class, (n8.a_2) surveyCompletedFragmentProvider)
                .c(BrataTiaFragment.class, (n8.a_2) brataTiaFragmentProvider)
                .c(ChatFragment.class, (n8.a_2) chatFragmentProvider)
                .c(JalviMexFragment.class, (n8.a_2) jalviMexFragmentProvider)
                .c(BlockingFragment.class, (n8.a_2) blockingFragmentProvider)
                .c(PaymentMethodsFragment.class, (n8.a_2) paymentMethodsFragmentProvider)
                .c(EditPaymentMethodsFragment.class, (n8.a_2) editPaymentMethodsFragmentProvider)
                .c(PassportFragment.class, (n8.a_2) passportFragmentProvider)
                .c(ReviewAppFragment.class, (n8.a_2) reviewAppFragmentProvider)
                .c(FeedbackFragment.class, (n8.a_2) feedbackFragmentProvider)
                .c(FeedbackThanksFragment.class, (n8.a_2) feedbackThanksFragmentProvider)
                .c(OnboardingFragment.class, (n8.a_2) onboardingFragmentProvider)
                .a();
        }

        /**
         * Only AppActivityViewModel is mapped. singletonMap returns an immutable one-entry map, so
         * put on the result throws UnsupportedOperationException. Supporting a second ViewModel
         * means building a different map here, not adding to this one.
         */
        private Map<Class<? extends androidx.lifecycle.ViewModel>, n8.a_2<androidx.lifecycle.ViewModel>> viewModelFactories() {
            // The raw cast lets appViewModelProvider, typed for one specific ViewModel, fit the
            // n8.a_2<ViewModel> value type that the map requires. The compiler does not check that
            // it really yields an AppActivityViewModel.
            return Collections.<Class<? extends androidx.lifecycle.ViewModel>, n8.a_2<androidx.lifecycle.ViewModel>>singletonMap(AppActivityViewModel.class, (n8.a_2) appViewModelProvider);
        }

        /**
         * Each call creates a new ViewModelFactory over a freshly built map; nothing is cached at
         * this level.
         */
        private ViewModelFactory viewModelFactory() {
            return new ViewModelFactory(viewModelFactories());
        }
    }
}
