package app.di;

import android.app.Application;
import android.content.SharedPreferences;
import androidx.lifecycle.ViewModel;
import analytics.AnalyticsModule;
import analytics.AppMetricaTracker;
import api.error.MobileApi;
import api.error.TokenRefreshHandler;
import app.analytics.AnalyticsTracker;
import app.di.editpaymentmethods.EditPaymentMethodsFragmentInjector;
import app.di.feedback.FeedbackDtoMapperFactory;
import app.di.feedback.ReviewAppFragmentMembersInjector;
import app.di.paymentmethods.PaymentMethodsFragmentInjector;
import app.di.providers.ProvidersModule;
import app.dto.feedback.FeedbackRepositoryImpl;
import app.dto.feedback.FeedbackRepositoryImpl_Factory;
import app.encoding.TextEncoder;
import app.feedback2.FeedbackScreen;
import app.geo.LocationProviderFactory;
import app.injection.AgreementFragmentSubcomponent;
import app.injection.AppActivitySubcomponent;
import app.injection.AuthFragmentSubcomponent;
import app.injection.BlockingSubcomponent;
import app.injection.ChatFragmentSubcomponent;
import app.injection.ContactsFragmentSubcomponent;
import app.injection.ContentFragmentSubcomponent;
import app.injection.DatabaseModule;
import app.injection.DetailContentFragmentSubcomponent;
import app.injection.EditPaymentMethodsSubcomponent;
import app.injection.FeedbackSubcomponent;
import app.injection.FragmentRouterFactory;
import app.injection.GenericFragmentSubcomponent;
import app.injection.CalreBexAddFileFragmentSubcomponent;
import app.injection.InputCodeSubcomponent;
import app.injection.ListContentFragmentSubcomponent;
import app.injection.GarraLiaFragmentSubcomponent;
import app.injection.MoreFragmentSubcomponent;
import app.injection.NetworkModule;
import app.injection.PassportSubcomponent;
import app.injection.JalviMexSubcomponent;
import app.injection.PaymentMethodsSubcomponent;
import app.injection.PolicyDetailsFragmentSubcomponent;
import app.injection.BrataTiaFragmentSubcomponent;
import app.injection.RegistrationSubcomponent;
import app.injection.ReviewAppSubcomponent;
import app.injection.RouterDependenciesModule;
import app.injection.ScreenParamsFactory;
import app.injection.SecondaryContentFragmentSubcomponent;
import app.injection.SmsCodeSubcomponent;
import app.injection.SplashSubcomponent;
import app.injection.ViewModelFactory;
import app.injection.WebViewFragmentSubcomponent;
import app.json.model.JsonValue;
import app.moretab.MoreTabPresenter;
import app.moretab.MoreTabPresenterFactory;
import app.payment.profile.ProfileDataSourceFactory;
import app.payment.profile.ProfileDataSourceImpl;
import app.payment2.PaymentFragmentComponent;
import app.payment3.PaymentCardsPresenter;
import app.payment3.PaymentCardsPresenterFactory;
import app.payment4.AddPaymentPresenter;
import app.payment4.AddPaymentPresenterFactory;
import app.bratatia.BrataTiaRoute;
import app.bratatia2.BrataTiaFragmentMembersInjector;
import app.policyhash.PolicyHashSourceFactory;
import app.policyhash.PolicyHashSourceImpl;
import app.presentation.blocking.BlockingBaseFragment;
import app.presentation.clinicdetails.ClinicDetailsPresenter;
import app.presentation.clinicdetails.ClinicDetailsPresenterFactory;
import app.presentation.maintab.MainTabScreen;
import app.presentation.passport.PassportScreen;
import app.presentation.screen.ScreenPresenter;
import app.presentation.screen.ScreenPresenterFactory;
import app.push.service.PushServiceInjector;
import app.resources2.AndroidResources;
import app.security.prefs.SecurityModule;
import app.security.prefs.SettingsStore;
import app.sync.SyncStatusSource;
import appcore.AppModule;
import chat.ChatFragmentMembersInjector;
import chat.ChatModule;
import chat2.ChatPresenter;
import chat2.ChatPresenterFactory;
import config.ConfigModule;
import confirm.ConfirmApi;
import confirm.ConfirmApiModule;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dialog.DialogFragmentInjector;
import feedback.FeedbackInteractor;
import feedback.FeedbackInteractorFactory;
import informing.PaymentInformingPresenter;
import informing.PaymentInformingPresenterFactory;
import informingparams.JalviMexParams;
import java.util.Map;
import javax.inject.Provider;
import loading.LoadingPresenterFactory;
import loading.BrataTiaPresenter;
import modules.DataModule;
import modules.DomainModule;
import navigation2.NavigatorHolder;
import navigation2.ScreenNavigator;
import okhttp3.OkHttpClient;
import jalvimex.JalviMexScreen;
import paymentmethods.PaymentMethodsScreen;
import profile2.ProfileRepositoryFactory;
import profile2.ProfileRepositoryImpl;
import profileemail.ProfileEditEmailViewModel;
import profileemail.ProfileEditEmailViewModelFactory;
import push.MessagingService;
import push.PushModule;
import push.PushServiceComponent;
import ru.brabetix.app.presentation.activity.AppActivity;
import ru.brabetix.app.presentation.activity.AppActivityViewModel;
import ru.brabetix.app.presentation.blocking.BlockingFragment;
import ru.brabetix.app.presentation.chat.ChatFragment;
import ru.brabetix.app.presentation.core.BaseFragmentInjector;
import ru.brabetix.app.presentation.core.dialog.BaseBottomDialogFragment_MembersInjector;
import ru.brabetix.app.presentation.editpaymentmethods.EditPaymentMethodsFragment;
import ru.brabetix.app.presentation.feedback.FeedbackFragment;
import ru.brabetix.app.presentation.passport.PassportFragment;
import ru.brabetix.app.presentation.jalvimex.JalviMexFragment;
import ru.brabetix.app.presentation.paymentmethods.PaymentMethodsFragment;
import ru.brabetix.app.presentation.bratatia.BrataTiaFragment;
import ru.brabetix.app.presentation.reviiew.ReviewAppFragment;
import ru.brabetix.core.push.google.FirebasePushService;
import storage.StorageModule;
import telemetry.CollectorInterceptor;
import telemetry.CollectorSettings;

