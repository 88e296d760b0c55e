package app.di;

import agreement.AgreementFragmentModule;
import agreementnav.AgreementScreen;
import agreementui.AgreementViewModel;
import agreementui.AgreementViewModelFactory;
import analytics.AnalyticsModule;
import app.analytics.AnalyticsTracker;
import android.app.Application;
import android.content.SharedPreferences;
import androidx.lifecycle.ViewModel;
import api.ApiService;
import auth.AuthFragmentModule;
import authui.AuthViewModel;
import authui.AuthViewModelFactory;
import blocking.BlockingFragmentModule;
import chat.ChatModule;
import confirm.ConfirmApi;
import confirm.ConfirmModule;
import contacts.ContactItemMapperFactory;
import contacts.ContactsDtoMapperFactory;
import contacts.ContactsEntityMapperFactory;
import contacts.ContactsFragmentModule;
import contacts.ContactsGroupMapperFactory;
import contacts.ContactsMapperFactory;
import contacts.OfficesDtoMapperFactory;
import contacts.OfficesEntityMapperFactory;
import contactsapi.ContactsResponse;
import contactsdata.ContactsRepository;
import contactsdata.ContactsRepositoryFactory;
import contactsdomain.Contacts;
import contactsdomain.GetContactsUseCase;
import contactsdomain.GetContactsUseCaseFactory;
import contactsui.ContactsViewModel;
import contactsui.ContactsViewModelFactory;
import core.AppModule;
import createcode.CreateCodeFragmentModule;
import createcodenav.CreateCodeScreen;
import createcodeui.CreateCodeViewModelFactory;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import data.DataModule;
import database.AppDatabase;
import dialogs.DaggerDialogFragmentInjector;
import feedback.FeedbackFragmentModule;
import app.torsazo.CalreBexAddFileFragmentModule;
import guaranteeletterui.CalreBexAddFileViewModel;
import guaranteeletterui.CalreBexAddFileViewModelFactory;
import app.injection.AgreementFragmentSubcomponent;
import app.injection.AppActivitySubcomponent;
import app.injection.AuthFragmentSubcomponent;
import app.injection.BlockingSubcomponent;
import app.injection.ContactsFragmentSubcomponent;
import app.injection.ContentFragmentSubcomponent;
import app.injection.CreateCodeFragmentSubcomponent;
import app.injection.DatabaseModule;
import app.injection.DetailContentFragmentSubcomponent;
import app.injection.FeedbackSubcomponent;
import app.injection.FragmentRouterFactory;
import app.injection.GenericFragmentSubcomponent;
import app.injection.CalreBexAddFileFragmentSubcomponent;
import app.injection.InputCodeSubcomponent;
import app.injection.ListContentFragmentSubcomponent;
import app.injection.GarraLiaFragmentSubcomponent;
import app.injection.MoreFragmentSubcomponent;
import app.injection.NetworkModule;
import app.injection.RecoverySubcomponent;
import app.injection.RegistrationPhoneSubcomponent;
import app.injection.RegistrationSubcomponent;
import app.injection.RouterDependenciesModule;
import app.injection.ScreenParamsFactory;
import app.injection.SecondaryContentFragmentSubcomponent;
import app.injection.SettingsSubcomponent;
import app.injection.SmsCodeSubcomponent;
import app.injection.ViewModelFactory;
import app.injection.WebViewFragmentSubcomponent;
import inputcode.InputCodeFragmentModule;
import app.inputcode.InputCodeScreen;
import inputcodeui.InputCodeViewModelFactory;
import java.util.Map;
import javax.inject.Provider;
import app.mapper.Mapper;
import modules.CommonModule;
import modules.PlatformModule;
import officesdata.OfficesRepository;
import officesdata.OfficesRepositoryFactory;
import officesdomain.GetOfficesUseCase;
import officesdomain.GetOfficesUseCaseFactory;
import okhttp3.OkHttpClient;
import app.payment2.PaymentFragmentComponent;
import providers.ProvidersModule;
import push.MessagingModule;
import push.PushMessageHandler;
import push.PushServiceComponent;
import pushinjection.FirebasePushServiceInjector;
import pushtoken.PushTokenSender;
import recovery.RecoveryFragmentModule;
import app.recovery.RecoveryScreen;
import recoveryui.RecoveryViewModel;
import recoveryui.RecoveryViewModelFactory;
import resources.ResourcesModule;
import routing.AppRouter;
import routing.FragmentRouter;
import ru.brabetix.app.presentation.activity.AppActivity;
import ru.brabetix.app.presentation.activity.AppActivityViewModel;
import ru.brabetix.app.presentation.agreement.AgreementFragment;
import ru.brabetix.app.presentation.auth.AuthFragment;
import ru.brabetix.app.presentation.blocking.BlockingFragment;
import ru.brabetix.app.presentation.contacts.ContactsFragment;
import ru.brabetix.app.presentation.core.BaseFragmentInjector;
import ru.brabetix.app.presentation.core.dialog.BaseBottomDialogFragment_MembersInjector;
import ru.brabetix.app.presentation.createcode.inputcode.CreateCodeFragment;
import ru.brabetix.app.presentation.createcode.inputcode.CreateCodeViewModel;
import ru.brabetix.app.presentation.feedback.FeedbackFragment;
import ru.brabetix.app.presentation.guaranteeletteraddfiledialog.CalreBexAddFileFragment;
import ru.brabetix.app.presentation.inputcode.InputCodeFragment;
import ru.brabetix.app.presentation.inputcode.InputCodeViewModel;
import ru.brabetix.app.presentation.recovery.RecoveryFragment;
import ru.brabetix.app.presentation.settings.SettingsFragment;
import ru.brabetix.app.presentation.smscode.SmsCodeFragment;
import ru.brabetix.core.push.google.FirebasePushService;
import app.security.prefs.SecureKeyStore;
import app.security.prefs.SecurityModule;
import app.security.prefs.SettingsStore;
import session.SessionStorage;
import settings.SettingsFragmentModule;
import settingsui.SettingsViewModel;
import settingsui.SettingsViewModelFactory;
import smscode.SmsCodeFragmentModule;
import smscodedata.SmsCodeRepository;
import smscodedata.SmsCodeRepositoryFactory;
import smscodedomain.SmsCodeInteractor;
import smscodedomain.SmsCodeInteractorFactory;
import smscode3.SmsCodeScreen;
import smscodeui.SmsCodeViewModel;
import smscodeui.SmsCodeViewModelFactory;
import storage.StorageModule;

