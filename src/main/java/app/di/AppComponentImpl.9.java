package app.di;

import android.app.Application;
import android.content.SharedPreferences;
import java.util.Map;

import okhttp3.OkHttpClient;
import ru.brabetix.app.presentation.activity.AppActivity;
import ru.brabetix.app.presentation.activity.AppActivityViewModel;
import ru.brabetix.app.presentation.bonus.BonusFragment;
import ru.brabetix.app.presentation.bonuses.BonusesFragment;
import ru.brabetix.app.presentation.createcode.inputcode.CreateCodeFragment;
import ru.brabetix.app.presentation.feedback.FeedbackFragment;
import ru.brabetix.app.presentation.garralia.GarraLiaFragment;
import ru.brabetix.app.presentation.more.MoreFragment;
import ru.brabetix.app.presentation.profile.ProfileFragment;
import ru.brabetix.app.presentation.profileeditemail.ProfileEditEmailFragment;
import ru.brabetix.app.presentation.profileoptionsdialog.ProfileOptionsFragment;
import ru.brabetix.core.push.google.FirebasePushService;

/**
 * Dagger component of the application: builds the provider graph and the activity, fragment and
 * push service subcomponents.
 */
public final class AppComponentImpl implements app.di.AppComponent {
    /**
     * Application-wide providers, shared by every activity, fragment and push service subcomponent
     * made by this component.
     */
    private n8.a_2<account.AccountManager> accountManagerProvider;
    private n8.a_2<cart.Cart> cartProvider;
    private n8.a_2<app.injection.AppActivitySubcomponent.Factory> appActivitySubcomponentFactoryProvider;
    private n8.a_2<push.FirebasePushServiceSubcomponent.Factory> pushServiceBuilderProvider;
    private n8.a_2<Application> applicationProvider;
    private n8.a_2<logging.Logger> loggerProvider;
    private n8.a_2<navigation.AppNavigator> appNavigatorProvider;
    private n8.a_2<network.ConnectivityChecker> connectivityCheckerProvider;
    private n8.a_2<com.google.gson.f_2> gsonProvider;
    private n8.a_2<l2.a_2> httpInspectorCollectorProvider;
    private n8.a_2<l2.b_2> httpInspectorInterceptorProvider;
    private n8.a_2<session.SessionManager> sessionManagerProvider;
    private n8.a_2<SharedPreferences> sharedPreferencesProvider;
    private n8.a_2<storage.TokenStorage> tokenStorageProvider;
    private n8.a_2<device.DeviceInfo> deviceInfoProvider;
    private n8.a_2<storage.SecureStorage> secureStorageProvider;
    private n8.a_2<OkHttpClient> okHttpClientProvider;
    private n8.a_2<api.ApiService> apiServiceProvider;
    private n8.a_2<user.UserRepository> userRepositoryProvider;
    private n8.a_2<user.UserInteractor> userInteractorProvider;
    private n8.a_2<push.PushTokenRepository> pushTokenRepositoryProvider;
    private n8.a_2<app.remoteconfig.RemoteConfig> remoteConfigProvider;
    private n8.a_2<analytics.Analytics> analyticsProvider;
    /**
     * Kept as a field, unlike the other modules, so the component holds on to this module instance
     * after construction.
     */
    private final serialization.SerializationModule serializationModule;

    /**
     * Inner, non-static class: its dependencies are read from the enclosing component through
     * AppComponentImpl.this.
     */
    private final class FirebasePushServiceSubcomponentImpl implements push.FirebasePushServiceSubcomponent {
        /**
         * The service is not stored. Everything injected comes from providers of AppComponentImpl.
         */
        private FirebasePushServiceSubcomponentImpl(FirebasePushService service) {}

        /**
         * The message handler and notifier are fetched with get() each time injection runs, not
         * when the subcomponent is created.
         */
        private FirebasePushService injectFirebasePushService(FirebasePushService service) {
            pushinjection.FirebasePushService_MembersInjector.injectMessageHandler(service,
                    (push.PushMessageHandler) AppComponentImpl.getPushMessageHandlerProvider(AppComponentImpl.this).get());
            pushinjection.FirebasePushService_MembersInjector.injectNotifier(service,
                    (notifications.Notifier) AppComponentImpl.getNotifierProvider(AppComponentImpl.this).get());
            return service;
        }

        /**
         * This is the injection entry point. It returns nothing, and the service passed in is
         * filled in place.
         */
        @Override
        public void a(FirebasePushService service) {
            injectFirebasePushService(service);
        }
    }

    /**
     * A new subcomponent is created for every service instance passed in.
     */
    private final class FirebasePushServiceSubcomponentFactory implements push.FirebasePushServiceSubcomponent.Factory {
        @Override
        public push.FirebasePushServiceSubcomponent a(FirebasePushService service) {
            h7.f_2.b(service);
            return new FirebasePushServiceSubcomponentImpl(service);
        }
    }

    /**
     * A new activity subcomponent, with its own fragment providers, is built for every activity
     * passed in.
     */
    private final class AppActivitySubcomponentFactory implements app.injection.AppActivitySubcomponent.Factory {
        @Override
        public app.injection.AppActivitySubcomponent a(AppActivity activity) {
            h7.f_2.b(activity);
            return new AppActivitySubcomponentImpl(activity);
        }
    }

    /**
     * The application given here is the only caller-supplied input. Every module is created inside
     * build().
     */
    private static final class Builder implements app.di.AppComponent.Builder {
        private Application application;

        @Override
        public Builder application(Application application) {
            this.application = h7.f_2.b(application);
            return this;
        }

        /**
         * Each call creates a new component with fresh module instances, so two builds share no
         * providers.
         */
        @Override
        public app.di.AppComponent build() {
            h7.f_2.a(application, Application.class);
            return new AppComponentImpl(new appmodule.AppModule(), new datamodule.DataModule(),
                    new datamodule.RepositoryModule(), new injection.ViewModelModule(), new app.injection.NetworkModule(),
                    new storage.StorageModule(), new logging.LoggingModule(), new serialization.SerializationModule(),
                    new preferences.PreferencesModule(), new http.HttpModule(), new remote.RemoteModule(),
                    new push.PushModule(), new injection.AppBindingsModule(), new injection.ActivityBindingsModule(),
                    new features.FeaturesModule(), application);
        }
    }

