package app.di;

import android.app.Application;
import android.content.SharedPreferences;
import java.util.Map;

import agreementscreen.AgreementModule;
import analytics.AnalyticsModule;
import app.analytics.AnalyticsTracker;
import androidx.lifecycle.ViewModel;
import api.ApiModule;
import bonusscreen.BonusModule;
import chat.ChatSubcomponent;
import app.clinic.ClinicRepository;
import clinicdata.ClinicRepository_Factory;
import clinicdomain.ClinicInteractor;
import clinicdomain.ClinicInteractor_Factory;
import clinicformat.ClinicFormatter_Factory;
import config.ConfigModule;
import confirm.ConfirmModule;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import executor.ExecutorModule;
import feedbackscreen.FeedbackModule;
import filterargs.FilterArgs;
import app.search.filter.FilterRepository;
import filterdata.FilterRepository_Factory;
import filterdomain.FilterInteractor;
import filterdomain.FilterInteractor_Factory;
import filtermodel.FilterViewModel;
import filtermodel.FilterViewModel_Factory;
import filterscreen.FilterModule;
import filterscreen.FilterScreenClinicScopeFactory;
import filterscreen.FilterScreenFilterScopeFactory;
import filterscreen.FilterScreenFilterSourceFactory;
import filtersargs.FiltersArgs;
import filtersmodel.FiltersViewModel;
import filtersmodel.FiltersViewModel_Factory;
import filtersscreen.FiltersModule;
import filtersscreen.FiltersScreenClinicScopeFactory;
import filtersscreen.FiltersScreenFilterScopeFactory;
import filtersscreen.FiltersScreenFilterSourceFactory;
import generic.GenericFragment;
import geo.LocationProvider;
import app.injection.AgreementFragmentSubcomponent;
import app.injection.AppActivitySubcomponent;
import app.injection.AuthFragmentSubcomponent;
import app.injection.BonusFragmentSubcomponent;
import app.injection.ClinicDtoToEntityMapperFactory;
import app.injection.ClinicToDomainMapperFactory;
import app.injection.ClinicsListFragmentSubcomponent;
import app.injection.ClinicsMapFragmentSubcomponent;
import app.injection.ContactsFragmentSubcomponent;
import app.injection.ContentFragmentSubcomponent;
import app.injection.CreateCodeFragmentSubcomponent;
import app.injection.DetailContentFragmentSubcomponent;
import app.injection.FeedbackSubcomponent;
import app.injection.FilterSubcomponent;
import app.injection.FiltersSubcomponent;
import app.injection.FragmentRouterFactory;
import app.injection.GenericFragmentSubcomponent;
import app.injection.ListContentFragmentSubcomponent;
import app.injection.GarraLiaFragmentSubcomponent;
import app.injection.GarroRiaDtoToEntityMapperFactory;
import app.injection.GarroRiaEntityToDomainMapperFactory;
import app.injection.GarroRiaFragmentSubcomponent;
import app.injection.NetworkModule;
import app.injection.PolicyDetailsFragmentSubcomponent;
import app.injection.ProfileOptionsFragmentSubcomponent;
import app.injection.RegistrationPhoneSubcomponent;
import app.injection.RegistrationSubcomponent;
import app.injection.RouterDependenciesModule;
import app.injection.ScreenParamsFactory;
import app.injection.SyroTecSubcomponent;
import app.injection.SmsCodeSubcomponent;
import app.injection.SpecializationSubcomponent;
import app.injection.ViewModelFactory;
import injection.ViewModelModule;
import app.injection.VisitsFragmentSubcomponent;
import app.injection.BriroDorFragmentSubcomponent;
import app.injection.WebViewFragmentSubcomponent;
import javax.inject.Provider;
import medicalhelpdata.GarroRiaRepository;
import medicalhelpdata.GarroRiaRepository_Factory;
import medicalhelpdomain.GarroRiaInteractor;
import medicalhelpdomain.GarroRiaInteractor_Factory;
import medicalhelpmodel.GarroRiaViewModel;
import medicalhelpmodel.GarroRiaViewModel_Factory;
import medicalhelpscreen.GarroRiaFilterScopeFactory;
import medicalhelpscreen.GarroRiaFilterSourceFactory;
import medicalhelpscreen.GarroRiaModule;
import messaging.MessagingModule;
import navigation.AppNavigator;
import navigation.FragmentRouter;
import notifications.NotificationHelper;
import okhttp3.OkHttpClient;
import app.policy.store.DbPolicyStore;
import providers.ProvidersModule;
import push.PushManager;
import push.PushMessageHandler;
import push.PushModule;
import push.PushServiceComponent;
import pushservice.FirebasePushServiceInjector;
import ru.brabetix.app.presentation.activity.AppActivity;
import ru.brabetix.app.presentation.activity.AppActivityViewModel;
import ru.brabetix.app.presentation.agreement.AgreementFragment;
import ru.brabetix.app.presentation.bonus.BonusFragment;
import ru.brabetix.app.presentation.core.BaseFragmentInjector;
import ru.brabetix.app.presentation.feedback.FeedbackFragment;
import ru.brabetix.app.presentation.filter.FilterFragment;
import ru.brabetix.app.presentation.filters.FiltersFragment;
import ru.brabetix.app.presentation.garroria.GarroRiaFragment;
import ru.brabetix.app.presentation.syrotec.SyroTecFragment;
import ru.brabetix.app.presentation.specialization.SpecializationFragment;
import ru.brabetix.app.presentation.visits.VisitsFragment;
import ru.brabetix.app.presentation.brirodor.BriroDorFragment;
import ru.brabetix.core.push.google.FirebasePushService;
import schedulers.SchedulersModule;
import schedulers.SchedulersProvider;
import searchclinicmodel.SyroTecViewModel;
import searchclinicmodel.SyroTecViewModel_Factory;
import searchclinicscreen.SyroTecClinicScopeFactory;
import searchclinicscreen.SyroTecFilterScopeFactory;
import searchclinicscreen.SyroTecFilterSourceFactory;
import searchclinicscreen.SyroTecModule;
import app.security.prefs.SecureKeyStore;
import app.security.prefs.SecurityModule;
import app.security.prefs.SettingsStore;
import specializationargs.SpecializationArgs;
import specializationformat.SpecializationFormatter_Factory;
import specializationmodel.SpecializationViewModel;
import specializationmodel.SpecializationViewModel_Factory;
import specializationscreen.SpecializationClinicScopeFactory;
import specializationscreen.SpecializationFilterScopeFactory;
import specializationscreen.SpecializationFilterSourceFactory;
import specializationscreen.SpecializationModule;
import app.injection.DatabaseModule;
import storage.StorageModule;
import app.sync.SyncStatusSource;
import telemetry.CollectorInterceptor;
import telemetry.CollectorSettings;
import visitsargs.VisitsArgs;
import visitsdata.VisitsRepository;
import visitsdata.VisitsRepository_Factory;
import visitsdomain.VisitsInteractor;
import visitsdomain.VisitsInteractor_Factory;
import visitsmapping.VisitsMapperFactory;
import visitsmodel.VisitsViewModel;
import visitsmodel.VisitsViewModel_Factory;
import visitspagerscreen.BriroDorModule;
import visitsscreen.VisitsModule;

