package app.di;

import android.app.Application;
import android.content.SharedPreferences;
import androidx.lifecycle.ViewModel;
import java.util.Map;

import analytics.AnalyticsModule;
import app.analytics.AnalyticsTracker;
import app.api.ApiModule;
import app.api.ApiService;
import app.auth3.AuthFragmentInjector;
import app.banner.BannerRepositoryFactory;
import app.banner.BannerRepositoryImpl;
import app.banner.di.BannerDtoEntityMapperFactory;
import app.banner.di.BannerEntityDomainMapperFactory;
import app.banner.di.MainFragmentInjector;
import app.banner.di.OptionsDtoEntityMapperFactory;
import app.banner.di.OptionsEntityDomainMapperFactory;
import app.banner.domain.BannerInteractor;
import app.banner.domain.BannerInteractorFactory;
import chat.ChatModule;
import app.clinicdetails.ClinicDetailsModule;
import app.config.ConfigRepository;
import app.core.AppModule;
import app.crypto.CryptoKeys;
import app.crypto.CryptoManager;
import app.di.web.WebViewFragmentInjector;
import app.dialogs.ConfirmDialog;
import app.dialogs.ErrorDialog;
import app.dialogs.InfoDialog;
import app.dialogs.MessageDialog;
import app.dialogs.UpdateDialog;
import app.dialogs.base.BaseDialogInjector;
import app.feedback2.FeedbackScreen;
import app.geo.LocationProviderFactory;
import app.injection.AgreementFragmentSubcomponent;
import app.injection.AppActivitySubcomponent;
import app.injection.AuthFragmentSubcomponent;
import app.injection.ClinicDetailsFragmentSubcomponent;
import app.injection.ConfirmDialogSubcomponent;
import app.injection.ContactsFragmentSubcomponent;
import app.injection.CreateCodeFragmentSubcomponent;
import app.injection.DatabaseModule;
import app.injection.DocumentsFragmentSubcomponent;
import app.injection.ErrorDialogSubcomponent;
import app.injection.FeedbackFragmentSubcomponent;
import app.injection.FragmentArgumentsFactory;
import app.injection.FragmentRouterFactory;
import app.injection.InfoDialogSubcomponent;
import app.injection.MainFragmentSubcomponent;
import app.injection.MessageDialogSubcomponent;
import app.injection.MoreFragmentSubcomponent;
import app.injection.NetworkModule;
import app.injection.ProfileFragmentSubcomponent;
import app.injection.RecoveryFragmentSubcomponent;
import app.injection.RegistrationFragmentSubcomponent;
import app.injection.RegistrationPhoneFragmentSubcomponent;
import app.injection.RouterDependenciesModule;
import app.injection.SmsCodeFragmentSubcomponent;
import app.injection.SplashFragmentSubcomponent;
import app.injection.UpdateDialogSubcomponent;
import app.injection.ViewModelFactory;
import app.injection.WebViewFragmentSubcomponent;
import app.location.LocationSource;
import main.MainPresenter;
import main.MainPresenterFactory;
import app.modules.AppStateModule;
import app.modules.CoreModule;
import app.navigation.EmptyFragmentRouterFactory;
import app.navigation.FragmentRouter;
import navigation2.NavigatorHolder;
import navigation2.NavigatorHolderStore;
import options.OptionRepositoryFactory;
import options.OptionRepositoryImpl;
import app.remoteconfig.RemoteConfigRepository;
import app.remoteconfig.RemoteConfigRepositoryFactory;
import app.preferences.PreferencesModule;
import app.providers.ProvidersModule;
import app.push.PushHandler;
import app.push.PushModule;
import app.push.PushServiceComponent;
import app.push.service.FirebasePushServiceInjector;
import app.pushtoken.PushTokenSender;
import app.registration.data.RegistrationRepositoryFactory;
import app.registration.data.RegistrationRepositoryImpl;
import app.di.injection.RegistrationMembersInjector;
import app.registration.di.RegistrationOptionsDomainMapperFactory;
import app.registration.di.RegistrationOptionsDtoMapperFactory;
import app.registration.domain.RegistrationInteractor;
import app.registration.domain.RegistrationInteractorFactory;
import app.registration.vm.RegistrationViewModel;
import app.registration.vm.RegistrationViewModelFactory;
import app.ui.registration.RegistrationPhonePresenter;
import registration.RegistrationPhoneScreen;
import app.registrationphone.vm.RegistrationPhoneViewModel;
import app.registrationphone.vm.RegistrationPhoneViewModelFactory;
import app.resources.ResourceManager;
import app.security.SecurityFragment;
import app.security.SecurityFragmentSubcomponent;
import app.security.SecurityInteractor;
import app.security.SecurityInteractorFactory;
import app.security.SecurityViewModel;
import app.security.SecurityViewModelFactory;
import app.security.prefs.SecureKeyStore;
import app.security.prefs.SecurityModule;
import app.security.prefs.SettingsStore;
import app.session.SessionManager;
import app.splash.SplashPresenter;
import app.splash.SplashPresenterFactory;
import splash.SplashFragmentMembersInjector;
import app.survey2.SplashScreen;
import app.storage.StorageModule;
import app.web.WebViewViewModel;
import app.web.WebViewViewModelFactory;
import app.web.nav.WebViewScreen;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import ru.brabetix.app.data.core.db.AppDb;
import ru.brabetix.app.presentation.activity.AppActivity;
import ru.brabetix.app.presentation.activity.AppActivityViewModel;
import ru.brabetix.app.presentation.auth.AuthFragment;
import ru.brabetix.app.presentation.clinicdetails.ClinicDetailsFragment;
import ru.brabetix.app.presentation.core.BaseFragmentInjector;
import ru.brabetix.app.presentation.feedback.FeedbackFragment;
import ru.brabetix.app.presentation.main.MainFragment;
import ru.brabetix.app.presentation.registration.RegistrationFragment;
import ru.brabetix.app.presentation.registrationphone.RegistrationPhoneFragment;
import ru.brabetix.app.presentation.splash.SplashFragment;
import ru.brabetix.app.presentation.web.WebViewFragment;
import ru.brabetix.core.push.google.FirebasePushService;

