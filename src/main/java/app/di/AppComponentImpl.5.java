package app.di;

import android.app.Application;
import android.content.SharedPreferences;
import androidx.lifecycle.ViewModel;
import java.util.Map;
import javax.inject.Provider;

import analytics.AnalyticsModule;
import app.analytics.AnalyticsTracker;
import api.error.TokenRefreshHandler;
import base.AppModule;
import app.bonus.di.BonusesFragmentInjector;
import chat.ChatFragmentMembersInjector;
import chat.ChatModule;
import bratania.CalreBexCreateCheckoutFragmentBinding;
import app.clinic.ServiceRepository;
import app.clinic.ServiceRepositoryFactory;
import config.ConfigModule;
import config.SchedulersModule;
import configuration.ConfigurationModule;
import confirm.ConfirmApi;
import confirm.ConfirmModule;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import app.feedback2.FeedbackScreen;
import app.calrebex.create.CalreBexCreateFormInjector;
import app.calrebex.create2.CalreBexCreateFunctionsFragmentHolder;
import app.geo.LocationProviderFactory;
import renvilix.RenviLixScreen;
import calrebex.CalreBexRoute;
import sellano.CreateRequestDomainMapperProvider;
import sellano.CalreBexDomainMapperProvider;
import sellano.CalreBexDtoMapperProvider;
import sellano.CalreBexFileDomainMapperProvider;
import sellano.CalreBexFileDtoMapperProvider;
import sellano.MedicalFunctionDomainMapperProvider;
import sellano.RequestDomainMapperProvider;
import sellano.RequestDtoMapperProvider;
import sellano.SymptomsDomainMapperProvider;
import sellano.SymptomsDraftDomainMapperProvider;
import sellano.SymptomsDtoMapperProvider;
import priberex.CalreBexScreen;
import app.injection.AgreementFragmentSubcomponent;
import app.injection.AppActivitySubcomponent;
import app.injection.AuthFragmentSubcomponent;
import app.injection.BonusesFragmentSubcomponent;
import app.injection.ChatFragmentSubcomponent;
import app.injection.ClinicDtoToEntityMapperFactory;
import app.injection.ClinicToDomainMapperFactory;
import app.injection.ContactsFragmentSubcomponent;
import app.injection.ContentFragmentSubcomponent;
import app.injection.CreateCodeFragmentSubcomponent;
import app.injection.DatabaseModule;
import app.injection.DetailContentFragmentSubcomponent;
import app.injection.FeedbackSubcomponent;
import app.injection.FragmentRouterFactory;
import app.injection.GenericFragmentSubcomponent;
import app.injection.CalreBexCreateCheckoutSubcomponent;
import app.injection.CalreBexCreateFormSubcomponent;
import app.injection.CalreBexCreateFunctionsSubcomponent;
import app.injection.CalreBexCreateSuccessSubcomponent;
import app.injection.ListContentFragmentSubcomponent;
import app.injection.GarroRiaEntityToDomainMapperFactory;
import app.injection.NetworkModule;
import app.injection.RegistrationPhoneSubcomponent;
import app.injection.RegistrationSubcomponent;
import app.injection.RouterDependenciesModule;
import app.injection.ScreenParamsFactory;
import app.injection.SecondaryContentFragmentSubcomponent;
import injection.SettingsFragmentSubcomponent;
import app.injection.SmsCodeSubcomponent;
import app.injection.SurveyCompletedSubcomponent;
import app.injection.SurveyListSubcomponent;
import app.injection.SurveySubcomponent;
import app.injection.ViewModelFactory;
import app.injection.WebViewFragmentSubcomponent;
import app.presentation.list.ListPresenter;
import app.presentation.list.ListPresenterFactory;
import app.injection.GarraLiaFragmentSubcomponent;
import app.domain.model.MedicalDataRepository;
import app.domain.model.RepositoryFactory;
import navigation2.NavigatorHolder;
import navigation2.ScreenNavigator;
import app.offers.OffersPresenter;
import app.offers.OffersPresenterFactory;
import okhttp3.OkHttpClient;
import providers.ProvidersModule;
import push.MessagingService;
import push.PushServiceComponent;
import push.PushServiceModule;
import pushservice.PushServiceInjector;
import pushtoken.PushTokenSender;
import app.data.guarantee.ReceptionRepositoryFactory;
import app.data.guarantee.ReceptionRepositoryImpl;
import reporting.ReportingModule;
import ru.brabetix.app.presentation.activity.AppActivity;
import ru.brabetix.app.presentation.activity.AppActivityViewModel;
import ru.brabetix.app.presentation.bonuses.BonusesFragment;
import ru.brabetix.app.presentation.chat.ChatFragment;
import ru.brabetix.app.presentation.core.BaseFragmentInjector;
import ru.brabetix.app.presentation.feedback.FeedbackFragment;
import ru.brabetix.app.presentation.guaranteecreatecheckout.CalreBexCreateCheckoutFragment;
import ru.brabetix.app.presentation.guaranteelettercreateform.CalreBexCreateFormFragment;
import ru.brabetix.app.presentation.guaranteelettercreatefunctions.CalreBexCreateFunctionsFragment;
import ru.brabetix.app.presentation.guaranteeletterscreatesuccess.CalreBexCreateSuccessFragment;
import ru.brabetix.app.presentation.survey.SurveyFragment;
import ru.brabetix.app.presentation.surveycompleted.SurveyCompletedFragment;
import ru.brabetix.app.presentation.surveylist.SurveyListFragment;
import ru.brabetix.core.push.google.FirebasePushService;
import app.security.prefs.SecureKeyStore;
import app.security.prefs.SecurityModule;
import app.security.prefs.SettingsStore;
import app.specialist.choice.SpecialistChoicePresenter;
import app.specialist.choice.SpecialistChoicePresenterFactory;
import app.statement.StatementPresenter;
import app.statement.StatementPresenterFactory;
import jaldetor.JaldeTorPresenter;
import jaldetor.JaldeTorPresenterFactory;
import app.presentation.calrebex.CalreBexCreateSuccessMembersInjector;
import surveycompleted.SurveyCompletedPresenter;
import surveycompleted.SurveyCompletedPresenterFactory;
import app.di.surveycompleted.SurveyCompletedFragmentInjector;
import app.survey.di.SurveyFragmentMembers;
import app.presentation.surveylist.SurveyListFragmentInjector;
import survey2.SurveyScreen;
import telemetry.CollectorInterceptor;
import tracking.EventTracker;
import app.visits3.SyncStatusMapperFactory;

