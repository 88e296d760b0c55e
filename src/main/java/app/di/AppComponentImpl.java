package app.di;

import android.app.Activity;
import android.app.Application;
import android.app.Fragment;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ContentProvider;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerApplication;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

import ru.brabetix.app.App;
import ru.brabetix.app.AppAccessor;
import ru.brabetix.app.data.core.db.AppDb;
import ru.brabetix.app.domain.policy.PolicyInteractor;
import ru.brabetix.app.presentation.activity.AppActivity;
import ru.brabetix.app.presentation.activity.AppActivityViewModel;
import ru.brabetix.core.push.google.FirebasePushService;

import activation.MetricsActivator;
import activitydomain.ActivityInteractor;
import agreement2.AgreementProviderFactory;
import agreement2.AgreementProviderImpl;
import app.agreement.AgreementStore;
import app.agreement.AgreementStoreFactory;
import agreementmapping.AgreementMapperProviderFactory;
import analytics.AnalyticsFactory;
import analytics.AnalyticsModule;
import app.analytics.AnalyticsTracker;
import analytics.AnalyticsTrackerFactory;
import api.ApiService;
import api.RequestExecutor;
import app.auth2.AuthRepositoryImpl;
import app.auth2.AuthRepositoryImplFactory;
import app.auth3.TokenMapperFactory;
import binding.BinderHolder;
import binding.BinderHolderFactory;
import chat.ChatModule;
import chat.ChatProvideFactory;
import config.ConfigModule;
import config.ConfirmApi;
import config.ConfirmApiFactory;
import config.TokenStoreFactory;
import content.ContentRepository;
import contentdomain.ContentInteractor;
import errors.ErrorHandler;
import app.factories.ChatPushHandler;
import app.factories.ServiceFactory;
import app.flags.FlagStoreFactory;
import app.flags.FlagStoreImpl;
import app.flags2.DelegatingFlagSource;
import app.flags2.DelegatingFlagSourceFactory;
import app.injection.AgreementFragmentSubcomponent;
import injection.ApiServiceFactory;
import app.injection.AppActivitySubcomponent;
import app.injection.AppDatabaseFactory;
import app.injection.AuthComponentFactory;
import app.injection.AuthFragmentSubcomponent;
import app.injection.BlockingSubcomponent;
import app.injection.BonusFragmentSubcomponent;
import app.injection.BonusesFragmentSubcomponent;
import app.injection.ChatFragmentSubcomponent;
import app.injection.ClinicDetailsFragmentSubcomponent;
import app.injection.ClinicsListFragmentSubcomponent;
import app.injection.ClinicsMapFragmentSubcomponent;
import app.injection.ContactsFragmentSubcomponent;
import app.injection.ContentFragmentSubcomponent;
import app.injection.CreateCodeFragmentSubcomponent;
import app.injection.DatabaseModule;
import app.injection.DetailContentFragmentSubcomponent;
import app.injection.EditPaymentMethodsSubcomponent;
import injection.FaqDetailsSubcomponent;
import injection.FaqSubcomponent;
import app.injection.FeedbackSubcomponent;
import app.injection.FeedbackThanksSubcomponent;
import app.injection.FilterSubcomponent;
import app.injection.FiltersSubcomponent;
import app.injection.GenericFragmentSubcomponent;
import app.injection.GsonFactory;
import app.injection.CalreBexAddFileFragmentSubcomponent;
import app.injection.CalreBexCreateCheckoutSubcomponent;
import app.injection.CalreBexCreateFormSubcomponent;
import app.injection.CalreBexCreateFunctionsSubcomponent;
import app.injection.CalreBexCreateSuccessSubcomponent;
import injection.GuaranteeLetterCreateTypeSubcomponent;
import injection.GuaranteeLetterDetailsSubcomponent;
import injection.GuaranteeLettersSubcomponent;
import app.injection.InputCodeSubcomponent;
import app.injection.ListContentFragmentSubcomponent;
import app.injection.MainFragmentSubcomponent;
import app.injection.GarraLiaFragmentSubcomponent;
import app.injection.GarroRiaFragmentSubcomponent;
import app.injection.MoreFragmentSubcomponent;
import app.injection.NetworkModule;
import app.injection.CalneLinFragmentSubcomponent;
import app.injection.OkHttpClientFactory;
import app.injection.OnboardingSubcomponent;
import app.injection.PassphraseFactory;
import app.injection.PassportSubcomponent;
import app.injection.JalviMexSubcomponent;
import app.injection.PaymentMethodsSubcomponent;
import app.injection.PoliciesFragmentSubcomponent;
import app.injection.PolicyDetailsFragmentSubcomponent;
import app.injection.BrataTiaFragmentSubcomponent;
import app.injection.ProfileEditEmailFragmentSubcomponent;
import app.injection.ProfileFragmentSubcomponent;
import app.injection.ProfileOptionsFragmentSubcomponent;
import app.injection.AlleRixFragmentSubcomponent;
import app.injection.RalvoNoSubcomponent;
import app.injection.RecoverySubcomponent;
import app.injection.RegistrationPhoneSubcomponent;
import app.injection.RegistrationSubcomponent;
import injection.RepositoryFactory;
import app.injection.RetrofitFactory;
import app.injection.ReviewAppSubcomponent;
import app.injection.RouterDependenciesModule;
import app.injection.RouterFallbackFactory;
import app.injection.RouterHolderFactory;
import app.injection.SyroTecSubcomponent;
import app.injection.SecondaryContentFragmentSubcomponent;
import app.injection.SessionComponentFactory;
import app.injection.SettingsSubcomponent;
import app.injection.SmsCodeSubcomponent;
import app.injection.SpecializationSubcomponent;
import app.injection.SplashSubcomponent;
import app.injection.StorageComponentFactory;
import app.injection.SurveyCompletedSubcomponent;
import app.injection.SurveyListSubcomponent;
import app.injection.SurveySubcomponent;
import injection.VisitSubcomponent;
import app.injection.VisitsFragmentSubcomponent;
import app.injection.BriroDorFragmentSubcomponent;
import app.injection.WebViewFragmentSubcomponent;
import keys.KeyFactory;
import keys.KeyModule;
import keys.KeyStorage;
import localcontent.LocalContentSource;
import location.LocationFactory;
import location.LocationProvider;
import app.geo.LocationProviderFactory;
import app.visits3.EntityDomainMapperFactory;
import app.visits3.RenvaVoMapperFactory;
import app.visits3.SyncStatusMapperFactory;
import app.visits3.VisitDtoEntityMapperFactory;
import app.visits3.VisitEntityDomainMapperFactory;
import app.visits3.VisitPayDocMapperFactory;
import app.visits3.YandexPayDocMapperFactory;
import metrics.AppModule;
import metrics.MetricsActivatorFactory;
import modules.ContentInteractorFactory;
import modules.ContentRepositoryFactory;
import modules.DataModule;
import modules.LocalContentSourceFactory;
import modules.ProviderModule;
import modules.RemoteContentSourceFactory;
import navigation.NavigationHolder;
import navigation.ScreenRouter;
import network.ApiClient;
import app.payment2.PaymentFragmentComponent;
import payment.PaymentInteractor;
import payment.PaymentInteractorFactory;
import app.payment5.PaymentRepositoryImpl;
import payment.PaymentRepositoryImplFactory;
import paymentmethoddomain.PaymentMethodInteractor;
import paymentmethoddomain.PaymentMethodInteractorFactory;
import app.di.paymentmethods.DtoEntityMapperProvider;
import app.di.paymentmethods.EntityDomainMapperProvider;
import paymentmethods.PaymentMethodRepositoryImpl;
import paymentmethods.PaymentMethodRepositoryImplFactory;
import payment3.PaymentServiceFactory;
import payment3.PaymentServiceImpl;
import calnevan.CalneVanRepository;
import calnevan.CalneVanRepositoryFactory;
import policy.PolicyRepositoryImpl;
import policydata.PolicyDataSource;
import app.policyhash.BooleanStore;
import app.policyhash.BooleanStoreFactory;
import policymapping.PolicyMapperFactory;
import app.privacy.CalneVanStore;
import app.privacy.CalneVanStoreFactory;
import app.domain.profile.ProfileRepositoryImpl;
import profiledomain.ProfileInteractor;
import app.di.providers.ProvidedValueFactory;
import providers.ProvidedValueModule;
import push.Clock;
import push.ClockFactory;
import push.MessagingService;
import push.PushModule;
import push.PushServiceComponent;
import pushinjection.FirebasePushService_MembersInjector;
import pushtoken.PushTokenSender;
import remotecontent.RemoteContentSource;
import reporting.AnalyticsReporter;
import app.resources2.AndroidResources;
import app.resources2.AndroidResourcesFactory;
import securestorage.SecureStorage;
import app.security.prefs.PreferencesFactory;
import app.security.prefs.SecureKeyStore;
import app.security.prefs.SecurityModule;
import app.security.prefs.SettingsFactory;
import app.security.prefs.SettingsStore;
import app.security.prefs.SharedPreferencesFactory;
import app.security.prefs.StorageFactory;
import app.session.SessionRepositoryFactory;
import app.session.SessionRepositoryImpl;
import storage.Account;
import storage.AccountFactory;
import storage.StorageModule;
import survey.SurveyRepositoryImpl;
import surveydomain.SurveyInteractor;
import app.payment5.VisitFactory;
import visits.VisitRepositoryImpl;

