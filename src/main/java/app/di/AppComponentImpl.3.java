package app.di;

import android.app.Application;
import android.content.SharedPreferences;
import androidx.lifecycle.ViewModel;
import java.util.Map;

import okhttp3.OkHttpClient;
import account.AccountRepository;
import agreement2.AgreementProviderImpl;
import app.analytics.AnalyticsTracker;
import api.ApiGateway;
import app.auth2.AuthRepositoryImpl;
import cache.LocalCache;
import components.ComponentHolder;
import confirm.ConfirmApi;
import app.agreement.AgreementStore;
import dialogs.InjectingDialogFragmentMembersInjector;
import app.encoding.TextEncoder;
import app.feedback.FeedbackThanksPresenter;
import app.feedback.FeedbackThanksPresenterFactory;
import app.feedbackthanks.FeedbackThanksFragmentMembersInjector;
import app.injection.AppActivitySubcomponent;
import app.injection.BlockingSubcomponent;
import injection.BonusDetailsFragmentSubcomponent;
import app.injection.BonusFragmentSubcomponent;
import app.injection.ChatFragmentSubcomponent;
import app.injection.ClinicDetailsFragmentSubcomponent;
import app.injection.ClinicDtoToEntityMapperFactory;
import app.injection.ClinicToDomainMapperFactory;
import app.injection.ClinicsListFragmentSubcomponent;
import app.injection.ClinicsMapFragmentSubcomponent;
import injection.ConfirmationDialogSubcomponent;
import injection.ConstraintListFragmentSubcomponent;
import injection.ConstraintParamsFragmentSubcomponent;
import app.injection.ContentFragmentSubcomponent;
import injection.DateMapperFactory;
import app.injection.DetailContentFragmentSubcomponent;
import app.injection.EditPaymentMethodsSubcomponent;
import injection.ExertionAddressFragmentSubcomponent;
import injection.FaqDetailsSubcomponent;
import injection.FaqSubcomponent;
import app.injection.FeedbackSubcomponent;
import app.injection.FeedbackThanksSubcomponent;
import app.injection.FilterSubcomponent;
import app.injection.FiltersSubcomponent;
import injection.FooterFragmentSubcomponent;
import app.injection.FragmentRouterFactory;
import app.injection.FranchiseDtoToEntityMapperFactory;
import app.injection.GenericFragmentSubcomponent;
import app.injection.CalreBexCreateCheckoutSubcomponent;
import app.injection.CalreBexCreateFormSubcomponent;
import app.injection.CalreBexCreateFunctionsSubcomponent;
import app.injection.CalreBexCreateSuccessSubcomponent;
import injection.GuaranteeLetterCreateTypeSubcomponent;
import injection.GuaranteeLetterDetailsSubcomponent;
import injection.GuaranteeLettersSubcomponent;
import injection.HeaderFragmentSubcomponent;
import app.injection.ListContentFragmentSubcomponent;
import app.injection.MainFragmentSubcomponent;
import app.injection.MedicalFunctionDtoToEntityMapperFactory;
import app.injection.GarroRiaDtoToEntityMapperFactory;
import app.injection.GarroRiaEntityToDomainMapperFactory;
import app.injection.GarroRiaFragmentSubcomponent;
import injection.MobilizationRequestFragmentSubcomponent;
import app.injection.CalneLinFragmentSubcomponent;
import injection.NotificationDialogSubcomponent;
import app.injection.OnboardingSubcomponent;
import app.injection.JalviMexSubcomponent;
import app.injection.PaymentMethodsSubcomponent;
import injection.PlayFragmentSubcomponent;
import injection.PlugAuthCaptureConfirmationFragmentSubcomponent;
import injection.PlugFragmentSubcomponent;
import app.injection.PoliciesFragmentSubcomponent;
import app.injection.PolicyDetailsFragmentSubcomponent;
import app.injection.PolicyDtoToDomainMapperFactory;
import app.injection.PolicyDtoToEntityMapperFactory;
import app.injection.PolicyEntityToDomainMapperFactory;
import app.injection.BrataTiaFragmentSubcomponent;
import app.injection.PolicyPageEntityMapperFactory;
import app.injection.PolicyStatusDtoToDomainMapperFactory;
import app.injection.AlleRixFragmentSubcomponent;
import app.injection.RalvoNoSubcomponent;
import injection.RatePlugAuthSubcomponent;
import app.injection.RegistrationPhoneSubcomponent;
import app.injection.RegistrationSubcomponent;
import injection.RequestsFragmentSubcomponent;
import injection.RequestsListFragmentSubcomponent;
import injection.RestrictFragmentSubcomponent;
import injection.ResultPageFragmentSubcomponent;
import app.injection.SyroTecSubcomponent;
import app.injection.SecondaryContentFragmentSubcomponent;
import app.injection.SpecializationSubcomponent;
import app.injection.SplashSubcomponent;
import app.injection.SurveyCompletedSubcomponent;
import app.injection.SurveyListSubcomponent;
import app.injection.SurveySubcomponent;
import app.injection.ViewModelFactory;
import injection.VisitSubcomponent;
import app.injection.VisitsFragmentSubcomponent;
import app.injection.BriroDorFragmentSubcomponent;
import injection.WebPageFragmentSubcomponent;
import input.KeyListener;
import insurance.InsurancePolicyRepositoryImpl;
import maps.MapProvider;
import modules.AppModule;
import navigation2.NavigatorHolder;
import navigation2.NavigatorHolderStore;
import navigation2.ScreenNavigator;
import network.NetworkStatus;
import notifications.NotificationsInteractorFactory;
import onboarding.RouterModule;
import onboarding2.OnboardingPagesSourceFactory;
import onboardingdomain.OnboardingUseCase;
import onboardingdomain.OnboardingUseCaseFactory;
import onboardingview.OnboardingPresenter;
import onboardingview.OnboardingPresenterFactory;
import app.payment2.PaymentDataSourceImpl;
import app.payment2.PaymentFragmentComponent;
import payment.PaymentRepository;
import app.payment5.PaymentRepositoryImpl;
import payment3.PaymentServiceImpl;
import personaldata.PersonalDataPolicyInteractor;
import personaldata.PersonalDataPolicyInteractorFactory;
import calnevan.CalneVanRepository;
import calnevan.CalneVanRepositoryImplFactory;
import policydata.PolicyRepositoryImplFactory;
import policymapping.PolicyEntityConverter;
import policypages.PolicyPageRepositoryImplFactory;
import app.security.prefs.SecureKeyStore;
import app.security.prefs.SettingsStore;
import app.privacy.CalneVanStore;
import profile.ProfileSource;
import profiledata.ProfileRepositoryImplFactory;
import profiledomain.ProfileInteractorFactory;
import mapping.profile.InsuredPersonExtDomainDtoMapperFactory;
import mapping.profile.InsuredPersonExtDtoDomainMapperFactory;
import mapping.profile.ProfileDtoDomainMapperFactory;
import mapping.profile.ProfileDtoEntityMapperFactory;
import mapping.profile.ProfileEntityDomainMapperFactory;
import mapping.profile.ProfileUserProfileDtoEntityMapperFactory;
import push.PushDataSource;
import push.PushServiceComponent;
import push.PushTokenStore;
import api.error.MobileApi;
import api.error.TokenRefreshHandler;
import app.resources2.AndroidResources;
import navigation.RouterProvider;
import ru.brabetix.app.data.core.db.AppDb;
import ru.brabetix.app.domain.policy.PolicyInteractorFactory;
import ru.brabetix.app.presentation.activity.AppActivity;
import ru.brabetix.app.presentation.activity.AppActivityMembersInjector;
import ru.brabetix.app.presentation.activity.AppActivityViewModel;
import ru.brabetix.app.presentation.activity.AppActivityViewModelFactory;
import ru.brabetix.app.presentation.core.BaseActivityInjector;
import ru.brabetix.app.presentation.core.BaseFragmentInjector;
import ru.brabetix.app.presentation.core.dialog.BaseBottomDialogFragment_MembersInjector;
import ru.brabetix.app.presentation.feedback.thnksview.FeedbackThanksFragment;
import ru.brabetix.app.presentation.onboarding.OnboardingFragment;
import scope.ApplicationScope;
import app.services.RequestMapper;
import app.session.SessionRepositoryImpl;
import stats.AnalyticsStore;
import storage.SecureStorage;
import app.survey.di.AnswerDomainEntityMapperFactory;
import app.survey.di.AnswerDtoEntityMapperFactory;
import app.survey.di.AnswerEntityDomainMapperFactory;
import app.survey.di.QuestionDomainEntityMapperFactory;
import app.survey.di.QuestionDtoEntityMapperFactory;
import app.survey.di.QuestionEntityDomainMapperFactory;
import app.survey.di.SurveyDomainEntityMapperFactory;
import app.survey.di.SurveyDtoEntityMapperFactory;
import app.survey.di.SurveyEntityDomainMapperFactory;
import surveydata.SurveyRepositoryImplFactory;
import surveydomain.SurveyInteractorFactory;
import app.sync.SyncStatusSource;
import app.keys.SyncSource;
import telemetry.CollectorInterceptor;
import telemetry.CollectorSettings;
import tracking.EventTracker;

