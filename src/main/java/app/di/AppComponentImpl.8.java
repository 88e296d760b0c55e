package app.di;

import analytics.AnalyticsModule;
import analytics.AppMetricaTracker;
import android.app.Application;
import android.content.SharedPreferences;
import androidx.lifecycle.ViewModel;
import api.error.TokenRefreshHandler;
import app.analytics.AnalyticsTracker;
import app.clinic.ServiceRepository;
import app.clinic.ServiceRepositoryFactory;
import app.clinicdetails2.ClinicDetailsPresenter;
import app.clinicdetails2.ClinicDetailsPresenterFactory;
import app.presentation.clinicparams.ClinicDetailsScreen;
import app.dallarix.AlleRixPresenter;
import app.dallarix.AlleRixPresenterFactory;
import app.franchise.FranchiseRepositoryFactory;
import app.franchise.FranchiseRepositoryImpl;
import app.injection.ActivityBuilderModule;
import app.injection.AgreementFragmentSubcomponent;
import app.injection.AppActivitySubcomponent;
import app.injection.AuthFragmentSubcomponent;
import app.injection.ClinicDetailsFragmentSubcomponent;
import app.injection.ClinicDtoToEntityMapperFactory;
import app.injection.ClinicToDomainMapperFactory;
import app.injection.ClinicsListFragmentSubcomponent;
import app.injection.ClinicsMapFragmentSubcomponent;
import app.injection.ContactsFragmentSubcomponent;
import app.injection.ContentFragmentSubcomponent;
import app.injection.CreateCodeFragmentSubcomponent;
import app.injection.DetailContentFragmentSubcomponent;
import app.injection.FeedbackSubcomponent;
import app.injection.FragmentRouterFactory;
import app.injection.GenericFragmentSubcomponent;
import app.injection.ListContentFragmentSubcomponent;
import app.injection.GarraLiaFragmentSubcomponent;
import app.injection.GarroRiaEntityToDomainMapperFactory;
import app.injection.NetworkModule;
import app.injection.PoliciesFragmentSubcomponent;
import app.injection.PolicyDetailsFragmentSubcomponent;
import app.injection.ProfileOptionsFragmentSubcomponent;
import app.injection.AlleRixFragmentSubcomponent;
import app.injection.RalvoNoSubcomponent;
import app.injection.RegistrationPhoneSubcomponent;
import app.injection.RegistrationSubcomponent;
import app.injection.RouterDependenciesModule;
import app.injection.ScreenParamsFactory;
import app.injection.SecondaryContentFragmentSubcomponent;
import app.injection.SmsCodeSubcomponent;
import app.injection.SplashSubcomponent;
import app.injection.ViewModelFactory;
import app.injection.WebViewFragmentSubcomponent;
import app.payment2.PaymentFragmentComponent;
import app.policies3.PoliciesScreen;
import app.policy.details.PolicyDetailsPresenter;
import app.policy.details.PolicyDetailsPresenterFactory;
import app.policy.list.PolicyListPresenter;
import app.policy.list.PolicyListPresenterFactory;
import app.policy.store.DbPolicyStore;
import app.policy.store.DbPolicyStoreProvider;
import app.policy3.PolicyDetailsScreen;
import app.search.filter.FilterRepositoryFactory;
import app.search.filter.FilterRepositoryImpl;
import app.security.prefs.SecureKeyStore;
import app.security.prefs.SecurityModule;
import app.security.prefs.SettingsStore;
import app.sync.SyncStatusSource;
import chat.ChatModule;
import clinic3.ClinicFactory;
import clinic3.StationRepositoryImpl;
import clinics.presentation.ClinicsDependenciesFactory;
import clinics.presentation.ClinicsPresenter;
import clinics.presentation.ClinicsPresenterFactory;
import privoro.ClinicsListScreen;
import clinicslist.presentation.ClinicsListPresenter;
import clinicslist.presentation.ClinicsListPresenterFactory;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import confirm.ConfirmApi;
import confirm.ConfirmModule;
import core.CoreModule;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import app.injection.DatabaseModule;
import data.StorageModule;
import franchise.FranchiseInteractor;
import franchise.FranchiseInteractorFactory;
import java.util.Map;
import javax.inject.Provider;
import modules.AppModule;
import modules.clinicdetails.ClinicDetailsModule;
import modules.clinicslist.ClinicsListModule;
import modules.clinicsmap.ClinicsMapModule;
import modules.feedback.FeedbackModule;
import modules.policies.PoliciesModule;
import modules.policydetails.PolicyDetailsModule;
import modules.rateclinic.RateClinicModule;
import modules.rateclinicsuccess.RateClinicSuccessModule;
import navigation2.NavigatorHolder;
import navigation2.ScreenNavigator;
import okhttp3.OkHttpClient;
import presentation.screen.ScreenPresenter;
import presentation.screen.ScreenPresenterFactory;
import push.Clock;
import push.PushHandler;
import push.PushModule;
import push.PushServiceComponent;
import push.service.FirebasePushServiceInjector;
import allerix.AlleRixScreen;
import ru.brabetix.app.presentation.activity.AppActivity;
import ru.brabetix.app.presentation.activity.AppActivityViewModel;
import ru.brabetix.app.presentation.clinicdetails.ClinicDetailsFragment;
import ru.brabetix.app.presentation.clinicslist.ClinicsListFragment;
import ru.brabetix.app.presentation.clinicsmap.ClinicsMapFragment;
import ru.brabetix.app.presentation.core.BaseFragmentInjector;
import ru.brabetix.app.presentation.feedback.FeedbackFragment;
import ru.brabetix.app.presentation.policies.PoliciesFragment;
import ru.brabetix.app.presentation.policydetails.PolicyDetailsFragment;
import ru.brabetix.app.presentation.allerix.AlleRixFragment;
import ru.brabetix.app.presentation.ralvono.allerix.RalvoNoFragment;
import ru.brabetix.core.push.google.FirebasePushService;
import screens.ScreensModule;
import session.SessionModule;
import telemetry.CollectorInterceptor;
import telemetry.CollectorSettings;
import tokens.PushTokenSender;
import utils.UtilsModule;