/**
 * The provider fields are assigned once while the component is set up. Inner subcomponents read
 * them through the outer instance, so they must be set before any subcomponent is created.
 */
public final class AppComponentImpl implements AppComponent {
    private Provider<AppActivitySubcomponent.Factory> appActivitySubcomponentFactoryProvider;
    private Provider<PushServiceComponent.Factory> pushServiceComponentFactoryProvider;
    private Provider<Application> applicationProvider;
    private Provider<AnalyticsTracker> analyticsTrackerProvider;
    private Provider<NavigatorHolder> navigatorHolderProvider;
    private Provider<ConfirmApi> confirmApiProvider;
    private Provider<com.google.gson.f_2> gsonProvider;
    private Provider<CollectorInterceptor> collectorInterceptorProvider;
    private Provider<SharedPreferences> sharedPreferencesProvider;
    private Provider<SecureKeyStore> secureKeyStoreProvider;
    private Provider<SettingsStore> settingsStoreProvider;
    private Provider<OkHttpClient> okHttpClientProvider;
    private Provider<TokenRefreshHandler> tokenRefreshHandlerProvider;
    private Provider<EventTracker> eventTrackerProvider;
    private final AppModule appModule;

    /**
     * An inner class, so injection reaches the application component's providers through the
     * enclosing instance.
     */
    private final class PushServiceComponentImpl implements PushServiceComponent {

        private PushServiceComponentImpl(FirebasePushService arg0) {}

        /**
         * Field injection only: the service object is created by the platform, not by this
         * component, so dependencies can be set only after it already exists.
         */
        private FirebasePushService injectFirebasePushService(FirebasePushService arg0) {

            // The handler and the token sender are fetched from the application component at
            // injection time. Every call to inject asks those providers again, and the result
            // depends on how they are scoped.
            PushServiceInjector.setPushHandler(arg0, (MessagingService) AppComponentImpl.messagingServiceProvider(AppComponentImpl.this).get());

            // This runs after the handler is set. Both are plain member assignments on the
            // service, so neither setter depends on the other.
            PushServiceInjector.setPushTokenSender(arg0, (PushTokenSender) AppComponentImpl.pushTokenSenderProvider(AppComponentImpl.this).get());

            return arg0;

        }

        @Override
        public void inject(FirebasePushService arg0) {

            injectFirebasePushService(arg0);

        }
    }

    private final class PushServiceInjectorFactory implements PushServiceComponent.Factory {

        @Override
        public PushServiceComponent create(FirebasePushService arg0) {

            // Fails fast with NullPointerException on a null service, instead of failing later
            // inside injection.
            Preconditions.checkNotNull(arg0);

            return new PushServiceComponentImpl(arg0);

        }

    }

    private final class AppActivitySubcomponentBuilder implements AppActivitySubcomponent.Factory {

        @Override
        public AppActivitySubcomponent create(AppActivity activity) {

            // A null activity is rejected here. Otherwise each call creates a new activity
            // component, so nothing is shared between two activities' components.
            Preconditions.checkNotNull(activity);

            return new ActivityComponent(activity);

        }

    }

    /**
     * Static, so it holds no reference to any component. The component does not exist until
     * build() is called.
     */
    private static final class Builder implements AppComponent.Builder {
        private Application application;

        /**
         * Returns this so the calls can be chained. Application is the only required input.
         */
        @Override
        public Builder application(Application application) {

            // Rejects null at once with NullPointerException. A second call simply replaces the
            // stored value.
            this.application = Preconditions.checkNotNull(application);

            return this;

        }

        @Override
        public AppComponent build() {

            // Throws IllegalStateException if application(...) was never called. Null cannot reach
            // this point, because the setter already rejects it.
            Preconditions.checkBuilderRequirement(application, Application.class);

            // A new instance of every module is created on each build. Two components built from
            // separate builders share no module state, and only the Application instance is passed
            // in from outside.
            return new AppComponentImpl(new ChatModule(), new ConfigModule(),
                    new SchedulersModule(), new RouterDependenciesModule(), new ConfirmModule(),
                    new SecurityModule(), new AnalyticsModule(), new AppModule(), new ReportingModule(),
                    new LocationProviderFactory(), new ConfigurationModule(), new PushServiceModule(),
                    new NetworkModule(), new DatabaseModule(), new ProvidersModule(),
                    application);

        }

    }

    /**
     * An inner, non-static class, so every fragment subcomponent below can reach both this
     * activity's bindings and the application component's. Each one holds references to both, for
     * as long as it is kept.
     */
    private final class ActivityComponent implements AppActivitySubcomponent {