/**
 * Root component that holds the app-wide providers. The nested activity and push subcomponents
 * reach these fields through static accessors that take the outer instance, so every subcomponent
 * shares the root's providers.
 */
public final class AppComponentImpl implements AppComponent {
  private Provider<SyncStatusSource> cartProvider;

  private Provider<AppActivitySubcomponent.AppActivitySubcomponentBuilder> appActivitySubcomponentBuilderProvider;

  private Provider<PushServiceComponent.PushServiceComponentBuilder> pushServiceComponentBuilderProvider;

  private Provider<Application> applicationProvider;

  private Provider<AppMetricaTracker> appSessionProvider;

  private Provider<NavigatorHolder> accountRepository;

  private Provider<ConfirmApi> apiClientFactory;

  private Provider<CollectorSettings> cacheProvider;

  private Provider<CollectorInterceptor> apiProvider;

  private Provider<SharedPreferences> sharedPreferencesProvider;

  private Provider<TextEncoder> preferencesProvider;

  private Provider<SettingsStore> authInterceptorProvider2;

  private Provider<OkHttpClient> okHttpClientProvider;

  private Provider<MobileApi> apiProvider2;

  private Provider<TokenRefreshHandler> apiClientProvider;

  private Provider<AndroidResources> appInfoProvider;

  private Provider<AnalyticsTracker> analyticsProvider;

  private final AppModule appModule;

  private final class PushServiceComponentImpl implements PushServiceComponent {
    /**
     * The service passed in is not kept. Its members are filled only when inject(...) is called
     * with a service instance.
     */
    private PushServiceComponentImpl(FirebasePushService service) {

    }

    private FirebasePushService injectService(FirebasePushService service) {
      // Each get() result is cast: the first provider must yield a MessagingService and the second
      // a JsonValue. Otherwise injection throws ClassCastException and leaves the service with
      // only the members set before the failure.
      PushServiceInjector.setPushHandler(service, (MessagingService) AppComponentImpl.mapperProvider(AppComponentImpl.this).get());
      PushServiceInjector.setPushTokenSender(service, (JsonValue) AppComponentImpl.cryptoProvider(AppComponentImpl.this).get());
      return service;
    }

    @Override
    public void inject(FirebasePushService service) {
      injectService(service);
    }
  }

  private final class PushServiceInjectorFactory implements PushServiceComponent.PushServiceComponentBuilder {
    @Override
    public PushServiceComponent create(FirebasePushService service) {
      // Null services are rejected with NullPointerException before a component is built.
      Preconditions.checkNotNull(service);
      return new PushServiceComponentImpl(service);
    }
  }

  private final class ActivityComponentBuilder implements AppActivitySubcomponent.AppActivitySubcomponentBuilder {
    @Override
    public AppActivitySubcomponent create(AppActivity activity) {
      // Null activities are rejected with NullPointerException before the activity component is
      // built.
      Preconditions.checkNotNull(activity);
      return new ActivityComponent(activity);
    }
  }

  private static final class Builder implements AppComponent.AppComponentBuilder {
    private Application application;

    @Override
    public Builder application(Application application) {
      // Null is rejected here with NullPointerException, so build() only has to check that the
      // setter was called at all.
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public AppComponent build() {
      // checkBuilderRequirement throws IllegalStateException if application(...) was never called.
      // Every build() creates its own module instances, so two builds give two independent graphs
      // with no module object in common. The modules are passed by position and must follow the
      // constructor's parameter order.
      Preconditions.checkBuilderRequirement(application, Application.class);
      return new AppComponentImpl(new ChatModule(), new DataModule(), new DomainModule(), new RouterDependenciesModule(), new ConfirmApiModule(), new SecurityModule(), new AnalyticsModule(), new AppModule(), new StorageModule(), new LocationProviderFactory(), new ConfigModule(), new PushModule(), new NetworkModule(), new DatabaseModule(), new ProvidersModule(), application);
    }
  }

  /**
   * Per-activity component. Each fragment subcomponent inside it puts the activity's
   * AppActivityViewModel provider next to its own screen ViewModel, so a fragment can obtain both
   * from one factory.
   */
  private final class ActivityComponent implements AppActivitySubcomponent {
    private Provider<PolicyDetailsFragmentSubcomponent.PolicyDetailsFragmentSubcomponentBuilder> policyDetailsBuilderProvider;

    private Provider<PaymentFragmentComponent.Builder> paymentFragmentBuilderProvider;

    private Provider<AgreementFragmentSubcomponent.AgreementFragmentSubcomponentBuilder> agreementBuilderProvider;