/**
 * Root object graph for the application. App-wide providers live in the fields below. The inner
 * classes build per-activity, per-fragment and per-service graphs that reach these fields through
 * AppComponentImpl.this, so an inner graph only borrows an app-wide binding and never owns it.
 */
public final class AppComponentImpl implements AppComponent {
  private Provider<SyncStatusSource> cartProvider;
  private Provider<AppActivitySubcomponent.Factory> activityBuilderProvider;
  private Provider<PushServiceComponent.Factory> pushServiceFactoryProvider;
  private Provider<Application> applicationProvider;
  private Provider<AppMetricaTracker> appSessionProvider;
  /**
   * Passed to every fragment presenter factory in this file, so a change to its type reaches all
   * of them.
   */
  private Provider<NavigatorHolder> accountRepository;
  private Provider<ConfirmApi> apiClientFactory;
  private Provider<com.google.gson.f_2> gsonProvider;
  private Provider<CollectorSettings> cacheProvider;
  private Provider<CollectorInterceptor> apiProvider;
  private Provider<SharedPreferences> sharedPreferencesProvider;
  private Provider<SecureKeyStore> authInterceptorProvider;
  private Provider<SettingsStore> authInterceptorProvider2;
  private Provider<OkHttpClient> okHttpClientProvider;
  /**
   * Passed as the last argument to every fragment presenter factory in this file.
   */
  private Provider<TokenRefreshHandler> apiClientProvider;
  private Provider<Clock> clockProvider;
  private Provider<AnalyticsTracker> analyticsProvider;
  private final AppModule appModule;

  /**
   * Returns a new ActivityComponent on each call. The activity is the only per-call input;
   * everything else comes from this component.
   */
  private final class ActivityComponentBuilder implements AppActivitySubcomponent.Factory {

    @Override
    public AppActivitySubcomponent create(AppActivity activity) {
      // A null activity fails with a NullPointerException before any graph is built.
      Preconditions.checkNotNull(activity);
      // The qualified new binds the activity graph to this app component, so its providers can
      // read the app-level fields.
      return AppComponentImpl.this.new ActivityComponent(activity);
    }
  }

  /**
   * Creates a new injector per service. A null service is rejected first.
   */
  private final class PushServiceInjectorFactory implements PushServiceComponent.Factory {

    @Override
    public PushServiceComponent create(FirebasePushService service) {
      Preconditions.checkNotNull(service);
      return AppComponentImpl.this.new PushServiceInjector(service);
    }
  }

  /**
   * Injects fields into a push service. The constructor keeps nothing from the service; it matters
   * only when inject is called.
   */
  private final class PushServiceInjector implements PushServiceComponent {

    private PushServiceInjector(FirebasePushService service) {

    }

    /**
     * Both dependencies are fetched with get() at injection time, not when the injector was
     * created. Returns the same instance it was given.
     */
    private FirebasePushService injectService(FirebasePushService instance) {
      FirebasePushServiceInjector.injectPushHandler(instance,
          (PushHandler) AppComponentImpl.pushHandlerProvider(AppComponentImpl.this).get());
      FirebasePushServiceInjector.injectPushTokenSender(instance,
          (PushTokenSender) AppComponentImpl.pushTokenSenderProvider(AppComponentImpl.this).get());
      return instance;
    }

    @Override
    public void inject(FirebasePushService service) {
      injectService(service);
    }
  }

  /**
   * Collects the one required runtime input, the Application, before build.
   */
  private static final class ComponentBuilder implements AppComponent.Builder {
    private Application application;

    @Override
    public ComponentBuilder application(Application application) {
      // Null is rejected here with a NullPointerException, rather than surfacing later inside
      // build.
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public AppComponent build() {
      // Throws IllegalStateException if application(...) was never called, so build cannot produce
      // a graph without the Application binding.
      Preconditions.checkBuilderRequirement(application, Application.class);
      // Every build call creates fresh modules, so two calls give two independent graphs that
      // share no module state.
      return new AppComponentImpl(new CoreModule(), new DatabaseModule(), new StorageModule(),
          new NetworkModule(), new ConfirmModule(), new SecurityModule(), new AnalyticsModule(),
          new AppModule(), new UtilsModule(), new ChatModule(), new SessionModule(), new PushModule(),
          new RouterDependenciesModule(), new ActivityBuilderModule(), new ScreensModule(), application);
    }
  }