/**
 * Root object graph for the application. Its fields hold the providers that every subcomponent
 * shares. The inner classes reach them through static accessors that take AppComponentImpl.this,
 * so each subcomponent belongs to exactly one root instance.
 */
public final class AppComponentImpl implements AppComponent {
  private Provider<DbPolicyStore> policyStoreProvider;

  private Provider<AppActivitySubcomponent.Factory> appActivitySubcomponentFactoryProvider;

  private Provider<PushServiceComponent.Factory> pushServiceComponentFactoryProvider;

  private Provider<Application> applicationProvider;

  private Provider<AnalyticsTracker> analyticsTrackerProvider;

  private Provider<AppNavigator> appNavigatorProvider;

  private Provider<SchedulersProvider> schedulersProviderProvider;

  private Provider<com.google.gson.f_2> gsonProvider;

  private Provider<CollectorSettings> collectorSettingsProvider;

  private Provider<CollectorInterceptor> collectorInterceptorProvider;

  private Provider<SharedPreferences> sharedPreferencesProvider;

  private Provider<SecureKeyStore> secureKeyStoreProvider;

  private Provider<SettingsStore> settingsStoreProvider;

  private Provider<OkHttpClient> okHttpClientProvider;

  private Provider<SyncStatusSource> syncStatusSourceProvider;

  private Provider<PushManager> pushManagerProvider;

  private Provider<LocationProvider> locationProviderProvider;

  /**
   * This is the only module kept as a field. The other modules handed to the constructor are not
   * stored here.
   */
  private final ProvidersModule providersModule;

  /**
   * Injects FirebasePushService instances. The service given to the constructor is not stored;
   * inject fills whatever instance it is passed.
   */
  private final class PushServiceComponentImpl implements PushServiceComponent {
    private PushServiceComponentImpl(FirebasePushService service) {}

    /**
     * Both dependencies are fetched with get() at inject time, not when the component is created,
     * so every inject call asks the root providers again. Each cast narrows the provider result to
     * the type the setter takes.
     */
    private FirebasePushService injectFirebasePushService(FirebasePushService service) {
      FirebasePushServiceInjector.injectMessageHandler(
          service,
          (PushMessageHandler)
              AppComponentImpl.messageHandlerProviderOf(AppComponentImpl.this).get());
      FirebasePushServiceInjector.injectNotificationHelper(
          service,
          (NotificationHelper)
              AppComponentImpl.notificationHelperProviderOf(AppComponentImpl.this).get());
      return service;
    }

    @Override
    public void inject(FirebasePushService service) {
      injectFirebasePushService(service);
    }
  }

  /**
   * A null service is rejected before any component exists. Preconditions.checkNotNull throws
   * NullPointerException, so a component is never built around null.
   */
  private final class PushServiceComponentFactory implements PushServiceComponent.Factory {
    @Override
    public PushServiceComponent create(FirebasePushService service) {
      service = (FirebasePushService) Preconditions.checkNotNull(service);
      return new PushServiceComponentImpl(service);
    }
  }

  /**
   * Every create call returns a new activity subcomponent. Nothing here reuses one across
   * activities, and a null activity throws NullPointerException before construction.
   */
  private final class AppActivitySubcomponentFactory implements AppActivitySubcomponent.Factory {
    @Override
    public AppActivitySubcomponent create(AppActivity activity) {
      activity = (AppActivity) Preconditions.checkNotNull(activity);
      return new AppActivitySubcomponentImpl(activity);
    }
  }

  /**
   * The Application is the only runtime input. Every module is instantiated inside build(), so
   * callers never supply modules.
   */
  private static final class Builder implements AppComponent.Builder {
    private Application application;

    @Override
    public Builder application(Application application) {
      // Null is rejected here, when the setter is called, rather than later in build().
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public AppComponent build() {
      // Throws IllegalStateException if application(...) was never called, so that call must come
      // before build().
      Preconditions.checkBuilderRequirement(application, Application.class);
      // Each build() call creates new module instances and a separate graph. Two components built
      // from the same builder share only the Application.
      return new AppComponentImpl(
          new ConfigModule(),
          new StorageModule(),
          new DatabaseModule(),
          new NetworkModule(),
          new SchedulersModule(),
          new SecurityModule(),
          new AnalyticsModule(),
          new ProvidersModule(),
          new ExecutorModule(),
          new ConfirmModule(),
          new MessagingModule(),
          new PushModule(),
          new RouterDependenciesModule(),
          new ViewModelModule(),
          new ApiModule(),
          application);
    }
  }