    /**
     * Inner, non-static class: fragment subcomponents inside it reach both this activity graph and
     * the application graph through their enclosing instances.
     */
    private final class AppActivitySubcomponentImpl implements app.injection.AppActivitySubcomponent {
        /**
         * One factory provider per fragment type that this activity can inject.
         */
        private n8.a_2<app.injection.BonusFragmentSubcomponent.Factory> bonusFragmentProvider;
        private n8.a_2<app.injection.PoliciesFragmentSubcomponent.Factory> policiesFragmentProvider;
        private n8.a_2<directpayment.DirectPaymentFragmentSubcomponent.Factory> directPaymentFragmentProvider;
        private n8.a_2<injection.FaqFragmentSubcomponent.Factory> faqFragmentProvider;
        private n8.a_2<injection.NewScheduleFragmentSubcomponent.Factory> newScheduleFragmentProvider;
        private n8.a_2<injection.ChangeCodeFragmentSubcomponent.Factory> changeCodeFragmentProvider;
        private n8.a_2<injection.TransfersFragmentSubcomponent.Factory> transfersFragmentProvider;
        private n8.a_2<injection.CardsAndTransfersFragmentSubcomponent.Factory> cardsAndTransfersFragmentProvider;
        private n8.a_2<injection.ScanQrCodeFragmentSubcomponent.Factory> scanQrCodeFragmentProvider;
        private n8.a_2<injection.ScheduleFragmentSubcomponent.Factory> scheduleFragmentProvider;
        private n8.a_2<injection.SplashFragmentSubcomponent.Factory> splashFragmentProvider;
        private n8.a_2<app.injection.WebViewFragmentSubcomponent.Factory> webViewFragmentProvider;
        private n8.a_2<app.injection.MainFragmentSubcomponent.Factory> mainFragmentProvider;
        private n8.a_2<injection.ConfirmCodeFragmentSubcomponent.Factory> confirmCodeFragmentProvider;
        private n8.a_2<app.injection.CreateCodeFragmentSubcomponent.Factory> createCodeFragmentProvider;
        private n8.a_2<injection.InsuranceCodeFragmentSubcomponent.Factory> insuranceCodeFragmentProvider;
        private n8.a_2<injection.SmsCodeFragmentSubcomponent.Factory> smsCodeFragmentProvider;
        private n8.a_2<app.injection.AuthFragmentSubcomponent.Factory> authFragmentProvider;
        private n8.a_2<injection.QualifiedGuideFragmentSubcomponent.Factory> qualifiedGuideFragmentProvider;
        private n8.a_2<injection.ActivationCodeFragmentSubcomponent.Factory> activationCodeFragmentProvider;
        private n8.a_2<app.injection.AgreementFragmentSubcomponent.Factory> agreementFragmentProvider;
        private n8.a_2<app.injection.ProfileOptionsFragmentSubcomponent.Factory> profileOptionsFragmentProvider;
        private n8.a_2<app.injection.MoreFragmentSubcomponent.Factory> moreFragmentProvider;
        private n8.a_2<app.injection.GarraLiaFragmentSubcomponent.Factory> garraLiaFragmentProvider;

        /**
         * Each fragment gets a new FeedbackFragmentModule, so module instances are never shared
         * between fragments.
         */
        private final class FeedbackFragmentSubcomponentFactory implements injection.FeedbackFragmentSubcomponent.Factory {
            @Override
            public injection.FeedbackFragmentSubcomponent a(FeedbackFragment fragment) {
                h7.f_2.b(fragment);
                return new FeedbackFragmentSubcomponentImpl(new feedbackmodule.FeedbackFragmentModule(), fragment);
            }
        }

        /**
         * Each fragment gets its own new CreateCodeFragmentModule.
         */
        private final class CreateCodeFragmentSubcomponentFactory implements app.injection.CreateCodeFragmentSubcomponent.Factory {
            @Override
            public app.injection.CreateCodeFragmentSubcomponent a(CreateCodeFragment fragment) {
                h7.f_2.b(fragment);
                return new CreateCodeFragmentSubcomponentImpl(new createcodemodule.CreateCodeFragmentModule(), fragment);
            }
        }

        /**
         * Fragment-scoped graph. The bonuses and promo repositories built here belong to this
         * fragment's subcomponent alone.
         */
        private final class BonusFragmentSubcomponentImpl implements app.injection.BonusFragmentSubcomponent {
            private n8.a_2<BonusFragment> fragmentProvider;
            private n8.a_2<navigation.FragmentRouter> routerProvider;
            private n8.a_2<bonusesdata.BonusesRepositoryImpl> bonusesRepositoryProvider;
            private n8.a_2<bonusesdomain.BonusesInteractor> bonusesInteractorProvider;
            private n8.a_2<bonus.BonusScreen.Params> paramsProvider;
            private n8.a_2<promodata.PromoRepositoryImpl> promoRepositoryProvider;
            private n8.a_2<promodomain.PromoInteractor> promoInteractorProvider;
            private n8.a_2<bonusvm.BonusViewModel> bonusViewModelProvider;

            /**
             * All wiring runs in the constructor, so the providers are complete before a(...) can
             * inject the fragment.
             */
            private BonusFragmentSubcomponentImpl(bonusmodule.BonusFragmentModule module, BonusFragment fragment) {
                initialize(module, fragment);
            }

            /**
             * Keys are view model classes. AppActivityViewModel comes from the activity
             * subcomponent and the screen's own view model from this subcomponent, so the
             * fragment's factory can serve both.
             */
            private Map<Class<? extends androidx.lifecycle.ViewModel>, n8.a_2<androidx.lifecycle.ViewModel>> viewModelMap() {
                return h7.e_2.<Class<? extends androidx.lifecycle.ViewModel>, n8.a_2<androidx.lifecycle.ViewModel>>b(2)
                        .c(AppActivityViewModel.class,
                                AppActivitySubcomponentImpl.getAppActivityViewModelProvider(AppActivitySubcomponentImpl.this))
                        .c(bonusvm.BonusViewModel.class, (n8.a_2) bonusViewModelProvider).a();
            }