    private Provider<AuthFragmentSubcomponent.AuthFragmentSubcomponentBuilder> authBuilderProvider;

    private Provider<ContactsFragmentSubcomponent.ContactsFragmentSubcomponentBuilder> contactsBuilderProvider;

    private Provider<ContentFragmentSubcomponent.Builder> contentBuilderProvider;

    private Provider<DetailContentFragmentSubcomponent.Builder> detailContentBuilderProvider;

    private Provider<GenericFragmentSubcomponent.GenericFragmentSubcomponentBuilder> genericFragmentBuilderProvider;

    private Provider<CalreBexAddFileFragmentSubcomponent.CalreBexAddFileFragmentSubcomponentBuilder> calreBexAddFileBuilderProvider;

    private Provider<InputCodeSubcomponent.InputCodeSubcomponentBuilder> inputCodeBuilderProvider;

    private Provider<ListContentFragmentSubcomponent.Builder> listContentBuilderProvider;

    private Provider<GarraLiaFragmentSubcomponent.GarraLiaFragmentSubcomponentBuilder> garraLiaBuilderProvider;

    private Provider<MoreFragmentSubcomponent.MoreFragmentSubcomponentBuilder> moreFragmentBuilderProvider;

    private Provider<RegistrationSubcomponent.RegistrationSubcomponentBuilder> registrationBuilderProvider;

    private Provider<SecondaryContentFragmentSubcomponent.SecondaryContentFragmentSubcomponentBuilder> secondaryContentBuilderProvider;

    private Provider<SmsCodeSubcomponent.SmsCodeSubcomponentBuilder> smsCodeBuilderProvider;

    private Provider<SplashSubcomponent.SplashSubcomponentBuilder> splashBuilderProvider;

    private Provider<WebViewFragmentSubcomponent.Builder> webViewFragmentBuilderProvider;

    private Provider<AppActivityViewModel> appActivityViewModelProvider;

    private final class FeedbackComponent implements FeedbackSubcomponent {
      private Provider<FeedbackFragment> feedbackFragmentProvider;

      private Provider<ScreenNavigator> navigatorProvider;

      private Provider<FeedbackRepositoryImpl> feedbackRepositoryProvider;

      private Provider<FeedbackInteractor> feedbackInteractorProvider;

      private Provider<MoreTabPresenter> moreTabPresenterProvider;

      private FeedbackComponent(FeedbackScreen feedbackScreen, FeedbackFragment feedbackFragment) {

        initialize(feedbackScreen, feedbackFragment);

      }

      private Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelMap() {
        // The map is sized for exactly two entries: the activity-wide AppActivityViewModel and
        // this screen's MoreTabPresenter. The raw Provider cast is unchecked because of erasure. A
        // provider whose product does not match its key class would still compile and would only
        // fail where the value is used as that class.
        return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2).put(AppActivityViewModel.class, ActivityComponent.activityViewModelProvider(ActivityComponent.this)).put(MoreTabPresenter.class, (Provider) moreTabPresenterProvider).build();
      }

      private ViewModelFactory viewModelFactory() {
        // A new map and factory are built on every call, so two injections through this
        // subcomponent never share a ViewModelFactory instance.
        return new ViewModelFactory(viewModelMap());
      }

      /**
       * Order matters. The fragment provider is created first because the navigator takes it, and
       * the navigator comes before the presenter for the same reason. Each factory receives the
       * field's value at the moment of the call, so moving a line below its user would pass null.
       */
      private void initialize(FeedbackScreen feedbackScreen, final FeedbackFragment feedbackFragment) {
        this.feedbackFragmentProvider = InstanceFactory.create(feedbackFragment);
        this.navigatorProvider = FragmentRouterFactory.create(feedbackScreen, this.feedbackFragmentProvider, AppComponentImpl.okHttpClientProvider(AppComponentImpl.this));
        // This repository chain is wired separately here. ReviewAppComponent builds its own
        // identical chain instead of sharing this one.
        this.feedbackRepositoryProvider = FeedbackRepositoryImpl_Factory.create(AppComponentImpl.sharedPreferencesProvider(AppComponentImpl.this), FeedbackDtoMapperFactory.create(), AppComponentImpl.authInterceptorProvider2(AppComponentImpl.this));
        this.feedbackInteractorProvider = FeedbackInteractorFactory.create(feedbackRepositoryProvider);
        // The raw cast lets the interactor provider through to a parameter with a different
        // declared provider type. Nothing checks the element type at runtime, so the interactor
        // must be what the presenter factory actually uses.
        this.moreTabPresenterProvider = MoreTabPresenterFactory.create(this.navigatorProvider, AppComponentImpl.okHttpClientProvider(AppComponentImpl.this), AppComponentImpl.analyticsProvider(AppComponentImpl.this), AppComponentImpl.accountRepository(AppComponentImpl.this), (Provider) this.feedbackInteractorProvider, AppComponentImpl.apiClientProvider(AppComponentImpl.this));
      }

      /**
       * This path is for the bottom-dialog fragments. The Android injector comes from the activity
       * component, and the view-model factory only has entries for AppActivityViewModel and
       * MoreTabPresenter, so any other ViewModel class requested through it finds no entry.
       */
      private FeedbackFragment injectFeedbackFragment(FeedbackFragment instance) {
        DialogFragmentInjector.injectAndroidInjector(instance, ActivityComponent.fragmentInjector(ActivityComponent.this));
        BaseBottomDialogFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
        return instance;
      }