        private Provider<GarraLiaFragmentSubcomponent.Factory> garraLiaFragmentSubcomponentFactoryProvider;

        private Provider<AuthFragmentSubcomponent.Factory> authFragmentSubcomponentFactoryProvider;

        private Provider<SmsCodeSubcomponent.Factory> smsCodeSubcomponentFactoryProvider;

        private Provider<CreateCodeFragmentSubcomponent.Factory> createCodeFragmentSubcomponentFactoryProvider;

        private Provider<AgreementFragmentSubcomponent.Factory> agreementFragmentSubcomponentFactoryProvider;

        private Provider<WebViewFragmentSubcomponent.Factory> webViewFragmentSubcomponentFactoryProvider;

        private Provider<ContactsFragmentSubcomponent.Factory> contactsFragmentSubcomponentFactoryProvider;

        private Provider<RegistrationSubcomponent.Factory> registrationSubcomponentFactoryProvider;

        private Provider<RegistrationPhoneSubcomponent.Factory> registrationPhoneSubcomponentFactoryProvider;

        private Provider<ListContentFragmentSubcomponent.Factory> listContentFragmentSubcomponentFactoryProvider;

        private Provider<ContentFragmentSubcomponent.Factory> contentFragmentSubcomponentFactoryProvider;

        private Provider<GenericFragmentSubcomponent.Factory> genericFragmentSubcomponentFactoryProvider;

        private Provider<DetailContentFragmentSubcomponent.Factory> detailContentFragmentSubcomponentFactoryProvider;

        private Provider<SecondaryContentFragmentSubcomponent.Factory> secondaryContentFragmentSubcomponentFactoryProvider;

        private Provider<SettingsFragmentSubcomponent.Factory> settingsFragmentSubcomponentFactoryProvider;

        private final class FeedbackComponentFactory implements FeedbackSubcomponent.Factory {
            @Override
            public FeedbackSubcomponent create(FeedbackFragment arg0) {

                // Every create call produces a new subcomponent with a new FeedbackScreen module,
                // tied to this one fragment.
                Preconditions.checkNotNull(arg0);

                return new FeedbackComponent(new FeedbackScreen(), arg0);

            }

        }

        private final class ChatComponentFactory implements ChatFragmentSubcomponent.Factory {
            @Override
            public ChatFragmentSubcomponent create(ChatFragment arg0) {

                Preconditions.checkNotNull(arg0);

                // A new ChatFragmentMembersInjector module is created for each fragment, so module
                // state is never shared between chat fragments.
                return new ChatComponent(new ChatFragmentMembersInjector(), arg0);

            }

        }

        private final class BonusesComponentFactory implements BonusesFragmentSubcomponent.Factory {
            @Override
            public BonusesFragmentSubcomponent create(BonusesFragment bonusesFragmentParam) {

                Preconditions.checkNotNull(bonusesFragmentParam);

                // A new BonusesFragmentInjector module is created for each fragment instance.
                return new BonusesFragmentComponentImpl(new BonusesFragmentInjector(), bonusesFragmentParam);

            }

        }

        /**
         * Lives for one fragment instance. The providers are assigned once in initialize and never
         * reassigned.
         */
        private final class SurveyCompletedComponent implements SurveyCompletedSubcomponent {

            private Provider<SurveyCompletedPresenter> providePresenterProvider;

            private Provider<ScreenNavigator> provideScreenNavigatorProvider;

            private Provider<SurveyCompletedFragment> frgProvider;

            private SurveyCompletedComponent(SurveyCompletedFragmentInjector surveyCompletedFragmentModule, SurveyCompletedFragment frg) {

                initialize(surveyCompletedFragmentModule, frg);

            }

            private Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelFactoryMap() {

                // The map holds exactly two entries, so the capacity hint is 2. The activity view
                // model entry lets this fragment's factory also create AppActivityViewModel
                // through the activity component's provider.
                return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2)

                        .put(AppActivityViewModel.class, (Provider) ActivityComponent.appActivityViewModelProvider(ActivityComponent.this))

                        .put(SurveyCompletedPresenter.class, (Provider) providePresenterProvider)

                        .build();

            }

            /**
             * A new factory and a new map are built on every injection. Each inject call therefore
             * gets its own factory object backed by the same providers.
             */
            private ViewModelFactory viewModelFactory() {

                return new ViewModelFactory(viewModelFactoryMap());

            }

            @SuppressWarnings("unchecked")
            private void initialize(final SurveyCompletedFragmentInjector surveyCompletedFragmentModule, final SurveyCompletedFragment frg) {

                // Wraps the already-created fragment so it can be passed as a Provider. Every
                // get() returns this same fragment instance. It must be assigned first, because
                // the navigator factory below reads this field.
                this.frgProvider = InstanceFactory.create(frg);

                // The fragment provider and the application router must both exist before this
                // call, since the factory keeps the providers it receives.
                this.provideScreenNavigatorProvider = FragmentRouterFactory.create(surveyCompletedFragmentModule, frgProvider,
                        AppComponentImpl.routerProvider(AppComponentImpl.this));

                // Assigned after the navigator provider, because that field is passed in by value;
                // the other way round it would be null.
                this.providePresenterProvider = SurveyCompletedPresenterFactory.create(provideScreenNavigatorProvider,
                        AppComponentImpl.routerProvider(AppComponentImpl.this),
                        AppComponentImpl.eventBusProvider(AppComponentImpl.this),
                        AppComponentImpl.resourcesProvider(AppComponentImpl.this),
                        ActivityComponent.trackerProvider(ActivityComponent.this),
                        AppComponentImpl.schedulersProvider(AppComponentImpl.this));

            }