/**
 * Application-level component. It holds one provider field per shared service, such as session,
 * payment, storage, network and analytics providers. Nested components reach these through static
 * accessors of the form AppComponentImpl.getXxxProvider(AppComponentImpl.this) rather than
 * touching the fields directly.
 */
public final class AppComponentImpl implements AppComponent {
    private n8.a_2<RequestMapper> requestMapperProvider;

    private n8.a_2<SyncStatusSource> syncStatusSourceProvider;

    private n8.a_2<SyncSource> syncSourceProvider;

    private n8.a_2<SessionRepositoryImpl> sessionRepositoryProvider;

    private n8.a_2<PaymentRepositoryImpl> paymentRepositoryImplProvider;

    private n8.a_2<PaymentServiceImpl> paymentServiceProvider;

    private n8.a_2<AccountRepository> accountRepositoryProvider;

    private n8.a_2<PaymentRepository> paymentRepositoryProvider;

    private n8.a_2<PaymentDataSourceImpl> paymentDataSourceProvider;

    private n8.a_2<ProfileSource> profileSourceProvider;

    private n8.a_2<SecureStorage> secureStorageProvider;

    private n8.a_2<NavigatorHolderStore> navigatorHolderStoreProvider;

    private n8.a_2<RouterProvider> routerProvider;

    private n8.a_2<AgreementProviderImpl> agreementProvider;

    private n8.a_2<AgreementStore> agreementStoreProvider;

    private n8.a_2<AnalyticsStore> analyticsStoreProvider;

    private n8.a_2<ComponentHolder> componentHolderProvider;

    private n8.a_2<PolicyEntityConverter> policyEntityConverterProvider;

    private n8.a_2<MapProvider> mapProvider;

    private n8.a_2<ApplicationScope> applicationScopeProvider;

    private n8.a_2<CalneVanRepository> calneVanRepositoryProvider;

    private n8.a_2<PersonalDataPolicyInteractor> calneVanInteractorProvider;

    private n8.a_2<CalneVanStore> calneVanStoreProvider;

    private n8.a_2<PushDataSource> pushDataSourceProvider;

    private n8.a_2<InsurancePolicyRepositoryImpl> insurancePolicyRepositoryProvider;

    private n8.a_2<AppActivitySubcomponent.AppActivitySubcomponentBuilder> appActivitySubcomponentBuilderProvider;

    private n8.a_2<PushServiceComponent.PushServiceComponentBuilder> pushServiceComponentBuilderProvider;

    private n8.a_2<Application> applicationProvider;

    private n8.a_2<EventTracker> eventTrackerProvider;

    private n8.a_2<NavigatorHolder> navigatorHolderProvider;

    private n8.a_2<ConfirmApi> confirmApiProvider;

    private n8.a_2<com.google.gson.f_2> gsonProvider;

    private n8.a_2<CollectorSettings> collectorSettingsProvider;

    private n8.a_2<CollectorInterceptor> collectorInterceptorProvider;

    private n8.a_2<NetworkStatus> networkStatusProvider;

    private n8.a_2<SharedPreferences> sharedPreferencesProvider;

    private n8.a_2<SecureKeyStore> secureKeyStoreProvider;

    private n8.a_2<TextEncoder> textEncoderProvider;

    private n8.a_2<SettingsStore> settingsStoreProvider;

    private n8.a_2<OkHttpClient> okHttpClientProvider;

    private n8.a_2<ApiGateway> apiGatewayProvider;

    private n8.a_2<MobileApi> mobileApiProvider;

    private n8.a_2<TokenRefreshHandler> tokenRefreshHandlerProvider;

    private n8.a_2<LocalCache> localCacheProvider;

    private n8.a_2<AppDb> appDbProvider;

    private n8.a_2<PushTokenStore> pushTokenStoreProvider;

    private n8.a_2<AndroidResources> androidResourcesProvider;

    private n8.a_2<AuthRepositoryImpl> authRepositoryProvider;

    private n8.a_2<AnalyticsTracker> analyticsTrackerProvider;

    private n8.a_2<KeyListener> keyListenerProvider;