      @Override
      public void inject(FeedbackFragment fragment) {
        injectFeedbackFragment(fragment);
      }
    }

    private final class FeedbackBuilder implements FeedbackSubcomponent.FeedbackSubcomponentBuilder {
      @Override
      public FeedbackSubcomponent create(FeedbackFragment fragment) {
        // checkNotNull throws NullPointerException for a null fragment before any provider is
        // created. A new FeedbackScreen is made for each subcomponent, so no screen object is
        // shared between two fragment instances.
        Preconditions.checkNotNull(fragment);
        return new FeedbackComponent(new FeedbackScreen(), fragment);
      }
    }

    private final class ReviewAppComponent implements ReviewAppSubcomponent {
      private Provider<ReviewAppFragment> reviewAppFragmentProvider;

      private Provider<ScreenNavigator> navigatorProvider;

      private Provider<FeedbackRepositoryImpl> feedbackRepositoryProvider;

      private Provider<FeedbackInteractor> feedbackInteractorProvider;

      private Provider<ScreenPresenter> screenPresenterProvider;

      private ReviewAppComponent(
          ReviewAppFragmentMembersInjector reviewAppFragmentMembersInjector,
          ReviewAppFragment reviewAppFragment) {

        initialize(reviewAppFragmentMembersInjector, reviewAppFragment);

      }

      private Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelMap() {
        // Two entries: the shared AppActivityViewModel and this screen's ScreenPresenter. The same
        // unchecked raw cast applies as in the other subcomponents.
        return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2).put(AppActivityViewModel.class, ActivityComponent.activityViewModelProvider(ActivityComponent.this)).put(ScreenPresenter.class, (Provider) screenPresenterProvider).build();
      }

      private ViewModelFactory viewModelFactory() {
        return new ViewModelFactory(viewModelMap());
      }

      private void initialize(
          final ReviewAppFragmentMembersInjector reviewAppFragmentMembersInjector,
          final ReviewAppFragment reviewAppFragment) {
        // The review-app fragment provider is created first because the navigator needs it.
        this.reviewAppFragmentProvider = InstanceFactory.create(reviewAppFragment);
        // A ReviewAppFragmentMembersInjector instance is passed as the first argument to
        // FragmentRouterFactory.create, where other screens pass a screen object.
        this.navigatorProvider = FragmentRouterFactory.create(reviewAppFragmentMembersInjector, this.reviewAppFragmentProvider, AppComponentImpl.okHttpClientProvider(AppComponentImpl.this));
        this.feedbackRepositoryProvider = FeedbackRepositoryImpl_Factory.create(AppComponentImpl.sharedPreferencesProvider(AppComponentImpl.this), FeedbackDtoMapperFactory.create(), AppComponentImpl.authInterceptorProvider2(AppComponentImpl.this));
        this.feedbackInteractorProvider = FeedbackInteractorFactory.create(feedbackRepositoryProvider);
        // The presenter is wired from the same kinds of providers as MoreTabPresenter in the
        // feedback subcomponent, but it is bound under ScreenPresenter.
        this.screenPresenterProvider = ScreenPresenterFactory.create(this.navigatorProvider, AppComponentImpl.okHttpClientProvider(AppComponentImpl.this), AppComponentImpl.analyticsProvider(AppComponentImpl.this), AppComponentImpl.accountRepository(AppComponentImpl.this), (Provider) this.feedbackInteractorProvider, AppComponentImpl.apiClientProvider(AppComponentImpl.this));
      }

      private ReviewAppFragment injectReviewAppFragment(ReviewAppFragment instance) {
        DialogFragmentInjector.injectAndroidInjector(instance, ActivityComponent.fragmentInjector(ActivityComponent.this));
        BaseBottomDialogFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
        return instance;
      }

      @Override
      public void inject(ReviewAppFragment fragment) {
        injectReviewAppFragment(fragment);
      }
    }

    private final class ReviewAppBuilder implements ReviewAppSubcomponent.ReviewAppSubcomponentBuilder {
      @Override
      public ReviewAppSubcomponent create(ReviewAppFragment fragment) {
        Preconditions.checkNotNull(fragment);
        // A fresh members-injector object is made for each subcomponent, so no router input is
        // shared between fragment instances.
        return new ReviewAppComponent(new ReviewAppFragmentMembersInjector(), fragment);
      }
    }

    private final class PassportComponent implements PassportSubcomponent {
      private Provider<PassportFragment> passportFragmentProvider;

      private Provider<ScreenNavigator> navigatorProvider;

      private Provider<ProfileDataSourceImpl> profileDataSourceProvider;

      private Provider<ProfileRepositoryImpl> profileRepositoryProvider;

      private Provider<ProfileEditEmailViewModel> profileEditEmailViewModelProvider;

      private PassportComponent(PassportScreen passportScreen, PassportFragment passportFragment) {

        initialize(passportScreen, passportFragment);

      }

      private Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelMap() {
        return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2).put(AppActivityViewModel.class, ActivityComponent.activityViewModelProvider(ActivityComponent.this)).put(ProfileEditEmailViewModel.class, (Provider) profileEditEmailViewModelProvider).build();
      }

      private ViewModelFactory viewModelFactory() {
        return new ViewModelFactory(viewModelMap());
      }