/**
 * This is the root component. It holds the application-wide providers, and its nested classes are
 * the activity, fragment, dialog and service components. Those nested components reach the
 * parent's providers through static accessors that take AppComponentImpl.this.
 */
public final class AppComponentImpl implements AppComponent {
    private Provider<AppActivitySubcomponent.Factory> activityBuilderProvider;
    private Provider<PushServiceComponent.Factory> activityViewModelProvider;
    private Provider<Application> applicationProvider;
    private Provider<AnalyticsTracker> analyticsTrackerProvider;
    private Provider<NavigatorHolderStore> navigatorHolderStoreProvider;
    private Provider<ApiService> apiServiceProvider;
    private Provider<CryptoKeys> cryptoKeysProvider;
    private Provider<CryptoManager> cryptoManagerProvider;
    private Provider<SharedPreferences> sharedPreferencesProvider;
    private Provider<SecureKeyStore> secureKeyStoreProvider;
    private Provider<SettingsStore> settingsStoreProvider;
    private Provider<OkHttpClient> okHttpClientProvider;
    private Provider<SessionManager> sessionManagerProvider;
    private Provider<ConfigRepository> configRepositoryProvider;
    private Provider<AppDb> appDbProvider;
    private Provider<LocationSource> locationSourceProvider;
    private Provider<ResourceManager> resourceManagerProvider;
    private final AppModule appModule;

    /**
     * The constructor ignores its instance argument. The push handler and token sender are
     * resolved from the app component only when inject runs, so nothing is held between calls.
     */
    private final class PushServiceInjector implements PushServiceComponent {

        private PushServiceInjector(FirebasePushService instance) {}

        /**
         * The handler is set before the token sender, and each is fetched by a fresh get() on the
         * outer component's provider.
         */
        private FirebasePushService injectFirebasePushService(FirebasePushService instance) {
            FirebasePushServiceInjector.setPushHandler(instance,
                    (PushHandler) AppComponentImpl.getPushHandlerProvider(AppComponentImpl.this).get());
            FirebasePushServiceInjector.setPushTokenSender(instance,
                    (PushTokenSender) AppComponentImpl.getPushTokenSenderProvider(AppComponentImpl.this).get());
            return instance;
        }

        @Override
        public void inject(FirebasePushService instance) {
            injectFirebasePushService(instance);
        }
    }

    /**
     * A null service fails here with the Dagger precondition's NullPointerException when the
     * component is built, not later during injection.
     */
    private final class PushServiceInjectorFactory implements PushServiceComponent.Factory {
        @Override
        public PushServiceComponent build(FirebasePushService instance) {
            Preconditions.checkNotNull(instance);
            return new PushServiceInjector(instance);
        }
    }

    /**
     * This is the activity-level component. Its fragment and dialog components share its
     * AppActivityViewModel provider, activity router and android injector through static accessors
     * on ActivityComponent.
     */
    private final class ActivityComponent implements AppActivitySubcomponent {
        private Provider<SecurityFragmentSubcomponent.Factory> securityFragmentFactoryProvider;
        private Provider<ErrorDialogSubcomponent.Factory> errorDialogFactoryProvider;
        private Provider<MessageDialogSubcomponent.Factory> messageDialogFactoryProvider;
        private Provider<InfoDialogSubcomponent.Factory> infoDialogFactoryProvider;
        private Provider<UpdateDialogSubcomponent.Factory> updateDialogFactoryProvider;
        private Provider<ConfirmDialogSubcomponent.Factory> confirmDialogFactoryProvider;
        private Provider<RegistrationFragmentSubcomponent.Factory> registrationFragmentFactoryProvider;
        private Provider<SplashFragmentSubcomponent.Factory> splashFragmentFactoryProvider;
        private Provider<WebViewFragmentSubcomponent.Factory> webViewFragmentFactoryProvider;
        private Provider<ProfileFragmentSubcomponent.Factory> profileFragmentFactoryProvider;
        private Provider<MoreFragmentSubcomponent.Factory> moreFragmentFactoryProvider;
        private Provider<SmsCodeFragmentSubcomponent.Factory> smsCodeFragmentFactoryProvider;
        private Provider<AuthFragmentSubcomponent.Factory> authFragmentFactoryProvider;
        private Provider<RecoveryFragmentSubcomponent.Factory> recoveryFragmentFactoryProvider;
        private Provider<CreateCodeFragmentSubcomponent.Factory> createCodeFragmentFactoryProvider;
        private Provider<AgreementFragmentSubcomponent.Factory> agreementFragmentFactoryProvider;
        private Provider<ContactsFragmentSubcomponent.Factory> contactsFragmentFactoryProvider;
        private Provider<DocumentsFragmentSubcomponent.Factory> documentsFragmentFactoryProvider;