    /**
     * Set once and never reassigned.
     */
    private final AppModule appModule;

    /**
     * One per activity. It is an inner class, so each instance is tied to the AppComponentImpl
     * that created it and reads the shared providers from there. Its own fields are filled only in
     * initialize.
     */
    private final class ActivityComponent implements AppActivitySubcomponent {
        /**
         * Builder providers for each fragment and dialog screen of the activity, assigned in
         * initialize. Each get() call creates a new builder.
         */
        private n8.a_2<BonusFragmentSubcomponent.BonusFragmentSubcomponentBuilder> bonusFragmentBuilderProvider;

        private n8.a_2<PolicyDetailsFragmentSubcomponent.PolicyDetailsFragmentSubcomponentBuilder> policyDetailsFragmentBuilderProvider;

        private n8.a_2<PoliciesFragmentSubcomponent.PoliciesFragmentSubcomponentBuilder> policiesFragmentBuilderProvider;

        private n8.a_2<ClinicDetailsFragmentSubcomponent.Builder> clinicDetailsFragmentBuilderProvider;

        private n8.a_2<AlleRixFragmentSubcomponent.Builder> alleRixFragmentBuilderProvider;

        private n8.a_2<RalvoNoSubcomponent.Builder> ralvoNoBuilderProvider;

        private n8.a_2<ClinicsMapFragmentSubcomponent.Builder> clinicsMapFragmentBuilderProvider;

        private n8.a_2<ClinicsListFragmentSubcomponent.Builder> clinicsListFragmentBuilderProvider;

        private n8.a_2<FiltersSubcomponent.Builder> filtersBuilderProvider;

        private n8.a_2<FilterSubcomponent.Builder> filterBuilderProvider;

        private n8.a_2<SpecializationSubcomponent.Builder> specializationBuilderProvider;

        private n8.a_2<GarroRiaFragmentSubcomponent.Builder> garroRiaFragmentBuilderProvider;

        private n8.a_2<SyroTecSubcomponent.Builder> syroTecBuilderProvider;

        private n8.a_2<VisitsFragmentSubcomponent.Builder> visitsFragmentBuilderProvider;

        private n8.a_2<BriroDorFragmentSubcomponent.Builder> briroDorFragmentBuilderProvider;

        private n8.a_2<CalneLinFragmentSubcomponent.Builder> calneLinFragmentBuilderProvider;

        private n8.a_2<FaqSubcomponent.Builder> faqBuilderProvider;

        private n8.a_2<FaqDetailsSubcomponent.Builder> solreVoBuilderProvider;

        private n8.a_2<VisitSubcomponent.Builder> visitBuilderProvider;

        private n8.a_2<GuaranteeLettersSubcomponent.Builder> sellaNoBuilderProvider;

        private n8.a_2<GuaranteeLetterDetailsSubcomponent.Builder> alroTraBuilderProvider;

        private n8.a_2<GuaranteeLetterCreateTypeSubcomponent.Builder> calreBexCreateTypeBuilderProvider;

        private n8.a_2<CalreBexCreateFormSubcomponent.Builder> calreBexCreateFormBuilderProvider;

        private n8.a_2<CalreBexCreateFunctionsSubcomponent.Builder> calreBexCreateFunctionsBuilderProvider;

        private n8.a_2<CalreBexCreateCheckoutSubcomponent.Builder> calreBexCreateCheckoutBuilderProvider;

        private n8.a_2<CalreBexCreateSuccessSubcomponent.Builder> calreBexCreateSuccessBuilderProvider;

        /**
         * In spite of its name, this field supplies PaymentFragmentComponent builders.
         */
        private n8.a_2<PaymentFragmentComponent.Builder> networkModule;

        private n8.a_2<SurveyListSubcomponent.Builder> surveyListBuilderProvider;

        private n8.a_2<GenericFragmentSubcomponent.Builder> genericFragmentBuilderProvider;

        private n8.a_2<SurveySubcomponent.Builder> surveyBuilderProvider;

        private n8.a_2<SecondaryContentFragmentSubcomponent.Builder> secondaryContentFragmentBuilderProvider;

        private n8.a_2<SurveyCompletedSubcomponent.Builder> surveyCompletedBuilderProvider;

        private n8.a_2<DetailContentFragmentSubcomponent.Builder> detailContentFragmentBuilderProvider;

        private n8.a_2<BrataTiaFragmentSubcomponent.Builder> brataTiaFragmentBuilderProvider;

        private n8.a_2<ContentFragmentSubcomponent.Builder> contentFragmentBuilderProvider;

        private n8.a_2<ChatFragmentSubcomponent.Builder> chatFragmentBuilderProvider;

        private n8.a_2<ListContentFragmentSubcomponent.Builder> listContentFragmentBuilderProvider;

        private n8.a_2<JalviMexSubcomponent.Builder> jalviMexBuilderProvider;

        private n8.a_2<RegistrationSubcomponent.Builder> registrationBuilderProvider;

        private n8.a_2<BlockingSubcomponent.Builder> blockingBuilderProvider;

        private n8.a_2<RegistrationPhoneSubcomponent.Builder> registrationPhoneBuilderProvider;

        private n8.a_2<PaymentMethodsSubcomponent.Builder> paymentMethodsBuilderProvider;

        private n8.a_2<SplashSubcomponent.Builder> splashBuilderProvider;

        private n8.a_2<EditPaymentMethodsSubcomponent.Builder> editPaymentMethodsBuilderProvider;