  /**
   * Activity-level subcomponent. The fragment subcomponents nested inside it read activity-level
   * providers (activity state, activity events, the android injector, the AppActivityViewModel
   * provider) through AppActivitySubcomponentImpl.this, so they cannot outlive the activity graph
   * that created them.
   */
  private final class AppActivitySubcomponentImpl implements AppActivitySubcomponent {
    private Provider<GarraLiaFragmentSubcomponent.GarraLiaFragmentSubcomponentBuilder>
        garraLiaFragmentSubcomponentBuilderProvider;

    private Provider<ChatSubcomponent.ChatSubcomponentBuilder> chatSubcomponentBuilderProvider;

    private Provider<AuthFragmentSubcomponent.AuthFragmentSubcomponentBuilder>
        authFragmentSubcomponentBuilderProvider;

    private Provider<ContactsFragmentSubcomponent.ContactsFragmentSubcomponentBuilder>
        contactsFragmentSubcomponentBuilderProvider;

    private Provider<ContentFragmentSubcomponent.ContentFragmentSubcomponentBuilder>
        contentFragmentSubcomponentBuilderProvider;

    private Provider<WebViewFragmentSubcomponent.WebViewFragmentSubcomponentBuilder>
        webViewFragmentSubcomponentBuilderProvider;

    private Provider<GenericFragmentSubcomponent.GenericFragmentSubcomponentBuilder>
        genericFragmentSubcomponentBuilderProvider;

    private Provider<PolicyDetailsFragmentSubcomponent.PolicyDetailsFragmentSubcomponentBuilder>
        policyDetailsFragmentSubcomponentBuilderProvider;

    private Provider<ProfileOptionsFragmentSubcomponent.ProfileOptionsFragmentSubcomponentBuilder>
        profileOptionsFragmentSubcomponentBuilderProvider;

    private Provider<RegistrationSubcomponent.RegistrationSubcomponentBuilder>
        registrationSubcomponentBuilderProvider;

    private Provider<ClinicsListFragmentSubcomponent.ClinicsListFragmentSubcomponentBuilder>
        clinicsListFragmentSubcomponentBuilderProvider;

    private Provider<DetailContentFragmentSubcomponent.DetailContentFragmentSubcomponentBuilder>
        detailContentFragmentSubcomponentBuilderProvider;

    private Provider<CreateCodeFragmentSubcomponent.CreateCodeFragmentSubcomponentBuilder>
        createCodeFragmentSubcomponentBuilderProvider;

    private Provider<SmsCodeSubcomponent.SmsCodeSubcomponentBuilder>
        smsCodeSubcomponentBuilderProvider;

    private Provider<ListContentFragmentSubcomponent.ListContentFragmentSubcomponentBuilder>
        listContentFragmentSubcomponentBuilderProvider;

    private Provider<AgreementFragmentSubcomponent.AgreementFragmentSubcomponentBuilder>
        agreementFragmentSubcomponentBuilderProvider;

    private Provider<RegistrationPhoneSubcomponent.RegistrationPhoneSubcomponentBuilder>
        registrationPhoneSubcomponentBuilderProvider;

    private Provider<ClinicsMapFragmentSubcomponent.ClinicsMapFragmentSubcomponentBuilder>
        clinicsMapFragmentSubcomponentBuilderProvider;

    /**
     * Every fragment factory follows the same pattern. It null-checks the fragment, creates a new
     * screen module and builds a new subcomponent, so each fragment instance gets its own graph
     * and its own module.
     */
    private final class FeedbackSubcomponentFactory
        implements FeedbackSubcomponent.FeedbackSubcomponentBuilder {
      @Override
      public FeedbackSubcomponent create(FeedbackFragment fragment) {
        fragment = (FeedbackFragment) Preconditions.checkNotNull(fragment);
        return new FeedbackSubcomponentImpl(new FeedbackModule(), fragment);
      }
    }

    private final class BonusSubcomponentFactory
        implements BonusFragmentSubcomponent.BonusFragmentSubcomponentBuilder {
      @Override
      public BonusFragmentSubcomponent create(BonusFragment fragment) {
        fragment = (BonusFragment) Preconditions.checkNotNull(fragment);
        return new BonusSubcomponentImpl(new BonusModule(), fragment);
      }
    }

    private final class AgreementSubcomponentFactory
        implements AgreementFragmentSubcomponent.AgreementFragmentSubcomponentBuilder {
      @Override
      public AgreementFragmentSubcomponent create(AgreementFragment fragment) {
        fragment = (AgreementFragment) Preconditions.checkNotNull(fragment);
        return new AgreementSubcomponentImpl(new AgreementModule(), fragment);
      }
    }

    /**
     * Unlike its siblings, this factory creates no module. The subcomponent receives only the
     * fragment.
     */
    private final class GenericElementSubcomponentFactory
        implements GenericFragmentSubcomponent.GenericFragmentSubcomponentBuilder {
      @Override
      public GenericFragmentSubcomponent create(GenericFragment section) {
        section = (GenericFragment) Preconditions.checkNotNull(section);
        return new GenericElementSubcomponentImpl(section);
      }
    }

    private final class BriroDorSubcomponentFactory
        implements BriroDorFragmentSubcomponent.BriroDorFragmentSubcomponentBuilder {
      @Override
      public BriroDorFragmentSubcomponent create(BriroDorFragment fragment) {
        fragment = (BriroDorFragment) Preconditions.checkNotNull(fragment);
        return new BriroDorSubcomponentImpl(new BriroDorModule(), fragment);
      }
    }

    /**
     * Graph for one VisitsFragment. Its provider fields are assigned only inside initialize, which
     * runs from the constructor, and are never reassigned.
     */
    private final class VisitsSubcomponentImpl implements VisitsFragmentSubcomponent {
      private Provider<VisitsFragment> fragmentProvider;

      private Provider<FragmentRouter> fragmentRouterProvider;

      private Provider<VisitsArgs.Params> paramsProvider;