/**
 * Root Dagger component for the application. Fields wrapped with DoubleCheck.provider in
 * initialize hold one instance for the life of this component. Plain factory fields build a new
 * object on every get(). Moving a binding between the two kinds changes whether callers share
 * state.
 */
public final class AppComponentImpl implements AppComponent {
    private Provider<AppActivitySubcomponent.AppActivitySubcomponentBuilder> appActivitySubcomponentBuilderProvider;
    private Provider<PushServiceComponent.PushServiceComponentBuilder> pushServiceComponentBuilderProvider;
    private Provider<Application> applicationProvider;
    private Provider<AnalyticsTracker> appSessionProvider;
    private Provider<ScreenRouter> screenRouterProvider;
    private Provider<ConfirmApi> confirmApiProvider;
    private Provider<Gson> gsonProvider;
    private Provider<l2.a_2> collectorProvider;
    private Provider<l2.b_2> interceptorProvider;
    private Provider<ErrorHandler> errorHandlerProvider;
    private Provider<SharedPreferences> sharedPreferencesProvider;
    private Provider<SecureKeyStore> secureKeyStoreProvider;
    private Provider<SecureStorage> secureStorageProvider;
    private Provider<SettingsStore> settingsStoreProvider;
    private Provider<OkHttpClient> okHttpClientProvider;
    private Provider<ApiClient> apiClientProvider;
    private Provider<ApiService> apiServiceProvider;
    private Provider<RequestExecutor> requestExecutorProvider;
    private Provider<m2.e_2> openHelperFactoryProvider;
    private Provider<AppDb> databaseProvider;
    private Provider<Clock> clockProvider;
    private Provider<AndroidResources> androidResourcesProvider;
    private Provider<AuthRepositoryImpl> authRepositoryProvider;
    private Provider<AnalyticsReporter> analyticsProvider;
    private Provider<KeyStorage> keyStorageProvider;
    private Provider<LocalContentSource> localContentSourceProvider;
    private Provider<RemoteContentSource> remoteContentSourceProvider;
    private Provider<ContentRepository> contentRepositoryProvider;
    private Provider<SessionRepositoryImpl> sessionRepositoryProvider;
    private Provider<VisitRepositoryImpl> visitRepositoryProvider;
    private Provider<PaymentServiceImpl> paymentServiceProvider;
    private Provider<Account> accountProvider;
    private Provider<PaymentRepositoryImpl> paymentRepositoryProvider;
    private Provider<PaymentInteractor> paymentInteractorProvider;
    private Provider<PaymentMethodRepositoryImpl> paymentMethodRepositoryProvider;
    private Provider<PaymentMethodInteractor> paymentMethodInteractorProvider;
    private Provider<NavigationHolder> navigationHolderProvider;
    private Provider<ContentInteractor> contentInteractorProvider;
    private Provider<AgreementProviderImpl> agreementProviderProvider;
    private Provider<AgreementStore> agreementStoreProvider;
    private Provider<BinderHolder> binderHolderProvider;
    private Provider<LocationProvider> locationProvider;
    private Provider<CalneVanRepository> calneVanRepositoryProvider;
    private Provider<CalneVanStore> calneVanStoreProvider;
    private Provider<BooleanStore> booleanStoreProvider;
    private Provider<FlagStoreImpl> flagStoreProvider;
    private Provider<DelegatingFlagSource> flagSourceProvider;
    private Provider<ChatPushHandler> chatPushHandlerProvider;
    private Provider<MessagingService> messagingServiceProvider;
    private Provider<PushTokenSender> pushTokenSenderProvider;
    private final AppModule appModule;