        // Builds the providers of the fragment subcomponents and of the activity view model.
        private void initialize(AppActivity activity) {
            // Every builder provider below has the same shape: get() returns a new, stateless
            // builder instance on each call, so no builder is shared between two fragments of the
            // same type. Each builder is an inner class of this component.
            networkModule = new n8.a_2<PaymentFragmentComponent.Builder>() {
                @Override
                public PaymentFragmentComponent.Builder get() {
                    // A fresh builder per call.
                    return new PaymentFragmentComponentFactory();
                }
            };
            genericFragmentBuilderProvider = new n8.a_2<GenericFragmentSubcomponent.Builder>() {
                @Override
                public GenericFragmentSubcomponent.Builder get() {
                    return new GenericFragmentSubcomponentFactory();
                }
            };
            secondaryContentFragmentBuilderProvider = new n8.a_2<SecondaryContentFragmentSubcomponent.Builder>() {
                @Override
                public SecondaryContentFragmentSubcomponent.Builder get() {
                    return new SecondaryContentFragmentSubcomponentFactory();
                }
            };
            detailContentFragmentBuilderProvider = new n8.a_2<DetailContentFragmentSubcomponent.Builder>() {
                @Override
                public DetailContentFragmentSubcomponent.Builder get() {
                    return new DetailContentFragmentSubcomponentFactory();
                }
            };
            contentFragmentBuilderProvider = new n8.a_2<ContentFragmentSubcomponent.Builder>() {
                @Override
                public ContentFragmentSubcomponent.Builder get() {
                    return new ContentFragmentSubcomponentFactory();
                }
            };
            listContentFragmentBuilderProvider = new n8.a_2<ListContentFragmentSubcomponent.Builder>() {
                @Override
                public ListContentFragmentSubcomponent.Builder get() {
                    return new ListContentFragmentSubcomponentFactory();
                }
            };
            registrationBuilderProvider = new n8.a_2<RegistrationSubcomponent.Builder>() {
                @Override
                public RegistrationSubcomponent.Builder get() {
                    return new RegistrationSubcomponentFactory();
                }
            };
            registrationPhoneBuilderProvider = new n8.a_2<RegistrationPhoneSubcomponent.Builder>() {
                @Override
                public RegistrationPhoneSubcomponent.Builder get() {
                    return new RegistrationPhoneSubcomponentFactory();
                }
            };
            splashBuilderProvider = new n8.a_2<SplashSubcomponent.Builder>() {
                @Override
                public SplashSubcomponent.Builder get() {
                    return new SplashSubcomponentFactory();
                }
            };
            webPageFragmentBuilderProvider = new n8.a_2<WebPageFragmentSubcomponent.Builder>() {
                @Override
                public WebPageFragmentSubcomponent.Builder get() {
                    return new WebPageFragmentSubcomponentFactory();
                }
            };
            playFragmentBuilderProvider = new n8.a_2<PlayFragmentSubcomponent.Builder>() {
                @Override
                public PlayFragmentSubcomponent.Builder get() {
                    return new PlayFragmentSubcomponentFactory();
                }
            };
            headerFragmentBuilderProvider = new n8.a_2<HeaderFragmentSubcomponent.Builder>() {
                @Override
                public HeaderFragmentSubcomponent.Builder get() {
                    return new HeaderFragmentSubcomponentFactory();
                }
            };
            footerFragmentBuilderProvider = new n8.a_2<FooterFragmentSubcomponent.Builder>() {
                @Override
                public FooterFragmentSubcomponent.Builder get() {
                    return new FooterFragmentSubcomponentFactory();
                }
            };
            mainFragmentBuilderProvider = new n8.a_2<MainFragmentSubcomponent.Builder>() {
                @Override
                public MainFragmentSubcomponent.Builder get() {
                    return new MainFragmentSubcomponentFactory();
                }
            };
            ratePlugAuthBuilderProvider = new n8.a_2<RatePlugAuthSubcomponent.Builder>() {
                @Override
                public RatePlugAuthSubcomponent.Builder get() {
                    return new RatePlugAuthSubcomponentFactory();
                }
            };
            exertionAddressFragmentBuilderProvider = new n8.a_2<ExertionAddressFragmentSubcomponent.Builder>() {
                @Override
                public ExertionAddressFragmentSubcomponent.Builder get() {
                    return new ExertionAddressFragmentSubcomponentFactory();
                }
            };
            restrictFragmentBuilderProvider = new n8.a_2<RestrictFragmentSubcomponent.Builder>() {
                @Override
                public RestrictFragmentSubcomponent.Builder get() {
                    return new RestrictFragmentSubcomponentFactory();
                }
            };
            constraintParamsFragmentBuilderProvider = new n8.a_2<ConstraintParamsFragmentSubcomponent.Builder>() {
                @Override
                public ConstraintParamsFragmentSubcomponent.Builder get() {
                    return new ConstraintParamsFragmentSubcomponentFactory();
                }
            };
            constraintListFragmentBuilderProvider = new n8.a_2<ConstraintListFragmentSubcomponent.Builder>() {
                @Override
                public ConstraintListFragmentSubcomponent.Builder get() {
                    return new ConstraintListFragmentSubcomponentFactory();
                }
            };
            requestsFragmentBuilderProvider = new n8.a_2<RequestsFragmentSubcomponent.Builder>() {
                @Override
                public RequestsFragmentSubcomponent.Builder get() {
                    return new RequestsFragmentSubcomponentFactory();
                }
            };
            requestsListFragmentBuilderProvider = new n8.a_2<RequestsListFragmentSubcomponent.Builder>() {
                @Override
                public RequestsListFragmentSubcomponent.Builder get() {
                    return new RequestsListFragmentSubcomponentFactory();
                }
            };
            resultPageFragmentBuilderProvider = new n8.a_2<ResultPageFragmentSubcomponent.Builder>() {
                @Override
                public ResultPageFragmentSubcomponent.Builder get() {
                    return new ResultPageFragmentSubcomponentFactory();
                }
            };
            plugAuthCaptureConfirmationFragmentBuilderProvider = new n8.a_2<PlugAuthCaptureConfirmationFragmentSubcomponent.Builder>() {
                @Override
                public PlugAuthCaptureConfirmationFragmentSubcomponent.Builder get() {
                    return new PlugAuthCaptureConfirmationFragmentSubcomponentFactory();
                }
            };
            plugFragmentBuilderProvider = new n8.a_2<PlugFragmentSubcomponent.Builder>() {
                @Override
                public PlugFragmentSubcomponent.Builder get() {
                    return new PlugFragmentSubcomponentFactory();
                }
            };
            mobilizationRequestFragmentBuilderProvider = new n8.a_2<MobilizationRequestFragmentSubcomponent.Builder>() {
                @Override
                public MobilizationRequestFragmentSubcomponent.Builder get() {
                    return new MobilizationRequestFragmentSubcomponentFactory();
                }
            };
            bonusDetailsFragmentBuilderProvider = new n8.a_2<BonusDetailsFragmentSubcomponent.Builder>() {
                @Override
                public BonusDetailsFragmentSubcomponent.Builder get() {
                    return new BonusDetailsFragmentSubcomponentFactory();
                }
            };
            // The bonus, policy details and policies builders use a ...SubcomponentBuilder type
            // instead of Builder; keep the field types in step with those interfaces.
            bonusFragmentBuilderProvider = new n8.a_2<BonusFragmentSubcomponent.BonusFragmentSubcomponentBuilder>() {
                @Override
                public BonusFragmentSubcomponent.BonusFragmentSubcomponentBuilder get() {
                    return new BonusFragmentSubcomponentFactory();
                }
            };
            // The builder type here is PolicyDetailsFragmentSubcomponentBuilder, not Builder.
            policyDetailsFragmentBuilderProvider = new n8.a_2<PolicyDetailsFragmentSubcomponent.PolicyDetailsFragmentSubcomponentBuilder>() {
                @Override
                public PolicyDetailsFragmentSubcomponent.PolicyDetailsFragmentSubcomponentBuilder get() {
                    return new PolicyDetailsFragmentSubcomponentFactory();
                }
            };
            // The builder type here is PoliciesFragmentSubcomponentBuilder, not Builder.
            policiesFragmentBuilderProvider = new n8.a_2<PoliciesFragmentSubcomponent.PoliciesFragmentSubcomponentBuilder>() {
                @Override
                public PoliciesFragmentSubcomponent.PoliciesFragmentSubcomponentBuilder get() {
                    return new PoliciesFragmentSubcomponentFactory();
                }
            };
            clinicDetailsFragmentBuilderProvider = new n8.a_2<ClinicDetailsFragmentSubcomponent.Builder>() {
                @Override
                public ClinicDetailsFragmentSubcomponent.Builder get() {
                    return new ClinicDetailsFragmentSubcomponentFactory();
                }
            };
            alleRixFragmentBuilderProvider = new n8.a_2<AlleRixFragmentSubcomponent.Builder>() {
                @Override
                public AlleRixFragmentSubcomponent.Builder get() {
                    return new AlleRixFragmentSubcomponentFactory();
                }
            };
            ralvoNoBuilderProvider = new n8.a_2<RalvoNoSubcomponent.Builder>() {
                @Override
                public RalvoNoSubcomponent.Builder get() {
                    return new RalvoNoSubcomponentFactory();
                }
            };
            clinicsMapFragmentBuilderProvider = new n8.a_2<ClinicsMapFragmentSubcomponent.Builder>() {
                @Override
                public ClinicsMapFragmentSubcomponent.Builder get() {
                    return new ClinicsMapFragmentSubcomponentFactory();
                }
            };
            clinicsListFragmentBuilderProvider = new n8.a_2<ClinicsListFragmentSubcomponent.Builder>() {
                @Override
                public ClinicsListFragmentSubcomponent.Builder get() {
                    return new ClinicsListFragmentSubcomponentFactory();
                }
            };
            filtersBuilderProvider = new n8.a_2<FiltersSubcomponent.Builder>() {
                @Override
                public FiltersSubcomponent.Builder get() {
                    return new FiltersSubcomponentFactory();
                }
            };
            filterBuilderProvider = new n8.a_2<FilterSubcomponent.Builder>() {
                @Override
                public FilterSubcomponent.Builder get() {
                    return new FilterSubcomponentFactory();
                }
            };
            specializationBuilderProvider = new n8.a_2<SpecializationSubcomponent.Builder>() {
                @Override
                public SpecializationSubcomponent.Builder get() {
                    return new SpecializationSubcomponentFactory();
                }
            };
            garroRiaFragmentBuilderProvider = new n8.a_2<GarroRiaFragmentSubcomponent.Builder>() {
                @Override
                public GarroRiaFragmentSubcomponent.Builder get() {
                    return new GarroRiaFragmentSubcomponentFactory();
                }
            };
            syroTecBuilderProvider = new n8.a_2<SyroTecSubcomponent.Builder>() {
                @Override
                public SyroTecSubcomponent.Builder get() {
                    return new SyroTecSubcomponentFactory();
                }
            };
            visitsFragmentBuilderProvider = new n8.a_2<VisitsFragmentSubcomponent.Builder>() {
                @Override
                public VisitsFragmentSubcomponent.Builder get() {
                    return new VisitsFragmentSubcomponentFactory();
                }
            };
            briroDorFragmentBuilderProvider = new n8.a_2<BriroDorFragmentSubcomponent.Builder>() {
                @Override
                public BriroDorFragmentSubcomponent.Builder get() {
                    return new BriroDorFragmentSubcomponentFactory();
                }
            };
            calneLinFragmentBuilderProvider = new n8.a_2<CalneLinFragmentSubcomponent.Builder>() {
                @Override
                public CalneLinFragmentSubcomponent.Builder get() {
                    return new CalneLinFragmentSubcomponentFactory();
                }
            };
            faqBuilderProvider = new n8.a_2<FaqSubcomponent.Builder>() {
                @Override
                public FaqSubcomponent.Builder get() {
                    return new FaqSubcomponentFactory();
                }
            };
            solreVoBuilderProvider = new n8.a_2<FaqDetailsSubcomponent.Builder>() {
                @Override
                public FaqDetailsSubcomponent.Builder get() {
                    return new SolreVoSubcomponentFactory();
                }
            };
            visitBuilderProvider = new n8.a_2<VisitSubcomponent.Builder>() {
                @Override
                public VisitSubcomponent.Builder get() {
                    return new VisitSubcomponentFactory();
                }
            };
            sellaNoBuilderProvider = new n8.a_2<GuaranteeLettersSubcomponent.Builder>() {
                @Override
                public GuaranteeLettersSubcomponent.Builder get() {
                    return new SellaNoSubcomponentFactory();
                }
            };
            alroTraBuilderProvider = new n8.a_2<GuaranteeLetterDetailsSubcomponent.Builder>() {
                @Override
                public GuaranteeLetterDetailsSubcomponent.Builder get() {
                    return new AlroTraSubcomponentFactory();
                }
            };
            calreBexCreateTypeBuilderProvider = new n8.a_2<GuaranteeLetterCreateTypeSubcomponent.Builder>() {
                @Override
                public GuaranteeLetterCreateTypeSubcomponent.Builder get() {
                    return new CalreBexCreateTypeSubcomponentFactory();
                }
            };
            calreBexCreateFormBuilderProvider = new n8.a_2<CalreBexCreateFormSubcomponent.Builder>() {
                @Override
                public CalreBexCreateFormSubcomponent.Builder get() {
                    return new CalreBexCreateFormSubcomponentFactory();
                }
            };
            calreBexCreateFunctionsBuilderProvider = new n8.a_2<CalreBexCreateFunctionsSubcomponent.Builder>() {
                @Override
                public CalreBexCreateFunctionsSubcomponent.Builder get() {
                    return new CalreBexCreateFunctionsSubcomponentFactory();
                }
            };
            calreBexCreateCheckoutBuilderProvider = new n8.a_2<CalreBexCreateCheckoutSubcomponent.Builder>() {
                @Override
                public CalreBexCreateCheckoutSubcomponent.Builder get() {
                    return new CalreBexCreateCheckoutSubcomponentFactory();
                }
            };
            calreBexCreateSuccessBuilderProvider = new n8.a_2<CalreBexCreateSuccessSubcomponent.Builder>() {
                @Override
                public CalreBexCreateSuccessSubcomponent.Builder get() {
                    return new CalreBexCreateSuccessSubcomponentFactory();
                }
            };
            surveyListBuilderProvider = new n8.a_2<SurveyListSubcomponent.Builder>() {
                @Override
                public SurveyListSubcomponent.Builder get() {
                    return new SurveyListSubcomponentFactory();
                }
            };
            surveyBuilderProvider = new n8.a_2<SurveySubcomponent.Builder>() {
                @Override
                public SurveySubcomponent.Builder get() {
                    return new SurveySubcomponentFactory();
                }
            };
            surveyCompletedBuilderProvider = new n8.a_2<SurveyCompletedSubcomponent.Builder>() {
                @Override
                public SurveyCompletedSubcomponent.Builder get() {
                    return new SurveyCompletedSubcomponentFactory();
                }
            };
            brataTiaFragmentBuilderProvider = new n8.a_2<BrataTiaFragmentSubcomponent.Builder>() {
                @Override
                public BrataTiaFragmentSubcomponent.Builder get() {
                    return new BrataTiaFragmentSubcomponentFactory();
                }
            };
            chatFragmentBuilderProvider = new n8.a_2<ChatFragmentSubcomponent.Builder>() {
                @Override
                public ChatFragmentSubcomponent.Builder get() {
                    return new ChatFragmentSubcomponentFactory();
                }
            };
            jalviMexBuilderProvider = new n8.a_2<JalviMexSubcomponent.Builder>() {
                @Override
                public JalviMexSubcomponent.Builder get() {
                    return new JalviMexSubcomponentFactory();
                }
            };
            blockingBuilderProvider = new n8.a_2<BlockingSubcomponent.Builder>() {
                @Override
                public BlockingSubcomponent.Builder get() {
                    return new BlockingSubcomponentFactory();
                }
            };
            paymentMethodsBuilderProvider = new n8.a_2<PaymentMethodsSubcomponent.Builder>() {
                @Override
                public PaymentMethodsSubcomponent.Builder get() {
                    return new PaymentMethodsSubcomponentFactory();
                }
            };
            editPaymentMethodsBuilderProvider = new n8.a_2<EditPaymentMethodsSubcomponent.Builder>() {
                @Override
                public EditPaymentMethodsSubcomponent.Builder get() {
                    return new EditPaymentMethodsSubcomponentFactory();
                }
            };
            notificationDialogBuilderProvider = new n8.a_2<NotificationDialogSubcomponent.Builder>() {
                @Override
                public NotificationDialogSubcomponent.Builder get() {
                    return new NotificationDialogSubcomponentFactory();
                }
            };
            confirmationDialogBuilderProvider = new n8.a_2<ConfirmationDialogSubcomponent.Builder>() {
                @Override
                public ConfirmationDialogSubcomponent.Builder get() {
                    return new ConfirmationDialogSubcomponentFactory();
                }
            };
            feedbackBuilderProvider = new n8.a_2<FeedbackSubcomponent.Builder>() {
                @Override
                public FeedbackSubcomponent.Builder get() {
                    return new FeedbackSubcomponentFactory();
                }
            };
            feedbackThanksBuilderProvider = new n8.a_2<FeedbackThanksSubcomponent.Builder>() {
                @Override
                public FeedbackThanksSubcomponent.Builder get() {
                    // Unlike the ...Factory builders, this returns the
                    // FeedbackThanksFragmentSubcomponentBuilder declared in this class below.
                    return new FeedbackThanksFragmentSubcomponentBuilder();
                }
            };
            onboardingBuilderProvider = new n8.a_2<OnboardingSubcomponent.Builder>() {
                @Override
                public OnboardingSubcomponent.Builder get() {
                    // Returns the OnboardingFragmentSubcomponentBuilder declared in this class
                    // below, which creates a new RouterModule on each call.
                    return new OnboardingFragmentSubcomponentBuilder();
                }
            };
            // The survey interactor is built first because the policy interactor and the activity
            // view model below both take surveyInteractorProvider; moving this step after them
            // would hand them a null field. The repository is assigned inside the argument list,
            // so surveyRepositoryProvider is already set when SurveyInteractorFactory.create runs.
            // Arguments are positional and must keep the order of
            // SurveyRepositoryImplFactory.create: remote source, local source, the nine survey,
            // question and answer mappers, then the response mapper.
            surveyInteractorProvider = SurveyInteractorFactory.create(surveyRepositoryProvider = SurveyRepositoryImplFactory.create(
                    AppComponentImpl.getRemoteDataProvider(AppComponentImpl.this), AppComponentImpl.getLocalDataProvider(AppComponentImpl.this),
                    SurveyDtoEntityMapperFactory.create(), SurveyEntityDomainMapperFactory.create(), SurveyDomainEntityMapperFactory.create(),
                    QuestionDtoEntityMapperFactory.create(), QuestionEntityDomainMapperFactory.create(), QuestionDomainEntityMapperFactory.create(),
                    AnswerDtoEntityMapperFactory.create(), AnswerEntityDomainMapperFactory.create(), AnswerDomainEntityMapperFactory.create(),
                    AppComponentImpl.getResponseMapperProvider(AppComponentImpl.this)));
            // personalDataRepositoryProvider is set as a side effect of this argument and takes
            // only the local data provider. The interactor must exist before the activity view
            // model reads personalDataInteractorProvider at the end of this method.
            personalDataInteractorProvider = PersonalDataPolicyInteractorFactory.create(personalDataRepositoryProvider = CalneVanRepositoryImplFactory.create(
                    AppComponentImpl.getLocalDataProvider(AppComponentImpl.this)));
            // All fourteen arguments are positional and must keep the parameter order of
            // PolicyRepositoryImplFactory.create. The local source, response mapper and remote
            // source are spread among the mappers rather than grouped, so check each slot when
            // adding a parameter. The repository has to exist before the policy interactor reads
            // policyRepositoryProvider.
            policyRepositoryProvider = PolicyRepositoryImplFactory.create(MedicalFunctionDtoToEntityMapperFactory.create(), ClinicDtoToEntityMapperFactory.create(),
                    GarroRiaDtoToEntityMapperFactory.create(), PolicyDtoToEntityMapperFactory.create(), PolicyStatusDtoToDomainMapperFactory.create(),
                    FranchiseDtoToEntityMapperFactory.create(), GarroRiaEntityToDomainMapperFactory.create(), ClinicToDomainMapperFactory.create(),
                    PolicyDtoToDomainMapperFactory.create(), DateMapperFactory.create(), AppComponentImpl.getLocalDataProvider(AppComponentImpl.this),
                    AppComponentImpl.getResponseMapperProvider(AppComponentImpl.this), PolicyEntityToDomainMapperFactory.create(),
                    AppComponentImpl.getRemoteDataProvider(AppComponentImpl.this));
            // The result is stored in policyPageRepositoryProvider and also kept in a local, so
            // the same object is passed to the policy interactor below. If create ever returned
            // another type, the cast would throw ClassCastException here, while the activity is
            // being set up.
            PolicyPageRepositoryImplFactory policyPageRepositoryFactory = (PolicyPageRepositoryImplFactory) (policyPageRepositoryProvider = PolicyPageRepositoryImplFactory.create(
                    AppComponentImpl.getRemoteDataProvider(AppComponentImpl.this), AppComponentImpl.getLocalDataProvider(AppComponentImpl.this),
                    AppComponentImpl.getResponseMapperProvider(AppComponentImpl.this), PolicyStatusDtoToDomainMapperFactory.create(),
                    MedicalFunctionDtoToEntityMapperFactory.create(), PolicyPageEntityMapperFactory.create()));
            // This must follow both policy repositories, the survey interactor and the session
            // lookup, since all four are passed in here. The casts to the raw type drop
            // compile-time checking of the element types, so a provider put in the wrong slot is
            // not caught by the compiler.
            policyInteractorProvider = PolicyInteractorFactory.create((n8.a_2) policyRepositoryProvider, (n8.a_2) policyPageRepositoryFactory,
                    (n8.a_2) surveyInteractorProvider, AppComponentImpl.getSessionProvider(AppComponentImpl.this));
            // profileRepositoryProvider is assigned inside the argument list, before the
            // interactor wraps it. DateMapperFactory.create is called here as well as for the
            // policy repository; the two calls are separate and each repository receives its own
            // result.
            profileInteractorProvider = ProfileInteractorFactory.create(profileRepositoryProvider = ProfileRepositoryImplFactory.create(
                    AppComponentImpl.getLocalDataProvider(AppComponentImpl.this), AppComponentImpl.getRemoteDataProvider(AppComponentImpl.this),
                    AppComponentImpl.getResponseMapperProvider(AppComponentImpl.this), ProfileDtoEntityMapperFactory.create(),
                    ProfileEntityDomainMapperFactory.create(), ProfileUserProfileDtoEntityMapperFactory.create(), DateMapperFactory.create(),
                    InsuredPersonExtDomainDtoMapperFactory.create(), InsuredPersonExtDtoDomainMapperFactory.create(),
                    ProfileDtoDomainMapperFactory.create()));
            // The notifications interactor depends only on the preferences provider, so its place
            // among the other steps matters only in coming before the activity view model.
            notificationsInteractorProvider = NotificationsInteractorFactory.create(AppComponentImpl.getPreferencesProvider(AppComponentImpl.this));
            // The activity view model comes last because it takes all five interactors built
            // above. Its ten arguments are positional and must keep the order of
            // AppActivityViewModelFactory.create; with raw casts on five of them, a swapped pair
            // still compiles.
            appActivityViewModelProvider = AppActivityViewModelFactory.create(AppComponentImpl.getNavigatorHolderProvider(AppComponentImpl.this),
                    AppComponentImpl.getAnalyticsProvider(AppComponentImpl.this), AppComponentImpl.getResourcesProvider(AppComponentImpl.this),
                    (n8.a_2) surveyInteractorProvider, AppComponentImpl.getSessionProvider(AppComponentImpl.this), (n8.a_2) personalDataInteractorProvider,
                    (n8.a_2) policyInteractorProvider, (n8.a_2) profileInteractorProvider, (n8.a_2) notificationsInteractorProvider,
                    AppComponentImpl.getErrorHandlerProvider(AppComponentImpl.this));
        }