            /**
             * Each call builds a new map and a new factory. It is called once per injection.
             */
            private app.injection.ViewModelFactory viewModelFactory() {
                return new app.injection.ViewModelFactory(viewModelMap());
            }

            /**
             * Every provider field is assigned here, inside factory arguments where a value is
             * used straight away. Later statements read fields assigned by earlier ones.
             */
            private void initialize(bonusmodule.BonusFragmentModule module, BonusFragment fragment) {
                routerProvider = injection.FragmentModule_ProvideRouterFactory.create(module,
                        fragmentProvider = h7.d_2.a(fragment), AppComponentImpl.getAppNavigatorProvider(AppComponentImpl.this));
                // BonusesRepositoryImpl takes the session manager last, while PromoRepositoryImpl
                // below takes it third. Keep each argument list in the order of its own factory.
                bonusesInteractorProvider = bonusesdomain.BonusesInteractor_Factory.create(
                        bonusesRepositoryProvider = bonusesdata.BonusesRepositoryImpl_Factory.create(
                                AppComponentImpl.getApiServiceProvider(AppComponentImpl.this),
                                AppComponentImpl.getConnectivityCheckerProvider(AppComponentImpl.this),
                                bonusmodule.BonusFragmentModule_ProvideBonusesMapperFactory.create(),
                                bonusmodule.BonusFragmentModule_ProvideBonusesCacheFactory.create(),
                                AppComponentImpl.getSessionManagerProvider(AppComponentImpl.this)));
                // paramsProvider reads fragmentProvider, which is assigned only inside the router
                // factory call in the statement above. Moving this line above that statement would
                // give the params factory a null provider.
                paramsProvider = injection.FragmentModule_ProvideParamsFactory.create(module, fragmentProvider);
                promoInteractorProvider = promodomain.PromoInteractor_Factory.create(
                        promoRepositoryProvider = promodata.PromoRepositoryImpl_Factory.create(
                                AppComponentImpl.getApiServiceProvider(AppComponentImpl.this),
                                AppComponentImpl.getConnectivityCheckerProvider(AppComponentImpl.this),
                                AppComponentImpl.getSessionManagerProvider(AppComponentImpl.this),
                                bonusmodule.BonusFragmentModule_ProvidePromoMapperFactory.create(),
                                bonusmodule.BonusFragmentModule_ProvidePromoCacheFactory.create(),
                                AppComponentImpl.getRemoteConfigProvider(AppComponentImpl.this)));
                // BonusViewModel's argument order is router, app navigator, bonuses interactor,
                // params, analytics, error handler, promo interactor, dispatchers. This differs
                // from BonusesViewModel, so each create call must follow its own factory and must
                // not be copied from the other screen.
                bonusViewModelProvider = bonusvm.BonusViewModel_Factory.create(routerProvider,
                        AppComponentImpl.getAppNavigatorProvider(AppComponentImpl.this), (n8.a_2) bonusesInteractorProvider,
                        paramsProvider, AppComponentImpl.getAnalyticsProvider(AppComponentImpl.this),
                        AppComponentImpl.getErrorHandlerProvider(AppComponentImpl.this), (n8.a_2) promoInteractorProvider,
                        AppComponentImpl.getDispatchersProvider(AppComponentImpl.this));
            }

            /**
             * The fragment injector from the activity subcomponent is set first, then the view
             * model factory of this subcomponent.
             */
            private BonusFragment injectBonusFragment(BonusFragment fragment) {
                g7.g_2.a(fragment, AppActivitySubcomponentImpl.getFragmentInjector(AppActivitySubcomponentImpl.this));
                ru.brabetix.app.presentation.core.BaseFragment_MembersInjector.injectViewModelFactory(fragment,
                        viewModelFactory());
                return fragment;
            }

            /**
             * Injection entry point for the fragment. The fragment is filled in place.
             */
            @Override
            public void a(BonusFragment fragment) {
                injectBonusFragment(fragment);
            }
        }

        /**
         * A new module and subcomponent are created for every BonusFragment passed in.
         */
        private final class BonusFragmentSubcomponentFactory implements app.injection.BonusFragmentSubcomponent.Factory {
            @Override
            public app.injection.BonusFragmentSubcomponent a(BonusFragment fragment) {
                h7.f_2.b(fragment);
                return new BonusFragmentSubcomponentImpl(new bonusmodule.BonusFragmentModule(), fragment);
            }
        }

        /**
         * Fragment-scoped graph for the bonuses list, built separately from the one for
         * BonusFragment.
         */
        private final class BonusesFragmentSubcomponentImpl implements app.injection.BonusesFragmentSubcomponent {
            private n8.a_2<BonusesFragment> fragmentProvider;
            private n8.a_2<navigation.FragmentRouter> routerProvider;
            private n8.a_2<bonusesdata.BonusesRepositoryImpl> bonusesRepositoryProvider;
            private n8.a_2<bonusesdomain.BonusesInteractor> bonusesInteractorProvider;
            private n8.a_2<promodata.PromoRepositoryImpl> promoRepositoryProvider;
            private n8.a_2<promodomain.PromoInteractor> promoInteractorProvider;
            private n8.a_2<bonusesvm.BonusesViewModel> bonusesViewModelProvider;

            private BonusesFragmentSubcomponentImpl(bonusesmodule.BonusesFragmentModule module, BonusesFragment fragment) {
                initialize(module, fragment);
            }

            private Map<Class<? extends androidx.lifecycle.ViewModel>, n8.a_2<androidx.lifecycle.ViewModel>> viewModelMap() {
                return h7.e_2.<Class<? extends androidx.lifecycle.ViewModel>, n8.a_2<androidx.lifecycle.ViewModel>>b(2)
                        .c(AppActivityViewModel.class,
                                AppActivitySubcomponentImpl.getAppActivityViewModelProvider(AppActivitySubcomponentImpl.this))
                        .c(bonusesvm.BonusesViewModel.class, (n8.a_2) bonusesViewModelProvider).a();
            }

            private app.injection.ViewModelFactory viewModelFactory() {
                return new app.injection.ViewModelFactory(viewModelMap());
            }