      private Provider<VisitsRepository> visitsRepositoryProvider;

      private Provider<VisitsInteractor> visitsInteractorProvider;

      private Provider<VisitsViewModel> visitsViewModelProvider;

      /**
       * initialize must stay in the constructor. The view-model map and the inject path read
       * provider fields that are null until it has run.
       */
      private VisitsSubcomponentImpl(VisitsModule module, VisitsFragment fragment) {
        initialize(module, fragment);
      }

      /**
       * Exactly two entries, matching the size hint of 2: the activity view model that every
       * screen shares, and this screen's own view model. The raw Provider cast is needed because a
       * Provider<VisitsViewModel> is not a Provider<ViewModel>.
       */
      @SuppressWarnings({"unchecked", "rawtypes"})
      private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOf() {
        return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2)
            .put(
                AppActivityViewModel.class,
                AppActivitySubcomponentImpl.appActivityViewModelProviderOf(
                    AppActivitySubcomponentImpl.this))
            .put(VisitsViewModel.class, (Provider) visitsViewModelProvider)
            .build();
      }

      /**
       * Builds a new map and a new factory on every call. Nothing is cached between inject calls.
       */
      private ViewModelFactory getViewModelFactory() {
        return new ViewModelFactory(getMapOfClassOfAndProviderOf());
      }

      @SuppressWarnings({"unchecked", "rawtypes"})
      private void initialize(final VisitsModule module, final VisitsFragment fragment) {
        // fragmentProvider is assigned inside this argument list. The paramsProvider line below
        // reads the field, so it must stay after this statement or it would receive null.
        this.fragmentRouterProvider =
            FragmentRouterFactory.create(
                module,
                this.fragmentProvider = InstanceFactory.create(fragment),
                AppComponentImpl.navigatorProviderOf(AppComponentImpl.this));
        // Screen params come from the same fragment instance that the router is built from.
        this.paramsProvider = ScreenParamsFactory.create(module, fragmentProvider);
        // The repository provider is created inline and stored, and the interactor receives that
        // same provider object. A _Factory makes a new instance on every get(), so separate get()
        // calls do not share a repository.
        this.visitsInteractorProvider =
            VisitsInteractor_Factory.create(
                this.visitsRepositoryProvider =
                    VisitsRepository_Factory.create(
                        AppComponentImpl.apiServiceProviderOf(AppComponentImpl.this),
                        VisitsMapperFactory.create(),
                        AppComponentImpl.preferencesProviderOf(AppComponentImpl.this)));
        // The arguments must follow the parameter order of VisitsViewModel_Factory.create. The
        // interactor argument is cast to raw Provider and is not type-checked, so a wrong position
        // there would still compile.
        this.visitsViewModelProvider =
            VisitsViewModel_Factory.create(
                fragmentRouterProvider,
                AppComponentImpl.navigatorProviderOf(AppComponentImpl.this),
                AppComponentImpl.analyticsProviderOf(AppComponentImpl.this),
                AppComponentImpl.policyStoreProviderOf(AppComponentImpl.this),
                AppComponentImpl.errorHandlerProviderOf(AppComponentImpl.this),
                AppComponentImpl.settingsProviderOf(AppComponentImpl.this),
                AppActivitySubcomponentImpl.activityStateProviderOf(
                    AppActivitySubcomponentImpl.this),
                AppActivitySubcomponentImpl.activityEventsProviderOf(
                    AppActivitySubcomponentImpl.this),
                paramsProvider,
                AppComponentImpl.syncStatusProviderOf(AppComponentImpl.this),
                (Provider) visitsInteractorProvider,
                AppComponentImpl.schedulersProviderOf(AppComponentImpl.this));
      }

      /**
       * Returns the instance it was given. The view-model factory set on the fragment is built
       * just for this call by getViewModelFactory.
       */
      private VisitsFragment injectVisitsFragment(VisitsFragment instance) {
        g7.g_2.a(
            instance,
            AppActivitySubcomponentImpl.androidInjectorOf(AppActivitySubcomponentImpl.this));
        BaseFragmentInjector.injectViewModelFactory(instance, getViewModelFactory());
        return instance;
      }

      @Override
      public void inject(VisitsFragment fragment) {
        injectVisitsFragment(fragment);
      }
    }

    private final class VisitsSubcomponentFactory
        implements VisitsFragmentSubcomponent.VisitsFragmentSubcomponentBuilder {
      @Override
      public VisitsFragmentSubcomponent create(VisitsFragment fragment) {
        fragment = (VisitsFragment) Preconditions.checkNotNull(fragment);
        return new VisitsSubcomponentImpl(new VisitsModule(), fragment);
      }
    }

    /**
     * Graph for SyroTecFragment. It is wired like the Specialization and Filter graphs; only
     * the scope and source factories given to the repositories are specific to this screen.
     */
    private final class SyroTecSubcomponentImpl implements SyroTecSubcomponent {
      private Provider<SyroTecFragment> fragmentProvider;

      private Provider<FragmentRouter> fragmentRouterProvider;

      private Provider<ClinicRepository> clinicRepositoryProvider;

      private Provider<FilterRepository> filterRepositoryProvider;

      private Provider<ClinicInteractor> clinicInteractorProvider;

      private Provider<FilterInteractor> filterInteractorProvider;

      private Provider<SyroTecViewModel> syroTecViewModelProvider;

      private SyroTecSubcomponentImpl(
          SyroTecModule module, SyroTecFragment fragment) {
        initialize(module, fragment);
      }

      @SuppressWarnings({"unchecked", "rawtypes"})
      private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOf() {
        return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2)
            .put(
                AppActivityViewModel.class,
                AppActivitySubcomponentImpl.appActivityViewModelProviderOf(
                    AppActivitySubcomponentImpl.this))
            .put(SyroTecViewModel.class, (Provider) syroTecViewModelProvider)
            .build();
      }