            private SurveyCompletedFragment injectSurveyCompletedFragment(SurveyCompletedFragment arg0) {

                // Child fragments of this fragment are injected through the activity-level
                // dispatcher. Nested fragments therefore resolve through the same subcomponent
                // factories as top-level ones.
                DaggerFragment_MembersInjector.injectChildFragmentInjector(arg0, ActivityComponent.dispatchingFragmentInjector(ActivityComponent.this));

                // Set after the child injector, following the order of the fragment class
                // hierarchy. The fragment must not use the factory before inject has returned.
                BaseFragmentInjector.injectViewModelFactory(arg0, viewModelFactory());

                return arg0;

            }

            @Override
            public void inject(SurveyCompletedFragment arg0) {

                injectSurveyCompletedFragment(arg0);

            }

        }

        private final class SurveyCompletedComponentFactory implements SurveyCompletedSubcomponent.Factory {
            @Override
            public SurveyCompletedSubcomponent create(SurveyCompletedFragment surveyCompletedFragmentParam) {

                // A null fragment is rejected before any provider is wired. The module object is
                // created fresh for each fragment.
                Preconditions.checkNotNull(surveyCompletedFragmentParam);

                return new SurveyCompletedComponent(new SurveyCompletedFragmentInjector(), surveyCompletedFragmentParam);

            }

        }

        private final class SurveyComponent implements SurveySubcomponent {

            private Provider<ListPresenter> providePresenterProvider;

            private Provider<ScreenNavigator> provideScreenNavigatorProvider;

            private Provider<SurveyFragment> fragmentProvider;

            private Provider<SurveyScreen.SurveyParams> provideSurveyParamsProvider;

            private SurveyComponent(SurveyFragmentMembers module, SurveyFragment surveyFragmentParam) {

                initialize(module, surveyFragmentParam);

            }

            private Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelFactoryMap() {

                return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2)

                        .put(AppActivityViewModel.class, (Provider) ActivityComponent.appActivityViewModelProvider(ActivityComponent.this))

                        .put(ListPresenter.class, (Provider) providePresenterProvider)

                        .build();

            }

            private ViewModelFactory viewModelFactory() {

                return new ViewModelFactory(viewModelFactoryMap());

            }

            @SuppressWarnings("unchecked")
            private void initialize(final SurveyFragmentMembers module, final SurveyFragment surveyFragmentParam) {

                // Must come first: both the navigator factory and the params factory below read
                // this field.
                this.fragmentProvider = InstanceFactory.create(surveyFragmentParam);

                this.provideScreenNavigatorProvider = FragmentRouterFactory.create(module, fragmentProvider,
                        AppComponentImpl.routerProvider(AppComponentImpl.this));

                // Screen params are obtained from the fragment through its provider, so they are
                // only read when get() is called, not here.
                this.provideSurveyParamsProvider = ScreenParamsFactory.create(module, fragmentProvider);

                // Assigned last because it consumes the navigator and params providers set above.
                this.providePresenterProvider = ListPresenterFactory.create(provideScreenNavigatorProvider,
                        AppComponentImpl.routerProvider(AppComponentImpl.this),
                        AppComponentImpl.eventBusProvider(AppComponentImpl.this),
                        provideSurveyParamsProvider,
                        AppComponentImpl.resourcesProvider(AppComponentImpl.this),
                        ActivityComponent.policyProvider(ActivityComponent.this),
                        ActivityComponent.trackerProvider(ActivityComponent.this),
                        AppComponentImpl.schedulersProvider(AppComponentImpl.this));

            }

            private SurveyFragment injectSurveyFragment(SurveyFragment arg0) {

                DaggerFragment_MembersInjector.injectChildFragmentInjector(arg0, ActivityComponent.dispatchingFragmentInjector(ActivityComponent.this));

                BaseFragmentInjector.injectViewModelFactory(arg0, viewModelFactory());

                return arg0;

            }