        /**
         * The navigator holder and account repository are read through get() at injection time, so
         * the activity keeps whatever instances those providers return at that moment. The view
         * model factory and fragment injectors are built by this component before them. The same
         * activity object is returned.
         */
        private AppActivity injectAppActivity(AppActivity activity) {
            g7.c_2.b(activity, supportFragmentInjectorFactory());
            g7.c_2.a(activity, fragmentInjector());
            BaseActivityInjector.injectViewModelFactory(activity, viewModelFactory());
            BaseActivityInjector.injectNavigatorHolder(activity, (NavigatorHolder) AppComponentImpl.getNavigatorHolderProvider(AppComponentImpl.this).get());
            AppActivityMembersInjector.injectHandler(activity, (AccountRepository) AppComponentImpl.getAccountRepositoryProvider(AppComponentImpl.this).get());
            return activity;
        }

        /**
         * The returned activity is ignored; injection happens on the instance passed in.
         */
        @Override
        public void inject(AppActivity activity) {
            injectAppActivity(activity);
        }

        /**
         * Per-fragment graph for OnboardingFragment. It is an inner class, so it reaches both the
         * enclosing ActivityComponent, for the activity view model and the fragment injector, and
         * the outer AppComponentImpl, for the shared services.
         */
        private final class OnboardingFragmentSubcomponentImpl implements OnboardingSubcomponent {
            /**
             * Wraps the single fragment instance this subcomponent was created for.
             */
            private n8.a_2<OnboardingFragment> fragmentProvider;