      private void initialize(PassportScreen passportScreen, final PassportFragment passportFragment) {
        this.passportFragmentProvider = InstanceFactory.create(passportFragment);
        this.navigatorProvider = FragmentRouterFactory.create(passportScreen, this.passportFragmentProvider, AppComponentImpl.okHttpClientProvider(AppComponentImpl.this));
        // The data source and repository are built per passport subcomponent from app-wide
        // preferences and settings providers.
        this.profileDataSourceProvider = ProfileDataSourceFactory.create(AppComponentImpl.sharedPreferencesProvider(AppComponentImpl.this), AppComponentImpl.authInterceptorProvider2(AppComponentImpl.this));
        this.profileRepositoryProvider = ProfileRepositoryFactory.create(profileDataSourceProvider, AppComponentImpl.appInfoProvider(AppComponentImpl.this));
        // Arguments are positional. This factory takes eight providers, with the activity's
        // resources provider fifth and the application provider seventh, and the order must match
        // its create signature.
        this.profileEditEmailViewModelProvider = ProfileEditEmailViewModelFactory.create(this.navigatorProvider, AppComponentImpl.okHttpClientProvider(AppComponentImpl.this), AppComponentImpl.analyticsProvider(AppComponentImpl.this), AppComponentImpl.accountRepository(AppComponentImpl.this), ActivityComponent.resourcesProvider(ActivityComponent.this), (Provider) this.profileRepositoryProvider, AppComponentImpl.applicationProvider(AppComponentImpl.this), AppComponentImpl.apiClientProvider(AppComponentImpl.this));
      }