  /**
   * Graph for one AppActivity. Fragment components nested inside it reach activity-level providers
   * through ActivityComponent.this and app-level ones through AppComponentImpl.this.
   */
  private final class ActivityComponent implements AppActivitySubcomponent {
    private Provider<PolicyDetailsFragmentSubcomponent.Factory> policyDetailsBuilderProvider;
    private Provider<PaymentFragmentComponent.Factory> paymentBuilderProvider;
    private Provider<GenericFragmentSubcomponent.Factory> genericFragmentBuilderProvider;
    private Provider<SecondaryContentFragmentSubcomponent.Factory> secondaryContentBuilderProvider;
    private Provider<DetailContentFragmentSubcomponent.Factory> detailContentBuilderProvider;
    private Provider<ContentFragmentSubcomponent.Factory> contentBuilderProvider;
    private Provider<ListContentFragmentSubcomponent.Factory> listContentBuilderProvider;
    private Provider<RegistrationSubcomponent.Factory> registrationBuilderProvider;
    private Provider<RegistrationPhoneSubcomponent.Factory> registrationPhoneBuilderProvider;
    private Provider<SplashSubcomponent.Factory> splashBuilderProvider;
    private Provider<WebViewFragmentSubcomponent.Factory> webViewBuilderProvider;
    private Provider<ContactsFragmentSubcomponent.Factory> contactsBuilderProvider;
    private Provider<CreateCodeFragmentSubcomponent.Factory> createCodeBuilderProvider;
    private Provider<SmsCodeSubcomponent.Factory> smsCodeBuilderProvider;
    private Provider<AuthFragmentSubcomponent.Factory> authBuilderProvider;
    private Provider<AgreementFragmentSubcomponent.Factory> agreementBuilderProvider;
    private Provider<ProfileOptionsFragmentSubcomponent.Factory> profileOptionsFragmentProvider;
    private Provider<GarraLiaFragmentSubcomponent.Factory> garraLiaBuilderProvider;

    /**
     * Although this builder sits inside the activity graph, the qualified new below creates
     * FeedbackComponent on the app component. The feedback graph therefore hangs off the app
     * component, not this activity.
     */
    private final class FeedbackBuilder implements FeedbackSubcomponent.Factory {

      @Override
      public FeedbackSubcomponent create(FeedbackFragment fragment) {
        // A null fragment fails with a NullPointerException before a FeedbackModule is created.
        Preconditions.checkNotNull(fragment);
        return AppComponentImpl.this.new FeedbackComponent(new FeedbackModule(), fragment);
      }
    }

    /**
     * Graph for one ClinicsListFragment. It builds its own repository chain, and that chain is not
     * shared with the map, details or rating screens, which each build theirs.
     */
    private final class ClinicsListFragmentComponent
            implements ClinicsListFragmentSubcomponent
    {
      private Provider<ClinicsListFragment> fragmentProvider;

      private Provider<ScreenNavigator> navigatorProvider;

      private Provider<ServiceRepository> serviceRepositoryProvider;

      private Provider<DbPolicyStore> policyStoreProvider;

      private Provider<StationRepositoryImpl> stationRepositoryProvider;

      private Provider<FranchiseRepositoryImpl> franchiseRepositoryProvider;

      private Provider<FranchiseInteractor> franchiseProvider;

      private Provider<ClinicsListScreen.Params> paramsProvider;

      private Provider<FilterRepositoryImpl> filterRepositoryProvider;

      private Provider<ClinicsListPresenter> presenterProvider;

      private ClinicsListFragmentComponent(
              ClinicsListModule clinicsListModule,
              ClinicsListFragment fragment
      ) {

        initialize(clinicsListModule, fragment);
      }

      /**
       * Holds two entries: the activity's view model and this screen's presenter. The raw Provider
       * cast lets the presenter provider sit in a map typed Provider<ViewModel>, which is why
       * unchecked warnings are suppressed. The map is rebuilt on every call, so no map is reused
       * between injections.
       */
      @SuppressWarnings("unchecked")
      private Map<Class<? extends ViewModel>, Provider<ViewModel>> createViewModelMap() {
        return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2)
                .put(AppActivityViewModel.class, ActivityComponent.appActivityViewModelProvider(ActivityComponent.this))
                .put(ClinicsListPresenter.class, (Provider) presenterProvider)
                .build();
      }

      /**
       * Creates a new factory on each injection, backed by a freshly built map.
       */
      private ViewModelFactory createViewModelFactory() {
        return new ViewModelFactory(createViewModelMap());
      }