      private ViewModelFactory getViewModelFactory() {
        return new ViewModelFactory(getMapOfClassOfAndProviderOf());
      }

      @SuppressWarnings({"unchecked", "rawtypes"})
      private void initialize(
          final SyroTecModule module, final SyroTecFragment fragment) {
        this.fragmentRouterProvider =
            FragmentRouterFactory.create(
                module,
                this.fragmentProvider = InstanceFactory.create(fragment),
                AppComponentImpl.navigatorProviderOf(AppComponentImpl.this));
        // The last argument is this screen's clinic scope. The first six arguments are the same in
        // every ClinicRepository wiring in this file.
        this.clinicRepositoryProvider =
            ClinicRepository_Factory.create(
                AppComponentImpl.apiServiceProviderOf(AppComponentImpl.this),
                AppComponentImpl.databaseProviderOf(AppComponentImpl.this),
                AppComponentImpl.preferencesProviderOf(AppComponentImpl.this),
                ClinicDtoToEntityMapperFactory.create(),
                ClinicToDomainMapperFactory.create(),
                GarroRiaEntityToDomainMapperFactory.create(),
                SyroTecClinicScopeFactory.create());
        // The local variable and the field are one object. The cast holds only while
        // FilterRepository_Factory.create returns a FilterRepository_Factory. The clinic
        // interactor receives the local and the filter interactor receives the field, so both use
        // the same provider.
        FilterRepository_Factory filterRepositoryFactory =
            (FilterRepository_Factory)
                (this.filterRepositoryProvider =
                    FilterRepository_Factory.create(
                        AppComponentImpl.databaseProviderOf(AppComponentImpl.this),
                        SyroTecFilterScopeFactory.create(),
                        SyroTecFilterSourceFactory.create()));
        // The clinic interactor depends on both repositories. Both arguments are cast to raw
        // Provider to satisfy the factory's parameter types, so they are not type-checked.
        this.clinicInteractorProvider =
            ClinicInteractor_Factory.create(
                (Provider) clinicRepositoryProvider, (Provider) filterRepositoryFactory);
        this.filterInteractorProvider =
            FilterInteractor_Factory.create((Provider) filterRepositoryProvider);
        // ClinicFormatter_Factory is created inline and kept in no field, so no other binding in
        // this graph can reach it. The arguments must follow the parameter order of
        // SyroTecViewModel_Factory.create.
        this.syroTecViewModelProvider =
            SyroTecViewModel_Factory.create(
                fragmentRouterProvider,
                AppComponentImpl.navigatorProviderOf(AppComponentImpl.this),
                AppComponentImpl.analyticsProviderOf(AppComponentImpl.this),
                (Provider) clinicInteractorProvider,
                (Provider) filterInteractorProvider,
                AppComponentImpl.errorHandlerProviderOf(AppComponentImpl.this),
                (Provider) ClinicFormatter_Factory.create(),
                AppComponentImpl.locationProviderOf(AppComponentImpl.this),
                AppActivitySubcomponentImpl.activityStateProviderOf(
                    AppActivitySubcomponentImpl.this),
                AppComponentImpl.schedulersProviderOf(AppComponentImpl.this));
      }

      /**
       * Same pattern as the Visits graph: the view-model factory is built fresh for this injection
       * and holds only AppActivityViewModel and SyroTecViewModel.
       */
      private SyroTecFragment injectSyroTecFragment(SyroTecFragment instance) {
        g7.g_2.a(
            instance,
            AppActivitySubcomponentImpl.androidInjectorOf(AppActivitySubcomponentImpl.this));
        BaseFragmentInjector.injectViewModelFactory(instance, getViewModelFactory());
        return instance;
      }

      @Override
      public void inject(SyroTecFragment fragment) {
        injectSyroTecFragment(fragment);
      }
    }

    private final class SyroTecSubcomponentFactory
        implements SyroTecSubcomponent.SyroTecSubcomponentBuilder {
      @Override
      public SyroTecSubcomponent create(SyroTecFragment fragment) {
        fragment = (SyroTecFragment) Preconditions.checkNotNull(fragment);
        return new SyroTecSubcomponentImpl(new SyroTecModule(), fragment);
      }
    }

    /**
     * Graph for GarroRiaFragment. It needs only filter data; no clinic repository or clinic
     * interactor is wired here.
     */
    private final class MedicalSubcomponentImpl implements GarroRiaFragmentSubcomponent {
      private Provider<GarroRiaFragment> fragmentProvider;

      private Provider<FragmentRouter> fragmentRouterProvider;

      private Provider<FilterRepository> filterRepositoryProvider;

      private Provider<FilterInteractor> filterInteractorProvider;

      private Provider<GarroRiaViewModel> garroRiaViewModelProvider;

      private MedicalSubcomponentImpl(GarroRiaModule module, GarroRiaFragment fragment) {
        initialize(module, fragment);
      }

      @SuppressWarnings({"unchecked", "rawtypes"})
      private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOf() {
        return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2)
            .put(
                AppActivityViewModel.class,
                AppActivitySubcomponentImpl.appActivityViewModelProviderOf(
                    AppActivitySubcomponentImpl.this))
            .put(GarroRiaViewModel.class, (Provider) garroRiaViewModelProvider)
            .build();
      }

      private ViewModelFactory getViewModelFactory() {
        return new ViewModelFactory(getMapOfClassOfAndProviderOf());
      }