    /**
     * Hands out one ActivityComponent per AppActivity instance passed in.
     */
    private final class ActivityComponentBuilder
            implements AppActivitySubcomponent.AppActivitySubcomponentBuilder {
        @Override
        public AppActivitySubcomponent create(AppActivity instance) {
            // A null activity fails here with a NullPointerException, before any component is
            // built.
            Preconditions.checkNotNull(instance);
            return new ActivityComponent(instance);
        }
    }

    private final class PushServiceInjectorFactory implements PushServiceComponent.PushServiceComponentBuilder {
        @Override
        public PushServiceComponent build(FirebasePushService instance) {
            // A null service fails here with a NullPointerException, before any injector is built.
            Preconditions.checkNotNull(instance);
            return new PushServiceInjector(instance);
        }
    }

    /**
     * Per-activity graph. The outer builder provider creates a new builder on every get(), and
     * each create() builds a new ActivityComponent. So every AppActivity instance gets its own set
     * of the providers declared here. App-level scoped bindings are still reached through the
     * outer instance.
     */
    private final class ActivityComponent implements AppActivitySubcomponent {
        private Provider<DetailContentFragmentSubcomponent.Factory> detailContentFragmentSubcomponentFactoryProvider;
        private Provider<BrataTiaFragmentSubcomponent.Factory> brataTiaFragmentSubcomponentFactoryProvider;
        private Provider<PolicyDetailsFragmentSubcomponent.Factory> policyDetailsFragmentSubcomponentFactoryProvider;
        private Provider<FeedbackSubcomponent.Factory> feedbackSubcomponentFactoryProvider;
        private Provider<RalvoNoSubcomponent.Factory> ralvoNoSubcomponentFactoryProvider;
        private Provider<RecoverySubcomponent.Factory> recoverySubcomponentFactoryProvider;
        private Provider<FeedbackThanksSubcomponent.Factory> feedbackThanksSubcomponentFactoryProvider;
        private Provider<FilterSubcomponent.Factory> filterSubcomponentFactoryProvider;
        private Provider<CalreBexCreateFunctionsSubcomponent.Factory> calreBexCreateFunctionsSubcomponentFactoryProvider;
        private Provider<CalreBexCreateSuccessSubcomponent.Factory> calreBexCreateSuccessSubcomponentFactoryProvider;
        private Provider<SmsCodeSubcomponent.Factory> smsCodeSubcomponentFactoryProvider;
        private Provider<JalviMexSubcomponent.Factory> jalviMexSubcomponentFactoryProvider;
        private Provider<SyroTecSubcomponent.Factory> syroTecSubcomponentFactoryProvider;
        private Provider<VisitSubcomponent.Factory> visitSubcomponentFactoryProvider;
        private Provider<VisitsFragmentSubcomponent.Factory> visitsFragmentSubcomponentFactoryProvider;
        private Provider<PoliciesFragmentSubcomponent.Factory> policiesFragmentSubcomponentFactoryProvider;
        private Provider<CalreBexCreateFormSubcomponent.Factory> calreBexCreateFormSubcomponentFactoryProvider;
        private Provider<CalreBexCreateCheckoutSubcomponent.Factory> calreBexCreateCheckoutSubcomponentFactoryProvider;
        private Provider<SurveySubcomponent.Factory> surveySubcomponentFactoryProvider;
        private Provider<GarroRiaFragmentSubcomponent.Factory> garroRiaFragmentSubcomponentFactoryProvider;
        private Provider<GarraLiaFragmentSubcomponent.Factory> garraLiaFragmentSubcomponentFactoryProvider;
        private Provider<MainFragmentSubcomponent.Factory> mainFragmentSubcomponentFactoryProvider;
        private Provider<GuaranteeLettersSubcomponent.Factory> sellaNoSubcomponentFactoryProvider;
        private Provider<InputCodeSubcomponent.Factory> inputCodeSubcomponentFactoryProvider;
        private Provider<GuaranteeLetterDetailsSubcomponent.Factory> alroTraSubcomponentFactoryProvider;
        private Provider<ListContentFragmentSubcomponent.Factory> listContentFragmentSubcomponentFactoryProvider;
        private Provider<PaymentFragmentComponent.Factory> paymentFragmentComponentFactoryProvider;
        private Provider<SurveyListSubcomponent.Factory> surveyListSubcomponentFactoryProvider;
        private Provider<GuaranteeLetterCreateTypeSubcomponent.Factory> calreBexCreateTypeSubcomponentFactoryProvider;
        private Provider<SurveyCompletedSubcomponent.Factory> surveyCompletedSubcomponentFactoryProvider;
        private Provider<PassportSubcomponent.Factory> passportSubcomponentFactoryProvider;
        private Provider<SpecializationSubcomponent.Factory> specializationSubcomponentFactoryProvider;
        private Provider<FiltersSubcomponent.Factory> filtersSubcomponentFactoryProvider;
        private Provider<ProfileEditEmailFragmentSubcomponent.Factory> profileEditEmailFragmentSubcomponentFactoryProvider;
        private Provider<BriroDorFragmentSubcomponent.Factory> briroDorFragmentSubcomponentFactoryProvider;
        private Provider<FaqDetailsSubcomponent.Factory> solreVoSubcomponentFactoryProvider;
        private Provider<FaqSubcomponent.Factory> faqSubcomponentFactoryProvider;
        private Provider<ClinicsListFragmentSubcomponent.Factory> clinicsListFragmentSubcomponentFactoryProvider;
        private Provider<RegistrationSubcomponent.Factory> registrationSubcomponentFactoryProvider;
        private Provider<ChatFragmentSubcomponent.Factory> chatFragmentSubcomponentFactoryProvider;
        private Provider<ReviewAppSubcomponent.Factory> reviewAppSubcomponentFactoryProvider;
        private Provider<ClinicsMapFragmentSubcomponent.Factory> clinicsMapFragmentSubcomponentFactoryProvider;
        private Provider<SplashSubcomponent.Factory> splashSubcomponentFactoryProvider;
        private Provider<ClinicDetailsFragmentSubcomponent.Factory> clinicDetailsFragmentSubcomponentFactoryProvider;
        private Provider<WebViewFragmentSubcomponent.Factory> webViewFragmentSubcomponentFactoryProvider;
        private Provider<BonusFragmentSubcomponent.Factory> bonusFragmentSubcomponentFactoryProvider;
        private Provider<CalneLinFragmentSubcomponent.Factory> calneLinFragmentSubcomponentFactoryProvider;
        private Provider<BonusesFragmentSubcomponent.Factory> bonusesFragmentSubcomponentFactoryProvider;
        private Provider<GenericFragmentSubcomponent.Factory> genericFragmentSubcomponentFactoryProvider;
        private Provider<AgreementFragmentSubcomponent.Factory> agreementFragmentSubcomponentFactoryProvider;
        private Provider<CalreBexAddFileFragmentSubcomponent.Factory> calreBexAddFileFragmentSubcomponentFactoryProvider;
        private Provider<AuthFragmentSubcomponent.Factory> authFragmentSubcomponentFactoryProvider;
        private Provider<MoreFragmentSubcomponent.Factory> moreFragmentSubcomponentFactoryProvider;
        private Provider<BlockingSubcomponent.Factory> blockingSubcomponentFactoryProvider;
        private Provider<SettingsSubcomponent.Factory> settingsSubcomponentFactoryProvider;
        private Provider<ProfileRepositoryImpl> profileRepositoryProvider;
        private Provider<CreateCodeFragmentSubcomponent.Factory> createCodeFragmentSubcomponentFactoryProvider;
        private Provider<ProfileInteractor> profileInteractorProvider;
        private Provider<RegistrationPhoneSubcomponent.Factory> registrationPhoneSubcomponentFactoryProvider;
        /**
         * This field shadows the app-level flagStoreProvider. Inside ActivityComponent, the
         * unqualified name refers to this field, not the outer one.
         */
        private Provider<FlagStoreImpl> flagStoreProvider;
        private Provider<ContactsFragmentSubcomponent.Factory> contactsFragmentSubcomponentFactoryProvider;
        /**
         * This field shadows the app-level flagSourceProvider in the same way. Code in this class
         * that needs the app-level binding has to qualify it with AppComponentImpl.this.
         */
        private Provider<DelegatingFlagSource> flagSourceProvider;
        private Provider<ContentFragmentSubcomponent.Factory> contentFragmentSubcomponentFactoryProvider;
        private Provider<PolicyRepositoryImpl> policyRepositoryProvider;
        private Provider<SecondaryContentFragmentSubcomponent.Factory> secondaryContentFragmentSubcomponentFactoryProvider;
        private Provider<PolicyDataSource> policyDataSourceProvider;
        private Provider<ProfileOptionsFragmentSubcomponent.Factory> profileOptionsFragmentSubcomponentFactoryProvider;
        private Provider<PolicyInteractor> policyInteractorProvider;
        private Provider<AlleRixFragmentSubcomponent.Factory> alleRixFragmentSubcomponentFactoryProvider;
        private Provider<SurveyRepositoryImpl> surveyRepositoryProvider;
        private Provider<PaymentMethodsSubcomponent.Factory> paymentMethodsSubcomponentFactoryProvider;
        private Provider<SurveyInteractor> surveyInteractorProvider;
        private Provider<ProfileFragmentSubcomponent.Factory> profileFragmentSubcomponentFactoryProvider;
        private Provider<ActivityInteractor> activityInteractorProvider;
        private Provider<OnboardingSubcomponent.Factory> onboardingSubcomponentFactoryProvider;
        private Provider<AppActivityViewModel> appActivityViewModelProvider;
        private Provider<EditPaymentMethodsSubcomponent.Factory> editPaymentMethodsSubcomponentFactoryProvider;