            private void initialize(bonusesmodule.BonusesFragmentModule module, BonusesFragment fragment) {
                routerProvider = injection.FragmentModule_ProvideRouterFactory.create(module,
                        fragmentProvider = h7.d_2.a(fragment), AppComponentImpl.getAppNavigatorProvider(AppComponentImpl.this));
                // This repeats the bonuses and promo chains of BonusFragmentSubcomponentImpl, but
                // mappers and caches come from BonusesFragmentModule. Each fragment subcomponent
                // builds its own repository and interactor providers, so these fields are never
                // shared between the two screens.
                bonusesInteractorProvider = bonusesdomain.BonusesInteractor_Factory.create(
                        bonusesRepositoryProvider = bonusesdata.BonusesRepositoryImpl_Factory.create(
                                AppComponentImpl.getApiServiceProvider(AppComponentImpl.this),
                                AppComponentImpl.getConnectivityCheckerProvider(AppComponentImpl.this),
                                bonusesmodule.BonusesFragmentModule_ProvideBonusesMapperFactory.create(),
                                bonusesmodule.BonusesFragmentModule_ProvideBonusesCacheFactory.create(),
                                AppComponentImpl.getSessionManagerProvider(AppComponentImpl.this)));
                promoInteractorProvider = promodomain.PromoInteractor_Factory.create(
                        promoRepositoryProvider = promodata.PromoRepositoryImpl_Factory.create(
                                AppComponentImpl.getApiServiceProvider(AppComponentImpl.this),
                                AppComponentImpl.getConnectivityCheckerProvider(AppComponentImpl.this),
                                AppComponentImpl.getSessionManagerProvider(AppComponentImpl.this),
                                bonusesmodule.BonusesFragmentModule_ProvidePromoMapperFactory.create(),
                                bonusesmodule.BonusesFragmentModule_ProvidePromoCacheFactory.create(),
                                AppComponentImpl.getRemoteConfigProvider(AppComponentImpl.this)));
                // BonusesViewModel takes analytics before the bonuses interactor and takes no
                // params provider, unlike BonusViewModel.
                bonusesViewModelProvider = bonusesvm.BonusesViewModel_Factory.create(routerProvider,
                        AppComponentImpl.getAppNavigatorProvider(AppComponentImpl.this),
                        AppComponentImpl.getAnalyticsProvider(AppComponentImpl.this), (n8.a_2) bonusesInteractorProvider,
                        AppComponentImpl.getErrorHandlerProvider(AppComponentImpl.this), (n8.a_2) promoInteractorProvider,
                        AppComponentImpl.getDispatchersProvider(AppComponentImpl.this));
            }

            private BonusesFragment injectBonusesFragment(BonusesFragment fragment) {
                g7.g_2.a(fragment, AppActivitySubcomponentImpl.getFragmentInjector(AppActivitySubcomponentImpl.this));
                ru.brabetix.app.presentation.core.BaseFragment_MembersInjector.injectViewModelFactory(fragment,
                        viewModelFactory());
                return fragment;
            }

            @Override
            public void a(BonusesFragment fragment) {
                injectBonusesFragment(fragment);
            }
        }

        private final class BonusesFragmentSubcomponentFactory implements app.injection.BonusesFragmentSubcomponent.Factory {
            @Override
            public app.injection.BonusesFragmentSubcomponent a(BonusesFragment fragment) {
                h7.f_2.b(fragment);
                return new BonusesFragmentSubcomponentImpl(new bonusesmodule.BonusesFragmentModule(), fragment);
            }
        }

        /**
         * The largest fragment graph: policies, bonuses, profile, stories, promo, banners, medical
         * and settings chains, all built per fragment.
         */
        private final class GarraLiaFragmentSubcomponentImpl implements app.injection.GarraLiaFragmentSubcomponent {
            private n8.a_2<GarraLiaFragment> fragmentProvider;
            private n8.a_2<navigation.FragmentRouter> routerProvider;
            private n8.a_2<policiesdata.PoliciesRepositoryImpl> policiesRepositoryProvider;
            private n8.a_2<policiesdomain.PoliciesInteractor> policiesInteractorProvider;
            private n8.a_2<bonusesdata.BonusesRepositoryImpl> bonusesRepositoryProvider;
            private n8.a_2<bonusesdomain.BonusesInteractor> bonusesInteractorProvider;
            private n8.a_2<profiledata.ProfileRepositoryImpl> profileRepositoryProvider;
            private n8.a_2<storiesdata.StoriesRepositoryImpl> storiesRepositoryProvider;
            private n8.a_2<profiledomain.ProfileInteractor> profileInteractorProvider;
            private n8.a_2<storiesdomain.StoriesInteractor> storiesInteractorProvider;
            private n8.a_2<promodata.PromoRepositoryImpl> promoRepositoryProvider;
            private n8.a_2<promodomain.PromoInteractor> promoInteractorProvider;
            private n8.a_2<bannersdata.BannersRepositoryImpl> bannersRepositoryProvider;
            private n8.a_2<bannersdomain.BannersInteractor> bannersInteractorProvider;
            private n8.a_2<medicaldata.MedicalRepositoryImpl> medicalRepositoryProvider;
            private n8.a_2<medicaldomain.MedicalInteractor> medicalInteractorProvider;
            private n8.a_2<settingsdata.SettingsRepositoryImpl> settingsRepositoryProvider;
            private n8.a_2<settingsdomain.SettingsInteractor> settingsInteractorProvider;
            private n8.a_2<mainloggedvm.GarraLiaViewModel> garraLiaViewModelProvider;

            private GarraLiaFragmentSubcomponentImpl(mainloggedmodule.GarraLiaFragmentModule module,
                    GarraLiaFragment fragment) {
                initialize(module, fragment);
            }

            private Map<Class<? extends androidx.lifecycle.ViewModel>, n8.a_2<androidx.lifecycle.ViewModel>> viewModelMap() {
                return h7.e_2.<Class<? extends androidx.lifecycle.ViewModel>, n8.a_2<androidx.lifecycle.ViewModel>>b(2)
                        .c(AppActivityViewModel.class,
                                AppActivitySubcomponentImpl.getAppActivityViewModelProvider(AppActivitySubcomponentImpl.this))
                        .c(mainloggedvm.GarraLiaViewModel.class, (n8.a_2) garraLiaViewModelProvider).a();
            }

            private app.injection.ViewModelFactory viewModelFactory() {
                return new app.injection.ViewModelFactory(viewModelMap());
            }