      /**
       * Assignment order matters here. Each create call receives the current value of the fields
       * handed to it, so a provider must be assigned before any line that passes it. For example,
       * stationRepositoryProvider reads serviceRepositoryProvider and policyStoreProvider, so
       * moving it above them would hand two null providers to ClinicFactory.
       */
      @SuppressWarnings("unchecked")
      private void initialize(
              ClinicsListModule clinicsListModule,
              ClinicsListFragment fragment
      ) {
        // Wraps the fragment, which the factory has already null-checked. The navigator and params
        // providers both take fragmentProvider, so this line must come first.
        this.fragmentProvider = InstanceFactory.create(fragment);

        this.navigatorProvider = FragmentRouterFactory.create(
                clinicsListModule,
                fragmentProvider,
                AppComponentImpl.okHttpClientProvider(AppComponentImpl.this)
        );
        // Three of the mappers are shared by every clinic screen. The last one comes from
        // modules.clinicslist, so each screen's chain uses its own package variant of it.
        this.serviceRepositoryProvider = ServiceRepositoryFactory.create(
                AppComponentImpl.sharedPreferencesProvider(AppComponentImpl.this),
                AppComponentImpl.authInterceptorProvider(AppComponentImpl.this),
                AppComponentImpl.authInterceptorProvider2(AppComponentImpl.this),
                ClinicDtoToEntityMapperFactory.create(),
                ClinicToDomainMapperFactory.create(),
                GarroRiaEntityToDomainMapperFactory.create(),
                modules.clinicslist.MedicalFunctionEntityDomainMapperProvider.create()
        );
        // This one provider instance feeds both stationRepositoryProvider and
        // filterRepositoryProvider below, so it must be assigned before either of them.
        this.policyStoreProvider = DbPolicyStoreProvider.create(
                AppComponentImpl.authInterceptorProvider(AppComponentImpl.this),
                modules.clinicslist.FilterEntityDomainMapperProvider.create(),
                modules.clinicslist.FilterDomainEntityMapperProvider.create()
        );

        this.stationRepositoryProvider = ClinicFactory.create(
                serviceRepositoryProvider,
                policyStoreProvider
        );

        this.franchiseRepositoryProvider = FranchiseRepositoryFactory.create(
                modules.clinicslist.FranchiseEntityDomainMapperProvider.create(),
                AppComponentImpl.authInterceptorProvider(AppComponentImpl.this)
        );

        this.franchiseProvider = FranchiseInteractorFactory.create(
                franchiseRepositoryProvider
        );

        // Params are taken from the fragment through the module, so this follows fragmentProvider.
        this.paramsProvider = ScreenParamsFactory.create(
                clinicsListModule,
                fragmentProvider
        );
        this.filterRepositoryProvider = FilterRepositoryFactory.create(
                policyStoreProvider
        );
        // Consumes nearly every provider assigned above, so it must stay last in initialize.
        this.presenterProvider = ClinicsListPresenterFactory.create(
                navigatorProvider,
                AppComponentImpl.okHttpClientProvider(AppComponentImpl.this),
                AppComponentImpl.analyticsProvider(AppComponentImpl.this),
                stationRepositoryProvider,
                franchiseProvider,
                ActivityComponent.activityNavigatorProvider(ActivityComponent.this),
                AppComponentImpl.clockProvider(AppComponentImpl.this),
                paramsProvider,
                filterRepositoryProvider,
                AppComponentImpl.accountRepository(AppComponentImpl.this),
                AppComponentImpl.apiClientProvider(AppComponentImpl.this)
        );

      }

      /**
       * Sets the fragment's android injector and its view model factory, then returns the same
       * instance; callers may ignore the result.
       */
      @CanIgnoreReturnValue
      private ClinicsListFragment injectClinicsListFragment(ClinicsListFragment instance) {
        // The android injector comes from the enclosing activity component, not from this fragment
        // component.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, ActivityComponent.fragmentInjector(ActivityComponent.this));
        BaseFragmentInjector.injectViewModelFactory(instance, createViewModelFactory());

        return instance;
      }

      @Override
      public void inject(ClinicsListFragment fragment) {
        injectClinicsListFragment(fragment);
      }
    }

    /**
     * Creates a new ClinicsListModule and a new component on every call, so two fragment instances
     * never share screen-level providers.
     */
    private final class ClinicsListFragmentComponentFactory
            implements ClinicsListFragmentSubcomponent.Factory
    {
      @Override
      public ClinicsListFragmentSubcomponent create(ClinicsListFragment fragment)
      {
        // A null fragment fails here with a NullPointerException, before any module or provider is
        // created.
        Preconditions.checkNotNull(fragment);
        return new ClinicsListFragmentComponent(new ClinicsListModule(), fragment);
      }
    }

    /**
     * Graph for one ClinicsMapFragment. It builds the same chain as the list screen, with mappers
     * from modules.clinicsmap. Its presenter receives one dependencies bundle rather than each
     * repository separately.
     */
    private final class ClinicsMapFragmentComponent
            implements ClinicsMapFragmentSubcomponent
    {
      private Provider<ClinicsMapFragment> fragmentProvider;
      private Provider<ScreenNavigator> navigatorProvider;
      private Provider<ServiceRepository> serviceRepositoryProvider;
      private Provider<DbPolicyStore> policyStoreProvider;
      private Provider<StationRepositoryImpl> stationRepositoryProvider;
      private Provider<FranchiseRepositoryImpl> franchiseRepositoryProvider;
      private Provider<FranchiseInteractor> franchiseProvider;
      private Provider<FilterRepositoryImpl> filterRepositoryProvider;
      /**
       * Only consumed by presenterProvider.
       */
      private Provider dependenciesProvider;
      private Provider<ClinicsPresenter> presenterProvider;

      private ClinicsMapFragmentComponent(
              ClinicsMapModule clinicsMapModule,
              ClinicsMapFragment fragment
      ) {

        initialize(clinicsMapModule, fragment);
      }

      @SuppressWarnings("unchecked")
      private Map<Class<? extends ViewModel>, Provider<ViewModel>> createViewModelMap() {
        return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2)
                .put(AppActivityViewModel.class, ActivityComponent.appActivityViewModelProvider(ActivityComponent.this))
                .put(ClinicsPresenter.class, (Provider) presenterProvider)
                .build();
      }

      private ViewModelFactory createViewModelFactory() {
        return new ViewModelFactory(createViewModelMap());
      }