            @Override
            public void inject(SurveyFragment arg0) {

                injectSurveyFragment(arg0);

            }

        }

        private final class SurveyComponentFactory implements SurveySubcomponent.Factory {
            @Override
            public SurveySubcomponent create(SurveyFragment arg0) {

                // A null fragment is rejected before any provider is wired.
                Preconditions.checkNotNull(arg0);

                return new SurveyComponent(new SurveyFragmentMembers(), arg0);

            }

        }

        private final class SurveyListComponent implements SurveyListSubcomponent {

            private Provider<OffersPresenter> providePresenterProvider;

            private Provider<ScreenNavigator> provideScreenNavigatorProvider;

            private Provider<SurveyListFragment> frgProvider;

            private SurveyListComponent(SurveyListFragmentInjector surveyListModule, SurveyListFragment surveyListFragmentParam) {

                initialize(surveyListModule, surveyListFragmentParam);

            }

            private Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelFactoryMap() {

                return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2)

                        .put(AppActivityViewModel.class, (Provider) ActivityComponent.appActivityViewModelProvider(ActivityComponent.this))

                        .put(OffersPresenter.class, (Provider) providePresenterProvider)

                        .build();

            }

            private ViewModelFactory viewModelFactory() {

                return new ViewModelFactory(viewModelFactoryMap());

            }

            @SuppressWarnings("unchecked")
            private void initialize(final SurveyListFragmentInjector surveyListModule, final SurveyListFragment surveyListFragmentParam) {

                // Must come first: the navigator factory below reads this field.
                this.frgProvider = InstanceFactory.create(surveyListFragmentParam);

                this.provideScreenNavigatorProvider = FragmentRouterFactory.create(surveyListModule, frgProvider,
                        AppComponentImpl.routerProvider(AppComponentImpl.this));

                // Assigned after the navigator provider it consumes. A null field passed here
                // would not fail until a presenter is requested.
                this.providePresenterProvider = OffersPresenterFactory.create(provideScreenNavigatorProvider,
                        AppComponentImpl.routerProvider(AppComponentImpl.this),
                        AppComponentImpl.eventBusProvider(AppComponentImpl.this),
                        AppComponentImpl.resourcesProvider(AppComponentImpl.this),
                        ActivityComponent.policyProvider(ActivityComponent.this),
                        ActivityComponent.trackerProvider(ActivityComponent.this),
                        AppComponentImpl.schedulersProvider(AppComponentImpl.this));

            }

            private SurveyListFragment injectSurveyListFragment(SurveyListFragment arg0) {

                DaggerFragment_MembersInjector.injectChildFragmentInjector(arg0, ActivityComponent.dispatchingFragmentInjector(ActivityComponent.this));

                BaseFragmentInjector.injectViewModelFactory(arg0, viewModelFactory());

                return arg0;

            }

            @Override
            public void inject(SurveyListFragment arg0) {

                injectSurveyListFragment(arg0);

            }

        }

        private final class SurveyListComponentFactory implements SurveyListSubcomponent.Factory {
            @Override
            public SurveyListSubcomponent create(SurveyListFragment arg0) {

                Preconditions.checkNotNull(arg0);

                return new SurveyListComponent(new SurveyListFragmentInjector(), arg0);

            }

        }

        /**
         * Same shape as the survey subcomponents, but the presenter gets a smaller set of
         * dependencies.
         */
        private final class CalreBexSuccessComponent implements CalreBexCreateSuccessSubcomponent {

            private Provider<ThanksPresenter> providePresenterProvider;

            private Provider<ScreenNavigator> provideScreenNavigatorProvider;

            private Provider<CalreBexCreateSuccessFragment> fragmentProvider;

            private CalreBexSuccessComponent(CalreBexCreateSuccessMembersInjector calreBexSuccessModule, CalreBexCreateSuccessFragment fragmentParam) {

                initialize(calreBexSuccessModule, fragmentParam);

            }

            private Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelFactoryMap() {

                return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2)

                        .put(AppActivityViewModel.class, (Provider) ActivityComponent.appActivityViewModelProvider(ActivityComponent.this))

                        .put(ThanksPresenter.class, (Provider) providePresenterProvider)

                        .build();

            }

            private ViewModelFactory viewModelFactory() {

                return new ViewModelFactory(viewModelFactoryMap());

            }

            @SuppressWarnings("unchecked")
            private void initialize(final CalreBexCreateSuccessMembersInjector calreBexSuccessModule, final CalreBexCreateSuccessFragment fragmentParam) {

                // Must come first: the navigator factory below reads this field.
                this.fragmentProvider = InstanceFactory.create(fragmentParam);

                this.provideScreenNavigatorProvider = FragmentRouterFactory.create(calreBexSuccessModule, fragmentProvider,
                        AppComponentImpl.routerProvider(AppComponentImpl.this));

                // Unlike the survey presenters, this one takes no policy or tracker. Its inputs
                // are only the navigator, router, event bus, resources and schedulers.
                this.providePresenterProvider = ThanksPresenterFactory.create(provideScreenNavigatorProvider,
                        AppComponentImpl.routerProvider(AppComponentImpl.this),
                        AppComponentImpl.eventBusProvider(AppComponentImpl.this),
                        AppComponentImpl.resourcesProvider(AppComponentImpl.this),
                        AppComponentImpl.schedulersProvider(AppComponentImpl.this));

            }

            private CalreBexCreateSuccessFragment injectCalreBexCreateSuccessFragment(CalreBexCreateSuccessFragment arg0) {

                DaggerFragment_MembersInjector.injectChildFragmentInjector(arg0, ActivityComponent.dispatchingFragmentInjector(ActivityComponent.this));

                BaseFragmentInjector.injectViewModelFactory(arg0, viewModelFactory());

                return arg0;

            }

            @Override
            public void inject(CalreBexCreateSuccessFragment arg0) {

                injectCalreBexCreateSuccessFragment(arg0);

            }

        }

        private final class CalreBexSuccessComponentFactory implements CalreBexCreateSuccessSubcomponent.Factory {
            @Override
            public CalreBexCreateSuccessSubcomponent create(CalreBexCreateSuccessFragment arg0) {

                // A null fragment is rejected before any provider is wired.
                Preconditions.checkNotNull(arg0);

                return new CalreBexSuccessComponent(new CalreBexCreateSuccessMembersInjector(), arg0);

            }

        }

        /**
         * The only difference from the form and functions subcomponents is the presenter and
         * params types. The repository wiring is the same.
         */
        private final class CalreBexCheckoutComponent implements CalreBexCreateCheckoutSubcomponent {

            private Provider<StatementPresenter> providePresenterProvider;

            private Provider<ScreenNavigator> provideScreenNavigatorProvider;

            private Provider<CalreBexCreateCheckoutFragment> frgProvider;

            private Provider<MedicalDataRepository> provideRepositoryProvider;

            private Provider<RenviLixScreen.Params> provideParamsProvider;

            private Provider<ServiceRepository> provideServiceRepositoryProvider;

            private Provider<ReceptionRepositoryImpl> receptionRepositoryProvider;

            private CalreBexCheckoutComponent(CalreBexCreateCheckoutFragmentBinding calreBexCheckoutFragmentModule, CalreBexCreateCheckoutFragment frg) {

                initialize(calreBexCheckoutFragmentModule, frg);

            }

            private Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelFactoryMap() {

                return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2)

                    .put(AppActivityViewModel.class, (Provider) ActivityComponent.appActivityViewModelProvider(ActivityComponent.this))

                    .put(StatementPresenter.class, (Provider) providePresenterProvider)

                    .build();

            }

            private ViewModelFactory viewModelFactory() {

                return new ViewModelFactory(viewModelFactoryMap());

            }

            @SuppressWarnings("unchecked")
            private void initialize(final CalreBexCreateCheckoutFragmentBinding calreBexCheckoutFragmentModule, final CalreBexCreateCheckoutFragment frg) {

                // Must come first: the navigator and params factories below read this field.
                this.frgProvider = InstanceFactory.create(frg);

                this.provideScreenNavigatorProvider = FragmentRouterFactory.create(calreBexCheckoutFragmentModule, frgProvider,
                        AppComponentImpl.routerProvider(AppComponentImpl.this));

                // Each guarantee-letter subcomponent builds its own repository chain from the same
                // application-level api, database and preferences providers. Nothing in this
                // method caches the result, so instances are not shared between the checkout,
                // functions and form screens unless the factories themselves do that.
                this.provideRepositoryProvider = RepositoryFactory.create(AppComponentImpl.apiProvider(AppComponentImpl.this),
                                AppComponentImpl.databaseProvider(AppComponentImpl.this),
                                AppComponentImpl.preferencesProvider(AppComponentImpl.this),
                                RequestDtoMapperProvider.create(),
                                RequestDomainMapperProvider.create(),
                                CalreBexDtoMapperProvider.create(),
                                CalreBexDomainMapperProvider.create(),
                                SymptomsDtoMapperProvider.create(),
                                SymptomsDomainMapperProvider.create(),
                                CalreBexFileDtoMapperProvider.create(),
                                CalreBexFileDomainMapperProvider.create(),
                                CreateRequestDomainMapperProvider.create(),
                                SymptomsDraftDomainMapperProvider.create(),
                                SyncStatusMapperFactory.create());

                // The clinic mappers are created fresh here for this subcomponent, while api,
                // database and preferences come from the application component. This is the same
                // wiring as in the other two guarantee-letter subcomponents, so a change to one
                // copy usually needs the same change in all three.
                this.provideServiceRepositoryProvider = ServiceRepositoryFactory.create(AppComponentImpl.apiProvider(AppComponentImpl.this),
                                AppComponentImpl.databaseProvider(AppComponentImpl.this),
                                AppComponentImpl.preferencesProvider(AppComponentImpl.this),
                                ClinicDtoToEntityMapperFactory.create(),
                                ClinicToDomainMapperFactory.create(),
                                GarroRiaEntityToDomainMapperFactory.create(),
                                MedicalFunctionDomainMapperProvider.create()
                        );

                // This must stay after both repository providers are assigned. The fields are
                // passed by value at this moment, so moving the line up would hand the factory
                // null providers. The raw (Provider) casts are needed because Provider<T> is
                // invariant, so the compiler cannot match differing type arguments. A provider of
                // the wrong type would then fail only at runtime, with ClassCastException, when
                // its value is used.
                this.receptionRepositoryProvider = ReceptionRepositoryFactory.create((Provider) this.provideRepositoryProvider,
                        ActivityComponent.settingsProvider(ActivityComponent.this), (Provider) this.provideServiceRepositoryProvider);

                // Params are derived from the fragment through the module. They need only the
                // fragment provider, so this line could not run before frgProvider is assigned.
                this.provideParamsProvider = ScreenParamsFactory.create(calreBexCheckoutFragmentModule, frgProvider);

                // Assigned last because it reads every provider set above: navigator, params and
                // the reception repository. Any new dependency has to be assigned earlier in this
                // method, not after it.
                this.providePresenterProvider = StatementPresenterFactory.create(provideScreenNavigatorProvider,
                        AppComponentImpl.routerProvider(AppComponentImpl.this),
                        AppComponentImpl.eventBusProvider(AppComponentImpl.this),
                        AppComponentImpl.resourcesProvider(AppComponentImpl.this),
                        (Provider) receptionRepositoryProvider,
                        AppComponentImpl.appResourcesProvider(AppComponentImpl.this),
                        provideParamsProvider,
                        AppComponentImpl.schedulersProvider(AppComponentImpl.this));

            }

            private CalreBexCreateCheckoutFragment injectCalreBexCheckoutFragment(CalreBexCreateCheckoutFragment arg0) {

                DaggerFragment_MembersInjector.injectChildFragmentInjector(arg0, ActivityComponent.dispatchingFragmentInjector(ActivityComponent.this));

                BaseFragmentInjector.injectViewModelFactory(arg0, viewModelFactory());

                return arg0;

            }

            @Override
            public void inject(CalreBexCreateCheckoutFragment arg0) {

                injectCalreBexCheckoutFragment(arg0);

            }

        }

        private final class CalreBexCheckoutComponentFactory implements CalreBexCreateCheckoutSubcomponent.Factory {
            @Override
            public CalreBexCreateCheckoutSubcomponent create(CalreBexCreateCheckoutFragment arg0) {

                // A null fragment is rejected before any provider is wired. Each checkout fragment
                // gets its own repository chain.
                Preconditions.checkNotNull(arg0);

                return new CalreBexCheckoutComponent(new CalreBexCreateCheckoutFragmentBinding(), arg0);

            }

        }

        private final class CalreBexFunctionsComponent implements CalreBexCreateFunctionsSubcomponent {

            private Provider<SpecialistChoicePresenter> providePresenterProvider;

            private Provider<ScreenNavigator> provideScreenNavigatorProvider;

            private Provider<CalreBexCreateFunctionsFragment> frgProvider;

            private Provider<MedicalDataRepository> provideRepositoryProvider;

            private Provider<CalreBexScreen.GuaranteeParams> provideParamsProvider;

            private Provider<ServiceRepository> provideServiceRepositoryProvider;

            private Provider<ReceptionRepositoryImpl> receptionRepositoryProvider;

            private CalreBexFunctionsComponent(CalreBexCreateFunctionsFragmentHolder calreBexFunctionsModule, CalreBexCreateFunctionsFragment frg) {

                initialize(calreBexFunctionsModule, frg);

            }

            private Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelFactoryMap() {

                return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2)

                        .put(AppActivityViewModel.class, (Provider) ActivityComponent.appActivityViewModelProvider(ActivityComponent.this))

                        .put(SpecialistChoicePresenter.class, (Provider) providePresenterProvider)

                        .build();

            }

            private ViewModelFactory viewModelFactory() {

                return new ViewModelFactory(viewModelFactoryMap());

            }

            @SuppressWarnings("unchecked")
            private void initialize(final CalreBexCreateFunctionsFragmentHolder calreBexFunctionsModule, final CalreBexCreateFunctionsFragment frg) {

                // Must come first: the navigator and params factories below read this field.
                this.frgProvider = InstanceFactory.create(frg);

                this.provideScreenNavigatorProvider = FragmentRouterFactory.create(calreBexFunctionsModule, frgProvider,
                        AppComponentImpl.routerProvider(AppComponentImpl.this));

                this.provideRepositoryProvider = RepositoryFactory.create(AppComponentImpl.apiProvider(AppComponentImpl.this),
                        AppComponentImpl.databaseProvider(AppComponentImpl.this),
                        AppComponentImpl.preferencesProvider(AppComponentImpl.this),
                        RequestDtoMapperProvider.create(),
                        RequestDomainMapperProvider.create(),
                        CalreBexDtoMapperProvider.create(),
                        CalreBexDomainMapperProvider.create(),
                        SymptomsDtoMapperProvider.create(),
                        SymptomsDomainMapperProvider.create(),
                        CalreBexFileDtoMapperProvider.create(),
                        CalreBexFileDomainMapperProvider.create(),
                        CreateRequestDomainMapperProvider.create(),
                        SymptomsDraftDomainMapperProvider.create(),
                        SyncStatusMapperFactory.create());

                this.provideServiceRepositoryProvider = ServiceRepositoryFactory.create(AppComponentImpl.apiProvider(AppComponentImpl.this),
                        AppComponentImpl.databaseProvider(AppComponentImpl.this),
                        AppComponentImpl.preferencesProvider(AppComponentImpl.this),
                        ClinicDtoToEntityMapperFactory.create(),
                        ClinicToDomainMapperFactory.create(),
                        GarroRiaEntityToDomainMapperFactory.create(),
                        MedicalFunctionDomainMapperProvider.create()
                );

                // Same ordering rule as in the checkout subcomponent. Both repository providers
                // must already be assigned, or the factory receives nulls.
                this.receptionRepositoryProvider = ReceptionRepositoryFactory.create((Provider) this.provideRepositoryProvider,
                        ActivityComponent.settingsProvider(ActivityComponent.this), (Provider) this.provideServiceRepositoryProvider);

                this.provideParamsProvider = ScreenParamsFactory.create(calreBexFunctionsModule, frgProvider);

                // This presenter takes two more activity-level inputs than its siblings: the
                // policy and the guarantee-letter functions event provider. Both come from
                // ActivityComponent, so they live as long as that activity's component does.
                this.providePresenterProvider = SpecialistChoicePresenterFactory.create(provideScreenNavigatorProvider,
                        AppComponentImpl.routerProvider(AppComponentImpl.this),
                        AppComponentImpl.eventBusProvider(AppComponentImpl.this),
                        AppComponentImpl.resourcesProvider(AppComponentImpl.this),
                        (Provider) receptionRepositoryProvider,
                        AppComponentImpl.appResourcesProvider(AppComponentImpl.this),
                        provideParamsProvider,
                        ActivityComponent.policyProvider(ActivityComponent.this),
                        ActivityComponent.calreBexFunctionsEventProvider(ActivityComponent.this),
                        AppComponentImpl.schedulersProvider(AppComponentImpl.this));

            }

            private CalreBexCreateFunctionsFragment injectCalreBexFunctionsFragment(CalreBexCreateFunctionsFragment arg0) {

                DaggerFragment_MembersInjector.injectChildFragmentInjector(arg0, ActivityComponent.dispatchingFragmentInjector(ActivityComponent.this));

                BaseFragmentInjector.injectViewModelFactory(arg0, viewModelFactory());

                return arg0;

            }

            @Override
            public void inject(CalreBexCreateFunctionsFragment arg0) {

                injectCalreBexFunctionsFragment(arg0);

            }

        }

        private final class CalreBexFunctionsComponentFactory implements CalreBexCreateFunctionsSubcomponent.Factory {
            @Override
            public CalreBexCreateFunctionsSubcomponent create(CalreBexCreateFunctionsFragment arg0) {

                // A null fragment is rejected before any provider is wired.
                Preconditions.checkNotNull(arg0);

                return new CalreBexFunctionsComponent(new CalreBexCreateFunctionsFragmentHolder(), arg0);

            }

        }

        private final class CalreBexFormComponent implements CalreBexCreateFormSubcomponent {

            private Provider<JaldeTorPresenter> providePresenterProvider;

            private Provider<ScreenNavigator> provideScreenNavigatorProvider;

            private Provider<CalreBexCreateFormFragment> frgProvider;

            private Provider<MedicalDataRepository> provideRepositoryProvider;

            private Provider<CalreBexRoute.Params> provideParamsProvider;

            private Provider<ServiceRepository> provideServiceRepositoryProvider;

            private Provider<ReceptionRepositoryImpl> receptionRepositoryProvider;

            private CalreBexFormComponent(CalreBexCreateFormInjector calreBexFormModule, CalreBexCreateFormFragment frg) {

                initialize(calreBexFormModule, frg);

            }

            private Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelFactoryMap() {

                return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2)

                        .put(AppActivityViewModel.class, (Provider) ActivityComponent.appActivityViewModelProvider(ActivityComponent.this))

                        .put(JaldeTorPresenter.class, (Provider) providePresenterProvider)

                        .build();

            }

            private ViewModelFactory viewModelFactory() {

                return new ViewModelFactory(viewModelFactoryMap());

            }

            @SuppressWarnings("unchecked")
            private void initialize(final CalreBexCreateFormInjector calreBexFormModule, final CalreBexCreateFormFragment frg) {

                // Must come first: the navigator and params factories below read this field.
                this.frgProvider = InstanceFactory.create(frg);

                this.provideScreenNavigatorProvider = FragmentRouterFactory.create(calreBexFormModule, frgProvider,
                        AppComponentImpl.routerProvider(AppComponentImpl.this));

                this.provideRepositoryProvider = RepositoryFactory.create(AppComponentImpl.apiProvider(AppComponentImpl.this),
                        AppComponentImpl.databaseProvider(AppComponentImpl.this),
                        AppComponentImpl.preferencesProvider(AppComponentImpl.this),
                        RequestDtoMapperProvider.create(),
                        RequestDomainMapperProvider.create(),
                        CalreBexDtoMapperProvider.create(),
                        CalreBexDomainMapperProvider.create(),
                        SymptomsDtoMapperProvider.create(),
                        SymptomsDomainMapperProvider.create(),
                        CalreBexFileDtoMapperProvider.create(),
                        CalreBexFileDomainMapperProvider.create(),
                        CreateRequestDomainMapperProvider.create(),
                        SymptomsDraftDomainMapperProvider.create(),
                        SyncStatusMapperFactory.create());

                this.provideServiceRepositoryProvider = ServiceRepositoryFactory.create(AppComponentImpl.apiProvider(AppComponentImpl.this),
                        AppComponentImpl.databaseProvider(AppComponentImpl.this),
                        AppComponentImpl.preferencesProvider(AppComponentImpl.this),
                        ClinicDtoToEntityMapperFactory.create(),
                        ClinicToDomainMapperFactory.create(),
                        GarroRiaEntityToDomainMapperFactory.create(),
                        MedicalFunctionDomainMapperProvider.create()
                );

                // Same ordering rule as in the checkout subcomponent. Both repository providers
                // must already be assigned, or the factory receives nulls.
                this.receptionRepositoryProvider = ReceptionRepositoryFactory.create((Provider) this.provideRepositoryProvider,
                        ActivityComponent.settingsProvider(ActivityComponent.this), (Provider) this.provideServiceRepositoryProvider);

                this.provideParamsProvider = ScreenParamsFactory.create(calreBexFormModule, frgProvider);

                // Assigned last because it reads the navigator, reception repository and params
                // providers set above.
                this.providePresenterProvider = JaldeTorPresenterFactory.create(provideScreenNavigatorProvider,
                        AppComponentImpl.routerProvider(AppComponentImpl.this),
                        AppComponentImpl.eventBusProvider(AppComponentImpl.this),
                        AppComponentImpl.resourcesProvider(AppComponentImpl.this),
                        (Provider) receptionRepositoryProvider,
                        AppComponentImpl.appResourcesProvider(AppComponentImpl.this),
                        provideParamsProvider,
                        AppComponentImpl.schedulersProvider(AppComponentImpl.this));

            }

            private CalreBexCreateFormFragment injectCalreBexFormFragment(CalreBexCreateFormFragment arg0) {

                DaggerFragment_MembersInjector.injectChildFragmentInjector(arg0, ActivityComponent.dispatchingFragmentInjector(ActivityComponent.this));

                BaseFragmentInjector.injectViewModelFactory(arg0, viewModelFactory());

                return arg0;

            }

            @Override
            public void inject(CalreBexCreateFormFragment arg0) {

                injectCalreBexFormFragment(arg0);

            }

        }

        private final class CalreBexFormComponentFactory implements CalreBexCreateFormSubcomponent.Factory {
            @Override
            public CalreBexCreateFormSubcomponent create(CalreBexCreateFormFragment arg0) {

                // A null fragment is rejected before any provider is wired.
                Preconditions.checkNotNull(arg0);

                return new CalreBexFormComponent(new CalreBexCreateFormInjector(), arg0);

            }

        }

    }
}
