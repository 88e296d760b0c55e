package app.di;
import android.app.Application;
import android.content.SharedPreferences;
import androidx.lifecycle.ViewModel;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import java.util.Map;
import javax.inject.Provider;

import analytics.AnalyticsModule;
import app.analytics.AnalyticsTracker;
import application.AppModule;
import api.error.TokenRefreshHandler;
import basenavigation.BaseNavigationFragment_MembersInjector;
import callback.CallbackFragment;
import chat.ChatModule;
import confirm.ConfirmApi;
import confirm.ConfirmModule;
import createletter.GuaranteeLetterCreateTypeViewModel;
import createletter.GuaranteeLetterCreateTypeViewModel_Factory;
import createletterscreen.CalreBexCreateTypeScreen;
import faq.FaqViewModel;
import faq.FaqViewModel_Factory;
import app.data.faq.FaqRepositoryImpl;
import faqdata.FaqRepositoryImpl_Factory;
import solrevo.SolreVoViewModel;
import solrevo.SolreVoViewModel_Factory;
import faqdetailsmodule.SolreVoModule;
import app.faq4.SolreVoScreen;
import faqinteractor.FaqInteractor;
import faqinteractor.FaqInteractor_Factory;
import faqmodule.FaqDtoMapperFactory;
import faqmodule.FaqEntityMapperFactory;
import faqmodule.FaqModule;
import feedbackmodule.FeedbackModule;
import sellano.CreateRequestDomainMapperProvider;
import sellano.CalreBexDomainMapperProvider;
import sellano.CalreBexDtoMapperProvider;
import sellano.CalreBexFileDomainMapperProvider;
import sellano.CalreBexFileDtoMapperProvider;
import sellano.SellaNoModule;
import sellano.MedicalFunctionDomainMapperProvider;
import sellano.RequestDomainMapperProvider;
import sellano.RequestDtoMapperProvider;
import sellano.SymptomsDomainMapperProvider;
import sellano.SymptomsDraftDomainMapperProvider;
import sellano.SymptomsDtoMapperProvider;
import injection.AboutAppFragmentSubcomponent;
import injection.ActivityModule;
import app.injection.AppActivitySubcomponent;
import app.injection.AuthFragmentSubcomponent;
import injection.CallbackFragmentSubcomponent;
import app.injection.ClinicDtoToEntityMapperFactory;
import app.injection.ClinicToDomainMapperFactory;
import injection.ClinicsFragmentSubcomponent;
import injection.DoctorsFragmentSubcomponent;
import injection.DocumentsFragmentSubcomponent;
import injection.FaqDetailsFragmentSubcomponent;
import injection.FaqFragmentSubcomponent;
import injection.FeedbackFragmentSubcomponent;
import injection.FeedbackSentFragmentSubcomponent;
import app.injection.FragmentRouterFactory;
import injection.GuaranteeLetterCreateTypeFragmentSubcomponent;
import injection.GuaranteeLetterDetailsFragmentSubcomponent;
import injection.GuaranteeLettersFragmentSubcomponent;
import app.injection.MainFragmentSubcomponent;
import injection.MedicalCardFragmentSubcomponent;
import app.injection.GarroRiaEntityToDomainMapperFactory;
import app.injection.CalneLinFragmentSubcomponent;
import injection.NotificationsFragmentSubcomponent;
import injection.PolicyFragmentSubcomponent;
import app.injection.ProfileFragmentSubcomponent;
import app.injection.RouterDependenciesModule;
import app.injection.ScreenParamsFactory;
import injection.ScreensModule;
import injection.ServicesFragmentSubcomponent;
import app.injection.ViewModelFactory;
import injection.VisitFragmentSubcomponent;
import app.injection.BriroDorFragmentSubcomponent;
import app.injection.WebViewFragmentSubcomponent;
import injection.WelcomeFragmentSubcomponent;
import interactors.GuaranteeLettersInteractor;
import interactors.GuaranteeLettersInteractor_Factory;
import lettercreatemodule.CalreBexCreateTypeModule;
import letterdetails.AlroTraViewModel;
import letterdetails.AlroTraViewModel_Factory;
import letterdetailsmodule.AlroTraModule;
import letterrepository.GuaranteeLettersRepositoryImpl;
import letterrepository.GuaranteeLettersRepositoryImpl_Factory;
import letters.GuaranteeLettersViewModel;
import letters.GuaranteeLettersViewModel_Factory;
import map.MapFragmentSubcomponent;
import mapping.DateMapperFactory;
import medicalrepository.MedicalRepositoryImpl;
import medicalrepository.MedicalRepositoryImpl_Factory;
import messaging.MessagingModule;
import messaging.MessagingService;
import messaging.PushServiceComponent;
import analytics.AppMetricaTracker;
import modules.CoreModule;
import modules.UtilsModule;
import navigation.FragmentRouter;
import navigation2.NavigatorHolder;
import navigation2.ScreenNavigator;
import nonauth.NonAuthUserViewModel;
import nonauth.NonAuthUserViewModel_Factory;
import nonauthmodule.CalneLinModule;
import calnelin.CalneLinScreen;
import okhttp3.OkHttpClient;
import providers.ProvidersModule;
import pushinjection.FirebasePushService_MembersInjector;
import pushtoken.PushTokenSender;
import ru.brabetix.app.presentation.activity.AppActivity;
import ru.brabetix.app.presentation.activity.AppActivityViewModel;
import ru.brabetix.app.presentation.core.BaseFragmentInjector;
import ru.brabetix.app.presentation.faq.FaqFragment;
import ru.brabetix.app.presentation.solrevo.SolreVoFragment;
import ru.brabetix.app.presentation.feedback.FeedbackFragment;
import ru.brabetix.app.presentation.guaranteelettercreatetype.CalreBexCreateTypeFragment;
import ru.brabetix.app.presentation.alrotra.AlroTraFragment;
import ru.brabetix.app.presentation.sellano.SellaNoFragment;
import ru.brabetix.app.presentation.calnelin.CalneLinFragment;
import ru.brabetix.app.presentation.visit.VisitFragment;
import ru.brabetix.app.presentation.brirodor.BriroDorFragment;
import ru.brabetix.core.push.google.FirebasePushService;
import app.security.prefs.SecureKeyStore;
import app.security.prefs.SecurityModule;
import app.security.prefs.SettingsStore;
import services.ServicesModule;
import storage.StorageModule;
import support.SupportModule;
import app.sync.SyncStatusSource;
import telemetry.CollectorInterceptor;
import telemetry.CollectorSettings;
import visit.VisitViewModel;
import visit.VisitViewModel_Factory;
import visitinteractor.VisitsInteractor;
import visitinteractor.VisitsInteractor_Factory;
import visitmapping.VisitMapperFactory;
import visitmodule.VisitModule;
import visits.VisitsRepositoryImpl;
import visits.VisitsRepositoryImpl_Factory;
import visit.VisitScreen;
import brirodor.BriroDorViewModel;
import brirodor.BriroDorViewModel_Factory;
import visitspagermodule.BriroDorModule;