        /**
         * Each create call makes a new FeedbackScreen for the component.
         */
        private final class FeedbackComponentFactory implements FeedbackFragmentSubcomponent.Factory {
            @Override
            public FeedbackFragmentSubcomponent create(FeedbackFragment instance) {
                Preconditions.checkNotNull(instance);
                return new FeedbackComponentImpl(new FeedbackScreen(), instance);
            }
        }

        /**
         * Each create call makes a new ClinicDetailsModule, so no module state is shared between
         * fragments.
         */
        private final class ClinicDetailsComponentFactory implements ClinicDetailsFragmentSubcomponent.Factory {
            @Override
            public ClinicDetailsFragmentSubcomponent create(ClinicDetailsFragment instance) {
                Preconditions.checkNotNull(instance);
                return new ClinicDetailsComponentImpl(new ClinicDetailsModule(), instance);
            }
        }

        /**
         * Each create call makes a new AuthFragmentInjector.
         */
        private final class AuthSubcomponentBuilderImpl implements AuthFragmentSubcomponent.Factory {
            @Override
            public AuthFragmentSubcomponent create(AuthFragment instance) {
                Preconditions.checkNotNull(instance);
                return new AuthSubcomponentImpl(new AuthFragmentInjector(), instance);
            }
        }

        /**
         * One instance exists per MainFragment. All providers are wired once in the constructor
         * and are bound to that fragment through InstanceFactory.
         */
        private final class MainFragmentComponentImpl implements MainFragmentSubcomponent {
            private Provider<MainFragment> fragmentProvider;
            private Provider<FragmentRouter> routerProvider;
            private Provider<BannerRepositoryImpl> bannerRepositoryProvider;
            private Provider<BannerInteractor> bannerInteractorProvider;
            private Provider<OptionRepositoryImpl> optionRepoProvider;
            private Provider<RemoteConfigRepository> remoteConfigRepoProvider;
            private Provider<MainPresenter> mainPresenterProvider;

            /**
             * Construction and wiring happen together: initialize runs from the constructor, so
             * the providers are ready before inject can be called.
             */
            private MainFragmentComponentImpl(MainFragmentInjector featureDependencies, MainFragment instance) {
                initialize(featureDependencies, instance);
            }

            /**
             * Each fragment's map has exactly two keys: the AppActivityViewModel shared through
             * the activity component, and this fragment's own model. The size hint of 2 matches
             * the number of puts, so adding an entry should raise it. The raw Provider casts are
             * needed because Java generics are invariant: a Provider of a subclass is not a
             * Provider<ViewModel>. The key type Class<? extends ViewModel> means MainPresenter
             * must be a ViewModel subclass for this to compile.
             */
            private Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelMap() {
                return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2)
                        .put(AppActivityViewModel.class,
                                (Provider) ActivityComponent.getAppActivityViewModelProvider(ActivityComponent.this))
                        .put(MainPresenter.class, (Provider) mainPresenterProvider)
                        .build();
            }

            /**
             * A new factory and a new map are built on every call, but the providers inside them
             * are the ones created once in initialize. So all injections of this component share
             * the same provider objects.
             */
            private ViewModelFactory viewModelFactory() {
                return new ViewModelFactory(viewModelMap());
            }

            @SuppressWarnings("unchecked")
            private void initialize(final MainFragmentInjector featureDependencies, final MainFragment instance) {
                // The fragment provider must be assigned before the router and arguments providers
                // are created, because those factories receive the current field value. Creating
                // them first would hand them null. The instance factory gives every downstream
                // binding this exact fragment instance, not a new one.
                this.fragmentProvider = InstanceFactory.create(instance);
                this.routerProvider = FragmentRouterFactory.create(featureDependencies, fragmentProvider,
                        AppComponentImpl.getRouterProvider(AppComponentImpl.this));
                // The two mapper calls run once, here, so every repository this provider produces
                // shares the same mapper objects. The repository reads from the API, the database
                // and analytics.
                this.bannerRepositoryProvider = BannerRepositoryFactory.create(
                        AppComponentImpl.getApiProvider(AppComponentImpl.this),
                        AppComponentImpl.getDatabaseProvider(AppComponentImpl.this),
                        AppComponentImpl.getAnalyticsProvider(AppComponentImpl.this),
                        BannerDtoEntityMapperFactory.provideBannerDtoEntityMapper(),
                        BannerEntityDomainMapperFactory.provideBannerEntityDomainMapper()
                );
                // The interactor factory captures bannerRepositoryProvider, so the repository must
                // be assigned first. Reversing the two lines would pass null.
                this.bannerInteractorProvider = BannerInteractorFactory.create(bannerRepositoryProvider);

                // This option repository uses the options mappers. The registration component
                // builds a separate option repository with the registration mappers, so the two
                // graphs do not share repository objects.
                this.optionRepoProvider = OptionRepositoryFactory.create(
                        AppComponentImpl.getApiProvider(AppComponentImpl.this),
                        AppComponentImpl.getDatabaseProvider(AppComponentImpl.this),
                        AppComponentImpl.getAnalyticsProvider(AppComponentImpl.this),
                        OptionsDtoEntityMapperFactory.provideOptionsDtoEntityMapper(),
                        OptionsEntityDomainMapperFactory.provideOptionsEntityDomainMapper(),
                        AppComponentImpl.getAppInfoProvider(AppComponentImpl.this)
                );

                // This wraps the option repository provider created just above and must stay after
                // it.
                this.remoteConfigRepoProvider = RemoteConfigRepositoryFactory.create(
                        optionRepoProvider
                );

                // The factory arguments are positional, so their order must match the factory
                // signature exactly. The first router is bound to this fragment and the second
                // comes from the app component. The two raw casts widen providers whose declared
                // types differ from the factory's parameters, and the unchecked warnings they
                // raise are suppressed on this method.
                this.mainPresenterProvider = MainPresenterFactory.create(
                        routerProvider,
                        AppComponentImpl.getRouterProvider(AppComponentImpl.this),
                        AppComponentImpl.getAccountRepositoryProvider(AppComponentImpl.this),
                        AppComponentImpl.getResourcesProvider(AppComponentImpl.this),
                        (Provider) bannerInteractorProvider,
                        AppComponentImpl.getDeepLinkHandlerProvider(AppComponentImpl.this),
                        (Provider) remoteConfigRepoProvider,
                        ActivityComponent.getActivityRouterProvider(ActivityComponent.this),
                        ActivityComponent.getMainTabsProvider(ActivityComponent.this),
                        AppComponentImpl.getSchedulersProvider(AppComponentImpl.this)
                );
            }