            private void initialize(mainloggedmodule.GarraLiaFragmentModule module, GarraLiaFragment fragment) {
                routerProvider = injection.FragmentModule_ProvideRouterFactory.create(module,
                        fragmentProvider = h7.d_2.a(fragment), AppComponentImpl.getAppNavigatorProvider(AppComponentImpl.this));
                // Mappers and caches for policies and promo come from SharedDataModule. Those for
                // bonuses and stories come from GarraLiaFragmentModule.
                policiesInteractorProvider = policiesdomain.PoliciesInteractor_Factory.create(
                        policiesRepositoryProvider = policiesdata.PoliciesRepositoryImpl_Factory.create(
                                AppComponentImpl.getApiServiceProvider(AppComponentImpl.this),
                                AppComponentImpl.getConnectivityCheckerProvider(AppComponentImpl.this),
                                AppComponentImpl.getSessionManagerProvider(AppComponentImpl.this),
                                sharedmodule.SharedDataModule_ProvidePoliciesMapperFactory.create(),
                                sharedmodule.SharedDataModule_ProvidePoliciesCacheFactory.create()));
                bonusesInteractorProvider = bonusesdomain.BonusesInteractor_Factory.create(
                        bonusesRepositoryProvider = bonusesdata.BonusesRepositoryImpl_Factory.create(
                                AppComponentImpl.getApiServiceProvider(AppComponentImpl.this),
                                AppComponentImpl.getConnectivityCheckerProvider(AppComponentImpl.this),
                                mainloggedmodule.GarraLiaFragmentModule_ProvideBonusesMapperFactory.create(),
                                mainloggedmodule.GarraLiaFragmentModule_ProvideBonusesCacheFactory.create(),
                                AppComponentImpl.getSessionManagerProvider(AppComponentImpl.this)));
                // The profile repository takes its date formatter from MedicalDataModule, not from
                // a profile module.
                profileRepositoryProvider = profiledata.ProfileRepositoryImpl_Factory.create(
                        AppComponentImpl.getApiServiceProvider(AppComponentImpl.this),
                        AppComponentImpl.getConnectivityCheckerProvider(AppComponentImpl.this),
                        AppComponentImpl.getSessionManagerProvider(AppComponentImpl.this),
                        injection.ProfileDataModule_ProvideProfileMapperFactory.create(),
                        injection.ProfileDataModule_ProvideProfileCacheFactory.create(),
                        injection.ProfileDataModule_ProvideProfileLocalStoreFactory.create(),
                        medicalmodule.MedicalDataModule_ProvideDateFormatterFactory.create());
                // This local holds the same provider as storiesRepositoryProvider, typed as
                // StoriesRepositoryImpl_Factory. The cast succeeds only while create returns
                // exactly that type; otherwise it throws ClassCastException here, while the
                // component is being built.
                storiesdata.StoriesRepositoryImpl_Factory storiesRepositoryFactory =
                        (storiesdata.StoriesRepositoryImpl_Factory) (storiesRepositoryProvider =
                                storiesdata.StoriesRepositoryImpl_Factory.create(
                                        AppComponentImpl.getConnectivityCheckerProvider(AppComponentImpl.this),
                                        mainloggedmodule.GarraLiaFragmentModule_ProvideStoriesMapperFactory.create(),
                                        mainloggedmodule.GarraLiaFragmentModule_ProvideStoriesCacheFactory.create()));
                // The profile repository comes first and the stories repository second. The raw
                // casts turn off generic checking, so swapping the two would still compile and
                // would fail only when the interactor is created.
                profileInteractorProvider = profiledomain.ProfileInteractor_Factory.create(
                        (n8.a_2) profileRepositoryProvider, (n8.a_2) storiesRepositoryFactory);
                // StoriesInteractor and ProfileInteractor are built from one stories repository
                // provider, so both draw from the same factory chain within this fragment.
                storiesInteractorProvider = storiesdomain.StoriesInteractor_Factory.create((n8.a_2) storiesRepositoryProvider);
                promoInteractorProvider = promodomain.PromoInteractor_Factory.create(
                        promoRepositoryProvider = promodata.PromoRepositoryImpl_Factory.create(
                                AppComponentImpl.getApiServiceProvider(AppComponentImpl.this),
                                AppComponentImpl.getConnectivityCheckerProvider(AppComponentImpl.this),
                                AppComponentImpl.getSessionManagerProvider(AppComponentImpl.this),
                                sharedmodule.SharedDataModule_ProvidePromoMapperFactory.create(),
                                sharedmodule.SharedDataModule_ProvidePromoCacheFactory.create(),
                                AppComponentImpl.getRemoteConfigProvider(AppComponentImpl.this)));
                // BannersRepositoryImpl takes the connectivity checker before the API service, the
                // reverse of the other repositories in this method.
                bannersInteractorProvider = bannersdomain.BannersInteractor_Factory.create(
                        bannersRepositoryProvider = bannersdata.BannersRepositoryImpl_Factory.create(
                                AppComponentImpl.getConnectivityCheckerProvider(AppComponentImpl.this),
                                AppComponentImpl.getApiServiceProvider(AppComponentImpl.this),
                                AppComponentImpl.getSessionManagerProvider(AppComponentImpl.this),
                                bannersmodule.BannersDataModule_ProvideBannersMapperFactory.create(),
                                bannersmodule.BannersDataModule_ProvideBannersCacheFactory.create()));
                // MedicalInteractor takes the policy cache from the activity subcomponent and
                // reuses the profile repository provider built above, not a second one.
                medicalInteractorProvider = medicaldomain.MedicalInteractor_Factory.create(
                        medicalRepositoryProvider = medicaldata.MedicalRepositoryImpl_Factory.create(
                                AppComponentImpl.getApiServiceProvider(AppComponentImpl.this),
                                AppComponentImpl.getConnectivityCheckerProvider(AppComponentImpl.this),
                                AppComponentImpl.getSessionManagerProvider(AppComponentImpl.this),
                                medicalmodule.MedicalDataModule_ProvideClinicsMapperFactory.create(),
                                medicalmodule.MedicalDataModule_ProvideClinicsCacheFactory.create(),
                                medicalmodule.MedicalDataModule_ProvideDoctorsMapperFactory.create(),
                                medicalmodule.MedicalDataModule_ProvideDoctorsCacheFactory.create(),
                                medicalmodule.MedicalDataModule_ProvideServicesMapperFactory.create(),
                                medicalmodule.MedicalDataModule_ProvideServicesCacheFactory.create(),
                                medicalmodule.MedicalDataModule_ProvideAppointmentsMapperFactory.create(),
                                medicalmodule.MedicalDataModule_ProvideAppointmentsCacheFactory.create(),
                                medicalmodule.MedicalDataModule_ProvideAddressesMapperFactory.create(),
                                medicalmodule.MedicalDataModule_ProvideRecordsMapperFactory.create(),
                                cachemodule.CacheModule_ProvideCacheLifetimeFactory.create()),
                        AppActivitySubcomponentImpl.getPolicyCacheProvider(AppActivitySubcomponentImpl.this),
                        (n8.a_2) profileRepositoryProvider);
                // The settings repository depends only on the settings storage from
                // AppComponentImpl; it has no API, connectivity or session providers.
                settingsInteractorProvider = settingsdomain.SettingsInteractor_Factory.create(
                        settingsRepositoryProvider = settingsdata.SettingsRepositoryImpl_Factory.create(
                                AppComponentImpl.getSettingsStorageProvider(AppComponentImpl.this)));
                // GarraLiaViewModel takes 22 providers by position. Adding or dropping a
                // dependency means changing this list in step with the factory's create signature.
                // The raw casts hide type mismatches until a view model is created.
                garraLiaViewModelProvider = mainloggedvm.GarraLiaViewModel_Factory.create(routerProvider,
                        AppComponentImpl.getAppNavigatorProvider(AppComponentImpl.this),
                        AppComponentImpl.getAnalyticsProvider(AppComponentImpl.this),
                        AppComponentImpl.getUserInteractorProvider(AppComponentImpl.this),
                        (n8.a_2) policiesInteractorProvider,
                        AppActivitySubcomponentImpl.getActivityRouterProvider(AppActivitySubcomponentImpl.this),
                        AppComponentImpl.getErrorHandlerProvider(AppComponentImpl.this), (n8.a_2) bonusesInteractorProvider,
                        (n8.a_2) profileInteractorProvider,
                        AppActivitySubcomponentImpl.getNotificationsRepositoryProvider(AppActivitySubcomponentImpl.this),
                        AppComponentImpl.getPushTokenRepositoryProvider(AppComponentImpl.this),
                        (n8.a_2) storiesInteractorProvider, AppComponentImpl.getCartProvider(AppComponentImpl.this),
                        (n8.a_2) promoInteractorProvider, (n8.a_2) bannersInteractorProvider,
                        AppActivitySubcomponentImpl.getUserProfileProvider(AppActivitySubcomponentImpl.this),
                        (n8.a_2) medicalInteractorProvider, (n8.a_2) settingsInteractorProvider,
                        AppComponentImpl.getDeepLinkHandlerProvider(AppComponentImpl.this),
                        AppComponentImpl.getClinicsRepositoryProvider(AppComponentImpl.this),
                        AppComponentImpl.getReviewManagerProvider(AppComponentImpl.this),
                        AppComponentImpl.getDispatchersProvider(AppComponentImpl.this));
            }