// Dagger-generated application component: builds the push service, activity and fragment subcomponents.
public final class AppComponentImpl implements AppComponent {
    private Provider<SyncStatusSource> syncStatusSourceProvider;
    private Provider<AppActivitySubcomponent.AppActivitySubcomponentBuilder> activityBuilderProvider;
    private Provider<PushServiceComponent.PushServiceComponentBuilder> pushServiceComponentBuilderProvider;
    private Provider<Application> applicationProvider;
    private Provider<AnalyticsTracker> analyticsTrackerProvider;
    private Provider<NavigatorHolder> navigatorHolderProvider;
    private Provider<ConfirmApi> confirmApiProvider;
    private Provider<CollectorSettings> collectorSettingsProvider;
    private Provider<CollectorInterceptor> collectorInterceptorProvider;
    private Provider<SharedPreferences> sharedPreferencesProvider;
    private Provider<SecureKeyStore> secureKeyStoreProvider;
    private Provider<SettingsStore> settingsStoreProvider;
    private Provider<OkHttpClient> okHttpClientProvider;
    private Provider<AppMetricaTracker> appMetricaTrackerProvider;
    private Provider<TokenRefreshHandler> tokenRefreshHandlerProvider;
    private final AppModule appModule;

    /**
     * Injects a FirebasePushService from app-level providers. It holds no state of its own, so one
     * instance can inject any number of services.
     */
    private final class PushServiceInjector implements PushServiceComponent {
        /**
         * The service argument is not stored. It is needed only to satisfy the builder's create
         * signature, whose null check is done in the factory.
         */
        private PushServiceInjector(FirebasePushService service) {}

        private FirebasePushService injectFirebasePushService(FirebasePushService service) {
            // Both dependencies are fetched with get() on every inject call. Whether the service
            // shares instances with the rest of the app depends on how these providers are scoped,
            // not on this class.
            FirebasePushService_MembersInjector.injectPushHandler(service, (MessagingService) AppComponentImpl.messagingServiceProvider(AppComponentImpl.this).get());
            FirebasePushService_MembersInjector.injectPushTokenSender(service, (PushTokenSender) AppComponentImpl.pushTokenSenderProvider(AppComponentImpl.this).get());
            return service;
        }

        @Override
        public void inject(FirebasePushService service) {
            injectFirebasePushService(service);
        }
    }

    private final class PushServiceInjectorFactory implements PushServiceComponent.PushServiceComponentBuilder {
        @Override
        public PushServiceComponent create(FirebasePushService service) {
            // Throws NullPointerException on null, so no push subcomponent is created without a
            // service.
            Preconditions.checkNotNull(service);
            return new PushServiceInjector(service);
        }
    }

    private final class ActivityComponentBuilder implements AppActivitySubcomponent.AppActivitySubcomponentBuilder {
        @Override
        public AppActivitySubcomponent create(AppActivity activity) {
            // Throws NullPointerException on a null activity before any activity-level providers
            // are built.
            Preconditions.checkNotNull(activity);
            return new ActivityComponent(activity);
        }
    }

    /**
     * Application is the only required input; every module is constructed here rather than
     * supplied by the caller.
     */
    private static final class Builder implements AppComponent.AppComponentBuilder {
        private Application application;

        @Override
        public Builder application(Application application) {
            // A null application fails at once here rather than later in build().
            this.application = Preconditions.checkNotNull(application);
            return this;
        }

        @Override
        public AppComponent build() {
            // Throws IllegalStateException when application(...) was never called, so no component
            // exists without an Application.
            Preconditions.checkBuilderRequirement(application, Application.class);
            // Every build() call creates new module instances. Two components built from one
            // builder share the Application but no module objects.
            return new AppComponentImpl(new ChatModule(), new CoreModule(), new UtilsModule(), new RouterDependenciesModule(), new ConfirmModule(), new SecurityModule(),
                    new AnalyticsModule(), new AppModule(), new ServicesModule(), new StorageModule(), new SupportModule(), new MessagingModule(), new ScreensModule(),
                    new ActivityModule(), new ProvidersModule(), application);
        }
    }