            /**
             * The activity's android injector is passed in before the view model factory. Every
             * fragment and dialog component follows this same two-step order.
             */
            private MainFragment injectMainFragment(MainFragment instance) {
                g7.g_2.a(instance, ActivityComponent.getAndroidInjector(ActivityComponent.this));
                BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactory());
                return instance;
            }

            @Override
            public void inject(MainFragment instance) {
                injectMainFragment(instance);
            }
        }

        /**
         * A new MainFragmentInjector is created for every fragment passed in. A null fragment is
         * rejected before any wiring happens.
         */
        private final class MainFragmentComponentFactory implements MainFragmentSubcomponent.Factory {
            @Override
            public MainFragmentSubcomponent create(MainFragment instance) {
                Preconditions.checkNotNull(instance);
                return new MainFragmentComponentImpl(new MainFragmentInjector(), instance);
            }
        }

        /**
         * This mirrors the main fragment component, but it adds a screen arguments binding and
         * gives its view model no activity router.
         */
        private final class WebViewFragmentComponentImpl implements WebViewFragmentSubcomponent {
            private Provider<WebViewFragment> fragmentProvider;
            private Provider<FragmentRouter> routerProvider;
            private Provider<WebViewScreen.Args> argsProvider;
            private Provider<WebViewViewModel> webViewModelProvider;

            private WebViewFragmentComponentImpl(WebViewFragmentInjector featureDependencies, WebViewFragment instance) {
                initialize(featureDependencies, instance);
            }

            private Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelMap() {
                return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2)
                        .put(AppActivityViewModel.class,
                                (Provider) ActivityComponent.getAppActivityViewModelProvider(ActivityComponent.this))
                        .put(WebViewViewModel.class, (Provider) webViewModelProvider)
                        .build();
            }

            private ViewModelFactory viewModelFactory() {
                return new ViewModelFactory(viewModelMap());
            }

            private void initialize(final WebViewFragmentInjector featureDependencies, final WebViewFragment instance) {
                this.fragmentProvider = InstanceFactory.create(instance);
                // The router factory captures fragmentProvider as it stands now, so that field
                // must already be set above. Both the router and the arguments binding depend on
                // this same fragment instance.
                this.routerProvider = FragmentRouterFactory.create(featureDependencies, fragmentProvider,
                        AppComponentImpl.getRouterProvider(AppComponentImpl.this));
                // The arguments are read through the fragment provider, so this line must come
                // after fragmentProvider is assigned.
                this.argsProvider = FragmentArgumentsFactory.create(featureDependencies, fragmentProvider);
                // The argument order is positional. The fragment-bound router comes first and the
                // app-level router second, as in the other fragment components.
                this.webViewModelProvider = WebViewViewModelFactory.create(
                        routerProvider,
                        AppComponentImpl.getRouterProvider(AppComponentImpl.this),
                        AppComponentImpl.getResourcesProvider(AppComponentImpl.this),
                        AppComponentImpl.getAccountRepositoryProvider(AppComponentImpl.this),
                        argsProvider,
                        AppComponentImpl.getSchedulersProvider(AppComponentImpl.this)
                );
            }

            private WebViewFragment injectWebViewFragment(WebViewFragment instance) {
                g7.g_2.a(instance, ActivityComponent.getAndroidInjector(ActivityComponent.this));
                BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactory());
                return instance;
            }

            @Override
            public void inject(WebViewFragment instance) {
                injectWebViewFragment(instance);
            }
        }

        private final class WebViewFragmentComponentFactory implements WebViewFragmentSubcomponent.Factory {
            @Override
            public WebViewFragmentSubcomponent create(WebViewFragment instance) {
                Preconditions.checkNotNull(instance);
                return new WebViewFragmentComponentImpl(new WebViewFragmentInjector(), instance);
            }
        }

        /**
         * This has the same layout as the web view component. Its presenter also receives the
         * activity router and the app state provider.
         */
        private final class SplashFragmentComponentImpl implements SplashFragmentSubcomponent {
            private Provider<SplashFragment> fragmentProvider;
            private Provider<FragmentRouter> routerProvider;
            private Provider<SplashScreen.Args> argsProvider;
            private Provider<SplashPresenter> splashPresenterProvider;

            private SplashFragmentComponentImpl(SplashFragmentMembersInjector featureDependencies,
                    SplashFragment instance) {
                initialize(featureDependencies, instance);
            }

            private Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelMap() {
                return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2)
                        .put(AppActivityViewModel.class,
                                (Provider) ActivityComponent.getAppActivityViewModelProvider(ActivityComponent.this))
                        .put(SplashPresenter.class, (Provider) splashPresenterProvider)
                        .build();
            }

            private ViewModelFactory viewModelFactory() {
                return new ViewModelFactory(viewModelMap());
            }

            private void initialize(final SplashFragmentMembersInjector featureDependencies,
                    final SplashFragment instance) {
                this.fragmentProvider = InstanceFactory.create(instance);
                // This relies on fragmentProvider already being assigned on the line above.
                // Swapping these two lines would give the router factory a null provider.
                this.routerProvider = FragmentRouterFactory.create(featureDependencies, fragmentProvider,
                        AppComponentImpl.getRouterProvider(AppComponentImpl.this));
                // The screen arguments come from this fragment through the same feature
                // dependencies object that is used for the router.
                this.argsProvider = FragmentArgumentsFactory.create(featureDependencies, fragmentProvider);
                // The presenter factory captures the arguments and router providers, so both must
                // be assigned before this line.
                this.splashPresenterProvider = SplashPresenterFactory.create(
                        routerProvider,
                        AppComponentImpl.getRouterProvider(AppComponentImpl.this),
                        AppComponentImpl.getResourcesProvider(AppComponentImpl.this),
                        argsProvider,
                        AppComponentImpl.getAccountRepositoryProvider(AppComponentImpl.this),
                        ActivityComponent.getActivityRouterProvider(ActivityComponent.this),
                        AppComponentImpl.getAppStateProvider(AppComponentImpl.this),
                        AppComponentImpl.getSchedulersProvider(AppComponentImpl.this)
                );
            }

            private SplashFragment injectSplashFragment(SplashFragment instance) {
                g7.g_2.a(instance, ActivityComponent.getAndroidInjector(ActivityComponent.this));
                BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactory());
                return instance;
            }

            @Override
            public void inject(SplashFragment instance) {
                injectSplashFragment(instance);
            }
        }

        /**
         * A new SplashFragmentMembersInjector is created for every splash fragment.
         */
        private final class SplashFragmentComponentFactory implements SplashFragmentSubcomponent.Factory {
            @Override
            public SplashFragmentSubcomponent create(SplashFragment instance) {
                Preconditions.checkNotNull(instance);
                return new SplashFragmentComponentImpl(new SplashFragmentMembersInjector(), instance);
            }
        }

        /**
         * This component builds its own registration repository and interactor, so they are not
         * shared with the registration fragment component.
         */
        private final class RegistrationPhoneFragmentComponentImpl implements RegistrationPhoneFragmentSubcomponent {
            private Provider<RegistrationPhoneFragment> fragmentProvider;
            private Provider<FragmentRouter> routerProvider;
            private Provider<RegistrationPhoneScreen.Args> argsProvider;
            private Provider<RegistrationRepositoryImpl> registrationRepositoryProvider;
            private Provider<RegistrationInteractor> registrationInteractorProvider;
            private Provider<RegistrationPhoneViewModel> registrationPhoneViewModelProvider;

            private RegistrationPhoneFragmentComponentImpl(RegistrationPhonePresenter featureDependencies,
                    RegistrationPhoneFragment instance) {
                initialize(featureDependencies, instance);
            }

            private Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelMap() {
                return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2)
                        .put(AppActivityViewModel.class,
                                (Provider) ActivityComponent.getAppActivityViewModelProvider(ActivityComponent.this))
                        .put(RegistrationPhoneViewModel.class, (Provider) registrationPhoneViewModelProvider)
                        .build();
            }

            private ViewModelFactory viewModelFactory() {
                return new ViewModelFactory(viewModelMap());
            }

            @SuppressWarnings("unchecked")
            private void initialize(final RegistrationPhonePresenter featureDependencies,
                    final RegistrationPhoneFragment instance) {
                this.fragmentProvider = InstanceFactory.create(instance);
                // Like the other fragment components, this line must run after fragmentProvider is
                // set. Here the feature dependencies object is a new RegistrationPhonePresenter,
                // which is passed to both the router factory and the arguments factory.
                this.routerProvider = FragmentRouterFactory.create(featureDependencies, fragmentProvider,
                        AppComponentImpl.getRouterProvider(AppComponentImpl.this));
                this.argsProvider = FragmentArgumentsFactory.create(featureDependencies, fragmentProvider);
                // Unlike the option and banner repositories, the registration repository gets no
                // database provider, only the API and analytics.
                this.registrationRepositoryProvider = RegistrationRepositoryFactory.create(
                        AppComponentImpl.getApiProvider(AppComponentImpl.this),
                        AppComponentImpl.getAnalyticsProvider(AppComponentImpl.this));
                // The interactor captures the repository provider assigned just above. It also
                // receives user preferences from the app component.
                this.registrationInteractorProvider = RegistrationInteractorFactory.create(
                        registrationRepositoryProvider,
                        AppComponentImpl.getUserPreferencesProvider(AppComponentImpl.this));
                // The raw cast on the interactor provider is one of the unchecked conversions
                // covered by the annotation on this method.
                this.registrationPhoneViewModelProvider = RegistrationPhoneViewModelFactory.create(
                        routerProvider,
                        AppComponentImpl.getRouterProvider(AppComponentImpl.this),
                        AppComponentImpl.getResourcesProvider(AppComponentImpl.this),
                        argsProvider,
                        AppComponentImpl.getAccountRepositoryProvider(AppComponentImpl.this),
                        (Provider) registrationInteractorProvider,
                        AppComponentImpl.getSchedulersProvider(AppComponentImpl.this)
                );
            }

            private RegistrationPhoneFragment injectRegistrationPhoneFragment(RegistrationPhoneFragment instance) {
                g7.g_2.a(instance, ActivityComponent.getAndroidInjector(ActivityComponent.this));
                BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactory());
                return instance;
            }

            @Override
            public void inject(RegistrationPhoneFragment instance) {
                injectRegistrationPhoneFragment(instance);
            }
        }

        /**
         * The feature dependencies object is a new RegistrationPhonePresenter for each fragment.
         */
        private final class RegistrationPhoneFragmentComponentFactory implements
                RegistrationPhoneFragmentSubcomponent.Factory {
            @Override
            public RegistrationPhoneFragmentSubcomponent create(RegistrationPhoneFragment instance) {
                Preconditions.checkNotNull(instance);
                return new RegistrationPhoneFragmentComponentImpl(new RegistrationPhonePresenter(), instance);
            }
        }

        /**
         * This component creates a registration repository, interactor, option repository and
         * remote config repository of its own for each fragment.
         */
        private final class RegistrationFragmentComponentImpl implements RegistrationFragmentSubcomponent {
            private Provider<RegistrationFragment> fragmentProvider;
            private Provider<FragmentRouter> routerProvider;
            private Provider<RegistrationRepositoryImpl> registrationRepositoryProvider;
            private Provider<RegistrationInteractor> registrationInteractorProvider;
            private Provider<OptionRepositoryImpl> optionRepoProvider;
            private Provider<RemoteConfigRepository> remoteConfigRepoProvider;
            private Provider<RegistrationViewModel> registrationViewModelProvider;

            private RegistrationFragmentComponentImpl(RegistrationMembersInjector featureDependencies,
                    RegistrationFragment instance) {
                initialize(featureDependencies, instance);
            }

            private Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelMap() {
                return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2)
                        .put(AppActivityViewModel.class,
                                (Provider) ActivityComponent.getAppActivityViewModelProvider(ActivityComponent.this))
                        .put(RegistrationViewModel.class, (Provider) registrationViewModelProvider)
                        .build();
            }

            private ViewModelFactory viewModelFactory() {
                return new ViewModelFactory(viewModelMap());
            }

            @SuppressWarnings("unchecked")
            private void initialize(final RegistrationMembersInjector featureDependencies,
                    final RegistrationFragment instance) {
                // As elsewhere, this line must come before routerProvider, which captures it.
                this.fragmentProvider = InstanceFactory.create(instance);
                this.routerProvider = FragmentRouterFactory.create(featureDependencies, fragmentProvider,
                        AppComponentImpl.getRouterProvider(AppComponentImpl.this));
                this.registrationRepositoryProvider = RegistrationRepositoryFactory.create(
                        AppComponentImpl.getApiProvider(AppComponentImpl.this),
                        AppComponentImpl.getAnalyticsProvider(AppComponentImpl.this));
                this.registrationInteractorProvider = RegistrationInteractorFactory.create(
                        registrationRepositoryProvider,
                        AppComponentImpl.getUserPreferencesProvider(AppComponentImpl.this));
                // This option repository is built with the registration-specific mappers, not the
                // banner-feature ones used by the main fragment component. It also receives the
                // app info provider as its last argument.
                this.optionRepoProvider = OptionRepositoryFactory.create(
                        AppComponentImpl.getApiProvider(AppComponentImpl.this),
                        AppComponentImpl.getDatabaseProvider(AppComponentImpl.this),
                        AppComponentImpl.getAnalyticsProvider(AppComponentImpl.this),
                        RegistrationOptionsDtoMapperFactory.provideOptionsDtoEntityMapper(),
                        RegistrationOptionsDomainMapperFactory.provideOptionsEntityDomainMapper(),
                        AppComponentImpl.getAppInfoProvider(AppComponentImpl.this)
                );
                // This must follow the option repository assignment it wraps.
                this.remoteConfigRepoProvider = RemoteConfigRepositoryFactory.create(optionRepoProvider);
                // User preferences reach this view model twice: once directly, and once through
                // the interactor created above. The argument order is positional.
                this.registrationViewModelProvider = RegistrationViewModelFactory.create(
                        routerProvider,
                        AppComponentImpl.getRouterProvider(AppComponentImpl.this),
                        AppComponentImpl.getResourcesProvider(AppComponentImpl.this),
                        AppComponentImpl.getUserPreferencesProvider(AppComponentImpl.this),
                        (Provider) registrationInteractorProvider,
                        AppComponentImpl.getAccountRepositoryProvider(AppComponentImpl.this),
                        (Provider) remoteConfigRepoProvider,
                        AppComponentImpl.getSchedulersProvider(AppComponentImpl.this)
                );
            }

            private RegistrationFragment injectRegistrationFragment(RegistrationFragment instance) {
                g7.g_2.a(instance, ActivityComponent.getAndroidInjector(ActivityComponent.this));
                BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactory());
                return instance;
            }

            @Override
            public void inject(RegistrationFragment instance) {
                injectRegistrationFragment(instance);
            }
        }

        /**
         * A new RegistrationMembersInjector is created for every registration fragment.
         */
        private final class RegistrationFragmentComponentFactory implements RegistrationFragmentSubcomponent.Factory {
            @Override
            public RegistrationFragmentSubcomponent create(RegistrationFragment instance) {
                Preconditions.checkNotNull(instance);
                return new RegistrationFragmentComponentImpl(new RegistrationMembersInjector(), instance);
            }
        }

        /**
         * Dialog components build no view model map. The constructor ignores its argument, and the
         * navigator holder is fetched from the app component with get() at injection time rather
         * than being cached here.
         */
        private final class ConfirmDialogComponentImpl implements ConfirmDialogSubcomponent {
            private ConfirmDialogComponentImpl(ConfirmDialog instance) {}

            private ConfirmDialog injectConfirmDialog(ConfirmDialog instance) {
                g7.g_2.a(instance, ActivityComponent.getAndroidInjector(ActivityComponent.this));
                // The holder is resolved on each inject call, so a dialog receives whatever the
                // app-level provider returns at that moment.
                BaseDialogInjector.injectNavigatorHolder(instance,
                        (NavigatorHolder) AppComponentImpl.getNavigatorHolderProvider(AppComponentImpl.this).get());
                return instance;
            }

            @Override
            public void inject(ConfirmDialog instance) {
                injectConfirmDialog(instance);
            }
        }

        private final class ConfirmDialogComponentFactory implements ConfirmDialogSubcomponent.Factory {
            @Override
            public ConfirmDialogSubcomponent create(ConfirmDialog instance) {
                Preconditions.checkNotNull(instance);
                return new ConfirmDialogComponentImpl(instance);
            }
        }

        private final class UpdateDialogComponentImpl implements UpdateDialogSubcomponent {
            private UpdateDialogComponentImpl(UpdateDialog instance) {}

            private UpdateDialog injectUpdateDialog(UpdateDialog instance) {
                g7.g_2.a(instance, ActivityComponent.getAndroidInjector(ActivityComponent.this));
                BaseDialogInjector.injectNavigatorHolder(instance,
                        (NavigatorHolder) AppComponentImpl.getNavigatorHolderProvider(AppComponentImpl.this).get());
                return instance;
            }

            @Override
            public void inject(UpdateDialog instance) {
                injectUpdateDialog(instance);
            }
        }

        private final class UpdateDialogComponentFactory implements UpdateDialogSubcomponent.Factory {
            @Override
            public UpdateDialogSubcomponent create(UpdateDialog instance) {
                Preconditions.checkNotNull(instance);
                return new UpdateDialogComponentImpl(instance);
            }
        }

        private final class InfoDialogComponentImpl implements InfoDialogSubcomponent {
            private InfoDialogComponentImpl(InfoDialog instance) {}

            private InfoDialog injectInfoDialog(InfoDialog instance) {
                g7.g_2.a(instance, ActivityComponent.getAndroidInjector(ActivityComponent.this));
                BaseDialogInjector.injectNavigatorHolder(instance,
                        (NavigatorHolder) AppComponentImpl.getNavigatorHolderProvider(AppComponentImpl.this).get());
                return instance;
            }

            @Override
            public void inject(InfoDialog instance) {
                injectInfoDialog(instance);
            }
        }

        private final class InfoDialogComponentFactory implements InfoDialogSubcomponent.Factory {
            @Override
            public InfoDialogSubcomponent create(InfoDialog instance) {
                Preconditions.checkNotNull(instance);
                return new InfoDialogComponentImpl(instance);
            }
        }

        private final class MessageDialogComponentImpl implements MessageDialogSubcomponent {
            private MessageDialogComponentImpl(MessageDialog dialog) {}

            private MessageDialog injectMessageDialog(MessageDialog instance) {
                g7.g_2.a(instance, ActivityComponent.getAndroidInjector(ActivityComponent.this));
                BaseDialogInjector.injectNavigatorHolder(instance,
                        (NavigatorHolder) AppComponentImpl.getNavigatorHolderProvider(AppComponentImpl.this).get());
                return instance;
            }

            @Override
            public void inject(MessageDialog instance) {
                injectMessageDialog(instance);
            }
        }

        private final class MessageDialogComponentFactory implements MessageDialogSubcomponent.Factory {
            @Override
            public MessageDialogSubcomponent create(MessageDialog instance) {
                Preconditions.checkNotNull(instance);
                return new MessageDialogComponentImpl(instance);
            }
        }

        private final class ErrorDialogComponentImpl implements ErrorDialogSubcomponent {
            private ErrorDialogComponentImpl(ErrorDialog instance) {}

            private ErrorDialog injectErrorDialog(ErrorDialog instance) {
                g7.g_2.a(instance, ActivityComponent.getAndroidInjector(ActivityComponent.this));
                BaseDialogInjector.injectNavigatorHolder(instance,
                        (NavigatorHolder) AppComponentImpl.getNavigatorHolderProvider(AppComponentImpl.this).get());
                return instance;
            }

            @Override
            public void inject(ErrorDialog instance) {
                injectErrorDialog(instance);
            }
        }

        private final class ErrorDialogComponentFactory implements ErrorDialogSubcomponent.Factory {
            @Override
            public ErrorDialogSubcomponent create(ErrorDialog instance) {
                Preconditions.checkNotNull(instance);
                return new ErrorDialogComponentImpl(instance);
            }
        }

        /**
         * The constructor's fragment argument is passed to initialize but not used there.
         */
        private final class SecurityFragmentComponentImpl implements SecurityFragmentSubcomponent {
            private Provider<SecurityInteractor> securityInteractorProvider;
            private Provider<SecurityViewModel> securityViewModelProvider;

            private SecurityFragmentComponentImpl(SecurityFragment instance) {
                initialize(instance);
            }

            private Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelMap() {
                return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2)
                        .put(AppActivityViewModel.class,
                                (Provider) ActivityComponent.getAppActivityViewModelProvider(ActivityComponent.this))
                        .put(SecurityViewModel.class, (Provider) securityViewModelProvider)
                        .build();
            }

            private ViewModelFactory viewModelFactory() {
                return new ViewModelFactory(viewModelMap());
            }

            /**
             * This component has no fragment provider. Its router comes from
             * EmptyFragmentRouterFactory rather than being bound to the fragment, so nothing here
             * depends on the instance argument.
             */
            private void initialize(final SecurityFragment instance) {
                // Security preferences and security storage go both into the interactor and
                // straight into the view model. The interactor must be assigned first because the
                // view model factory captures it.
                this.securityInteractorProvider = SecurityInteractorFactory.create(
                        AppComponentImpl.getSecurityPreferencesProvider(AppComponentImpl.this),
                        AppComponentImpl.getSecurityStorageProvider(AppComponentImpl.this));
                // The router argument is a new empty router rather than a fragment-bound one. The
                // positional order must match the view model factory.
                this.securityViewModelProvider = SecurityViewModelFactory.create(
                        EmptyFragmentRouterFactory.create(),
                        AppComponentImpl.getRouterProvider(AppComponentImpl.this),
                        AppComponentImpl.getResourcesProvider(AppComponentImpl.this),
                        securityInteractorProvider,
                        AppComponentImpl.getSecurityStorageProvider(AppComponentImpl.this),
                        AppComponentImpl.getAccountRepositoryProvider(AppComponentImpl.this),
                        ActivityComponent.getActivityRouterProvider(ActivityComponent.this),
                        AppComponentImpl.getSecurityPreferencesProvider(AppComponentImpl.this),
                        AppComponentImpl.getSchedulersProvider(AppComponentImpl.this)
                );
            }

            private SecurityFragment injectSecurityFragment(SecurityFragment instance) {
                g7.g_2.a(instance, ActivityComponent.getAndroidInjector(ActivityComponent.this));
                BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactory());
                return instance;
            }

            @Override
            public void inject(SecurityFragment instance) {
                injectSecurityFragment(instance);
            }
        }

        private final class SecurityFragmentComponentFactory implements SecurityFragmentSubcomponent.Factory {
            @Override
            public SecurityFragmentSubcomponent create(SecurityFragment instance) {
                Preconditions.checkNotNull(instance);
                return new SecurityFragmentComponentImpl(instance);
            }
        }
    }

    /**
     * A null activity is rejected before the activity component is built.
     */
    private final class ActivityComponentBuilder implements AppActivitySubcomponent.Factory {
        @Override
        public AppActivitySubcomponent create(AppActivity instance) {
            Preconditions.checkNotNull(instance);
            return new ActivityComponent(instance);
        }
    }

    /**
     * The application is the only required input. Passing null to application() throws at once,
     * and calling build() without it fails the Dagger builder requirement check with an
     * IllegalStateException.
     */
    private static final class ComponentBuilder implements AppComponent.Builder {
        private Application application;

        @Override
        public ComponentBuilder application(Application application) {
            this.application = Preconditions.checkNotNull(application);
            return this;
        }

        @Override
        public AppComponent build() {
            Preconditions.checkBuilderRequirement(application, Application.class);
            // Each build creates new instances of every module, so two calls give two independent
            // graphs that share only the application object.
            return new AppComponentImpl(new ChatModule(), new CoreModule(), new AppStateModule(),
                    new RouterDependenciesModule(), new ApiModule(), new SecurityModule(), new AnalyticsModule(),
                    new AppModule(), new StorageModule(), new LocationProviderFactory(), new PreferencesModule(),
                    new PushModule(), new NetworkModule(), new DatabaseModule(), new ProvidersModule(), application);
        }
    }
}