            private GarraLiaFragment injectGarraLiaFragment(GarraLiaFragment fragment) {
                g7.g_2.a(fragment, AppActivitySubcomponentImpl.getFragmentInjector(AppActivitySubcomponentImpl.this));
                ru.brabetix.app.presentation.core.BaseFragment_MembersInjector.injectViewModelFactory(fragment,
                        viewModelFactory());
                return fragment;
            }

            @Override
            public void a(GarraLiaFragment fragment) {
                injectGarraLiaFragment(fragment);
            }
        }

        private final class GarraLiaFragmentSubcomponentFactory implements app.injection.GarraLiaFragmentSubcomponent.Factory {
            @Override
            public app.injection.GarraLiaFragmentSubcomponent a(GarraLiaFragment fragment) {
                h7.f_2.b(fragment);
                return new GarraLiaFragmentSubcomponentImpl(new mainloggedmodule.GarraLiaFragmentModule(), fragment);
            }
        }

        /**
         * Fragment-scoped graph for editing the email. Besides the router, it reads params from
         * the fragment.
         */
        private final class ProfileEditEmailFragmentSubcomponentImpl implements app.injection.ProfileEditEmailFragmentSubcomponent {
            private n8.a_2<ProfileEditEmailFragment> fragmentProvider;
            private n8.a_2<navigation.FragmentRouter> routerProvider;
            private n8.a_2<editemailnav.EditEmailScreen.Params> paramsProvider;
            private n8.a_2<editemailvm.ProfileEditEmailViewModel> profileEditEmailViewModelProvider;

            private ProfileEditEmailFragmentSubcomponentImpl(profileeditemailmodule.ProfileEditEmailFragmentModule module,
                    ProfileEditEmailFragment fragment) {
                initialize(module, fragment);
            }

            private Map<Class<? extends androidx.lifecycle.ViewModel>, n8.a_2<androidx.lifecycle.ViewModel>> viewModelMap() {
                return h7.e_2.<Class<? extends androidx.lifecycle.ViewModel>, n8.a_2<androidx.lifecycle.ViewModel>>b(2)
                        .c(AppActivityViewModel.class,
                                AppActivitySubcomponentImpl.getAppActivityViewModelProvider(AppActivitySubcomponentImpl.this))
                        .c(editemailvm.ProfileEditEmailViewModel.class, (n8.a_2) profileEditEmailViewModelProvider).a();
            }

            private app.injection.ViewModelFactory viewModelFactory() {
                return new app.injection.ViewModelFactory(viewModelMap());
            }