      @SuppressWarnings({"unchecked", "rawtypes"})
      private void initialize(final GarroRiaModule module, final GarroRiaFragment fragment) {
        // fragmentProvider is set inside this argument list. No later line in this initialize
        // reads it, but the field must still be set before anything is added that uses it.
        this.fragmentRouterProvider =
            FragmentRouterFactory.create(
                module,
                this.fragmentProvider = InstanceFactory.create(fragment),
                AppComponentImpl.navigatorProviderOf(AppComponentImpl.this));
        // The filter repository is scoped by the medical-help scope and source factories, so its
        // filters are separate from those of the other screens.
        this.filterInteractorProvider =
            FilterInteractor_Factory.create(
                this.filterRepositoryProvider =
                    FilterRepository_Factory.create(
                        AppComponentImpl.databaseProviderOf(AppComponentImpl.this),
                        GarroRiaFilterScopeFactory.create(),
                        GarroRiaFilterSourceFactory.create()));
        // The arguments must follow the parameter order of GarroRiaViewModel_Factory.create.
        // The raw-cast interactor argument is not type-checked.
        this.garroRiaViewModelProvider =
            GarroRiaViewModel_Factory.create(
                fragmentRouterProvider,
                AppComponentImpl.navigatorProviderOf(AppComponentImpl.this),
                AppComponentImpl.analyticsProviderOf(AppComponentImpl.this),
                AppActivitySubcomponentImpl.activityStateProviderOf(
                    AppActivitySubcomponentImpl.this),
                AppComponentImpl.errorHandlerProviderOf(AppComponentImpl.this),
                (Provider) filterInteractorProvider,
                AppComponentImpl.schedulersProviderOf(AppComponentImpl.this));
      }

      private GarroRiaFragment injectGarroRiaFragment(GarroRiaFragment instance) {
        g7.g_2.a(
            instance,
            AppActivitySubcomponentImpl.androidInjectorOf(AppActivitySubcomponentImpl.this));
        BaseFragmentInjector.injectViewModelFactory(instance, getViewModelFactory());
        return instance;
      }