/*
 * Dagger component implementation: the application builder, the push service component,
 * the activity subcomponent and the fragment subcomponents created from it.
 */
public final class AppComponentImpl implements AppComponent {
    /**
     * These providers belong to the app component and are shared by every subcomponent. The inner
     * classes reach them through static accessors that take AppComponentImpl.this, such as
     * navigationRouterProvider.
     */
    private Provider<AppActivitySubcomponent.Builder> appActivitySubcomponentBuilderProvider;
    private Provider<PushServiceComponent.PushServiceComponentBuilder> pushServiceComponentBuilderProvider;
    private Provider<Application> applicationProvider;
    private Provider<AnalyticsTracker> analyticsTrackerProvider;
    private Provider<AppRouter> appRouterProvider;
    private Provider<ConfirmApi> confirmApiProvider;
    private Provider<com.google.gson.f_2> gsonProvider;
    private Provider<l2.b_2> libraryClientProvider;
    private Provider<SharedPreferences> sharedPreferencesProvider;
    private Provider<SecureKeyStore> secureKeyStoreProvider;
    private Provider<SettingsStore> settingsStoreProvider;
    private Provider<OkHttpClient> okHttpClientProvider;
    private Provider<ApiService> apiServiceProvider;
    private Provider<AppDatabase> appDatabaseProvider;
    private Provider<SessionStorage> sessionStorageProvider;
    /**
     * The module instance is kept as a final field, so it stays the same object for the
     * component's whole life.
     */
    private final AppModule appModule;

    /**
     * The service passed to the constructor is not kept. inject resolves both dependencies from
     * the app component's providers on every call.
     */
    private final class PushServiceComponentImpl implements PushServiceComponent {
        private PushServiceComponentImpl(FirebasePushService service) {}

        private FirebasePushService injectFirebasePushService(FirebasePushService service) {
            // Each get() result is cast to the handler or sender type. If a provider yields
            // another type, inject throws ClassCastException. If the first cast succeeds and the
            // second fails, the service is left with only the message handler set.
            FirebasePushServiceInjector.injectPushMessageHandler(service,
                    (PushMessageHandler) AppComponentImpl.messagingProvider(AppComponentImpl.this).get());
            FirebasePushServiceInjector.injectPushTokenSender(service,
                    (PushTokenSender) AppComponentImpl.jsonValueProvider(AppComponentImpl.this).get());
            return service;
        }

        @Override
        public void inject(FirebasePushService service) {
            injectFirebasePushService(service);
        }
    }

    private final class PushServiceComponentBuilder implements PushServiceComponent.PushServiceComponentBuilder {
        @Override
        public PushServiceComponent build(FirebasePushService service) {
            // A null service fails here with NullPointerException instead of inside inject.
            Preconditions.checkNotNull(service);
            return new PushServiceComponentImpl(service);
        }
    }

    /**
     * Each activity instance gets its own activity subcomponent. A null activity fails here with
     * NullPointerException.
     */
    private final class AppActivitySubcomponentBuilder implements AppActivitySubcomponent.Builder {
        @Override
        public AppActivitySubcomponent build(AppActivity activity) {
            Preconditions.checkNotNull(activity);
            return new AppActivitySubcomponentImpl(activity);
        }
    }

    /**
     * This builder is static because it runs before any component exists. Its only state is the
     * application.
     */
    private static final class Builder implements AppComponent.Builder {
        private Application applicationParam;

        @Override
        public Builder application(Application application) {
            // A null application is rejected at once, not deferred to build.
            applicationParam = Preconditions.checkNotNull(application);
            return this;
        }

        @Override
        public AppComponent build() {
            // Calling build without application() throws IllegalStateException naming Application.
            // Every build creates new module instances, so two components never share module
            // objects.
            Preconditions.checkBuilderRequirement(applicationParam, Application.class);
            return new AppComponentImpl(new ChatModule(), new CommonModule(), new PlatformModule(),
                    new RouterDependenciesModule(), new ConfirmModule(), new SecurityModule(), new AnalyticsModule(),
                    new AppModule(), new StorageModule(), new DataModule(), new ResourcesModule(),
                    new MessagingModule(), new NetworkModule(), new DatabaseModule(), new ProvidersModule(),
                    applicationParam);
        }
    }