            private void initialize(profileeditemailmodule.ProfileEditEmailFragmentModule module,
                    ProfileEditEmailFragment fragment) {
                routerProvider = injection.FragmentModule_ProvideRouterFactory.create(module,
                        fragmentProvider = h7.d_2.a(fragment), AppComponentImpl.getAppNavigatorProvider(AppComponentImpl.this));
                // paramsProvider depends on fragmentProvider being assigned in the router
                // statement above, so these two statements must stay in this order.
                paramsProvider = injection.FragmentModule_ProvideParamsFactory.create(module, fragmentProvider);
                // Besides the fragment-scoped router and params, the edit-email view model takes
                // the user profile from the activity subcomponent. The remaining providers come
                // from AppComponentImpl.
                profileEditEmailViewModelProvider = editemailvm.ProfileEditEmailViewModel_Factory.create(routerProvider,
                        AppComponentImpl.getAppNavigatorProvider(AppComponentImpl.this),
                        AppComponentImpl.getAnalyticsProvider(AppComponentImpl.this),
                        AppActivitySubcomponentImpl.getUserProfileProvider(AppActivitySubcomponentImpl.this),
                        AppComponentImpl.getErrorHandlerProvider(AppComponentImpl.this), paramsProvider,
                        AppComponentImpl.getDispatchersProvider(AppComponentImpl.this));
            }

            private ProfileEditEmailFragment injectProfileEditEmailFragment(ProfileEditEmailFragment fragment) {
                g7.g_2.a(fragment, AppActivitySubcomponentImpl.getFragmentInjector(AppActivitySubcomponentImpl.this));
                ru.brabetix.app.presentation.core.BaseFragment_MembersInjector.injectViewModelFactory(fragment,
                        viewModelFactory());
                return fragment;
            }

            @Override
            public void a(ProfileEditEmailFragment fragment) {
                injectProfileEditEmailFragment(fragment);
            }
        }

        private final class ProfileEditEmailFragmentSubcomponentFactory
                implements app.injection.ProfileEditEmailFragmentSubcomponent.Factory {
            @Override
            public app.injection.ProfileEditEmailFragmentSubcomponent a(ProfileEditEmailFragment fragment) {
                h7.f_2.b(fragment);
                return new ProfileEditEmailFragmentSubcomponentImpl(
                        new profileeditemailmodule.ProfileEditEmailFragmentModule(), fragment);
            }
        }

        /**
         * Its view model draws mostly on the application and activity graphs. Only the router is
         * fragment-scoped.
         */
        private final class MoreFragmentSubcomponentImpl implements app.injection.MoreFragmentSubcomponent {
            private n8.a_2<MoreFragment> fragmentProvider;
            private n8.a_2<navigation.FragmentRouter> routerProvider;
            private n8.a_2<ru.brabetix.app.presentation.more.MoreViewModel> moreViewModelProvider;

            private MoreFragmentSubcomponentImpl(moremodule.MoreFragmentModule module, MoreFragment fragment) {
                initialize(module, fragment);
            }

            private Map<Class<? extends androidx.lifecycle.ViewModel>, n8.a_2<androidx.lifecycle.ViewModel>> viewModelMap() {
                return h7.e_2.<Class<? extends androidx.lifecycle.ViewModel>, n8.a_2<androidx.lifecycle.ViewModel>>b(2)
                        .c(AppActivityViewModel.class,
                                AppActivitySubcomponentImpl.getAppActivityViewModelProvider(AppActivitySubcomponentImpl.this))
                        .c(ru.brabetix.app.presentation.more.MoreViewModel.class, (n8.a_2) moreViewModelProvider).a();
            }

            private app.injection.ViewModelFactory viewModelFactory() {
                return new app.injection.ViewModelFactory(viewModelMap());
            }

            /**
             * routerProvider and fragmentProvider are assigned inside the view model's argument
             * list. No other code in this class reads them.
             */
            private void initialize(moremodule.MoreFragmentModule module, MoreFragment fragment) {
                moreViewModelProvider = morevm.MoreViewModel_Factory.create(
                        routerProvider = injection.FragmentModule_ProvideRouterFactory.create(module,
                                fragmentProvider = h7.d_2.a(fragment),
                                AppComponentImpl.getAppNavigatorProvider(AppComponentImpl.this)),
                        AppComponentImpl.getAppNavigatorProvider(AppComponentImpl.this),
                        AppComponentImpl.getAnalyticsProvider(AppComponentImpl.this),
                        AppComponentImpl.getErrorHandlerProvider(AppComponentImpl.this),
                        AppComponentImpl.getAccountManagerProvider(AppComponentImpl.this),
                        AppActivitySubcomponentImpl.getUserProfileProvider(AppActivitySubcomponentImpl.this),
                        AppActivitySubcomponentImpl.getNotificationsRepositoryProvider(AppActivitySubcomponentImpl.this),
                        AppActivitySubcomponentImpl.getActivityRouterProvider(AppActivitySubcomponentImpl.this),
                        AppComponentImpl.getDispatchersProvider(AppComponentImpl.this));
            }

            private MoreFragment injectMoreFragment(MoreFragment fragment) {
                g7.g_2.a(fragment, AppActivitySubcomponentImpl.getFragmentInjector(AppActivitySubcomponentImpl.this));
                ru.brabetix.app.presentation.core.BaseFragment_MembersInjector.injectViewModelFactory(fragment,
                        viewModelFactory());
                return fragment;
            }

            @Override
            public void a(MoreFragment fragment) {
                injectMoreFragment(fragment);
            }
        }

        private final class MoreFragmentSubcomponentFactory implements app.injection.MoreFragmentSubcomponent.Factory {
            @Override
            public app.injection.MoreFragmentSubcomponent a(MoreFragment fragment) {
                h7.f_2.b(fragment);
                return new MoreFragmentSubcomponentImpl(new moremodule.MoreFragmentModule(), fragment);
            }
        }

        /**
         * Dialog fragment graph. Only the router is fragment-scoped.
         */
        private final class ProfileOptionsFragmentSubcomponentImpl implements app.injection.ProfileOptionsFragmentSubcomponent {
            private n8.a_2<ProfileOptionsFragment> fragmentProvider;
            private n8.a_2<navigation.FragmentRouter> routerProvider;
            private n8.a_2<profileoptionsvm.ProfileOptionsViewModel> profileOptionsViewModelProvider;

            private ProfileOptionsFragmentSubcomponentImpl(app.profileoptions.ProfileOptionsFragmentModule module,
                    ProfileOptionsFragment fragment) {
                initialize(module, fragment);
            }