    /**
     * One instance per AppActivity. The fragment subcomponents are inner classes, so they reach
     * activity-level and app-level providers through ActivityComponent.this and
     * AppComponentImpl.this.
     */
    private final class ActivityComponent implements AppActivitySubcomponent {
        private Provider<NotificationsFragmentSubcomponent.Factory> notificationsFactoryProvider;
        private Provider<MapFragmentSubcomponent.Factory> mapFactoryProvider;
        private Provider<FeedbackSentFragmentSubcomponent.Factory> feedbackSentFactoryProvider;
        private Provider<MedicalCardFragmentSubcomponent.Factory> medicalCardFactoryProvider;
        private Provider<ClinicsFragmentSubcomponent.Factory> clinicsFactoryProvider;
        private Provider<WebViewFragmentSubcomponent.Factory> webViewFactoryProvider;
        private Provider<CallbackFragmentSubcomponent.Factory> callbackFactoryProvider;
        private Provider<PolicyFragmentSubcomponent.Factory> policyFactoryProvider;
        private Provider<ServicesFragmentSubcomponent.Factory> servicesFactoryProvider;
        private Provider<WelcomeFragmentSubcomponent.Factory> welcomeFactoryProvider;
        private Provider<DoctorsFragmentSubcomponent.Factory> doctorsFactoryProvider;
        private Provider<DocumentsFragmentSubcomponent.Factory> documentsFactoryProvider;
        private Provider<ProfileFragmentSubcomponent.Factory> profileFactoryProvider;
        private Provider<AuthFragmentSubcomponent.Factory> authFactoryProvider;
        private Provider<AboutAppFragmentSubcomponent.Factory> aboutAppFactoryProvider;
        private Provider<MainFragmentSubcomponent.Factory> mainFactoryProvider;
        private Provider<AppActivityViewModel> appActivityViewModelProvider;

        private final class FeedbackFragmentSubcomponentFactory implements FeedbackFragmentSubcomponent.Factory {
            @Override
            public FeedbackFragmentSubcomponent create(FeedbackFragment fragment) {
                // Rejects a null fragment with NullPointerException before any module is built.
                Preconditions.checkNotNull(fragment);
                // Each created fragment subcomponent gets its own FeedbackModule instance.
                return new FeedbackFragmentSubcomponentImpl(new FeedbackModule(), fragment);
            }
        }

        private final class CallbackFragmentSubcomponentImpl implements CallbackFragmentSubcomponent {
            /**
             * The fragment argument is not kept, because injection needs no fragment-bound
             * providers.
             */
            private CallbackFragmentSubcomponentImpl(CallbackFragment fragment) {}

            private CallbackFragment injectCallbackFragment(CallbackFragment fragment) {
                // Sets the activity component's dispatching injector on the fragment.
                // dagger.android uses this field to inject fragments nested under this one.
                DaggerFragment_MembersInjector.injectAndroidInjector(fragment, ActivityComponent.dispatchingAndroidInjector(ActivityComponent.this));
                // Unlike the other fragments here, CallbackFragment gets no view model factory,
                // only a ScreenNavigator taken with get() at injection time.
                BaseNavigationFragment_MembersInjector.injectScreenNavigator(fragment, (ScreenNavigator) AppComponentImpl.screenNavigatorProvider(AppComponentImpl.this).get());
                return fragment;
            }

            @Override
            public void inject(CallbackFragment fragment) {
                injectCallbackFragment(fragment);
            }
        }

        private final class CalreBexCreateTypeFragmentSubcomponentImpl implements GuaranteeLetterCreateTypeFragmentSubcomponent {
            /**
             * These fields stay null until initialize runs. Only initialize assigns them, and the
             * map is read only after that.
             */
            private Provider<CalreBexCreateTypeFragment> fragmentProvider;
            private Provider<FragmentRouter> fragmentRouterProvider;
            private Provider<CalreBexCreateTypeScreen.Params> paramsProvider;
            private Provider<GuaranteeLetterCreateTypeViewModel> viewModelProvider;

            /**
             * initialize runs from the constructor, so every provider field is set before the
             * factory hands the subcomponent out.
             */
            private CalreBexCreateTypeFragmentSubcomponentImpl(CalreBexCreateTypeModule module, CalreBexCreateTypeFragment fragment) {
                initialize(module, fragment);
            }

            /**
             * The map holds two entries, the activity's view model and this screen's, and the size
             * 2 given to newMapBuilder matches the two put calls. A view model class requested
             * from the resulting ViewModelFactory that is not a key here has no provider in the
             * map.
             */
            private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
                return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2)
                        .put(AppActivityViewModel.class, ActivityComponent.appActivityViewModelProvider(ActivityComponent.this)).put(GuaranteeLetterCreateTypeViewModel.class, viewModelProvider).build();
            }

            /**
             * Builds a new map and a new factory on every call; injection calls it once per
             * fragment.
             */
            private ViewModelFactory viewModelFactory() {
                return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
            }

            private void initialize(CalreBexCreateTypeModule module, CalreBexCreateTypeFragment fragment) {
                // fragmentProvider is assigned inside the argument list. Java evaluates arguments
                // before the call, so the field is set before FragmentRouterFactory.create runs
                // and before the next line reads it.
                fragmentRouterProvider = FragmentRouterFactory.create(module, fragmentProvider = InstanceFactory.create(fragment), AppComponentImpl.appRouterProvider(AppComponentImpl.this));
                // Reads fragmentProvider set on the line above; placed before it, this would
                // receive null.
                paramsProvider = ScreenParamsFactory.create(module, fragmentProvider);
                // Assigned last because it takes fragmentRouterProvider and paramsProvider.
                // appRouterProvider goes both to FragmentRouterFactory above and directly to the
                // view model.
                viewModelProvider = GuaranteeLetterCreateTypeViewModel_Factory.create(fragmentRouterProvider, AppComponentImpl.appRouterProvider(AppComponentImpl.this), AppComponentImpl.errorHandlerProvider(AppComponentImpl.this), AppComponentImpl.resourceManagerProvider(AppComponentImpl.this), ActivityComponent.activityRouterProvider(ActivityComponent.this), ActivityComponent.dialogManagerProvider(ActivityComponent.this), paramsProvider,
                        AppComponentImpl.analyticsProvider(AppComponentImpl.this));
            }