    /**
     * The fragment builders below are inner classes of this activity subcomponent. Every fragment
     * subcomponent they build therefore shares this activity's navigator, activity router,
     * activity view model and fragment injector. It gets fresh per-fragment router and
     * screen-parameter providers.
     */
    private final class AppActivitySubcomponentImpl implements AppActivitySubcomponent {
        /**
         * Each field holds the builder provider for one fragment or screen type hosted by this
         * activity.
         */
        private Provider<PaymentFragmentComponent.Builder> paymentFragmentBuilderProvider;
        private Provider<GarraLiaFragmentSubcomponent.Builder> garraLiaFragmentBuilderProvider;
        private Provider<MoreFragmentSubcomponent.Builder> moreFragmentBuilderProvider;
        private Provider<WebViewFragmentSubcomponent.Builder> webViewFragmentBuilderProvider;
        private Provider<RegistrationSubcomponent.Builder> registrationBuilderProvider;
        private Provider<RegistrationPhoneSubcomponent.Builder> registrationPhoneBuilderProvider;
        private Provider<ContentFragmentSubcomponent.Builder> contentFragmentBuilderProvider;
        private Provider<DetailContentFragmentSubcomponent.Builder> detailContentFragmentBuilderProvider;
        private Provider<ListContentFragmentSubcomponent.Builder> listContentFragmentBuilderProvider;
        private Provider<ContactsFragmentSubcomponent.Builder> contactsFragmentBuilderProvider;
        private Provider<CreateCodeFragmentSubcomponent.Builder> createCodeFragmentBuilderProvider;
        private Provider<SmsCodeSubcomponent.Builder> smsCodeBuilderProvider;
        private Provider<AuthFragmentSubcomponent.Builder> authFragmentBuilderProvider;
        private Provider<AgreementFragmentSubcomponent.Builder> agreementFragmentBuilderProvider;
        private Provider<SecondaryContentFragmentSubcomponent.Builder> secondaryContentFragmentBuilderProvider;
        private Provider<GenericFragmentSubcomponent.Builder> genericFragmentBuilderProvider;

        /**
         * Each build creates a new module, so nothing module-level is shared between two feedback
         * screens.
         */
        private final class FeedbackSubcomponentBuilder implements FeedbackSubcomponent.Builder {
            @Override
            public FeedbackSubcomponent build(FeedbackFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new FeedbackSubcomponentImpl(new FeedbackFragmentModule(), fragment);
            }
        }

        /**
         * Each build creates a new module for the given blocking fragment. A null fragment fails
         * with NullPointerException.
         */
        private final class BlockingSubcomponentBuilder implements BlockingSubcomponent.Builder {
            @Override
            public BlockingSubcomponent build(BlockingFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new BlockingSubcomponentImpl(new BlockingFragmentModule(), fragment);
            }
        }

        /**
         * Settings has no screen-parameter provider. Its view model is built from the router, the
         * shared app-level providers and the activity-level navigator and router.
         */
        private final class SettingsSubcomponentImpl implements SettingsSubcomponent {
            private Provider<SettingsFragment> settingsFragmentProvider;
            private Provider<FragmentRouter> routerProvider;
            private Provider<SettingsViewModel> settingsViewModelProvider;

            private SettingsSubcomponentImpl(SettingsFragmentModule module, SettingsFragment fragment) {
                initialize(module, fragment);
            }

            /**
             * The size hint 2 matches the two put calls. The map holds the activity-wide view
             * model plus this screen's view model. No other ViewModel class has a provider here.
             * The raw cast is needed because Provider<SettingsViewModel> is not a
             * Provider<ViewModel> under Java generics. The map stays consistent only while each
             * key's provider yields an instance of that key class.
             */
            private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
                return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2)
                        .put(AppActivityViewModel.class,
                                AppActivitySubcomponentImpl.activityViewModelProvider(AppActivitySubcomponentImpl.this))
                        .put(SettingsViewModel.class, (Provider) settingsViewModelProvider).build();
            }

            /**
             * Each call builds a new map and a new factory. Each call comes from one inject, so
             * every injected fragment gets its own factory instance.
             */
            private ViewModelFactory viewModelFactory() {
                return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
            }

            private void initialize(SettingsFragmentModule module, SettingsFragment fragment) {
                // The fragment provider is created inside the router call. InstanceFactory always
                // returns the exact fragment passed to build, so the router stays tied to that
                // instance.
                routerProvider = FragmentRouterFactory.create(module,
                        settingsFragmentProvider = InstanceFactory.create(fragment),
                        AppComponentImpl.navigationRouterProvider(AppComponentImpl.this));
                // Arguments are positional and several are router providers. Swapping
                // routerProvider with the activity router still compiles but routes through the
                // wrong level.
                settingsViewModelProvider = SettingsViewModelFactory.create(
                        AppComponentImpl.errorHandlerProvider(AppComponentImpl.this), routerProvider,
                        AppComponentImpl.navigationRouterProvider(AppComponentImpl.this),
                        AppComponentImpl.eventBusProvider(AppComponentImpl.this),
                        AppActivitySubcomponentImpl.activityRouterProvider(AppActivitySubcomponentImpl.this),
                        AppActivitySubcomponentImpl.navigatorProvider(AppActivitySubcomponentImpl.this),
                        AppComponentImpl.schedulersProvider(AppComponentImpl.this));
            }

            /**
             * The fragment's android injector is set to the activity-level fragment injector.
             * Anything the fragment injects through it is then resolved by the activity
             * subcomponent. The view-model factory set next gives access only to the two view
             * models in the map above.
             */
            private SettingsFragment injectSettingsFragment(SettingsFragment fragment) {
                DaggerFragment_MembersInjector.injectAndroidInjector(fragment,
                        AppActivitySubcomponentImpl.fragmentInjector(AppActivitySubcomponentImpl.this));
                BaseFragmentInjector.injectViewModelFactory(fragment, viewModelFactory());
                return fragment;
            }