            private Map<Class<? extends androidx.lifecycle.ViewModel>, n8.a_2<androidx.lifecycle.ViewModel>> viewModelMap() {
                return h7.e_2.<Class<? extends androidx.lifecycle.ViewModel>, n8.a_2<androidx.lifecycle.ViewModel>>b(2)
                        .c(AppActivityViewModel.class,
                                AppActivitySubcomponentImpl.getAppActivityViewModelProvider(AppActivitySubcomponentImpl.this))
                        .c(profileoptionsvm.ProfileOptionsViewModel.class, (n8.a_2) profileOptionsViewModelProvider).a();
            }

            private app.injection.ViewModelFactory viewModelFactory() {
                return new app.injection.ViewModelFactory(viewModelMap());
            }

            private void initialize(app.profileoptions.ProfileOptionsFragmentModule module,
                    ProfileOptionsFragment fragment) {
                // As in MoreFragmentSubcomponentImpl, the router and fragment providers exist only
                // as arguments to the view model factory.
                profileOptionsViewModelProvider = profileoptionsvm.ProfileOptionsViewModel_Factory.create(
                        routerProvider = injection.FragmentModule_ProvideRouterFactory.create(module,
                                fragmentProvider = h7.d_2.a(fragment),
                                AppComponentImpl.getAppNavigatorProvider(AppComponentImpl.this)),
                        AppComponentImpl.getAppNavigatorProvider(AppComponentImpl.this),
                        AppComponentImpl.getAnalyticsProvider(AppComponentImpl.this),
                        AppComponentImpl.getErrorHandlerProvider(AppComponentImpl.this),
                        AppComponentImpl.getUserInteractorProvider(AppComponentImpl.this),
                        AppComponentImpl.getDispatchersProvider(AppComponentImpl.this));
            }

            /**
             * ProfileOptionsFragment goes through the dialog base-class injectors, not
             * BaseFragment_MembersInjector. If a screen moves between a fragment base and a dialog
             * base, its injector calls must change to match.
             */
            private ProfileOptionsFragment injectProfileOptionsFragment(ProfileOptionsFragment fragment) {
                dialoginjection.InjectingDialogFragment_MembersInjector.injectAndroidInjector(fragment,
                        AppActivitySubcomponentImpl.getFragmentInjector(AppActivitySubcomponentImpl.this));
                ru.brabetix.app.presentation.core.dialog.BaseDialogFragment_MembersInjector.injectViewModelFactory(
                        fragment, viewModelFactory());
                return fragment;
            }

            @Override
            public void a(ProfileOptionsFragment fragment) {
                injectProfileOptionsFragment(fragment);
            }
        }

        private final class ProfileOptionsFragmentSubcomponentFactory
                implements app.injection.ProfileOptionsFragmentSubcomponent.Factory {
            @Override
            public app.injection.ProfileOptionsFragmentSubcomponent a(ProfileOptionsFragment fragment) {
                h7.f_2.b(fragment);
                return new ProfileOptionsFragmentSubcomponentImpl(new app.profileoptions.ProfileOptionsFragmentModule(),
                        fragment);
            }
        }

        /**
         * Its view model draws mostly on the application and activity graphs. Only the router is
         * fragment-scoped.
         */
        private final class ProfileFragmentSubcomponentImpl implements app.injection.ProfileFragmentSubcomponent {
            private n8.a_2<ProfileFragment> fragmentProvider;
            private n8.a_2<navigation.FragmentRouter> routerProvider;
            private n8.a_2<profilevm.ProfileViewModel> profileViewModelProvider;

            private ProfileFragmentSubcomponentImpl(profilemodule.ProfileFragmentModule module, ProfileFragment fragment) {
                initialize(module, fragment);
            }

            private Map<Class<? extends androidx.lifecycle.ViewModel>, n8.a_2<androidx.lifecycle.ViewModel>> viewModelMap() {
                return h7.e_2.<Class<? extends androidx.lifecycle.ViewModel>, n8.a_2<androidx.lifecycle.ViewModel>>b(2)
                        .c(AppActivityViewModel.class,
                                AppActivitySubcomponentImpl.getAppActivityViewModelProvider(AppActivitySubcomponentImpl.this))
                        .c(profilevm.ProfileViewModel.class, (n8.a_2) profileViewModelProvider).a();
            }

            private app.injection.ViewModelFactory viewModelFactory() {
                return new app.injection.ViewModelFactory(viewModelMap());
            }

            private void initialize(profilemodule.ProfileFragmentModule module, ProfileFragment fragment) {
                // ProfileViewModel takes the user profile and activity router from the activity
                // subcomponent. Everything else comes from AppComponentImpl.
                profileViewModelProvider = profilevm.ProfileViewModel_Factory.create(
                        routerProvider = injection.FragmentModule_ProvideRouterFactory.create(module,
                                fragmentProvider = h7.d_2.a(fragment),
                                AppComponentImpl.getAppNavigatorProvider(AppComponentImpl.this)),
                        AppComponentImpl.getAppNavigatorProvider(AppComponentImpl.this),
                        AppActivitySubcomponentImpl.getUserProfileProvider(AppActivitySubcomponentImpl.this),
                        AppActivitySubcomponentImpl.getActivityRouterProvider(AppActivitySubcomponentImpl.this),
                        AppComponentImpl.getAnalyticsProvider(AppComponentImpl.this),
                        AppComponentImpl.getErrorHandlerProvider(AppComponentImpl.this),
                        AppComponentImpl.getDispatchersProvider(AppComponentImpl.this));
            }

            private ProfileFragment injectProfileFragment(ProfileFragment fragment) {
                g7.g_2.a(fragment, AppActivitySubcomponentImpl.getFragmentInjector(AppActivitySubcomponentImpl.this));
                ru.brabetix.app.presentation.core.BaseFragment_MembersInjector.injectViewModelFactory(fragment,
                        viewModelFactory());
                return fragment;
            }

            @Override
            public void a(ProfileFragment fragment) {
                injectProfileFragment(fragment);
            }
        }

        private final class ProfileFragmentSubcomponentFactory implements app.injection.ProfileFragmentSubcomponent.Factory {
            @Override
            public app.injection.ProfileFragmentSubcomponent a(ProfileFragment fragment) {
                h7.f_2.b(fragment);
                return new ProfileFragmentSubcomponentImpl(new profilemodule.ProfileFragmentModule(), fragment);
            }
        }
    }
}