        private ActivityComponent(AppActivity arg0) { initProviders(arg0); }

        /**
         * Framework fragments and support fragments are both resolved from the same
         * fragmentFactories() map. The name-keyed map is empty.
         */
        private DispatchingAndroidInjector<Fragment> fragmentInjectorFactory() {
            return DispatchingAndroidInjector_Factory.newInstance(fragmentFactories(), Collections.emptyMap());
        }

        private DispatchingAndroidInjector<androidx.fragment.app.Fragment> supportFragmentInjectorFactory() {
            return DispatchingAndroidInjector_Factory.newInstance(fragmentFactories(), Collections.emptyMap());
        }
    }

    /**
     * Injects FirebasePushService instances. Both dependencies come from scoped app-level
     * providers, so every service instance receives the same handler and the same token sender.
     */
    private final class PushServiceInjector implements PushServiceComponent {
        private PushServiceInjector(FirebasePushService arg0) { }

        /**
         * The handler field is filled from messagingServiceProvider, not chatPushHandlerProvider.
         * This keeps the service on the single shared instance.
         */
        private FirebasePushService injectFirebasePushService(FirebasePushService instance) {
            FirebasePushService_MembersInjector.setPushHandler(instance, messagingServiceProvider.get());
            FirebasePushService_MembersInjector.setPushTokenSender(instance, pushTokenSenderProvider.get());
            return instance;
        }