      @SuppressWarnings("unchecked")
      private void initialize(
              ClinicsMapModule clinicsMapModule,
              ClinicsMapFragment fragment
      ) {
        this.fragmentProvider = InstanceFactory.create(fragment);

        this.navigatorProvider = FragmentRouterFactory.create(
                clinicsMapModule,
                fragmentProvider,
                AppComponentImpl.okHttpClientProvider(AppComponentImpl.this)
        );
        this.serviceRepositoryProvider = ServiceRepositoryFactory.create(
                AppComponentImpl.sharedPreferencesProvider(AppComponentImpl.this),
                AppComponentImpl.authInterceptorProvider(AppComponentImpl.this),
                AppComponentImpl.authInterceptorProvider2(AppComponentImpl.this),
                ClinicDtoToEntityMapperFactory.create(),
                ClinicToDomainMapperFactory.create(),
                GarroRiaEntityToDomainMapperFactory.create(),
                modules.clinicsmap.MedicalFunctionEntityDomainMapperProvider.create()
        );
        this.policyStoreProvider = DbPolicyStoreProvider.create(
                AppComponentImpl.authInterceptorProvider(AppComponentImpl.this),
                modules.clinicsmap.FilterEntityDomainMapperProvider.create(),
                modules.clinicsmap.FilterDomainEntityMapperProvider.create()
        );

        this.stationRepositoryProvider = ClinicFactory.create(
                serviceRepositoryProvider,
                policyStoreProvider
        );

        this.franchiseRepositoryProvider = FranchiseRepositoryFactory.create(
                modules.clinicsmap.FranchiseEntityDomainMapperProvider.create(),
                AppComponentImpl.authInterceptorProvider(AppComponentImpl.this)
        );

        this.franchiseProvider = FranchiseInteractorFactory.create(
                franchiseRepositoryProvider
        );

        this.filterRepositoryProvider = FilterRepositoryFactory.create(
                policyStoreProvider
        );
        // Bundles the station and filter repositories, franchise interactor, clock and navigators.
        // It must be assigned after all of them and before presenterProvider.
        this.dependenciesProvider = ClinicsDependenciesFactory.create(
                stationRepositoryProvider,
                AppComponentImpl.clockProvider(AppComponentImpl.this),
                ActivityComponent.activityNavigatorProvider(ActivityComponent.this),
                franchiseProvider,
                filterRepositoryProvider,
                AppComponentImpl.accountRepository(AppComponentImpl.this)
        );
        // Takes resourceProvider from the activity, which the list presenter does not receive.
        this.presenterProvider = ClinicsPresenterFactory.create(
                navigatorProvider,
                AppComponentImpl.okHttpClientProvider(AppComponentImpl.this),
                AppComponentImpl.analyticsProvider(AppComponentImpl.this),
                dependenciesProvider,
                ActivityComponent.resourceProvider(ActivityComponent.this),
                AppComponentImpl.apiClientProvider(AppComponentImpl.this)
        );

      }

      @CanIgnoreReturnValue
      private ClinicsMapFragment injectClinicsMapFragment(ClinicsMapFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, ActivityComponent.fragmentInjector(ActivityComponent.this));
        BaseFragmentInjector.injectViewModelFactory(instance, createViewModelFactory());

        return instance;
      }