            /**
             * The router built for this fragment, held under the name viewModelStoreProvider and
             * passed to the presenter.
             */
            private n8.a_2<ScreenNavigator> viewModelStoreProvider;

            private n8.a_2<OnboardingUseCase> useCaseProvider;

            private n8.a_2<OnboardingPresenter> viewModelProvider;

            /**
             * Providers are set in the constructor through initialize, so inject can run right
             * after creation.
             */
            private OnboardingFragmentSubcomponentImpl(RouterModule navigationModule, OnboardingFragment fragment) {
                initialize(navigationModule, fragment);
            }

            /**
             * The map carries exactly two entries, the activity's own view model provider from the
             * enclosing ActivityComponent and this fragment's presenter; the count passed first
             * matches them. A fragment can therefore resolve AppActivityViewModel through the same
             * factory as its own presenter.
             */
            private Map<Class<? extends ViewModel>, n8.a_2<ViewModel>> createViewModelMap() {
                return h7.e_2.<Class<? extends ViewModel>, n8.a_2<ViewModel>>b(2)
                        .c(AppActivityViewModel.class, ActivityComponent.getAppActivityViewModelProvider(ActivityComponent.this))
                        .c(OnboardingPresenter.class, (n8.a_2) viewModelProvider)
                        .a();
            }