        @Override
        public void inject(FirebasePushService arg0) {
            injectFirebasePushService(arg0);
        }
    }

    /**
     * Requires only the Application. Every module is created here with its no-arg constructor, so
     * each built component owns fresh module instances.
     */
    private static final class Builder implements AppComponent.AppComponentBuilder {
        private Application application;

        @Override
        public Builder application(Application application) {
            // A null application fails immediately with a NullPointerException, not later in
            // build().
            this.application = Preconditions.checkNotNull(application);
            return this;
        }

        @Override
        public AppComponent build() {
            // Throws IllegalStateException if application(...) was never called.
            Preconditions.checkBuilderRequirement(application, Application.class);
            return new AppComponentImpl(new ChatModule(),
                    new DataModule(),
                    new ProviderModule(),
                    new RouterDependenciesModule(),
                    new ConfigModule(),
                    new SecurityModule(),
                    new AnalyticsModule(),
                    new AppModule(),
                    new StorageModule(),
                    new LocationProviderFactory(),
                    new KeyModule(),
                    new PushModule(),
                    new NetworkModule(),
                    new DatabaseModule(),
                    new ProvidedValueModule(),
                    application);
        }
    }

    private AppComponentImpl(ChatModule chatModule,
                             DataModule dataModule,
                             ProviderModule providerModule,
                             RouterDependenciesModule routerDependenciesModule,
                             ConfigModule configModule,
                             SecurityModule securityModule,
                             AnalyticsModule analyticsModule,
                             AppModule appModule,
                             StorageModule storageModule,
                             LocationProviderFactory locationProviderFactory,
                             KeyModule keyModule,
                             PushModule pushModule,
                             NetworkModule networkModule,
                             DatabaseModule databaseModule,
                             ProvidedValueModule providedValueModule,
                             Application application) {
        // appModule is the only module kept after construction, because createMtProvider needs it
        // on every app injection. The other modules stay reachable only through the factories that
        // captured them during initialize.
        this.appModule = appModule;
        initialize(chatModule, dataModule, providerModule, routerDependenciesModule, configModule, securityModule,
                analyticsModule, appModule, storageModule, locationProviderFactory, keyModule, pushModule,
                networkModule, databaseModule, providedValueModule, application);
    }