            private CalreBexCreateTypeFragment injectCalreBexCreateTypeFragment(CalreBexCreateTypeFragment fragment) {
                DaggerFragment_MembersInjector.injectAndroidInjector(fragment, ActivityComponent.dispatchingAndroidInjector(ActivityComponent.this));
                // Each injection gets its own ViewModelFactory, but it wraps the viewModelProvider
                // created once in initialize for this subcomponent.
                BaseFragmentInjector.injectViewModelFactory(fragment, viewModelFactory());
                return fragment;
            }

            @Override
            public void inject(CalreBexCreateTypeFragment fragment) {
                injectCalreBexCreateTypeFragment(fragment);
            }
        }

        private final class CalreBexCreateTypeFragmentSubcomponentFactory implements GuaranteeLetterCreateTypeFragmentSubcomponent.Factory {
            @Override
            public GuaranteeLetterCreateTypeFragmentSubcomponent create(CalreBexCreateTypeFragment fragment) {
                // Rejects a null fragment; InstanceFactory.create inside initialize also requires
                // a non-null instance.
                Preconditions.checkNotNull(fragment);
                // A new module per call, so two fragments of this type never share a module or
                // provider chain.
                return new CalreBexCreateTypeFragmentSubcomponentImpl(new CalreBexCreateTypeModule(), fragment);
            }
        }

        private final class AlroTraFragmentSubcomponentImpl implements GuaranteeLetterDetailsFragmentSubcomponent {
            private Provider<AlroTraFragment> fragmentProvider;
            private Provider<FragmentRouter> fragmentRouterProvider;
            private Provider<GuaranteeLettersRepositoryImpl> sellaNoRepositoryProvider;
            private Provider<MedicalRepositoryImpl> medicalRepositoryProvider;
            private Provider<GuaranteeLettersInteractor> sellaNoInteractorProvider;
            private Provider<AlroTraViewModel> viewModelProvider;

            /**
             * Provider fields are filled in initialize, in dependency order, before inject can be
             * called.
             */
            private AlroTraFragmentSubcomponentImpl(AlroTraModule module, AlroTraFragment fragment) {
                initialize(module, fragment);
            }

            private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
                return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2)
                        .put(AppActivityViewModel.class, ActivityComponent.appActivityViewModelProvider(ActivityComponent.this)).put(AlroTraViewModel.class, viewModelProvider).build();
            }

            private ViewModelFactory viewModelFactory() {
                return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
            }

            private void initialize(AlroTraModule module, AlroTraFragment fragment) {
                fragmentRouterProvider = FragmentRouterFactory.create(module, fragmentProvider = InstanceFactory.create(fragment), AppComponentImpl.appRouterProvider(AppComponentImpl.this));
                // The mapper factories take no arguments and are created fresh here. The API
                // service, database and dispatchers come from the app component. The same chain
                // appears in SellaNoFragmentSubcomponentImpl, so a change to the
                // repository's constructor needs editing in both places.
                sellaNoRepositoryProvider = GuaranteeLettersRepositoryImpl_Factory.create(AppComponentImpl.apiServiceProvider(AppComponentImpl.this), AppComponentImpl.databaseProvider(AppComponentImpl.this), AppComponentImpl.dispatchersProvider(AppComponentImpl.this), RequestDomainMapperProvider.create(), RequestDtoMapperProvider.create(), CalreBexFileDomainMapperProvider.create(),
                        CalreBexFileDtoMapperProvider.create(), SymptomsDraftDomainMapperProvider.create(), SymptomsDtoMapperProvider.create(), CalreBexDomainMapperProvider.create(), CalreBexDtoMapperProvider.create(), CreateRequestDomainMapperProvider.create(), SymptomsDomainMapperProvider.create(), DateMapperFactory.create());
                // The medical repository is built separately for each letters subcomponent
                // instance; nothing in this class caches it between fragments.
                medicalRepositoryProvider = MedicalRepositoryImpl_Factory.create(AppComponentImpl.apiServiceProvider(AppComponentImpl.this), AppComponentImpl.databaseProvider(AppComponentImpl.this), AppComponentImpl.dispatchersProvider(AppComponentImpl.this), ClinicDtoToEntityMapperFactory.create(), ClinicToDomainMapperFactory.create(), GarroRiaEntityToDomainMapperFactory.create(),
                        MedicalFunctionDomainMapperProvider.create());
                // The raw Provider casts turn off the generic check, so the compiler no longer
                // confirms that GuaranteeLettersRepositoryImpl and MedicalRepositoryImpl fit the
                // parameter types GuaranteeLettersInteractor_Factory.create declares. Both classes
                // must stay assignable to those types. Otherwise the mismatch shows up as a
                // ClassCastException only when the interactor is built or used, not when this file
                // compiles.
                sellaNoInteractorProvider = GuaranteeLettersInteractor_Factory.create((Provider) sellaNoRepositoryProvider, ActivityComponent.currentUserProvider(ActivityComponent.this), (Provider) medicalRepositoryProvider);
                // Arguments are matched by position to the view model factory, and the raw-cast
                // interactor provider would compile in any Provider slot. Any move must follow the
                // factory's parameter order exactly. This line runs last because it reads
                // fragmentRouterProvider and sellaNoInteractorProvider; a field not yet
                // assigned would be passed in as null.
                viewModelProvider = AlroTraViewModel_Factory.create(fragmentRouterProvider, AppComponentImpl.appRouterProvider(AppComponentImpl.this), AppComponentImpl.errorHandlerProvider(AppComponentImpl.this), AppComponentImpl.resourceManagerProvider(AppComponentImpl.this), ActivityComponent.activityRouterProvider(ActivityComponent.this), (Provider) sellaNoInteractorProvider,
                        ActivityComponent.dialogManagerProvider(ActivityComponent.this), AppComponentImpl.analyticsProvider(AppComponentImpl.this));
            }

            private AlroTraFragment injectAlroTraFragment(AlroTraFragment fragment) {
                DaggerFragment_MembersInjector.injectAndroidInjector(fragment, ActivityComponent.dispatchingAndroidInjector(ActivityComponent.this));
                // The AndroidInjector is set first and the view model factory second. Each runs
                // only after initialize has completed in the constructor.
                BaseFragmentInjector.injectViewModelFactory(fragment, viewModelFactory());
                return fragment;
            }

            @Override
            public void inject(AlroTraFragment fragment) {
                injectAlroTraFragment(fragment);
            }
        }

        private final class AlroTraFragmentSubcomponentFactory implements GuaranteeLetterDetailsFragmentSubcomponent.Factory {
            @Override
            public GuaranteeLetterDetailsFragmentSubcomponent create(AlroTraFragment fragment) {
                // Null fragments are rejected here, before any repository provider is created.
                Preconditions.checkNotNull(fragment);
                // A new module per call; each details fragment gets its own repository, interactor
                // and view model providers.
                return new AlroTraFragmentSubcomponentImpl(new AlroTraModule(), fragment);
            }
        }

        private final class SellaNoFragmentSubcomponentImpl implements GuaranteeLettersFragmentSubcomponent {
            private Provider<SellaNoFragment> fragmentProvider;
            private Provider<FragmentRouter> fragmentRouterProvider;
            private Provider<GuaranteeLettersRepositoryImpl> sellaNoRepositoryProvider;
            private Provider<MedicalRepositoryImpl> medicalRepositoryProvider;
            private Provider<GuaranteeLettersInteractor> sellaNoInteractorProvider;
            private Provider<GuaranteeLettersViewModel> viewModelProvider;

            private SellaNoFragmentSubcomponentImpl(SellaNoModule module, SellaNoFragment fragment) {
                initialize(module, fragment);
            }

            private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
                return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2)
                        .put(AppActivityViewModel.class, ActivityComponent.appActivityViewModelProvider(ActivityComponent.this)).put(GuaranteeLettersViewModel.class, viewModelProvider).build();
            }

            private ViewModelFactory viewModelFactory() {
                return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
            }

            private void initialize(SellaNoModule module, SellaNoFragment fragment) {
                fragmentRouterProvider = FragmentRouterFactory.create(module, fragmentProvider = InstanceFactory.create(fragment), AppComponentImpl.appRouterProvider(AppComponentImpl.this));
                // Duplicate of the chain in the details subcomponent. Its argument order must
                // match GuaranteeLettersRepositoryImpl_Factory.create in both places.
                sellaNoRepositoryProvider = GuaranteeLettersRepositoryImpl_Factory.create(AppComponentImpl.apiServiceProvider(AppComponentImpl.this), AppComponentImpl.databaseProvider(AppComponentImpl.this), AppComponentImpl.dispatchersProvider(AppComponentImpl.this), RequestDomainMapperProvider.create(), RequestDtoMapperProvider.create(), CalreBexFileDomainMapperProvider.create(),
                        CalreBexFileDtoMapperProvider.create(), SymptomsDraftDomainMapperProvider.create(), SymptomsDtoMapperProvider.create(), CalreBexDomainMapperProvider.create(), CalreBexDtoMapperProvider.create(), CreateRequestDomainMapperProvider.create(), SymptomsDomainMapperProvider.create(), DateMapperFactory.create());
                medicalRepositoryProvider = MedicalRepositoryImpl_Factory.create(AppComponentImpl.apiServiceProvider(AppComponentImpl.this), AppComponentImpl.databaseProvider(AppComponentImpl.this), AppComponentImpl.dispatchersProvider(AppComponentImpl.this), ClinicDtoToEntityMapperFactory.create(), ClinicToDomainMapperFactory.create(), GarroRiaEntityToDomainMapperFactory.create(),
                        MedicalFunctionDomainMapperProvider.create());
                // Same raw casts as in the details subcomponent. A repository implementation that
                // stops fitting the interactor's declared types compiles here and fails only at
                // runtime.
                sellaNoInteractorProvider = GuaranteeLettersInteractor_Factory.create((Provider) sellaNoRepositoryProvider, ActivityComponent.currentUserProvider(ActivityComponent.this), (Provider) medicalRepositoryProvider);
                // Positional like the other view model factories. This one also takes
                // userSessionProvider, which the details view model does not, and the raw-cast
                // interactor sits fourth rather than sixth, so arguments cannot be copied between
                // the two lines.
                viewModelProvider = GuaranteeLettersViewModel_Factory.create(fragmentRouterProvider, AppComponentImpl.appRouterProvider(AppComponentImpl.this), AppComponentImpl.errorHandlerProvider(AppComponentImpl.this), (Provider) sellaNoInteractorProvider, AppComponentImpl.resourceManagerProvider(AppComponentImpl.this), AppComponentImpl.userSessionProvider(AppComponentImpl.this),
                        ActivityComponent.activityRouterProvider(ActivityComponent.this), ActivityComponent.dialogManagerProvider(ActivityComponent.this), AppComponentImpl.analyticsProvider(AppComponentImpl.this));
            }

            private SellaNoFragment injectSellaNoFragment(SellaNoFragment fragment) {
                // Same order as the other view-model fragments: child injector first, then a
                // freshly built ViewModelFactory.
                DaggerFragment_MembersInjector.injectAndroidInjector(fragment, ActivityComponent.dispatchingAndroidInjector(ActivityComponent.this));
                BaseFragmentInjector.injectViewModelFactory(fragment, viewModelFactory());
                return fragment;
            }

            @Override
            public void inject(SellaNoFragment fragment) {
                injectSellaNoFragment(fragment);
            }
        }

        private final class SellaNoFragmentSubcomponentFactory implements GuaranteeLettersFragmentSubcomponent.Factory {
            @Override
            public GuaranteeLettersFragmentSubcomponent create(SellaNoFragment fragment) {
                Preconditions.checkNotNull(fragment);
                // A new module per call; each letters fragment builds its own provider chain.
                return new SellaNoFragmentSubcomponentImpl(new SellaNoModule(), fragment);
            }
        }

        private final class VisitFragmentSubcomponentImpl implements VisitFragmentSubcomponent {
            private Provider<VisitFragment> fragmentProvider;
            private Provider<VisitScreen.Params> paramsProvider;
            private Provider<FragmentRouter> fragmentRouterProvider;
            private Provider<VisitsRepositoryImpl> visitsRepositoryProvider;
            private Provider<VisitsInteractor> visitsInteractorProvider;
            private Provider<VisitViewModel> viewModelProvider;

            /**
             * All providers are assigned in initialize, during construction.
             */
            private VisitFragmentSubcomponentImpl(VisitModule module, VisitFragment fragment) {
                initialize(module, fragment);
            }

            private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
                return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2)
                        .put(AppActivityViewModel.class, ActivityComponent.appActivityViewModelProvider(ActivityComponent.this)).put(VisitViewModel.class, viewModelProvider).build();
            }

            private ViewModelFactory viewModelFactory() {
                return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
            }

            private void initialize(VisitModule module, VisitFragment fragment) {
                // Here the params come first and the fragment provider is assigned inline in this
                // call. Swapping this line with the next would give FragmentRouterFactory a null
                // fragment provider.
                paramsProvider = ScreenParamsFactory.create(module, fragmentProvider = InstanceFactory.create(fragment));
                // Reuses the fragmentProvider field assigned on the line above.
                fragmentRouterProvider = FragmentRouterFactory.create(module, fragmentProvider, AppComponentImpl.appRouterProvider(AppComponentImpl.this));
                // visitsRepositoryProvider is assigned inside the interactor's argument list, so
                // the field holds the same provider the interactor received. Unlike the letter and
                // FAQ repositories, this one takes no database provider.
                visitsInteractorProvider = VisitsInteractor_Factory.create(visitsRepositoryProvider = VisitsRepositoryImpl_Factory.create(AppComponentImpl.apiServiceProvider(AppComponentImpl.this), VisitMapperFactory.create(), AppComponentImpl.dispatchersProvider(AppComponentImpl.this)));
                // Twelve positional providers with a raw-cast interactor among them. A swap
                // between two Provider-typed slots can compile and only fail when the view model
                // is built. It must come after paramsProvider, fragmentRouterProvider and
                // visitsInteractorProvider are assigned above.
                viewModelProvider = VisitViewModel_Factory.create(paramsProvider, fragmentRouterProvider, AppComponentImpl.appRouterProvider(AppComponentImpl.this), AppComponentImpl.errorHandlerProvider(AppComponentImpl.this), AppComponentImpl.syncStatusProvider(AppComponentImpl.this), ActivityComponent.activityRouterProvider(ActivityComponent.this), ActivityComponent.dialogManagerProvider(ActivityComponent.this),
                        AppComponentImpl.userSessionProvider(AppComponentImpl.this), AppComponentImpl.resourceManagerProvider(AppComponentImpl.this), AppComponentImpl.featureTogglesProvider(AppComponentImpl.this), (Provider) visitsInteractorProvider, AppComponentImpl.analyticsProvider(AppComponentImpl.this));
            }

            private VisitFragment injectVisitFragment(VisitFragment fragment) {
                DaggerFragment_MembersInjector.injectAndroidInjector(fragment, ActivityComponent.dispatchingAndroidInjector(ActivityComponent.this));
                // The factory maps VisitViewModel and AppActivityViewModel only; other view model
                // classes cannot be obtained through it.
                BaseFragmentInjector.injectViewModelFactory(fragment, viewModelFactory());
                return fragment;
            }

            @Override
            public void inject(VisitFragment fragment) {
                injectVisitFragment(fragment);
            }
        }

        private final class VisitFragmentSubcomponentFactory implements VisitFragmentSubcomponent.Factory {
            @Override
            public VisitFragmentSubcomponent create(VisitFragment fragment) {
                // Rejects a null fragment before the params provider is bound to it.
                Preconditions.checkNotNull(fragment);
                // A new module per call; the visit screen's params are bound to this fragment
                // only.
                return new VisitFragmentSubcomponentImpl(new VisitModule(), fragment);
            }
        }

        private final class SolreVoFragmentSubcomponentImpl implements FaqDetailsFragmentSubcomponent {
            private Provider<SolreVoFragment> fragmentProvider;
            private Provider<FragmentRouter> fragmentRouterProvider;
            private Provider<SolreVoScreen.Params> paramsProvider;
            private Provider<FaqRepositoryImpl> faqRepositoryProvider;
            private Provider<FaqInteractor> faqInteractorProvider;
            private Provider<SolreVoViewModel> viewModelProvider;

            /**
             * All providers are assigned in initialize, during construction.
             */
            private SolreVoFragmentSubcomponentImpl(SolreVoModule module, SolreVoFragment fragment) {
                initialize(module, fragment);
            }

            private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
                return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2)
                        .put(AppActivityViewModel.class, ActivityComponent.appActivityViewModelProvider(ActivityComponent.this)).put(SolreVoViewModel.class, viewModelProvider).build();
            }

            private ViewModelFactory viewModelFactory() {
                return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
            }

            private void initialize(SolreVoModule module, SolreVoFragment fragment) {
                fragmentRouterProvider = FragmentRouterFactory.create(module, fragmentProvider = InstanceFactory.create(fragment), AppComponentImpl.appRouterProvider(AppComponentImpl.this));
                paramsProvider = ScreenParamsFactory.create(module, fragmentProvider);
                // FaqRepositoryImpl_Factory takes the database before the API service, the reverse
                // of the letter and medical repositories. Both are positional, so keep this order
                // when editing. faqRepositoryProvider is set as a side effect of evaluating the
                // argument.
                faqInteractorProvider = FaqInteractor_Factory.create(faqRepositoryProvider = FaqRepositoryImpl_Factory.create(AppComponentImpl.databaseProvider(AppComponentImpl.this), AppComponentImpl.apiServiceProvider(AppComponentImpl.this), AppComponentImpl.dispatchersProvider(AppComponentImpl.this), FaqDtoMapperFactory.create(), FaqEntityMapperFactory.create()));
                // Assigned after the router, params and interactor providers it consumes.
                viewModelProvider = SolreVoViewModel_Factory.create(fragmentRouterProvider, AppComponentImpl.appRouterProvider(AppComponentImpl.this), AppComponentImpl.errorHandlerProvider(AppComponentImpl.this), paramsProvider, (Provider) faqInteractorProvider, AppComponentImpl.resourceManagerProvider(AppComponentImpl.this), AppComponentImpl.analyticsProvider(AppComponentImpl.this));
            }

            private SolreVoFragment injectSolreVoFragment(SolreVoFragment fragment) {
                DaggerFragment_MembersInjector.injectAndroidInjector(fragment, ActivityComponent.dispatchingAndroidInjector(ActivityComponent.this));
                // Each injection gets a new ViewModelFactory over the same provider map contents.
                BaseFragmentInjector.injectViewModelFactory(fragment, viewModelFactory());
                return fragment;
            }

            @Override
            public void inject(SolreVoFragment fragment) {
                injectSolreVoFragment(fragment);
            }
        }

        private final class SolreVoFragmentSubcomponentFactory implements FaqDetailsFragmentSubcomponent.Factory {
            @Override
            public FaqDetailsFragmentSubcomponent create(SolreVoFragment fragment) {
                Preconditions.checkNotNull(fragment);
                // A new module per call, so the params provider always reads the fragment passed
                // here.
                return new SolreVoFragmentSubcomponentImpl(new SolreVoModule(), fragment);
            }
        }

        private final class FaqFragmentSubcomponentImpl implements FaqFragmentSubcomponent {
            private Provider<FaqFragment> fragmentProvider;
            private Provider<FragmentRouter> fragmentRouterProvider;
            private Provider<FaqRepositoryImpl> faqRepositoryProvider;
            private Provider<FaqInteractor> faqInteractorProvider;
            private Provider<FaqViewModel> viewModelProvider;

            /**
             * All providers are assigned in initialize, during construction.
             */
            private FaqFragmentSubcomponentImpl(FaqModule module, FaqFragment fragment) {
                initialize(module, fragment);
            }

            private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
                return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2)
                        .put(AppActivityViewModel.class, ActivityComponent.appActivityViewModelProvider(ActivityComponent.this)).put(FaqViewModel.class, viewModelProvider).build();
            }

            private ViewModelFactory viewModelFactory() {
                return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
            }

            private void initialize(FaqModule module, FaqFragment fragment) {
                // fragmentProvider is set inline so the router factory receives it. This screen
                // has no params provider, unlike the FAQ details screen.
                fragmentRouterProvider = FragmentRouterFactory.create(module, fragmentProvider = InstanceFactory.create(fragment), AppComponentImpl.appRouterProvider(AppComponentImpl.this));
                // Same repository chain as the FAQ details subcomponent, with the database first.
                // A change to the repository's constructor has to be made in both places.
                faqInteractorProvider = FaqInteractor_Factory.create(faqRepositoryProvider = FaqRepositoryImpl_Factory.create(AppComponentImpl.databaseProvider(AppComponentImpl.this), AppComponentImpl.apiServiceProvider(AppComponentImpl.this), AppComponentImpl.dispatchersProvider(AppComponentImpl.this), FaqDtoMapperFactory.create(), FaqEntityMapperFactory.create()));
                viewModelProvider = FaqViewModel_Factory.create(fragmentRouterProvider, AppComponentImpl.appRouterProvider(AppComponentImpl.this), AppComponentImpl.errorHandlerProvider(AppComponentImpl.this), AppComponentImpl.resourceManagerProvider(AppComponentImpl.this), (Provider) faqInteractorProvider, ActivityComponent.dialogManagerProvider(ActivityComponent.this),
                        ActivityComponent.activityRouterProvider(ActivityComponent.this), AppComponentImpl.analyticsProvider(AppComponentImpl.this));
            }

            private FaqFragment injectFaqFragment(FaqFragment fragment) {
                DaggerFragment_MembersInjector.injectAndroidInjector(fragment, ActivityComponent.dispatchingAndroidInjector(ActivityComponent.this));
                // Each injection gets a new ViewModelFactory.
                BaseFragmentInjector.injectViewModelFactory(fragment, viewModelFactory());
                return fragment;
            }

            @Override
            public void inject(FaqFragment fragment) {
                injectFaqFragment(fragment);
            }
        }

        private final class FaqFragmentSubcomponentFactory implements FaqFragmentSubcomponent.Factory {
            @Override
            public FaqFragmentSubcomponent create(FaqFragment fragment) {
                Preconditions.checkNotNull(fragment);
                // A new module per call.
                return new FaqFragmentSubcomponentImpl(new FaqModule(), fragment);
            }
        }

        private final class CalneLinFragmentSubcomponentImpl implements CalneLinFragmentSubcomponent {
            private Provider<CalneLinFragment> fragmentProvider;
            private Provider<FragmentRouter> fragmentRouterProvider;
            private Provider<CalneLinScreen.Params> paramsProvider;
            private Provider<NonAuthUserViewModel> viewModelProvider;

            /**
             * All providers are assigned in initialize, during construction.
             */
            private CalneLinFragmentSubcomponentImpl(CalneLinModule module, CalneLinFragment fragment) {
                initialize(module, fragment);
            }

            private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
                return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2)
                        .put(AppActivityViewModel.class, ActivityComponent.appActivityViewModelProvider(ActivityComponent.this)).put(NonAuthUserViewModel.class, viewModelProvider).build();
            }

            private ViewModelFactory viewModelFactory() {
                return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
            }

            private void initialize(CalneLinModule module, CalneLinFragment fragment) {
                // fragmentProvider is assigned inside the argument list, before the next line
                // reads it.
                fragmentRouterProvider = FragmentRouterFactory.create(module, fragmentProvider = InstanceFactory.create(fragment), AppComponentImpl.appRouterProvider(AppComponentImpl.this));
                // Must stay after the line above, or ScreenParamsFactory would receive a null
                // fragment provider.
                paramsProvider = ScreenParamsFactory.create(module, fragmentProvider);
                viewModelProvider = NonAuthUserViewModel_Factory.create(fragmentRouterProvider, AppComponentImpl.appRouterProvider(AppComponentImpl.this), AppComponentImpl.errorHandlerProvider(AppComponentImpl.this), paramsProvider, AppComponentImpl.resourceManagerProvider(AppComponentImpl.this), AppComponentImpl.analyticsProvider(AppComponentImpl.this));
            }

            private CalneLinFragment injectCalneLinFragment(CalneLinFragment fragment) {
                DaggerFragment_MembersInjector.injectAndroidInjector(fragment, ActivityComponent.dispatchingAndroidInjector(ActivityComponent.this));
                // Each injection gets a new ViewModelFactory.
                BaseFragmentInjector.injectViewModelFactory(fragment, viewModelFactory());
                return fragment;
            }

            @Override
            public void inject(CalneLinFragment fragment) {
                injectCalneLinFragment(fragment);
            }
        }

        private final class CalneLinFragmentSubcomponentFactory implements CalneLinFragmentSubcomponent.Factory {
            @Override
            public CalneLinFragmentSubcomponent create(CalneLinFragment fragment) {
                Preconditions.checkNotNull(fragment);
                // A new module per call, so params come from this fragment only.
                return new CalneLinFragmentSubcomponentImpl(new CalneLinModule(), fragment);
            }
        }

        private final class BriroDorFragmentSubcomponentImpl implements BriroDorFragmentSubcomponent {
            private Provider<BriroDorFragment> fragmentProvider;
            private Provider<FragmentRouter> fragmentRouterProvider;
            private Provider<BriroDorViewModel> viewModelProvider;

            /**
             * All providers are assigned in initialize, during construction.
             */
            private BriroDorFragmentSubcomponentImpl(BriroDorModule module, BriroDorFragment fragment) {
                initialize(module, fragment);
            }

            private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
                return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2)
                        .put(AppActivityViewModel.class, ActivityComponent.appActivityViewModelProvider(ActivityComponent.this)).put(BriroDorViewModel.class, viewModelProvider).build();
            }

            private ViewModelFactory viewModelFactory() {
                return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
            }

            private void initialize(BriroDorModule module, BriroDorFragment fragment) {
                // Both fragmentProvider and fragmentRouterProvider are assigned while the first
                // argument is evaluated, before BriroDorViewModel_Factory.create is called. The
                // two fields are set here but read nowhere else in this class.
                viewModelProvider = BriroDorViewModel_Factory.create(fragmentRouterProvider = FragmentRouterFactory.create(module, fragmentProvider = InstanceFactory.create(fragment), AppComponentImpl.appRouterProvider(AppComponentImpl.this)), AppComponentImpl.appRouterProvider(AppComponentImpl.this),
                        AppComponentImpl.errorHandlerProvider(AppComponentImpl.this), AppComponentImpl.resourceManagerProvider(AppComponentImpl.this), AppComponentImpl.analyticsProvider(AppComponentImpl.this));
            }

            private BriroDorFragment injectBriroDorFragment(BriroDorFragment fragment) {
                DaggerFragment_MembersInjector.injectAndroidInjector(fragment, ActivityComponent.dispatchingAndroidInjector(ActivityComponent.this));
                // Each injection gets a new ViewModelFactory.
                BaseFragmentInjector.injectViewModelFactory(fragment, viewModelFactory());
                return fragment;
            }

            @Override
            public void inject(BriroDorFragment fragment) {
                injectBriroDorFragment(fragment);
            }
        }
    }
}