            /**
             * A new map and a new factory are built on every call, so each injected fragment gets
             * its own ViewModelFactory instance.
             */
            private ViewModelFactory createViewModelFactory() {
                return new ViewModelFactory(createViewModelMap());
            }

            /**
             * Order matters: fragmentProvider must be set before the router that takes it, and the
             * router before the presenter that takes viewModelStoreProvider. The navigator holder
             * is passed both to the router and to the presenter.
             */
            private void initialize(RouterModule navigationModule, OnboardingFragment fragment) {
                fragmentProvider = h7.d_2.a(fragment);
                viewModelStoreProvider = FragmentRouterFactory.create(navigationModule, fragmentProvider,
                        AppComponentImpl.getNavigatorHolderProvider(AppComponentImpl.this));
                // The onboarding pages source comes from a factory that takes no arguments, so the
                // use case has no dependency on the outer component.
                useCaseProvider = OnboardingUseCaseFactory.create((n8.a_2) OnboardingPagesSourceFactory.create());
                viewModelProvider = OnboardingPresenterFactory.create(viewModelStoreProvider, AppComponentImpl.getNavigatorHolderProvider(AppComponentImpl.this),
                        AppComponentImpl.getAnalyticsProvider(AppComponentImpl.this), AppComponentImpl.getResourcesProvider(AppComponentImpl.this),
                        (n8.a_2) useCaseProvider, AppComponentImpl.getErrorHandlerProvider(AppComponentImpl.this));
            }