    /**
     * The only way to obtain this component. The constructor is private.
     */
    public static AppComponent.AppComponentBuilder builder() {
        return new Builder();
    }

    /**
     * Builds a new activator on each call. Its tracker comes from the scoped appSessionProvider,
     * so all activators share one tracker.
     */
    private MetricsActivator createMtProvider() {
        return MetricsActivatorFactory.provideActivator(appModule, appSessionProvider.get());
    }

    /**
     * The second, name-keyed map is always empty, so lookup goes only by class through
     * injectorMap. Each call builds a fresh injector.
     */
    private DispatchingAndroidInjector<Activity> activityInjector() {
        return DispatchingAndroidInjector_Factory.newInstance(injectorMap(), Collections.emptyMap());
    }

    private DispatchingAndroidInjector<BroadcastReceiver> receiverInjector() {
        return DispatchingAndroidInjector_Factory.newInstance(injectorMap(), Collections.emptyMap());
    }

    private DispatchingAndroidInjector<ContentProvider> providerInjector() {
        return DispatchingAndroidInjector_Factory.newInstance(injectorMap(), Collections.emptyMap());
    }

    private DispatchingAndroidInjector<Fragment> fragmentInjector() {
        return DispatchingAndroidInjector_Factory.newInstance(injectorMap(), Collections.emptyMap());
    }

    private DispatchingAndroidInjector<androidx.fragment.app.Fragment> supportFragmentInjector() {
        return DispatchingAndroidInjector_Factory.newInstance(injectorMap(), Collections.emptyMap());
    }

    private DispatchingAndroidInjector<Service> serviceInjector() {
        return DispatchingAndroidInjector_Factory.newInstance(injectorMap(), Collections.emptyMap());
    }