      @Override
      public void inject(ClinicsMapFragment fragment) {
        injectClinicsMapFragment(fragment);
      }
    }

    /**
     * Creates a new module and component on every call. A null fragment is rejected before either
     * is built.
     */
    private final class ClinicsMapFragmentComponentFactory
            implements ClinicsMapFragmentSubcomponent.Factory
    {
      @Override
      public ClinicsMapFragmentSubcomponent create(ClinicsMapFragment fragment)
      {
        Preconditions.checkNotNull(fragment);
        return new ClinicsMapFragmentComponent(new ClinicsMapModule(), fragment);
      }
    }

    /**
     * Smallest screen graph here: no repositories, only a navigator and a presenter.
     */
    private final class RalvoNoFragmentComponent
        implements RalvoNoSubcomponent
    {
      private Provider<RalvoNoFragment> fragmentProvider;

      private Provider<ScreenNavigator> navigatorProvider;

      private Provider<ScreenPresenter> presenterProvider;

      private RalvoNoFragmentComponent(
          RateClinicSuccessModule ralvoNoModule,
          RalvoNoFragment fragment
      ) {

        initialize(ralvoNoModule, fragment);
      }

      @SuppressWarnings("unchecked")
      private Map<Class<? extends ViewModel>, Provider<ViewModel>> createViewModelMap() {
        // The presenter is keyed by ScreenPresenter.class. That key is the only way this map
        // supplies it.
        return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2)
            .put(AppActivityViewModel.class, ActivityComponent.appActivityViewModelProvider(ActivityComponent.this))
            .put(ScreenPresenter.class, (Provider) presenterProvider)
            .build();
      }

      private ViewModelFactory createViewModelFactory() {
        return new ViewModelFactory(createViewModelMap());
      }

      @SuppressWarnings("unchecked")
      private void initialize(
          RateClinicSuccessModule ralvoNoModule,
          RalvoNoFragment fragment
      ) {
        this.fragmentProvider = InstanceFactory.create(fragment);

        this.navigatorProvider = FragmentRouterFactory.create(
            ralvoNoModule,
            fragmentProvider,
            AppComponentImpl.okHttpClientProvider(AppComponentImpl.this)
        );

        // Needs navigatorProvider, so it must come after it.
        this.presenterProvider = ScreenPresenterFactory.create(
            navigatorProvider,
            AppComponentImpl.okHttpClientProvider(AppComponentImpl.this),
            AppComponentImpl.analyticsProvider(AppComponentImpl.this),
            AppComponentImpl.accountRepository(AppComponentImpl.this),
            AppComponentImpl.apiClientProvider(AppComponentImpl.this)
        );

      }

      @CanIgnoreReturnValue
      private RalvoNoFragment injectRalvoNoFragment(
          RalvoNoFragment instance
      ) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, ActivityComponent.fragmentInjector(ActivityComponent.this));
        BaseFragmentInjector.injectViewModelFactory(instance, createViewModelFactory());

        return instance;
      }

      @Override
      public void inject(RalvoNoFragment fragment) {
        injectRalvoNoFragment(fragment);
      }
    }

    private final class RalvoNoFragmentComponentFactory
            implements RalvoNoSubcomponent.Factory
    {

      @Override
      public RalvoNoSubcomponent create(RalvoNoFragment fragment)
      {
        Preconditions.checkNotNull(fragment);
        return new RalvoNoFragmentComponent(new RateClinicSuccessModule(), fragment);
      }
    }

    /**
     * Graph for one AlleRixFragment. It builds the station repository chain, with mappers from
     * modules.rateclinic, but no franchise or filter repositories.
     */
    private final class AlleRixFragmentComponent
            implements AlleRixFragmentSubcomponent
    {
      private Provider<AlleRixFragment> fragmentProvider;
      private Provider<ScreenNavigator> navigatorProvider;
      private Provider<ServiceRepository> serviceRepositoryProvider;
      private Provider<DbPolicyStore> policyStoreProvider;
      private Provider<StationRepositoryImpl> stationRepositoryProvider;
      private Provider<AlleRixScreen.Params> paramsProvider;
      private Provider<AlleRixPresenter> presenterProvider;

      private AlleRixFragmentComponent(
              RateClinicModule alleRixModule,
              AlleRixFragment fragment
      ) {

        initialize(alleRixModule, fragment);
      }

      @SuppressWarnings("unchecked")
      private Map<Class<? extends ViewModel>, Provider<ViewModel>> createViewModelMap() {
        return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2)
                .put(AppActivityViewModel.class, ActivityComponent.appActivityViewModelProvider(ActivityComponent.this))
                .put(AlleRixPresenter.class, (Provider) presenterProvider)
                .build();
      }

      private ViewModelFactory createViewModelFactory() {
        return new ViewModelFactory(createViewModelMap());
      }

      @SuppressWarnings("unchecked")
      private void initialize(
              RateClinicModule alleRixModule,
              AlleRixFragment fragment
      ) {
        this.fragmentProvider = InstanceFactory.create(fragment);

        this.navigatorProvider = FragmentRouterFactory.create(
                alleRixModule,
                fragmentProvider,
                AppComponentImpl.okHttpClientProvider(AppComponentImpl.this)
        );
        this.serviceRepositoryProvider = ServiceRepositoryFactory.create(
                AppComponentImpl.sharedPreferencesProvider(AppComponentImpl.this),
                AppComponentImpl.authInterceptorProvider(AppComponentImpl.this),
                AppComponentImpl.authInterceptorProvider2(AppComponentImpl.this),
                ClinicDtoToEntityMapperFactory.create(),
                ClinicToDomainMapperFactory.create(),
                GarroRiaEntityToDomainMapperFactory.create(),
                modules.rateclinic.MedicalFunctionEntityDomainMapperProvider.create()
        );
        // Used only by stationRepositoryProvider in this component.
        this.policyStoreProvider = DbPolicyStoreProvider.create(
                AppComponentImpl.authInterceptorProvider(AppComponentImpl.this),
                modules.rateclinic.FilterEntityDomainMapperProvider.create(),
                modules.rateclinic.FilterDomainEntityMapperProvider.create()
        );

        this.stationRepositoryProvider = ClinicFactory.create(
                serviceRepositoryProvider,
                policyStoreProvider
        );

        // Depends on fragmentProvider. It is independent of the repository chain above.
        this.paramsProvider = ScreenParamsFactory.create(
                alleRixModule,
                fragmentProvider
        );
        this.presenterProvider = AlleRixPresenterFactory.create(
                navigatorProvider,
                AppComponentImpl.okHttpClientProvider(AppComponentImpl.this),
                AppComponentImpl.analyticsProvider(AppComponentImpl.this),
                stationRepositoryProvider,
                AppComponentImpl.accountRepository(AppComponentImpl.this),
                paramsProvider,
                ActivityComponent.resourceProvider(ActivityComponent.this),
                ActivityComponent.activityNavigatorProvider(ActivityComponent.this),
                AppComponentImpl.apiClientProvider(AppComponentImpl.this)
        );

      }

      @CanIgnoreReturnValue
      private AlleRixFragment injectAlleRixFragment(AlleRixFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, ActivityComponent.fragmentInjector(ActivityComponent.this));
        BaseFragmentInjector.injectViewModelFactory(instance, createViewModelFactory());

        return instance;
      }

      @Override
      public void inject(AlleRixFragment fragment) {
        injectAlleRixFragment(fragment);
      }
    }

    private final class AlleRixFragmentComponentFactory
            implements AlleRixFragmentSubcomponent.Factory
    {
      @Override
      public AlleRixFragmentSubcomponent create(AlleRixFragment fragment)
      {
        Preconditions.checkNotNull(fragment);
        return new AlleRixFragmentComponent(new RateClinicModule(), fragment);
      }
    }

    /**
     * Graph for one ClinicDetailsFragment and the fullest chain in this file. It holds station,
     * franchise and filter repositories plus screen params, with mappers from
     * modules.clinicdetails.
     */
    private final class ClinicDetailsFragmentComponent implements ClinicDetailsFragmentSubcomponent
    {
      private Provider<ClinicDetailsFragment> fragmentProvider;

      private Provider<ScreenNavigator> navigatorProvider;

      private Provider<ServiceRepository> serviceRepositoryProvider;

      private Provider<DbPolicyStore> policyStoreProvider;

      private Provider<StationRepositoryImpl> stationRepositoryProvider;

      private Provider<FranchiseRepositoryImpl> franchiseRepositoryProvider;

      private Provider<FranchiseInteractor> franchiseProvider;

      private Provider<FilterRepositoryImpl> filterRepositoryProvider;

      private Provider<ClinicDetailsScreen.ClinicDetailsParams> paramsProvider;

      private Provider<ClinicDetailsPresenter> presenterProvider;

      private ClinicDetailsFragmentComponent(
              ClinicDetailsModule clinicDetailsModule,
              ClinicDetailsFragment fragment
      ) {

        initialize(clinicDetailsModule, fragment);
      }

      @SuppressWarnings("unchecked")
      private Map<Class<? extends ViewModel>, Provider<ViewModel>> createViewModelMap() {
        return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2)
                .put(AppActivityViewModel.class, ActivityComponent.appActivityViewModelProvider(ActivityComponent.this))
                .put(ClinicDetailsPresenter.class, (Provider) presenterProvider)
                .build();
      }

      private ViewModelFactory createViewModelFactory() {
        return new ViewModelFactory(createViewModelMap());
      }

      @SuppressWarnings("unchecked")
      private void initialize(
              ClinicDetailsModule clinicDetailsModule,
              ClinicDetailsFragment fragment
      ) {
        this.fragmentProvider = InstanceFactory.create(fragment);

        this.navigatorProvider = FragmentRouterFactory.create(
                clinicDetailsModule,
                fragmentProvider,
                AppComponentImpl.okHttpClientProvider(AppComponentImpl.this)
        );
        this.serviceRepositoryProvider = ServiceRepositoryFactory.create(
                AppComponentImpl.sharedPreferencesProvider(AppComponentImpl.this),
                AppComponentImpl.authInterceptorProvider(AppComponentImpl.this),
                AppComponentImpl.authInterceptorProvider2(AppComponentImpl.this),
                ClinicDtoToEntityMapperFactory.create(),
                ClinicToDomainMapperFactory.create(),
                GarroRiaEntityToDomainMapperFactory.create(),
                modules.clinicdetails.MedicalFunctionEntityDomainMapperProvider.create()
        );
        this.policyStoreProvider = DbPolicyStoreProvider.create(
                AppComponentImpl.authInterceptorProvider(AppComponentImpl.this),
                modules.clinicdetails.FilterEntityDomainMapperProvider.create(),
                modules.clinicdetails.FilterDomainEntityMapperProvider.create()
        );

        this.stationRepositoryProvider = ClinicFactory.create(
                serviceRepositoryProvider,
                policyStoreProvider
        );

        this.franchiseRepositoryProvider = FranchiseRepositoryFactory.create(
                modules.clinicdetails.FranchiseEntityDomainMapperProvider.create(),
                AppComponentImpl.authInterceptorProvider(AppComponentImpl.this)
        );

        this.franchiseProvider = FranchiseInteractorFactory.create(
                franchiseRepositoryProvider
        );

        // Shares policyStoreProvider with stationRepositoryProvider, so both must come after it.
        this.filterRepositoryProvider = FilterRepositoryFactory.create(
                policyStoreProvider
        );
        this.paramsProvider = ScreenParamsFactory.create(
                clinicDetailsModule,
                fragmentProvider
        );
        // Every provider assigned above is an argument here, so this must remain the last
        // assignment.
        this.presenterProvider = ClinicDetailsPresenterFactory.create(
                navigatorProvider,
                AppComponentImpl.okHttpClientProvider(AppComponentImpl.this),
                AppComponentImpl.analyticsProvider(AppComponentImpl.this),
                stationRepositoryProvider,
                franchiseProvider,
                filterRepositoryProvider,
                AppComponentImpl.clockProvider(AppComponentImpl.this),
                AppComponentImpl.accountRepository(AppComponentImpl.this),
                paramsProvider,
                ActivityComponent.activityNavigatorProvider(ActivityComponent.this),
                ActivityComponent.resourceProvider(ActivityComponent.this),
                AppComponentImpl.apiClientProvider(AppComponentImpl.this)
        );

      }

      @CanIgnoreReturnValue
      private ClinicDetailsFragment injectClinicDetailsFragment(ClinicDetailsFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, ActivityComponent.fragmentInjector(ActivityComponent.this));
        BaseFragmentInjector.injectViewModelFactory(instance, createViewModelFactory());

        return instance;
      }

      @Override
      public void inject(ClinicDetailsFragment fragment) {
        injectClinicDetailsFragment(fragment);
      }
    }

    private final class ClinicDetailsFragmentComponentFactory implements ClinicDetailsFragmentSubcomponent.Factory
    {
      @Override
      public ClinicDetailsFragmentSubcomponent create(ClinicDetailsFragment fragment)
      {
        Preconditions.checkNotNull(fragment);
        return new ClinicDetailsFragmentComponent(new ClinicDetailsModule(), fragment);
      }
    }

    /**
     * Graph for one PoliciesFragment. It has no repository chain; the presenter works from params,
     * the navigators and app-level providers.
     */
    private final class PoliciesFragmentComponent implements PoliciesFragmentSubcomponent {
      private Provider<PoliciesFragment> fragmentProvider;

      private Provider<PoliciesScreen.Params> paramsProvider;

      private Provider<ScreenNavigator> navigatorProvider;

      private Provider<PolicyListPresenter> presenterProvider;

      private PoliciesFragmentComponent(
              PoliciesModule policiesModule,
              PoliciesFragment fragment
      ) {

        initialize(policiesModule, fragment);
      }

      @SuppressWarnings("unchecked")
      private Map<Class<? extends ViewModel>, Provider<ViewModel>> createViewModelMap() {
        return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2)
                .put(AppActivityViewModel.class, ActivityComponent.appActivityViewModelProvider(ActivityComponent.this))
                .put(PolicyListPresenter.class, (Provider) presenterProvider)
                .build();
      }

      private ViewModelFactory createViewModelFactory() {
        return new ViewModelFactory(createViewModelMap());
      }

      @SuppressWarnings("unchecked")
      private void initialize(
              PoliciesModule policiesModule,
              PoliciesFragment fragment
      ) {
        this.fragmentProvider = InstanceFactory.create(fragment);

        // Params and navigator each depend only on fragmentProvider, so their relative order is
        // free. Both must still follow fragmentProvider.
        this.paramsProvider = ScreenParamsFactory.create(policiesModule, fragmentProvider);
        this.navigatorProvider = FragmentRouterFactory.create(
                policiesModule,
                fragmentProvider,
                AppComponentImpl.okHttpClientProvider(AppComponentImpl.this)
        );


        // Params come first here, unlike the other presenter factories, which take the navigator
        // first.
        presenterProvider = PolicyListPresenterFactory.create(paramsProvider,
                                                              navigatorProvider,
                                                              AppComponentImpl.okHttpClientProvider(AppComponentImpl.this),
                                                              ActivityComponent.activityNavigatorProvider(ActivityComponent.this),
                                                              AppComponentImpl.accountRepository(AppComponentImpl.this),
                                                              AppComponentImpl.analyticsProvider(AppComponentImpl.this),
                                                              AppComponentImpl.apiClientProvider(AppComponentImpl.this)
        );

      }

      @CanIgnoreReturnValue
      private PoliciesFragment injectPoliciesFragment(PoliciesFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, ActivityComponent.fragmentInjector(ActivityComponent.this));
        BaseFragmentInjector.injectViewModelFactory(instance, createViewModelFactory());

        return instance;
      }

      @Override
      public void inject(PoliciesFragment fragment) {
        injectPoliciesFragment(fragment);
      }
    }

    private final class PoliciesFragmentComponentFactory
            implements PoliciesFragmentSubcomponent.Factory
    {
      @Override
      public PoliciesFragmentSubcomponent create(PoliciesFragment fragment)
      {
        Preconditions.checkNotNull(fragment);
        return new PoliciesFragmentComponent(new PoliciesModule(), fragment);
      }
    }

    /**
     * Graph for one PolicyDetailsFragment.
     */
    private final class PolicyDetailsFragmentComponent implements PolicyDetailsFragmentSubcomponent
    {
      private Provider<PolicyDetailsFragment> fragmentProvider;

      private Provider<ScreenNavigator> navigatorProvider;

      private Provider<PolicyDetailsScreen.Params> paramsProvider;

      private Provider<PolicyDetailsPresenter> presenterProvider;

      private PolicyDetailsFragmentComponent(
              PolicyDetailsModule policyDetailsModule,
              PolicyDetailsFragment fragment
      ) {

        initialize(policyDetailsModule, fragment);
      }

      @SuppressWarnings("unchecked")
      private Map<Class<? extends ViewModel>, Provider<ViewModel>> createViewModelMap() {
        return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2)
                .put(AppActivityViewModel.class, ActivityComponent.appActivityViewModelProvider(ActivityComponent.this))
                .put(PolicyDetailsPresenter.class, (Provider) presenterProvider)
                .build();
      }

      private ViewModelFactory createViewModelFactory() {
        return new ViewModelFactory(createViewModelMap());
      }

      @SuppressWarnings("unchecked")
      private void initialize(
              PolicyDetailsModule policyDetailsModule,
              PolicyDetailsFragment fragment
      ) {
        this.fragmentProvider = InstanceFactory.create(fragment);

        this.navigatorProvider = FragmentRouterFactory.create(
                policyDetailsModule,
                fragmentProvider,
                AppComponentImpl.okHttpClientProvider(AppComponentImpl.this)
        );

        this.paramsProvider = ScreenParamsFactory.create(policyDetailsModule, fragmentProvider);

        // This is the only presenter here that receives cartProvider and the activity's
        // schedulerProvider. It also needs paramsProvider, so it comes after it.
        presenterProvider = PolicyDetailsPresenterFactory.create(navigatorProvider,
                AppComponentImpl.okHttpClientProvider(AppComponentImpl.this),
                AppComponentImpl.analyticsProvider(AppComponentImpl.this),
                ActivityComponent.activityNavigatorProvider(ActivityComponent.this),
                AppComponentImpl.cartProvider(AppComponentImpl.this),
                ActivityComponent.schedulerProvider(ActivityComponent.this),
                AppComponentImpl.accountRepository(AppComponentImpl.this),
                paramsProvider,
                AppComponentImpl.apiClientProvider(AppComponentImpl.this)
        );
      }

      @CanIgnoreReturnValue
      private PolicyDetailsFragment injectPolicyDetailsFragment(
              PolicyDetailsFragment instance
      ) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, ActivityComponent.fragmentInjector(ActivityComponent.this));
        BaseFragmentInjector.injectViewModelFactory(instance, createViewModelFactory());

        return instance;
      }

      @Override
      public void inject(PolicyDetailsFragment fragment) {
        injectPolicyDetailsFragment(fragment);
      }
    }

    private final class PolicyDetailsFragmentComponentFactory
            implements PolicyDetailsFragmentSubcomponent.Factory
    {
      @Override
      public PolicyDetailsFragmentSubcomponent create(PolicyDetailsFragment fragment)
      {
        Preconditions.checkNotNull(fragment);
        return new PolicyDetailsFragmentComponent(new PolicyDetailsModule(), fragment);
      }
    }
  }
}