            /**
             * The activity's fragment injector is set before the view model factory. Both come
             * from this subcomponent or its enclosing ActivityComponent, and the same fragment is
             * returned.
             */
            private OnboardingFragment injectFragment(OnboardingFragment fragment) {
                g7.g_2.a(fragment, ActivityComponent.getAndroidInjector(ActivityComponent.this));
                BaseFragmentInjector.injectViewModelFactory(fragment, createViewModelFactory());
                return fragment;
            }

            @Override
            public void inject(OnboardingFragment fragment) {
                injectFragment(fragment);
            }
        }

        /**
         * Each create call builds a new RouterModule, so two onboarding fragments never share a
         * module instance or a subcomponent.
         */
        private final class OnboardingFragmentSubcomponentBuilder implements OnboardingSubcomponent.Builder {
            @Override
            public OnboardingSubcomponent create(OnboardingFragment fragment) {
                h7.f_2.b(fragment);
                // The subcomponent's providers are all built in its constructor, so it is fully
                // set up before inject is called.
                return new OnboardingFragmentSubcomponentImpl(new RouterModule(), fragment);
            }
        }

        /**
         * Per-fragment graph for FeedbackThanksFragment, built the same way as the onboarding one
         * but without a use case.
         */
        private final class FeedbackThanksFragmentSubcomponentImpl implements FeedbackThanksSubcomponent {
            /**
             * Wraps the single fragment instance this subcomponent was created for.
             */
            private n8.a_2<FeedbackThanksFragment> fragmentProvider;

            /**
             * The router built for this fragment, held under the name viewModelStoreProvider and
             * passed to the presenter.
             */
            private n8.a_2<ScreenNavigator> viewModelStoreProvider;

            private n8.a_2<FeedbackThanksPresenter> viewModelProvider;

            /**
             * Providers are set in the constructor through initialize, so inject can run right
             * after creation.
             */
            private FeedbackThanksFragmentSubcomponentImpl(FeedbackThanksFragmentMembersInjector navigationModule, FeedbackThanksFragment fragment) {
                initialize(navigationModule, fragment);
            }

            /**
             * Same two-entry layout as the onboarding map: the activity view model provider from
             * ActivityComponent and this fragment's presenter; the count passed first matches the
             * entries added.
             */
            private Map<Class<? extends ViewModel>, n8.a_2<ViewModel>> createViewModelMap() {
                return h7.e_2.<Class<? extends ViewModel>, n8.a_2<ViewModel>>b(2)
                        .c(AppActivityViewModel.class, ActivityComponent.getAppActivityViewModelProvider(ActivityComponent.this))
                        .c(FeedbackThanksPresenter.class, (n8.a_2) viewModelProvider)
                        .a();
            }

            /**
             * Builds a fresh map and factory on each call; nothing is cached between injections.
             */
            private ViewModelFactory createViewModelFactory() {
                return new ViewModelFactory(createViewModelMap());
            }

            private void initialize(FeedbackThanksFragmentMembersInjector navigationModule, FeedbackThanksFragment fragment) {
                // Java evaluates these nested assignments left to right and inside out:
                // fragmentProvider is set first, then viewModelStoreProvider from it, then
                // viewModelProvider from the router. The presenter takes the navigator holder,
                // analytics, resources and error handler from the outer component, and no use
                // case, unlike the onboarding presenter.
                viewModelProvider = FeedbackThanksPresenterFactory.create(viewModelStoreProvider = FragmentRouterFactory.create(navigationModule,
                        fragmentProvider = h7.d_2.a(fragment), AppComponentImpl.getNavigatorHolderProvider(AppComponentImpl.this)),
                        AppComponentImpl.getNavigatorHolderProvider(AppComponentImpl.this), AppComponentImpl.getAnalyticsProvider(AppComponentImpl.this),
                        AppComponentImpl.getResourcesProvider(AppComponentImpl.this), AppComponentImpl.getErrorHandlerProvider(AppComponentImpl.this));
            }

            /**
             * This fragment is injected through the dialog injectors rather than
             * BaseFragmentInjector, so FeedbackThanksFragment must stay a type both
             * InjectingDialogFragmentMembersInjector and BaseBottomDialogFragment_MembersInjector
             * accept, or this no longer compiles.
             */
            private FeedbackThanksFragment injectFragment(FeedbackThanksFragment fragment) {
                InjectingDialogFragmentMembersInjector.injectAndroidInjector(fragment, ActivityComponent.getAndroidInjector(ActivityComponent.this));
                BaseBottomDialogFragment_MembersInjector.inject(fragment, createViewModelFactory());
                return fragment;
            }

            @Override
            public void inject(FeedbackThanksFragment fragment) {
                injectFragment(fragment);
            }
        }

        /**
         * Each create call builds a new FeedbackThanksFragmentMembersInjector and a new
         * subcomponent for the given fragment.
         */
        private final class FeedbackThanksFragmentSubcomponentBuilder implements FeedbackThanksSubcomponent.Builder {
            @Override
            public FeedbackThanksSubcomponent create(FeedbackThanksFragment fragment) {
                h7.f_2.b(fragment);
                // The members injector instance is handed to the subcomponent as its
                // navigationModule and from there to FragmentRouterFactory.
                return new FeedbackThanksFragmentSubcomponentImpl(new FeedbackThanksFragmentMembersInjector(), fragment);
            }
        }
    }
}