      private PassportFragment injectPassportFragment(PassportFragment instance) {
        // Plain-fragment path. These screens use DaggerFragment_MembersInjector and
        // BaseFragmentInjector, while the feedback and review dialogs go through
        // DialogFragmentInjector and BaseBottomDialogFragment_MembersInjector. A fragment must go
        // through the pair that matches its own injectors.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, ActivityComponent.fragmentInjector(ActivityComponent.this));
        BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactory());
        return instance;
      }

      @Override
      public void inject(PassportFragment fragment) {
        injectPassportFragment(fragment);
      }
    }

    private final class PassportBuilder implements PassportSubcomponent.PassportSubcomponentBuilder {
      @Override
      public PassportSubcomponent create(PassportFragment fragment) {
        Preconditions.checkNotNull(fragment);
        // A fresh PassportScreen per subcomponent means two passport fragments never share router
        // input.
        return new PassportComponent(new PassportScreen(), fragment);
      }
    }

    private final class EditPaymentMethodsComponent implements EditPaymentMethodsSubcomponent {
      private Provider<EditPaymentMethodsFragment> editPaymentMethodsFragmentProvider;

      private Provider<ScreenNavigator> navigatorProvider;

      private Provider<PaymentCardsPresenter> paymentCardsPresenterProvider;

      private EditPaymentMethodsComponent(
          EditPaymentMethodsFragmentInjector editPaymentMethodsFragmentInjector,
          EditPaymentMethodsFragment editPaymentMethodsFragment) {

        initialize(editPaymentMethodsFragmentInjector, editPaymentMethodsFragment);

      }

      private Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelMap() {
        return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2).put(AppActivityViewModel.class, ActivityComponent.activityViewModelProvider(ActivityComponent.this)).put(PaymentCardsPresenter.class, (Provider) paymentCardsPresenterProvider).build();
      }

      private ViewModelFactory viewModelFactory() {
        return new ViewModelFactory(viewModelMap());
      }

      private void initialize(
          final EditPaymentMethodsFragmentInjector editPaymentMethodsFragmentInjector,
          final EditPaymentMethodsFragment editPaymentMethodsFragment) {
        this.editPaymentMethodsFragmentProvider = InstanceFactory.create(editPaymentMethodsFragment);
        this.navigatorProvider = FragmentRouterFactory.create(editPaymentMethodsFragmentInjector, this.editPaymentMethodsFragmentProvider, AppComponentImpl.okHttpClientProvider(AppComponentImpl.this));
        // The edit screen takes both its own navigator provider and the activity-level
        // navigatorProvider. They are different providers and must not be swapped.
        this.paymentCardsPresenterProvider = PaymentCardsPresenterFactory.create(this.navigatorProvider, AppComponentImpl.okHttpClientProvider(AppComponentImpl.this), AppComponentImpl.analyticsProvider(AppComponentImpl.this), AppComponentImpl.accountRepository(AppComponentImpl.this), AppComponentImpl.cacheProvider(AppComponentImpl.this), ActivityComponent.resourcesProvider(ActivityComponent.this), ActivityComponent.navigatorProvider(ActivityComponent.this), AppComponentImpl.apiClientProvider(AppComponentImpl.this));
      }

      private EditPaymentMethodsFragment injectEditPaymentMethodsFragment(EditPaymentMethodsFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, ActivityComponent.fragmentInjector(ActivityComponent.this));
        BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactory());
        return instance;
      }

      @Override
      public void inject(EditPaymentMethodsFragment fragment) {
        injectEditPaymentMethodsFragment(fragment);
      }
    }

    private final class EditPaymentMethodsBuilder implements EditPaymentMethodsSubcomponent.EditPaymentMethodsSubcomponentBuilder {
      @Override
      public EditPaymentMethodsSubcomponent create(EditPaymentMethodsFragment fragment) {
        Preconditions.checkNotNull(fragment);
        // A fresh EditPaymentMethodsFragmentInjector per subcomponent serves as the router input
        // for this fragment only.
        return new EditPaymentMethodsComponent(new EditPaymentMethodsFragmentInjector(), fragment);
      }
    }

    private final class PaymentMethodsComponent implements PaymentMethodsSubcomponent {
      private Provider<PaymentMethodsFragment> paymentMethodsFragmentProvider;

      private Provider<PaymentMethodsScreen.PaymentMethodsParams> paymentMethodsParamsProvider;

      private Provider<ScreenNavigator> navigatorProvider;

      private Provider<AddPaymentPresenter> addPaymentPresenterProvider;

      private PaymentMethodsComponent(
          PaymentMethodsFragmentInjector paymentMethodsFragmentInjector,
          PaymentMethodsFragment paymentMethodsFragment) {

        initialize(paymentMethodsFragmentInjector, paymentMethodsFragment);

      }

      private Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelMap() {
        return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2).put(AppActivityViewModel.class, ActivityComponent.activityViewModelProvider(ActivityComponent.this)).put(AddPaymentPresenter.class, (Provider) addPaymentPresenterProvider).build();
      }

      private ViewModelFactory viewModelFactory() {
        return new ViewModelFactory(viewModelMap());
      }

      private void initialize(
          final PaymentMethodsFragmentInjector paymentMethodsFragmentInjector,
          final PaymentMethodsFragment paymentMethodsFragment) {
        this.paymentMethodsFragmentProvider = InstanceFactory.create(paymentMethodsFragment);
        // Params and navigator are both derived from the same injector object and fragment
        // provider, so they describe the same fragment instance.
        this.paymentMethodsParamsProvider = ScreenParamsFactory.create(paymentMethodsFragmentInjector, paymentMethodsFragmentProvider);
        // One object ends up in both navigatorProvider and routerFactory, so the presenter gets
        // the same navigator provider the field holds. The cast requires
        // FragmentRouterFactory.create to return a FragmentRouterFactory. Any other Provider
        // implementation would throw ClassCastException here, while the subcomponent is being
        // built, before any fragment is injected.
        FragmentRouterFactory routerFactory = (FragmentRouterFactory) (this.navigatorProvider = FragmentRouterFactory.create(paymentMethodsFragmentInjector, this.paymentMethodsFragmentProvider, AppComponentImpl.okHttpClientProvider(AppComponentImpl.this)));
        // Arguments are positional, with the params provider first and routerFactory second.
        // Reordering must follow AddPaymentPresenterFactory.create exactly, because several
        // parameters are providers and may not catch a swap at compile time.
        this.addPaymentPresenterProvider = AddPaymentPresenterFactory.create(this.paymentMethodsParamsProvider, routerFactory, AppComponentImpl.okHttpClientProvider(AppComponentImpl.this), AppComponentImpl.analyticsProvider(AppComponentImpl.this), AppComponentImpl.accountRepository(AppComponentImpl.this), AppComponentImpl.cacheProvider(AppComponentImpl.this), ActivityComponent.resourcesProvider(ActivityComponent.this), ActivityComponent.navigatorProvider(ActivityComponent.this), AppComponentImpl.preferencesProvider(AppComponentImpl.this), AppComponentImpl.apiProvider(AppComponentImpl.this), AppComponentImpl.apiClientProvider(AppComponentImpl.this));
      }

      private PaymentMethodsFragment injectPaymentMethodsFragment(PaymentMethodsFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, ActivityComponent.fragmentInjector(ActivityComponent.this));
        BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactory());
        return instance;
      }

      @Override
      public void inject(PaymentMethodsFragment fragment) {
        injectPaymentMethodsFragment(fragment);
      }
    }

    private final class PaymentMethodsBuilder implements PaymentMethodsSubcomponent.PaymentMethodsSubcomponentBuilder {
      @Override
      public PaymentMethodsSubcomponent create(PaymentMethodsFragment fragment) {
        Preconditions.checkNotNull(fragment);
        // A fresh PaymentMethodsFragmentInjector per subcomponent feeds both the params and the
        // router factory.
        return new PaymentMethodsComponent(new PaymentMethodsFragmentInjector(), fragment);
      }
    }

    private final class BlockingComponent implements BlockingSubcomponent {
      private Provider<BlockingFragment> blockingFragmentProvider;

      private Provider<MainTabScreen.Params> mainTabParamsProvider;

      private Provider<ScreenNavigator> navigatorProvider;

      private Provider<ClinicDetailsPresenter> clinicDetailsPresenterProvider;

      private BlockingComponent(BlockingBaseFragment blockingBaseFragment,
          BlockingFragment blockingFragment) {

        initialize(blockingBaseFragment, blockingFragment);

      }

      private Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelMap() {
        return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2).put(AppActivityViewModel.class, ActivityComponent.activityViewModelProvider(ActivityComponent.this)).put(ClinicDetailsPresenter.class, (Provider) clinicDetailsPresenterProvider).build();
      }

      private ViewModelFactory viewModelFactory() {
        return new ViewModelFactory(viewModelMap());
      }

      private void initialize(final BlockingBaseFragment blockingBaseFragment,
          BlockingFragment blockingFragment) {
        this.blockingFragmentProvider = InstanceFactory.create(blockingFragment);
        // The params come from the BlockingBaseFragment object and are typed MainTabScreen.Params,
        // although the fragment here is a BlockingFragment.
        this.mainTabParamsProvider = ScreenParamsFactory.create(blockingBaseFragment, this.blockingFragmentProvider);
        // Same pattern as the payment methods screen: navigatorProvider and routerFactory are the
        // same object. The cast throws ClassCastException at subcomponent creation if
        // FragmentRouterFactory.create ever returns another Provider type.
        FragmentRouterFactory routerFactory = (FragmentRouterFactory) (this.navigatorProvider = FragmentRouterFactory.create(blockingBaseFragment, this.blockingFragmentProvider, AppComponentImpl.okHttpClientProvider(AppComponentImpl.this)));
        // The clinic details presenter receives the params first and routerFactory second, the
        // same order the payment methods screen uses.
        this.clinicDetailsPresenterProvider = ClinicDetailsPresenterFactory.create(mainTabParamsProvider, routerFactory, AppComponentImpl.okHttpClientProvider(AppComponentImpl.this), AppComponentImpl.analyticsProvider(AppComponentImpl.this), AppComponentImpl.accountRepository(AppComponentImpl.this), AppComponentImpl.apiClientProvider(AppComponentImpl.this));
      }

      private BlockingFragment injectBlockingFragment(BlockingFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, ActivityComponent.fragmentInjector(ActivityComponent.this));
        BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactory());
        return instance;
      }

      @Override
      public void inject(BlockingFragment fragment) {
        injectBlockingFragment(fragment);
      }
    }

    private final class BlockingBuilder implements BlockingSubcomponent.BlockingSubcomponentBuilder {
      @Override
      public BlockingSubcomponent create(BlockingFragment fragment) {
        Preconditions.checkNotNull(fragment);
        // A new BlockingBaseFragment object is made for each subcomponent and used only as input
        // to the params and router factories.
        return new BlockingComponent(new BlockingBaseFragment(), fragment);
      }
    }

    private final class JalviMexComponent implements JalviMexSubcomponent {
      private Provider<JalviMexFragment> jalviMexFragmentProvider;

      private Provider<ScreenNavigator> navigatorProvider;

      private Provider<JalviMexParams.Builder> jalviMexParamsProvider;

      private Provider<PaymentInformingPresenter> jalviMexPresenterProvider;

      private JalviMexComponent(JalviMexScreen jalviMexScreen,
          JalviMexFragment jalviMexFragment) {

        initialize(jalviMexScreen, jalviMexFragment);

      }

      private Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelMap() {
        return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2).put(AppActivityViewModel.class, ActivityComponent.activityViewModelProvider(ActivityComponent.this)).put(PaymentInformingPresenter.class, (Provider) jalviMexPresenterProvider).build();
      }

      private ViewModelFactory viewModelFactory() {
        return new ViewModelFactory(viewModelMap());
      }

      private void initialize(JalviMexScreen jalviMexScreen,
          final JalviMexFragment jalviMexFragment) {
        this.jalviMexFragmentProvider = InstanceFactory.create(jalviMexFragment);
        // Here the navigator is created before the params. Both need only the fragment provider,
        // so their order relative to each other is free, but both must come before the presenter.
        this.navigatorProvider = FragmentRouterFactory.create(jalviMexScreen, this.jalviMexFragmentProvider, AppComponentImpl.okHttpClientProvider(AppComponentImpl.this));
        this.jalviMexParamsProvider = ScreenParamsFactory.create(jalviMexScreen, jalviMexFragmentProvider);
        // This presenter also reads cartProvider and apiProvider from the root. Each is read once
        // here, when the subcomponent is created.
        this.jalviMexPresenterProvider = PaymentInformingPresenterFactory.create(this.navigatorProvider, AppComponentImpl.okHttpClientProvider(AppComponentImpl.this), AppComponentImpl.analyticsProvider(AppComponentImpl.this), AppComponentImpl.accountRepository(AppComponentImpl.this), this.jalviMexParamsProvider, AppComponentImpl.cartProvider(AppComponentImpl.this), AppComponentImpl.apiProvider(AppComponentImpl.this), AppComponentImpl.apiClientProvider(AppComponentImpl.this));
      }

      private JalviMexFragment injectJalviMexFragment(
          JalviMexFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, ActivityComponent.fragmentInjector(ActivityComponent.this));
        BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactory());
        return instance;
      }

      @Override
      public void inject(JalviMexFragment fragment) {
        injectJalviMexFragment(fragment);
      }
    }

    private final class JalviMexBuilder implements JalviMexSubcomponent.JalviMexSubcomponentBuilder {
      @Override
      public JalviMexSubcomponent create(JalviMexFragment fragment) {
        Preconditions.checkNotNull(fragment);
        // A fresh JalviMexScreen per subcomponent feeds both the navigator and the params
        // factory.
        return new JalviMexComponent(new JalviMexScreen(), fragment);
      }
    }

    private final class ChatComponent implements ChatFragmentSubcomponent {
      private Provider<ChatFragment> chatFragmentProvider;

      private Provider<ScreenNavigator> navigatorProvider;

      private Provider<PolicyHashSourceImpl> policyHashSourceProvider;

      private Provider<ChatPresenter> chatPresenterProvider;

      private ChatComponent(ChatFragmentMembersInjector chatFragmentMembersInjector,
          ChatFragment chatFragment) {

        initialize(chatFragmentMembersInjector, chatFragment);

      }

      private Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelMap() {
        return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2).put(AppActivityViewModel.class, ActivityComponent.activityViewModelProvider(ActivityComponent.this)).put(ChatPresenter.class, (Provider) chatPresenterProvider).build();
      }

      private ViewModelFactory viewModelFactory() {
        return new ViewModelFactory(viewModelMap());
      }

      private void initialize(final ChatFragmentMembersInjector chatFragmentMembersInjector,
          final ChatFragment chatFragment) {
        this.chatFragmentProvider = InstanceFactory.create(chatFragment);
        this.navigatorProvider = FragmentRouterFactory.create(chatFragmentMembersInjector, this.chatFragmentProvider, AppComponentImpl.okHttpClientProvider(AppComponentImpl.this));
        // The policy hash source draws on two repositories from the activity component rather than
        // from the root, so it follows the activity's lifetime.
        this.policyHashSourceProvider = PolicyHashSourceFactory.create(ActivityComponent.clientRepositoryProvider(ActivityComponent.this), ActivityComponent.policyRepositoryProvider(ActivityComponent.this));
        // The chat presenter uses apiProvider2, where the payment screens use apiProvider. The two
        // are distinct root fields and are not interchangeable.
        this.chatPresenterProvider = ChatPresenterFactory.create(this.navigatorProvider, AppComponentImpl.okHttpClientProvider(AppComponentImpl.this), AppComponentImpl.analyticsProvider(AppComponentImpl.this), AppComponentImpl.accountRepository(AppComponentImpl.this), (Provider) this.policyHashSourceProvider, ActivityComponent.navigatorProvider(ActivityComponent.this), AppComponentImpl.apiProvider2(AppComponentImpl.this), ActivityComponent.interactorProvider(ActivityComponent.this), AppComponentImpl.preferencesProvider(AppComponentImpl.this), AppComponentImpl.apiClientProvider(AppComponentImpl.this));
      }

      private ChatFragment injectChatFragment(ChatFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, ActivityComponent.fragmentInjector(ActivityComponent.this));
        BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactory());
        return instance;
      }

      @Override
      public void inject(ChatFragment fragment) {
        injectChatFragment(fragment);
      }
    }

    private final class ChatBuilder implements ChatFragmentSubcomponent.ChatFragmentSubcomponentBuilder {
      @Override
      public ChatFragmentSubcomponent create(ChatFragment fragment) {
        Preconditions.checkNotNull(fragment);
        // A fresh ChatFragmentMembersInjector per subcomponent serves as the router input for this
        // chat fragment only.
        return new ChatComponent(new ChatFragmentMembersInjector(), fragment);
      }
    }

    private final class BrataTiaComponent implements BrataTiaFragmentSubcomponent {
      private Provider<BrataTiaFragment> brataTiaFragmentProvider;

      private Provider<ScreenNavigator> navigatorProvider;

      private Provider<BrataTiaRoute.BrataTiaArgs> brataTiaArgsProvider;

      private Provider<BrataTiaPresenter> brataTiaPresenterProvider;

      private BrataTiaComponent(
          BrataTiaFragmentMembersInjector brataTiaFragmentMembersInjector,
          BrataTiaFragment brataTiaFragment) {

        initialize(brataTiaFragmentMembersInjector, brataTiaFragment);

      }

      private Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelMap() {
        return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2).put(AppActivityViewModel.class, ActivityComponent.activityViewModelProvider(ActivityComponent.this)).put(BrataTiaPresenter.class, (Provider) brataTiaPresenterProvider).build();
      }

      private ViewModelFactory viewModelFactory() {
        return new ViewModelFactory(viewModelMap());
      }

      private void initialize(
          final BrataTiaFragmentMembersInjector brataTiaFragmentMembersInjector,
          final BrataTiaFragment brataTiaFragment) {
        this.brataTiaFragmentProvider = InstanceFactory.create(brataTiaFragment);
        this.navigatorProvider = FragmentRouterFactory.create(brataTiaFragmentMembersInjector, this.brataTiaFragmentProvider, AppComponentImpl.okHttpClientProvider(AppComponentImpl.this));
        // The args are read through the same members-injector object and fragment provider as the
        // navigator, so both refer to the same BrataTiaFragment.
        this.brataTiaArgsProvider = ScreenParamsFactory.create(brataTiaFragmentMembersInjector, this.brataTiaFragmentProvider);
        // BrataTiaPresenter is produced by LoadingPresenterFactory. The args provider sits
        // fourth, between analytics and the account provider, and must stay in that position.
        this.brataTiaPresenterProvider = LoadingPresenterFactory.create(this.navigatorProvider, AppComponentImpl.okHttpClientProvider(AppComponentImpl.this), AppComponentImpl.analyticsProvider(AppComponentImpl.this), this.brataTiaArgsProvider, AppComponentImpl.accountRepository(AppComponentImpl.this), AppComponentImpl.apiClientProvider(AppComponentImpl.this));
      }

      private BrataTiaFragment injectBrataTiaFragment(BrataTiaFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, ActivityComponent.fragmentInjector(ActivityComponent.this));
        BaseFragmentInjector.injectViewModelFactory(instance, viewModelFactory());
        return instance;
      }

      @Override
      public void inject(BrataTiaFragment fragment) {
        injectBrataTiaFragment(fragment);
      }
    }

    private final class BrataTiaBuilder implements BrataTiaFragmentSubcomponent.BrataTiaFragmentSubcomponentBuilder {
      @Override
      public BrataTiaFragmentSubcomponent create(BrataTiaFragment fragment) {
        Preconditions.checkNotNull(fragment);
        // A fresh BrataTiaFragmentMembersInjector is made for each subcomponent, so no router
        // or args input is shared between fragment instances.
        return new BrataTiaComponent(new BrataTiaFragmentMembersInjector(), fragment);
      }
    }
  }
}