            @Override
            public void inject(SettingsFragment fragment) {
                injectSettingsFragment(fragment);
            }
        }

        private final class SettingsSubcomponentBuilder implements SettingsSubcomponent.Builder {
            @Override
            public SettingsSubcomponent build(SettingsFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new SettingsSubcomponentImpl(new SettingsFragmentModule(), fragment);
            }
        }

        /**
         * The agreement screen needs screen parameters read from its own fragment, so the params
         * provider is created before the router and the view model.
         */
        private final class AgreementFragmentSubcomponentImpl implements AgreementFragmentSubcomponent {
            private Provider<AgreementFragment> agreementFragmentProvider;
            private Provider<AgreementScreen.AgreementParams> screenParamsProvider;
            private Provider<FragmentRouter> routerProvider;
            private Provider<AgreementViewModel> agreementViewModelProvider;

            private AgreementFragmentSubcomponentImpl(AgreementFragmentModule module, AgreementFragment fragment) {
                initialize(module, fragment);
            }

            /**
             * The map has the same two-entry shape as the other screens: the shared
             * AppActivityViewModel plus AgreementViewModel, added under a raw Provider cast.
             */
            private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
                return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2)
                        .put(AppActivityViewModel.class,
                                AppActivitySubcomponentImpl.activityViewModelProvider(AppActivitySubcomponentImpl.this))
                        .put(AgreementViewModel.class, (Provider) agreementViewModelProvider).build();
            }

            private ViewModelFactory viewModelFactory() {
                return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
            }

            private void initialize(AgreementFragmentModule module, AgreementFragment fragment) {
                // agreementFragmentProvider is assigned inside this call's arguments, so it is set
                // before the next statement reads it. Moving that read above this line would hand
                // null to the router factory.
                screenParamsProvider = ScreenParamsFactory.create(module,
                        agreementFragmentProvider = InstanceFactory.create(fragment));
                // The same object is stored in routerProvider and passed as routerFactory, so the
                // view model and the field share one router provider. The cast holds only while
                // FragmentRouterFactory.create returns a FragmentRouterFactory. Any other return
                // type makes this line throw ClassCastException when the subcomponent is built.
                FragmentRouterFactory routerFactory = (FragmentRouterFactory) (routerProvider = FragmentRouterFactory
                        .create(module, agreementFragmentProvider,
                                AppComponentImpl.navigationRouterProvider(AppComponentImpl.this)));
                agreementViewModelProvider = AgreementViewModelFactory.create(screenParamsProvider, routerFactory,
                        AppComponentImpl.navigationRouterProvider(AppComponentImpl.this),
                        AppComponentImpl.eventBusProvider(AppComponentImpl.this),
                        AppComponentImpl.errorHandlerProvider(AppComponentImpl.this),
                        AppComponentImpl.agreementRepositoryProvider(AppComponentImpl.this),
                        AppActivitySubcomponentImpl.navigatorProvider(AppActivitySubcomponentImpl.this),
                        AppActivitySubcomponentImpl.activityRouterProvider(AppActivitySubcomponentImpl.this),
                        AppComponentImpl.schedulersProvider(AppComponentImpl.this));
            }

            private AgreementFragment injectAgreementFragment(AgreementFragment fragment) {
                DaggerFragment_MembersInjector.injectAndroidInjector(fragment,
                        AppActivitySubcomponentImpl.fragmentInjector(AppActivitySubcomponentImpl.this));
                BaseFragmentInjector.injectViewModelFactory(fragment, viewModelFactory());
                return fragment;
            }

            @Override
            public void inject(AgreementFragment fragment) {
                injectAgreementFragment(fragment);
            }
        }

        private final class AgreementFragmentSubcomponentBuilder implements AgreementFragmentSubcomponent.Builder {
            @Override
            public AgreementFragmentSubcomponent build(AgreementFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new AgreementFragmentSubcomponentImpl(new AgreementFragmentModule(), fragment);
            }
        }

        /**
         * The dialog subcomponent has no screen-parameter provider. Its view model takes only
         * routers, the event bus, the error handler and the schedulers.
         */
        private final class CalreBexAddFileFragmentSubcomponentImpl
                implements CalreBexAddFileFragmentSubcomponent {
            private Provider<CalreBexAddFileFragment> calreBexAddFileFragmentProvider;
            private Provider<FragmentRouter> routerProvider;
            private Provider<CalreBexAddFileViewModel> calreBexAddFileViewModelProvider;

            private CalreBexAddFileFragmentSubcomponentImpl(CalreBexAddFileFragmentModule module,
                    CalreBexAddFileFragment fragment) {
                initialize(module, fragment);
            }

            /**
             * The map has two entries: the shared activity view model and the dialog's own view
             * model.
             */
            private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
                return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2)
                        .put(AppActivityViewModel.class,
                                AppActivitySubcomponentImpl.activityViewModelProvider(AppActivitySubcomponentImpl.this))
                        .put(CalreBexAddFileViewModel.class, (Provider) calreBexAddFileViewModelProvider)
                        .build();
            }

            private ViewModelFactory viewModelFactory() {
                return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
            }

            private void initialize(CalreBexAddFileFragmentModule module,
                    CalreBexAddFileFragment fragment) {
                // Java evaluates the nested assignments left to right, innermost first. The
                // fragment provider is set first, then the router provider, then the view-model
                // provider. Each field is non-null once this statement finishes.
                calreBexAddFileViewModelProvider = CalreBexAddFileViewModelFactory.create(
                        routerProvider = FragmentRouterFactory.create(module,
                                calreBexAddFileFragmentProvider = InstanceFactory.create(fragment),
                                AppComponentImpl.navigationRouterProvider(AppComponentImpl.this)),
                        AppComponentImpl.navigationRouterProvider(AppComponentImpl.this),
                        AppComponentImpl.eventBusProvider(AppComponentImpl.this),
                        AppComponentImpl.errorHandlerProvider(AppComponentImpl.this),
                        AppComponentImpl.schedulersProvider(AppComponentImpl.this));
            }

            private CalreBexAddFileFragment injectCalreBexAddFileFragment(
                    CalreBexAddFileFragment fragment) {
                // This screen is a bottom dialog. Its members go through
                // DaggerDialogFragmentInjector and BaseBottomDialogFragment_MembersInjector
                // instead of the DaggerFragment and BaseFragmentInjector pair used by the other
                // screens. The parent injector and the factory are set in the same order as
                // elsewhere.
                DaggerDialogFragmentInjector.injectAndroidInjector(fragment,
                        AppActivitySubcomponentImpl.fragmentInjector(AppActivitySubcomponentImpl.this));
                BaseBottomDialogFragment_MembersInjector.injectViewModelFactory(fragment, viewModelFactory());
                return fragment;
            }

            @Override
            public void inject(CalreBexAddFileFragment fragment) {
                injectCalreBexAddFileFragment(fragment);
            }
        }

        private final class CalreBexAddFileFragmentSubcomponentBuilder
                implements CalreBexAddFileFragmentSubcomponent.Builder {
            @Override
            public CalreBexAddFileFragmentSubcomponent build(CalreBexAddFileFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new CalreBexAddFileFragmentSubcomponentImpl(new CalreBexAddFileFragmentModule(),
                        fragment);
            }
        }

        /**
         * Recovery reads its screen parameters from the fragment after the router is created. Both
         * use the same fragment provider.
         */
        private final class RecoverySubcomponentImpl implements RecoverySubcomponent {
            private Provider<RecoveryFragment> recoveryFragmentProvider;
            private Provider<FragmentRouter> routerProvider;
            private Provider<RecoveryScreen.RecoveryScreenParams> screenParamsProvider;
            private Provider<RecoveryViewModel> recoveryViewModelProvider;

            private RecoverySubcomponentImpl(RecoveryFragmentModule module, RecoveryFragment fragment) {
                initialize(module, fragment);
            }

            private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
                return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2)
                        .put(AppActivityViewModel.class,
                                AppActivitySubcomponentImpl.activityViewModelProvider(AppActivitySubcomponentImpl.this))
                        .put(RecoveryViewModel.class, (Provider) recoveryViewModelProvider).build();
            }

            private ViewModelFactory viewModelFactory() {
                return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
            }

            private void initialize(RecoveryFragmentModule module, RecoveryFragment fragment) {
                routerProvider = FragmentRouterFactory.create(module,
                        recoveryFragmentProvider = InstanceFactory.create(fragment),
                        AppComponentImpl.navigationRouterProvider(AppComponentImpl.this));
                // recoveryFragmentProvider is only set inside the arguments of the statement
                // above, so this line must stay below it or ScreenParamsFactory receives null.
                screenParamsProvider = ScreenParamsFactory.create(module, recoveryFragmentProvider);
                recoveryViewModelProvider = RecoveryViewModelFactory.create(
                        AppComponentImpl.errorHandlerProvider(AppComponentImpl.this), routerProvider,
                        AppComponentImpl.navigationRouterProvider(AppComponentImpl.this),
                        AppComponentImpl.eventBusProvider(AppComponentImpl.this), screenParamsProvider,
                        AppComponentImpl.schedulersProvider(AppComponentImpl.this));
            }

            private RecoveryFragment injectRecoveryFragment(RecoveryFragment fragment) {
                DaggerFragment_MembersInjector.injectAndroidInjector(fragment,
                        AppActivitySubcomponentImpl.fragmentInjector(AppActivitySubcomponentImpl.this));
                BaseFragmentInjector.injectViewModelFactory(fragment, viewModelFactory());
                return fragment;
            }

            @Override
            public void inject(RecoveryFragment fragment) {
                injectRecoveryFragment(fragment);
            }
        }

        private final class RecoverySubcomponentBuilder implements RecoverySubcomponent.Builder {
            @Override
            public RecoverySubcomponent build(RecoveryFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new RecoverySubcomponentImpl(new RecoveryFragmentModule(), fragment);
            }
        }

        /**
         * The auth view model takes no screen parameters and no activity-level providers, only the
         * fragment router and the app-level providers.
         */
        private final class AuthFragmentSubcomponentImpl implements AuthFragmentSubcomponent {
            private Provider<AuthFragment> authFragmentProvider;
            private Provider<FragmentRouter> routerProvider;
            private Provider<AuthViewModel> authViewModelProvider;

            private AuthFragmentSubcomponentImpl(AuthFragmentModule module, AuthFragment fragment) {
                initialize(module, fragment);
            }

            private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
                return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2)
                        .put(AppActivityViewModel.class,
                                AppActivitySubcomponentImpl.activityViewModelProvider(AppActivitySubcomponentImpl.this))
                        .put(AuthViewModel.class, (Provider) authViewModelProvider).build();
            }

            private ViewModelFactory viewModelFactory() {
                return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
            }

            private void initialize(AuthFragmentModule module, AuthFragment fragment) {
                // The same left-to-right nesting as the other screens: fragment provider, then
                // router, then view model, all in one statement.
                authViewModelProvider = AuthViewModelFactory.create(
                        routerProvider = FragmentRouterFactory.create(module,
                                authFragmentProvider = InstanceFactory.create(fragment),
                                AppComponentImpl.navigationRouterProvider(AppComponentImpl.this)),
                        AppComponentImpl.navigationRouterProvider(AppComponentImpl.this),
                        AppComponentImpl.eventBusProvider(AppComponentImpl.this),
                        AppComponentImpl.errorHandlerProvider(AppComponentImpl.this),
                        AppComponentImpl.schedulersProvider(AppComponentImpl.this));
            }

            private AuthFragment injectAuthFragment(AuthFragment fragment) {
                DaggerFragment_MembersInjector.injectAndroidInjector(fragment,
                        AppActivitySubcomponentImpl.fragmentInjector(AppActivitySubcomponentImpl.this));
                BaseFragmentInjector.injectViewModelFactory(fragment, viewModelFactory());
                return fragment;
            }

            @Override
            public void inject(AuthFragment fragment) {
                injectAuthFragment(fragment);
            }
        }

        private final class AuthFragmentSubcomponentBuilder implements AuthFragmentSubcomponent.Builder {
            @Override
            public AuthFragmentSubcomponent build(AuthFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new AuthFragmentSubcomponentImpl(new AuthFragmentModule(), fragment);
            }
        }

        /**
         * The SMS code screen builds its own repository and interactor per fragment from the
         * app-level API client. Two SMS code fragments therefore never share these provider
         * objects.
         */
        private final class SmsCodeSubcomponentImpl implements SmsCodeSubcomponent {
            private Provider<SmsCodeFragment> smsCodeFragmentProvider;
            private Provider<FragmentRouter> routerProvider;
            private Provider<SmsCodeScreen.SmsCodeParams> screenParamsProvider;
            private Provider<SmsCodeRepository> smsCodeRepositoryProvider;
            private Provider<SmsCodeInteractor> smsCodeInteractorProvider;
            private Provider<SmsCodeViewModel> smsCodeViewModelProvider;

            /**
             * The constructor only delegates. All fields are set in initialize before any inject
             * call can run.
             */
            private SmsCodeSubcomponentImpl(SmsCodeFragmentModule module, SmsCodeFragment fragment) {
                initialize(module, fragment);
            }

            private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
                return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2)
                        .put(AppActivityViewModel.class,
                                AppActivitySubcomponentImpl.activityViewModelProvider(AppActivitySubcomponentImpl.this))
                        .put(SmsCodeViewModel.class, (Provider) smsCodeViewModelProvider).build();
            }

            private ViewModelFactory viewModelFactory() {
                return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
            }

            private void initialize(SmsCodeFragmentModule module, SmsCodeFragment fragment) {
                routerProvider = FragmentRouterFactory.create(module,
                        smsCodeFragmentProvider = InstanceFactory.create(fragment),
                        AppComponentImpl.navigationRouterProvider(AppComponentImpl.this));
                // This reads smsCodeFragmentProvider, which is assigned inside the router call
                // above, so the two statements cannot swap.
                screenParamsProvider = ScreenParamsFactory.create(module, smsCodeFragmentProvider);
                smsCodeInteractorProvider = SmsCodeInteractorFactory.create(
                        smsCodeRepositoryProvider = SmsCodeRepositoryFactory.create(
                                AppComponentImpl.apiClientProvider(AppComponentImpl.this)));
                // The raw Provider cast on the interactor skips the generic check. If the factory
                // expects a type that the interactor does not satisfy, the error appears only as a
                // ClassCastException when the provided value is used.
                smsCodeViewModelProvider = SmsCodeViewModelFactory.create(routerProvider,
                        AppComponentImpl.navigationRouterProvider(AppComponentImpl.this),
                        AppComponentImpl.eventBusProvider(AppComponentImpl.this), screenParamsProvider,
                        AppComponentImpl.resourcesProvider(AppComponentImpl.this),
                        AppComponentImpl.errorHandlerProvider(AppComponentImpl.this),
                        (Provider) smsCodeInteractorProvider,
                        AppComponentImpl.schedulersProvider(AppComponentImpl.this));
            }

            private SmsCodeFragment injectSmsCodeFragment(SmsCodeFragment fragment) {
                DaggerFragment_MembersInjector.injectAndroidInjector(fragment,
                        AppActivitySubcomponentImpl.fragmentInjector(AppActivitySubcomponentImpl.this));
                BaseFragmentInjector.injectViewModelFactory(fragment, viewModelFactory());
                return fragment;
            }

            @Override
            public void inject(SmsCodeFragment fragment) {
                injectSmsCodeFragment(fragment);
            }
        }

        private final class SmsCodeSubcomponentBuilder implements SmsCodeSubcomponent.Builder {
            @Override
            public SmsCodeSubcomponent build(SmsCodeFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new SmsCodeSubcomponentImpl(new SmsCodeFragmentModule(), fragment);
            }
        }

        /**
         * Input code uses the same wiring as create code: fragment router, screen parameters, and
         * the activity navigator and router.
         */
        private final class InputCodeSubcomponentImpl implements InputCodeSubcomponent {
            private Provider<InputCodeFragment> inputCodeFragmentProvider;
            private Provider<FragmentRouter> routerProvider;
            private Provider<InputCodeScreen.InputCodeParams> screenParamsProvider;
            private Provider<InputCodeViewModel> inputCodeViewModelProvider;

            private InputCodeSubcomponentImpl(InputCodeFragmentModule module, InputCodeFragment fragment) {
                initialize(module, fragment);
            }

            private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
                return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2)
                        .put(AppActivityViewModel.class,
                                AppActivitySubcomponentImpl.activityViewModelProvider(AppActivitySubcomponentImpl.this))
                        .put(InputCodeViewModel.class, (Provider) inputCodeViewModelProvider).build();
            }

            private ViewModelFactory viewModelFactory() {
                return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
            }

            private void initialize(InputCodeFragmentModule module, InputCodeFragment fragment) {
                routerProvider = FragmentRouterFactory.create(module,
                        inputCodeFragmentProvider = InstanceFactory.create(fragment),
                        AppComponentImpl.navigationRouterProvider(AppComponentImpl.this));
                // This depends on inputCodeFragmentProvider, which is assigned by the statement
                // above, so keep this order.
                screenParamsProvider = ScreenParamsFactory.create(module, inputCodeFragmentProvider);
                inputCodeViewModelProvider = InputCodeViewModelFactory.create(routerProvider,
                        AppComponentImpl.navigationRouterProvider(AppComponentImpl.this),
                        AppComponentImpl.eventBusProvider(AppComponentImpl.this), screenParamsProvider,
                        AppComponentImpl.errorHandlerProvider(AppComponentImpl.this),
                        AppActivitySubcomponentImpl.navigatorProvider(AppActivitySubcomponentImpl.this),
                        AppActivitySubcomponentImpl.activityRouterProvider(AppActivitySubcomponentImpl.this),
                        AppComponentImpl.schedulersProvider(AppComponentImpl.this));
            }

            private InputCodeFragment injectInputCodeFragment(InputCodeFragment fragment) {
                DaggerFragment_MembersInjector.injectAndroidInjector(fragment,
                        AppActivitySubcomponentImpl.fragmentInjector(AppActivitySubcomponentImpl.this));
                BaseFragmentInjector.injectViewModelFactory(fragment, viewModelFactory());
                return fragment;
            }

            @Override
            public void inject(InputCodeFragment fragment) {
                injectInputCodeFragment(fragment);
            }
        }

        private final class InputCodeSubcomponentBuilder implements InputCodeSubcomponent.Builder {
            @Override
            public InputCodeSubcomponent build(InputCodeFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new InputCodeSubcomponentImpl(new InputCodeFragmentModule(), fragment);
            }
        }

        /**
         * The create code view model gets the activity navigator and router as well as its own
         * fragment router.
         */
        private final class CreateCodeFragmentSubcomponentImpl implements CreateCodeFragmentSubcomponent {
            private Provider<CreateCodeFragment> createCodeFragmentProvider;
            private Provider<FragmentRouter> routerProvider;
            private Provider<CreateCodeScreen.CreateCodeParams> screenParamsProvider;
            private Provider<CreateCodeViewModel> createCodeViewModelProvider;

            private CreateCodeFragmentSubcomponentImpl(CreateCodeFragmentModule module, CreateCodeFragment fragment) {
                initialize(module, fragment);
            }

            private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
                return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2)
                        .put(AppActivityViewModel.class,
                                AppActivitySubcomponentImpl.activityViewModelProvider(AppActivitySubcomponentImpl.this))
                        .put(CreateCodeViewModel.class, (Provider) createCodeViewModelProvider).build();
            }

            private ViewModelFactory viewModelFactory() {
                return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
            }

            private void initialize(CreateCodeFragmentModule module, CreateCodeFragment fragment) {
                routerProvider = FragmentRouterFactory.create(module,
                        createCodeFragmentProvider = InstanceFactory.create(fragment),
                        AppComponentImpl.navigationRouterProvider(AppComponentImpl.this));
                // This depends on createCodeFragmentProvider, which is assigned by the statement
                // above, so keep this order.
                screenParamsProvider = ScreenParamsFactory.create(module, createCodeFragmentProvider);
                createCodeViewModelProvider = CreateCodeViewModelFactory.create(routerProvider,
                        AppComponentImpl.navigationRouterProvider(AppComponentImpl.this),
                        AppComponentImpl.eventBusProvider(AppComponentImpl.this), screenParamsProvider,
                        AppComponentImpl.errorHandlerProvider(AppComponentImpl.this),
                        AppActivitySubcomponentImpl.navigatorProvider(AppActivitySubcomponentImpl.this),
                        AppActivitySubcomponentImpl.activityRouterProvider(AppActivitySubcomponentImpl.this),
                        AppComponentImpl.schedulersProvider(AppComponentImpl.this));
            }

            private CreateCodeFragment injectCreateCodeFragment(CreateCodeFragment fragment) {
                DaggerFragment_MembersInjector.injectAndroidInjector(fragment,
                        AppActivitySubcomponentImpl.fragmentInjector(AppActivitySubcomponentImpl.this));
                BaseFragmentInjector.injectViewModelFactory(fragment, viewModelFactory());
                return fragment;
            }

            @Override
            public void inject(CreateCodeFragment fragment) {
                injectCreateCodeFragment(fragment);
            }
        }

        private final class CreateCodeFragmentSubcomponentBuilder implements CreateCodeFragmentSubcomponent.Builder {
            @Override
            public CreateCodeFragmentSubcomponent build(CreateCodeFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new CreateCodeFragmentSubcomponentImpl(new CreateCodeFragmentModule(), fragment);
            }
        }

        /**
         * Contacts and offices each have a repository and a use case created per fragment. The
         * cache, executor, API client and remote config come from the app component.
         */
        private final class ContactsFragmentSubcomponentImpl implements ContactsFragmentSubcomponent {
            private Provider<ContactsFragment> contactsFragmentProvider;
            private Provider<FragmentRouter> routerProvider;
            private Provider<Mapper<ContactsResponse, Contacts>> contactsMapperProvider;
            private Provider<ContactsRepository> contactsRepositoryProvider;
            private Provider<GetContactsUseCase> getContactsUseCaseProvider;
            private Provider<OfficesRepository> officesRepositoryProvider;
            private Provider<GetOfficesUseCase> getOfficesUseCaseProvider;
            private Provider<ContactsViewModel> contactsViewModelProvider;

            /**
             * initialize runs in the constructor, so the providers exist before the builder
             * returns this subcomponent.
             */
            private ContactsFragmentSubcomponentImpl(ContactsFragmentModule module, ContactsFragment fragment) {
                initialize(module, fragment);
            }

            private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
                return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2)
                        .put(AppActivityViewModel.class,
                                AppActivitySubcomponentImpl.activityViewModelProvider(AppActivitySubcomponentImpl.this))
                        .put(ContactsViewModel.class, (Provider) contactsViewModelProvider).build();
            }

            private ViewModelFactory viewModelFactory() {
                return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
            }

            private void initialize(ContactsFragmentModule module, ContactsFragment fragment) {
                routerProvider = FragmentRouterFactory.create(module,
                        contactsFragmentProvider = InstanceFactory.create(fragment),
                        AppComponentImpl.navigationRouterProvider(AppComponentImpl.this));
                // The mapper must be created before the contacts repository below, which takes it
                // as an argument.
                contactsMapperProvider = ContactsMapperFactory.create(ContactsGroupMapperFactory.create(),
                        ContactItemMapperFactory.create());
                // The repository gets the entity mapper, the DTO mapper, the combined contacts
                // mapper, the app-wide local cache, the request executor and the API client. Only
                // the use case holds it afterwards, apart from this field.
                getContactsUseCaseProvider = GetContactsUseCaseFactory.create(
                        contactsRepositoryProvider = ContactsRepositoryFactory.create(
                                ContactsEntityMapperFactory.create(), ContactsDtoMapperFactory.create(),
                                contactsMapperProvider, AppComponentImpl.localCacheProvider(AppComponentImpl.this),
                                AppComponentImpl.requestExecutorProvider(AppComponentImpl.this),
                                AppComponentImpl.apiClientProvider(AppComponentImpl.this)));
                // The offices repository shares the app-wide local cache, API client and request
                // executor providers with the contacts repository. It also takes the remote config
                // provider, which the contacts repository does not. The argument order here
                // differs from the contacts repository's order.
                getOfficesUseCaseProvider = GetOfficesUseCaseFactory.create(
                        officesRepositoryProvider = OfficesRepositoryFactory.create(
                                AppComponentImpl.localCacheProvider(AppComponentImpl.this),
                                AppComponentImpl.apiClientProvider(AppComponentImpl.this),
                                AppComponentImpl.requestExecutorProvider(AppComponentImpl.this),
                                OfficesEntityMapperFactory.create(), OfficesDtoMapperFactory.create(),
                                AppComponentImpl.remoteConfigProvider(AppComponentImpl.this)));
                // Arguments are positional and several share a Provider type, so reordering them
                // still compiles but wires the wrong dependency. The two raw casts skip the
                // generic check on the use cases. A mismatch shows up only at runtime.
                contactsViewModelProvider = ContactsViewModelFactory.create(routerProvider,
                        AppComponentImpl.navigationRouterProvider(AppComponentImpl.this),
                        AppComponentImpl.eventBusProvider(AppComponentImpl.this),
                        (Provider) getContactsUseCaseProvider,
                        AppComponentImpl.errorHandlerProvider(AppComponentImpl.this),
                        AppComponentImpl.resourcesProvider(AppComponentImpl.this),
                        (Provider) getOfficesUseCaseProvider,
                        AppActivitySubcomponentImpl.navigatorProvider(AppActivitySubcomponentImpl.this),
                        AppActivitySubcomponentImpl.activityRouterProvider(AppActivitySubcomponentImpl.this),
                        AppComponentImpl.schedulersProvider(AppComponentImpl.this));
            }

            /**
             * The activity fragment injector is set first, then the view-model factory, the same
             * order as the other screens.
             */
            private ContactsFragment injectContactsFragment(ContactsFragment fragment) {
                DaggerFragment_MembersInjector.injectAndroidInjector(fragment,
                        AppActivitySubcomponentImpl.fragmentInjector(AppActivitySubcomponentImpl.this));
                BaseFragmentInjector.injectViewModelFactory(fragment, viewModelFactory());
                return fragment;
            }

            @Override
            public void inject(ContactsFragment fragment) {
                injectContactsFragment(fragment);
            }
        }

        /**
         * A null fragment is rejected here. Otherwise a fresh module is created for this fragment.
         */
        private final class ContactsFragmentSubcomponentBuilder implements ContactsFragmentSubcomponent.Builder {
            @Override
            public ContactsFragmentSubcomponent build(ContactsFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new ContactsFragmentSubcomponentImpl(new ContactsFragmentModule(), fragment);
            }
        }
    }
}