      @Override
      public void inject(GarroRiaFragment fragment) {
        injectGarroRiaFragment(fragment);
      }
    }

    private final class MedicalSubcomponentFactory
        implements GarroRiaFragmentSubcomponent.GarroRiaFragmentSubcomponentBuilder {
      @Override
      public GarroRiaFragmentSubcomponent create(GarroRiaFragment fragment) {
        fragment = (GarroRiaFragment) Preconditions.checkNotNull(fragment);
        return new MedicalSubcomponentImpl(new GarroRiaModule(), fragment);
      }
    }

    /**
     * Graph for SpecializationFragment. Unlike the Visits graph, params are built before the
     * router.
     */
    private final class SpecializationSubcomponentImpl implements SpecializationSubcomponent {
      private Provider<SpecializationFragment> fragmentProvider;

      private Provider<SpecializationArgs.Params> paramsProvider;

      private Provider<FragmentRouter> fragmentRouterProvider;

      private Provider<ClinicRepository> clinicRepositoryProvider;

      private Provider<FilterRepository> filterRepositoryProvider;

      private Provider<ClinicInteractor> clinicInteractorProvider;

      private Provider<FilterInteractor> filterInteractorProvider;

      private Provider<SpecializationViewModel> specializationViewModelProvider;

      private SpecializationSubcomponentImpl(
          SpecializationModule module, SpecializationFragment fragment) {
        initialize(module, fragment);
      }

      @SuppressWarnings({"unchecked", "rawtypes"})
      private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOf() {
        return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2)
            .put(
                AppActivityViewModel.class,
                AppActivitySubcomponentImpl.appActivityViewModelProviderOf(
                    AppActivitySubcomponentImpl.this))
            .put(SpecializationViewModel.class, (Provider) specializationViewModelProvider)
            .build();
      }

      private ViewModelFactory getViewModelFactory() {
        return new ViewModelFactory(getMapOfClassOfAndProviderOf());
      }

      @SuppressWarnings({"unchecked", "rawtypes"})
      private void initialize(
          final SpecializationModule module, final SpecializationFragment fragment) {
        // fragmentProvider is assigned while building paramsProvider. The router below reads the
        // field, so this statement must come first or the router would receive null.
        this.paramsProvider =
            ScreenParamsFactory.create(
                module, this.fragmentProvider = InstanceFactory.create(fragment));
        this.fragmentRouterProvider =
            FragmentRouterFactory.create(
                module,
                fragmentProvider,
                AppComponentImpl.navigatorProviderOf(AppComponentImpl.this));
        // The last argument is the specialization clinic scope. Everything else matches the other
        // ClinicRepository wirings.
        this.clinicRepositoryProvider =
            ClinicRepository_Factory.create(
                AppComponentImpl.apiServiceProviderOf(AppComponentImpl.this),
                AppComponentImpl.databaseProviderOf(AppComponentImpl.this),
                AppComponentImpl.preferencesProviderOf(AppComponentImpl.this),
                ClinicDtoToEntityMapperFactory.create(),
                ClinicToDomainMapperFactory.create(),
                GarroRiaEntityToDomainMapperFactory.create(),
                SpecializationClinicScopeFactory.create());
        // Same shared-object cast as in the SyroTec graph. It holds only while
        // FilterRepository_Factory.create returns that concrete type.
        FilterRepository_Factory filterRepositoryFactory =
            (FilterRepository_Factory)
                (this.filterRepositoryProvider =
                    FilterRepository_Factory.create(
                        AppComponentImpl.databaseProviderOf(AppComponentImpl.this),
                        SpecializationFilterScopeFactory.create(),
                        SpecializationFilterSourceFactory.create()));
        this.clinicInteractorProvider =
            ClinicInteractor_Factory.create(
                (Provider) clinicRepositoryProvider, (Provider) filterRepositoryFactory);
        this.filterInteractorProvider =
            FilterInteractor_Factory.create((Provider) filterRepositoryProvider);
        // paramsProvider comes first here, unlike the Visits and Filters view models, so the
        // argument order must follow SpecializationViewModel_Factory.create. The formatter factory
        // is created inline and stored nowhere.
        this.specializationViewModelProvider =
            SpecializationViewModel_Factory.create(
                paramsProvider,
                fragmentRouterProvider,
                AppComponentImpl.navigatorProviderOf(AppComponentImpl.this),
                AppComponentImpl.analyticsProviderOf(AppComponentImpl.this),
                (Provider) clinicInteractorProvider,
                (Provider) filterInteractorProvider,
                AppComponentImpl.errorHandlerProviderOf(AppComponentImpl.this),
                (Provider) SpecializationFormatter_Factory.create(),
                AppComponentImpl.schedulersProviderOf(AppComponentImpl.this));
      }

      private SpecializationFragment injectSpecializationFragment(SpecializationFragment instance) {
        g7.g_2.a(
            instance,
            AppActivitySubcomponentImpl.androidInjectorOf(AppActivitySubcomponentImpl.this));
        BaseFragmentInjector.injectViewModelFactory(instance, getViewModelFactory());
        return instance;
      }

      @Override
      public void inject(SpecializationFragment fragment) {
        injectSpecializationFragment(fragment);
      }
    }

    private final class SpecializationSubcomponentFactory
        implements SpecializationSubcomponent.SpecializationSubcomponentBuilder {
      @Override
      public SpecializationSubcomponent create(SpecializationFragment fragment) {
        fragment = (SpecializationFragment) Preconditions.checkNotNull(fragment);
        return new SpecializationSubcomponentImpl(new SpecializationModule(), fragment);
      }
    }

    /**
     * Graph for FilterFragment. It is wired like the Specialization graph, with screen-specific
     * scope and source factories and no formatter.
     */
    private final class FilterSubcomponentImpl implements FilterSubcomponent {
      private Provider<FilterFragment> fragmentProvider;

      private Provider<FilterArgs.Params> paramsProvider;

      private Provider<FragmentRouter> fragmentRouterProvider;

      private Provider<ClinicRepository> clinicRepositoryProvider;

      private Provider<FilterRepository> filterRepositoryProvider;

      private Provider<ClinicInteractor> clinicInteractorProvider;

      private Provider<FilterInteractor> filterInteractorProvider;

      private Provider<FilterViewModel> filterViewModelProvider;

      private FilterSubcomponentImpl(FilterModule module, FilterFragment fragment) {
        initialize(module, fragment);
      }

      @SuppressWarnings({"unchecked", "rawtypes"})
      private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOf() {
        return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2)
            .put(
                AppActivityViewModel.class,
                AppActivitySubcomponentImpl.appActivityViewModelProviderOf(
                    AppActivitySubcomponentImpl.this))
            .put(FilterViewModel.class, (Provider) filterViewModelProvider)
            .build();
      }

      private ViewModelFactory getViewModelFactory() {
        return new ViewModelFactory(getMapOfClassOfAndProviderOf());
      }

      @SuppressWarnings({"unchecked", "rawtypes"})
      private void initialize(final FilterModule module, final FilterFragment fragment) {
        // This assignment also sets fragmentProvider. The router below depends on that, so the two
        // statements cannot swap.
        this.paramsProvider =
            ScreenParamsFactory.create(
                module, this.fragmentProvider = InstanceFactory.create(fragment));
        this.fragmentRouterProvider =
            FragmentRouterFactory.create(
                module,
                fragmentProvider,
                AppComponentImpl.navigatorProviderOf(AppComponentImpl.this));
        // Clinic data here uses the filter-screen clinic scope. The other six arguments are the
        // same as in the other clinic wirings.
        this.clinicRepositoryProvider =
            ClinicRepository_Factory.create(
                AppComponentImpl.apiServiceProviderOf(AppComponentImpl.this),
                AppComponentImpl.databaseProviderOf(AppComponentImpl.this),
                AppComponentImpl.preferencesProviderOf(AppComponentImpl.this),
                ClinicDtoToEntityMapperFactory.create(),
                ClinicToDomainMapperFactory.create(),
                GarroRiaEntityToDomainMapperFactory.create(),
                FilterScreenClinicScopeFactory.create());
        // Same shared-object cast: the local and filterRepositoryProvider are one provider, and
        // both interactors below use it.
        FilterRepository_Factory filterRepositoryFactory =
            (FilterRepository_Factory)
                (this.filterRepositoryProvider =
                    FilterRepository_Factory.create(
                        AppComponentImpl.databaseProviderOf(AppComponentImpl.this),
                        FilterScreenFilterScopeFactory.create(),
                        FilterScreenFilterSourceFactory.create()));
        this.clinicInteractorProvider =
            ClinicInteractor_Factory.create(
                (Provider) clinicRepositoryProvider, (Provider) filterRepositoryFactory);
        this.filterInteractorProvider =
            FilterInteractor_Factory.create((Provider) filterRepositoryProvider);
        // The arguments must follow the parameter order of FilterViewModel_Factory.create. Both
        // raw-cast interactor arguments are unchecked, so swapping them would still compile.
        this.filterViewModelProvider =
            FilterViewModel_Factory.create(
                paramsProvider,
                fragmentRouterProvider,
                AppComponentImpl.navigatorProviderOf(AppComponentImpl.this),
                AppComponentImpl.analyticsProviderOf(AppComponentImpl.this),
                (Provider) clinicInteractorProvider,
                (Provider) filterInteractorProvider,
                AppComponentImpl.errorHandlerProviderOf(AppComponentImpl.this),
                AppComponentImpl.schedulersProviderOf(AppComponentImpl.this));
      }

      private FilterFragment injectFilterFragment(FilterFragment instance) {
        g7.g_2.a(
            instance,
            AppActivitySubcomponentImpl.androidInjectorOf(AppActivitySubcomponentImpl.this));
        BaseFragmentInjector.injectViewModelFactory(instance, getViewModelFactory());
        return instance;
      }

      @Override
      public void inject(FilterFragment fragment) {
        injectFilterFragment(fragment);
      }
    }

    private final class FilterSubcomponentFactory
        implements FilterSubcomponent.FilterSubcomponentBuilder {
      @Override
      public FilterSubcomponent create(FilterFragment fragment) {
        fragment = (FilterFragment) Preconditions.checkNotNull(fragment);
        return new FilterSubcomponentImpl(new FilterModule(), fragment);
      }
    }

    /**
     * Graph for FiltersFragment. It is the only screen here that wires filter, medical-help and
     * clinic data together.
     */
    private final class FiltersSubcomponentImpl implements FiltersSubcomponent {
      private Provider<FiltersFragment> fragmentProvider;

      private Provider<FragmentRouter> fragmentRouterProvider;

      private Provider<FilterRepository> filterRepositoryProvider;

      private Provider<FilterInteractor> filterInteractorProvider;

      private Provider<GarroRiaRepository> garroRiaRepositoryProvider;

      private Provider<GarroRiaInteractor> garroRiaInteractorProvider;

      private Provider<ClinicRepository> clinicRepositoryProvider;

      private Provider<ClinicInteractor> clinicInteractorProvider;

      private Provider<FiltersArgs.Params> paramsProvider;

      private Provider<FiltersViewModel> filtersViewModelProvider;

      private FiltersSubcomponentImpl(FiltersModule module, FiltersFragment fragment) {
        initialize(module, fragment);
      }

      @SuppressWarnings({"unchecked", "rawtypes"})
      private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOf() {
        return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2)
            .put(
                AppActivityViewModel.class,
                AppActivitySubcomponentImpl.appActivityViewModelProviderOf(
                    AppActivitySubcomponentImpl.this))
            .put(FiltersViewModel.class, (Provider) filtersViewModelProvider)
            .build();
      }

      private ViewModelFactory getViewModelFactory() {
        return new ViewModelFactory(getMapOfClassOfAndProviderOf());
      }

      @SuppressWarnings({"unchecked", "rawtypes"})
      private void initialize(final FiltersModule module, final FiltersFragment fragment) {
        // fragmentProvider is assigned here. paramsProvider is built much later but still reads
        // this field, so the field must be set before that point.
        this.fragmentRouterProvider =
            FragmentRouterFactory.create(
                module,
                this.fragmentProvider = InstanceFactory.create(fragment),
                AppComponentImpl.navigatorProviderOf(AppComponentImpl.this));
        // The filter repository provider is stored in the field. The clinic interactor below
        // reuses that field, so this statement must run first or the interactor would receive
        // null.
        this.filterInteractorProvider =
            FilterInteractor_Factory.create(
                this.filterRepositoryProvider =
                    FilterRepository_Factory.create(
                        AppComponentImpl.databaseProviderOf(AppComponentImpl.this),
                        FiltersScreenFilterScopeFactory.create(),
                        FiltersScreenFilterSourceFactory.create()));
        // The medical-help repository has no scope argument. It is wired only in this graph.
        this.garroRiaInteractorProvider =
            GarroRiaInteractor_Factory.create(
                this.garroRiaRepositoryProvider =
                    GarroRiaRepository_Factory.create(
                        AppComponentImpl.apiServiceProviderOf(AppComponentImpl.this),
                        AppComponentImpl.databaseProviderOf(AppComponentImpl.this),
                        AppComponentImpl.preferencesProviderOf(AppComponentImpl.this),
                        GarroRiaDtoToEntityMapperFactory.create(),
                        GarroRiaEntityToDomainMapperFactory.create()));
        // The clinic interactor takes the filterRepositoryProvider field directly. It is the same
        // provider the filter interactor got, passed without the typed local the other screens
        // use.
        this.clinicInteractorProvider =
            ClinicInteractor_Factory.create(
                this.clinicRepositoryProvider =
                    ClinicRepository_Factory.create(
                        AppComponentImpl.apiServiceProviderOf(AppComponentImpl.this),
                        AppComponentImpl.databaseProviderOf(AppComponentImpl.this),
                        AppComponentImpl.preferencesProviderOf(AppComponentImpl.this),
                        ClinicDtoToEntityMapperFactory.create(),
                        ClinicToDomainMapperFactory.create(),
                        GarroRiaEntityToDomainMapperFactory.create(),
                        FiltersScreenClinicScopeFactory.create()),
                (Provider) filterRepositoryProvider);
        // Placed after the router, so fragmentProvider is already set. Moving it above the router
        // assignment would pass null.
        this.paramsProvider = ScreenParamsFactory.create(module, fragmentProvider);
        // The arguments must follow the parameter order of FiltersViewModel_Factory.create. The
        // three raw-cast interactors are not type-checked, so their relative order is not enforced
        // by the compiler.
        this.filtersViewModelProvider =
            FiltersViewModel_Factory.create(
                fragmentRouterProvider,
                AppComponentImpl.navigatorProviderOf(AppComponentImpl.this),
                AppComponentImpl.analyticsProviderOf(AppComponentImpl.this),
                (Provider) filterInteractorProvider,
                (Provider) garroRiaInteractorProvider,
                (Provider) clinicInteractorProvider,
                AppComponentImpl.errorHandlerProviderOf(AppComponentImpl.this),
                paramsProvider,
                AppComponentImpl.schedulersProviderOf(AppComponentImpl.this));
      }

      /**
       * Same injection pattern as the other screens. The factory is built per call and holds only
       * AppActivityViewModel and FiltersViewModel.
       */
      private FiltersFragment injectFragment(FiltersFragment instance) {
        g7.g_2.a(
            instance,
            AppActivitySubcomponentImpl.androidInjectorOf(AppActivitySubcomponentImpl.this));
        BaseFragmentInjector.injectViewModelFactory(instance, getViewModelFactory());
        return instance;
      }

      @Override
      public void inject(FiltersFragment fragment) {
        injectFragment(fragment);
      }
    }

    private final class FiltersSubcomponentFactory
        implements FiltersSubcomponent.FiltersSubcomponentBuilder {
      @Override
      public FiltersSubcomponent create(FiltersFragment fragment) {
        fragment = (FiltersFragment) Preconditions.checkNotNull(fragment);
        return new FiltersSubcomponentImpl(new FiltersModule(), fragment);
      }
    }
  }
}