    /**
     * Shared class-keyed map behind all six app-level dispatching injectors. Only AppActivity and
     * FirebasePushService have entries. Any other activity, service, receiver, content provider or
     * fragment dispatched through these injectors finds no factory, and dagger.android rejects the
     * injection. A new map is built on each call.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectorMap() {
        // The 2 is the expected size and matches the two put calls, so update both together. The
        // raw Provider casts are unchecked. Each value must be an AndroidInjector.Factory for its
        // key class, or dispatch fails at run time.
        return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(2)
                .put(AppActivity.class, (Provider) appActivitySubcomponentBuilderProvider)
                .put(FirebasePushService.class, (Provider) pushServiceComponentBuilderProvider)
                .build();
    }

    /**
     * Each factory below is handed Provider fields, not values, so every field a line passes must
     * already be assigned above it. A field still null at that point would be captured as null.
     * Keep dependencies above their users when reordering or adding bindings. The unchecked
     * warning covers the raw Provider cast for the messaging service.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ChatModule chatModule,
                            final DataModule dataModule,
                            final ProviderModule providerModule,
                            final RouterDependenciesModule routerDependenciesModule,
                            final ConfigModule configModule,
                            final SecurityModule securityModule,
                            final AnalyticsModule analyticsModule,
                            final AppModule appModuleParam,
                            final StorageModule storageModule,
                            final LocationProviderFactory locationProviderFactory,
                            final KeyModule keyModule,
                            final PushModule pushModule,
                            final NetworkModule networkModule,
                            final DatabaseModule databaseModule,
                            final ProvidedValueModule providedValueModule,
                            final Application applicationParam) {
        // Returns a new builder on each get(). Builders carry no state, so sharing one would also
        // work, but a per-call builder keeps components independent.
        this.appActivitySubcomponentBuilderProvider = new Provider<AppActivitySubcomponent.AppActivitySubcomponentBuilder>() {
            @Override
            public AppActivitySubcomponent.AppActivitySubcomponentBuilder get() {
                return new ActivityComponentBuilder();
            }
        };
        this.pushServiceComponentBuilderProvider = new Provider<PushServiceComponent.PushServiceComponentBuilder>() {
            @Override
            public PushServiceComponent.PushServiceComponentBuilder get() {
                return new PushServiceInjectorFactory();
            }
        };
        // Wraps the builder's application. The builder has already rejected null, so this binding
        // always has a value.
        this.applicationProvider = InstanceFactory.create(applicationParam);
        // Scoped, so the analytics binding and the metrics activator share this one tracker.
        this.appSessionProvider = DoubleCheck.provider(AnalyticsTrackerFactory.create(analyticsModule, applicationProvider));
        this.screenRouterProvider = DoubleCheck.provider(RouterFallbackFactory.create(routerDependenciesModule));
        this.confirmApiProvider = ConfirmApiFactory.create(configModule);
        this.gsonProvider = DoubleCheck.provider(GsonFactory.create(networkModule));
        // collectorProvider must be assigned before the next line, which captures it.
        this.collectorProvider = DoubleCheck.provider(AuthComponentFactory.create(networkModule, applicationProvider));
        this.interceptorProvider = DoubleCheck.provider(SessionComponentFactory.create(networkModule, applicationProvider, collectorProvider));
        this.errorHandlerProvider = DoubleCheck.provider(StorageComponentFactory.create(networkModule, applicationProvider));
        // These four lines form a chain: shared preferences, then the key store, then secure
        // storage, then settings. Each link is scoped, so settings and secure storage sit on one
        // key store instance. The order of these lines follows that chain.
        this.sharedPreferencesProvider = DoubleCheck.provider(SharedPreferencesFactory.create(securityModule, applicationProvider));
        this.secureKeyStoreProvider = DoubleCheck.provider(PreferencesFactory.create(securityModule, sharedPreferencesProvider));
        this.secureStorageProvider = DoubleCheck.provider(StorageFactory.create(securityModule, secureKeyStoreProvider));
        this.settingsStoreProvider = DoubleCheck.provider(SettingsFactory.create(securityModule, sharedPreferencesProvider, secureStorageProvider));
        // Needs the interceptor, the error handler and settings, so it must stay after all three.
        // It is scoped, so every network client built from here shares one HTTP client and its
        // connection pool.
        this.okHttpClientProvider = DoubleCheck.provider(OkHttpClientFactory.create(networkModule, interceptorProvider, errorHandlerProvider, settingsStoreProvider));
        // Gson and the HTTP client are both scoped, so the API client is built once from those
        // shared instances.
        this.apiClientProvider = DoubleCheck.provider(RetrofitFactory.create(networkModule, gsonProvider, okHttpClientProvider));
        this.apiServiceProvider = DoubleCheck.provider(ApiServiceFactory.create(networkModule, apiClientProvider));
        this.requestExecutorProvider = DoubleCheck.provider(RepositoryFactory.create(networkModule, apiServiceProvider, settingsStoreProvider, gsonProvider));
        // Reuses the same scoped key store as settings. The database opened on the next line
        // depends on this binding, so it must come first.
        this.openHelperFactoryProvider = DoubleCheck.provider(PassphraseFactory.create(databaseModule, secureKeyStoreProvider));
        // Scoped, so every repository below shares one database instance.
        this.databaseProvider = DoubleCheck.provider(AppDatabaseFactory.create(databaseModule, applicationProvider, openHelperFactoryProvider));
        this.clockProvider = DoubleCheck.provider(ClockFactory.create(pushModule));
        this.androidResourcesProvider = AndroidResourcesFactory.create(applicationProvider);
        // Unscoped, so each get() creates a new AuthRepositoryImpl. Its dependencies are mostly
        // scoped and therefore shared between those instances.
        this.authRepositoryProvider = AuthRepositoryImplFactory.create(requestExecutorProvider, apiServiceProvider, databaseProvider, TokenMapperFactory.create(), settingsStoreProvider, clockProvider, androidResourcesProvider, TokenStoreFactory.create());
        this.analyticsProvider = AnalyticsFactory.create(analyticsModule, appSessionProvider);
        this.keyStorageProvider = DoubleCheck.provider(KeyFactory.create(keyModule));
        this.localContentSourceProvider = DoubleCheck.provider(LocalContentSourceFactory.create(providerModule, applicationProvider, TokenStoreFactory.create(), analyticsProvider, keyStorageProvider));
        this.remoteContentSourceProvider = DoubleCheck.provider(RemoteContentSourceFactory.create(providerModule, apiServiceProvider, requestExecutorProvider, TokenStoreFactory.create()));
        this.contentRepositoryProvider = DoubleCheck.provider(ContentRepositoryFactory.create(dataModule, localContentSourceProvider, remoteContentSourceProvider));
        // Unscoped, and built from the unscoped auth repository, so each get() also creates a new
        // auth repository.
        this.sessionRepositoryProvider = SessionRepositoryFactory.create(authRepositoryProvider, contentRepositoryProvider, settingsStoreProvider, secureStorageProvider);
        // Unscoped. The mapper factories are created inline, and VisitPayDocMapperFactory.create()
        // is called again for the payment repository.
        this.visitRepositoryProvider = VisitFactory.create(apiServiceProvider, databaseProvider, requestExecutorProvider, VisitDtoEntityMapperFactory.create(), EntityDomainMapperFactory.create(), VisitPayDocMapperFactory.create(), RenvaVoMapperFactory.create(), VisitEntityDomainMapperFactory.create(), YandexPayDocMapperFactory.create(), SyncStatusMapperFactory.create());
        this.paymentServiceProvider = PaymentServiceFactory.create(visitRepositoryProvider, settingsStoreProvider);
        this.accountProvider = DoubleCheck.provider(AccountFactory.create(storageModule));
        this.paymentRepositoryProvider = PaymentRepositoryImplFactory.create(apiServiceProvider, databaseProvider, requestExecutorProvider, VisitPayDocMapperFactory.create(), YandexPayDocMapperFactory.create());
        this.paymentInteractorProvider = PaymentInteractorFactory.create(paymentRepositoryProvider, settingsStoreProvider);
        this.paymentMethodRepositoryProvider = PaymentMethodRepositoryImplFactory.create(databaseProvider, apiServiceProvider, requestExecutorProvider, DtoEntityMapperProvider.create(), EntityDomainMapperProvider.create());
        this.paymentMethodInteractorProvider = PaymentMethodInteractorFactory.create(paymentMethodRepositoryProvider);
        this.navigationHolderProvider = DoubleCheck.provider(RouterHolderFactory.create(routerDependenciesModule));
        this.contentInteractorProvider = DoubleCheck.provider(ContentInteractorFactory.create(dataModule, contentRepositoryProvider));
        this.agreementProviderProvider = AgreementProviderFactory.create(AgreementMapperProviderFactory.create(), requestExecutorProvider, apiServiceProvider);
        this.agreementStoreProvider = AgreementStoreFactory.create(agreementProviderProvider, settingsStoreProvider);
        this.binderHolderProvider = BinderHolderFactory.create(applicationProvider);
        this.locationProvider = DoubleCheck.provider(LocationFactory.create(locationProviderFactory, applicationProvider, confirmApiProvider));
        this.calneVanRepositoryProvider = CalneVanRepositoryFactory.create(PolicyMapperFactory.create(), requestExecutorProvider, apiServiceProvider);
        this.calneVanStoreProvider = CalneVanStoreFactory.create(calneVanRepositoryProvider, settingsStoreProvider);
        // Scoped, so chat and every other user of this store see one shared instance.
        this.booleanStoreProvider = DoubleCheck.provider(ChatProvideFactory.create(chatModule, BooleanStoreFactory.create()));
        // The flag store and flag source are unscoped. Each get() returns a new object over the
        // shared database.
        this.flagStoreProvider = FlagStoreFactory.create(databaseProvider);
        this.flagSourceProvider = DelegatingFlagSourceFactory.create(flagStoreProvider);
        // Needs the session, boolean store, flag source and payment service fields, so it must
        // stay after all four.
        this.chatPushHandlerProvider = ServiceFactory.create(applicationProvider, sessionRepositoryProvider, booleanStoreProvider, flagSourceProvider, paymentServiceProvider);
        // ChatPushHandler must be assignable to MessagingService. The raw cast is unchecked, so a
        // mismatch only shows up as a ClassCastException when the handler is used. Wrapping makes
        // this the single shared handler. chatPushHandlerProvider itself is unscoped, so calling
        // get() on it directly would build a separate handler.
        this.messagingServiceProvider = DoubleCheck.provider((Provider) chatPushHandlerProvider);
        // Scoped, so the push token sender is one instance shared by every push service injection.
        this.pushTokenSenderProvider = DoubleCheck.provider(ProvidedValueFactory.create(providedValueModule));
    }

    /**
     * Fills the application's dagger.android injector fields, then sets the metrics logger. It
     * differs from injectDelegate only in that last step.
     */
    private App injectApp(App instance) {
        DaggerApplication_MembersInjector.injectActivityInjector(instance, activityInjector());
        DaggerApplication_MembersInjector.injectBroadcastReceiverInjector(instance, receiverInjector());
        DaggerApplication_MembersInjector.injectFragmentInjector(instance, fragmentInjector());
        DaggerApplication_MembersInjector.injectServiceInjector(instance, serviceInjector());
        DaggerApplication_MembersInjector.injectContentProviderInjector(instance, providerInjector());
        // Marks the application as injected. The injector fields are set first, so anything that
        // checks this flag finds them already assigned.
        DaggerApplication_MembersInjector.injectSetInjected(instance);
        // Fully qualified because this is the support-library members injector. The imported one
        // handles the base dagger.android fields.
        dagger.android.support.DaggerApplication_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjector());
        // A new activator is created on each injection, but it shares the scoped analytics
        // tracker.
        AppAccessor.setLogger(instance, createMtProvider());
        return instance;
    }

    /**
     * Same field injection as injectApp, without the metrics logger. Use this path for a plain
     * DaggerApplication.
     */
    private DaggerApplication injectDelegate(DaggerApplication instance) {
        DaggerApplication_MembersInjector.injectActivityInjector(instance, activityInjector());
        DaggerApplication_MembersInjector.injectBroadcastReceiverInjector(instance, receiverInjector());
        DaggerApplication_MembersInjector.injectFragmentInjector(instance, fragmentInjector());
        DaggerApplication_MembersInjector.injectServiceInjector(instance, serviceInjector());
        DaggerApplication_MembersInjector.injectContentProviderInjector(instance, providerInjector());
        DaggerApplication_MembersInjector.injectSetInjected(instance);
        dagger.android.support.DaggerApplication_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjector());
        return instance;
    }

    /**
     * A DaggerApplication injected through this method does not get the metrics logger set.
     */
    @Override
    public void inject(DaggerApplication delegate) {
        injectDelegate(delegate);
    }

    /**
     * Full application injection, including the metrics logger.
     */
    @Override
    public void injectApplication(App app) {
        injectApp(app);
    }
}
