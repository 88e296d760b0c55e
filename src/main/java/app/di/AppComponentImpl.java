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
import dagger.android.DaggerApplication;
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
import confirm.ConfirmApi;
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
import app.injection.ApiServiceFactory;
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
import app.injection.SolreVoSubcomponent;
import app.injection.FaqSubcomponent;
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
import app.injection.CalreBexCreateTypeSubcomponent;
import app.injection.AlroTraSubcomponent;
import app.injection.SellaNoSubcomponent;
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
import app.injection.RepositoryFactory;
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
import app.injection.VisitSubcomponent;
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
import app.payment2.PaymentInteractor;
import app.payment2.PaymentInteractorFactory;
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
import ru.brabetix.app.domain.policy.PolicyRepositoryImpl;
import policydata.PolicyDataSource;
import app.policyhash.BooleanStore;
import app.policyhash.BooleanStoreFactory;
import policymapping.PolicyMapperFactory;
import app.privacy.CalneVanStore;
import app.privacy.CalneVanStoreFactory;
import profile2.ProfileRepositoryImpl;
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
import app.survey.SurveyRepositoryImpl;
import surveydomain.SurveyInteractor;
import app.payment5.VisitFactory;
import visits.VisitRepositoryImpl;

import account.AccountRepository;
import agreement.AgreementFragmentModule;
import agreementnav.AgreementScreen;
import agreementui.AgreementViewModel;
import agreementui.AgreementViewModelFactory;
import allerix.AlleRixScreen;
import analytics.AppMetricaTracker;
import androidx.lifecycle.ViewModel;
import api.ApiGateway;
import api.error.MobileApi;
import api.error.TokenRefreshHandler;
import app.banner.BannerRepositoryFactory;
import app.banner.BannerRepositoryImpl;
import app.banner.di.BannerDtoEntityMapperFactory;
import app.banner.di.BannerEntityDomainMapperFactory;
import app.banner.di.MainFragmentInjector;
import app.banner.di.OptionsDtoEntityMapperFactory;
import app.banner.di.OptionsEntityDomainMapperFactory;
import app.banner.domain.BannerInteractor;
import app.banner.domain.BannerInteractorFactory;
import app.bratatia.BrataTiaRoute;
import app.bratatia2.BrataTiaFragmentMembersInjector;
import app.calrebex.create.CalreBexCreateFormInjector;
import app.calrebex.create2.CalreBexCreateFunctionsFragmentHolder;
import app.clinic.ClinicRepository;
import app.clinic.ServiceRepository;
import app.clinic.ServiceRepositoryFactory;
import app.config.ConfigRepository;
import app.core.ResourceManager;
import app.crypto.CryptoKeys;
import app.crypto.CryptoManager;
import app.dallarix.AlleRixPresenter;
import app.dallarix.AlleRixPresenterFactory;
import app.data.faq.FaqRepositoryImpl;
import app.data.guarantee.ReceptionRepositoryFactory;
import app.data.guarantee.ReceptionRepositoryImpl;
import app.di.editpaymentmethods.EditPaymentMethodsFragmentInjector;
import app.di.feedback.FeedbackDtoMapperFactory;
import app.di.feedback.ReviewAppFragmentMembersInjector;
import app.di.injection.RegistrationMembersInjector;
import app.di.paymentmethods.PaymentMethodsFragmentInjector;
import app.di.surveycompleted.SurveyCompletedFragmentInjector;
import app.di.web.WebViewFragmentInjector;
import app.di2.ServiceBinder;
import app.dialogs.ConfirmDialog;
import app.dialogs.ErrorDialog;
import app.dialogs.InfoDialog;
import app.dialogs.MessageDialog;
import app.dialogs.UpdateDialog;
import app.dialogs.base.BaseDialogInjector;
import app.domain.model.MedicalDataRepository;
import app.dto.feedback.FeedbackRepositoryImpl;
import app.dto.feedback.FeedbackRepositoryImpl_Factory;
import app.encoding.TextEncoder;
import app.factory.FactoryHolder;
import app.faq4.SolreVoScreen;
import app.feedback.FeedbackThanksPresenter;
import app.feedback.FeedbackThanksPresenterFactory;
import app.feedback2.FeedbackScreen;
import app.feedbackthanks.FeedbackThanksFragmentMembersInjector;
import app.franchise.FranchiseRepositoryFactory;
import app.franchise.FranchiseRepositoryImpl;
import app.geo.GeoScope;
import app.injection.ChatSectionFactorySubcomponent;
import app.injection.ClinicDtoToEntityMapperFactory;
import app.injection.ClinicToDomainMapperFactory;
import app.injection.ClinicsSectionFactorySubcomponent;
import app.injection.ConfirmDialogSubcomponent;
import app.injection.ErrorDialogSubcomponent;
import app.injection.FragmentArgumentsFactory;
import app.injection.FragmentRouterFactory;
import app.injection.FranchiseDtoToEntityMapperFactory;
import app.injection.GarroRiaDtoToEntityMapperFactory;
import app.injection.GarroRiaEntityToDomainMapperFactory;
import app.injection.InfoDialogSubcomponent;
import app.injection.MedicalFunctionDtoToEntityMapperFactory;
import app.injection.MessageDialogSubcomponent;
import app.injection.MoreSectionFactorySubcomponent;
import app.injection.PlainSectionFactorySubcomponent;
import app.injection.PolicyDtoToDomainMapperFactory;
import app.injection.PolicyDtoToEntityMapperFactory;
import app.injection.PolicyEntityToDomainMapperFactory;
import app.injection.PolicyPageEntityMapperFactory;
import app.injection.PolicyStatusDtoToDomainMapperFactory;
import app.injection.ScreenParamsFactory;
import app.injection.UpdateDialogSubcomponent;
import app.injection.ViewModelFactory;
import app.injection.VisitsSectionFactorySubcomponent;
import app.inputcode.InputCodeScreen;
import app.json.model.JsonValue;
import app.keys.SyncSource;
import app.location.LocationSource;
import app.logging.Logger;
import app.loyalty.LoyaltyStore;
import app.mapper.Mapper;
import app.moretab.MoreTabPresenter;
import app.moretab.MoreTabPresenterFactory;
import app.navigation.EmptyFragmentRouterFactory;
import app.network.RequestInterceptor;
import app.network2.NetworkErrorHandler;
import app.offers.OffersPresenter;
import app.offers.OffersPresenterFactory;
import app.payment.profile.ProfileDataSourceFactory;
import app.payment.profile.ProfileDataSourceImpl;
import app.payment2.PaymentDataSourceImpl;
import app.payment2.PaymentFragment;
import app.payment2.PaymentRepository;
import app.payment3.PaymentCardsPresenter;
import app.payment3.PaymentCardsPresenterFactory;
import app.payment4.AddPaymentPresenter;
import app.payment4.AddPaymentPresenterFactory;
import app.policies3.PoliciesScreen;
import app.policy.details.PolicyDetailsPresenter;
import app.policy.details.PolicyDetailsPresenterFactory;
import app.policy.list.PolicyListPresenter;
import app.policy.list.PolicyListPresenterFactory;
import app.policy.store.DbPolicyStore;
import app.policy.store.DbPolicyStoreProvider;
import app.policy3.PolicyDetailsScreen;
import app.policyhash.PolicyHashSourceFactory;
import app.policyhash.PolicyHashSourceImpl;
import app.presentation.blocking.BlockingBaseFragment;
import app.presentation.calrebex.CalreBexCreateSuccessMembersInjector;
import app.presentation.clinicdetails.ClinicDetailsPresenter;
import app.presentation.clinicdetails.ClinicDetailsPresenterFactory;
import app.presentation.clinicparams.ClinicDetailsScreen;
import app.presentation.list.ListPresenter;
import app.presentation.list.ListPresenterFactory;
import app.presentation.maintab.MainTabScreen;
import app.presentation.passport.PassportScreen;
import app.presentation.screen.ScreenPresenter;
import app.presentation.screen.ScreenPresenterFactory;
import app.presentation.surveylist.SurveyListFragmentInjector;
import app.push.PushTokenStore;
import app.recovery.RecoveryScreen;
import app.registration.data.RegistrationRepositoryFactory;
import app.registration.data.RegistrationRepositoryImpl;
import app.registration.di.RegistrationOptionsDomainMapperFactory;
import app.registration.di.RegistrationOptionsDtoMapperFactory;
import app.registration.domain.RegistrationInteractor;
import app.registration.domain.RegistrationInteractorFactory;
import app.registration.vm.RegistrationViewModel;
import app.registration.vm.RegistrationViewModelFactory;
import app.registrationphone.vm.RegistrationPhoneViewModel;
import app.registrationphone.vm.RegistrationPhoneViewModelFactory;
import app.remoteconfig.RemoteConfigRepository;
import app.remoteconfig.RemoteConfigRepositoryFactory;
import app.search.filter.FilterRepository;
import app.search.filter.FilterRepositoryFactory;
import app.search.filter.FilterRepositoryImpl;
import app.sections.ChatSectionFactory;
import app.sections.ClinicsSectionFactory;
import app.sections.MoreSectionFactory;
import app.sections.PlainSectionFactory;
import app.sections.VisitsSectionFactory;
import app.security.SecurityFragment;
import app.security.SecurityFragmentSubcomponent;
import app.security.SecurityInteractor;
import app.security.SecurityInteractorFactory;
import app.security.SecurityViewModel;
import app.security.SecurityViewModelFactory;
import app.services.RequestMapper;
import app.specialist.choice.SpecialistChoicePresenter;
import app.specialist.choice.SpecialistChoicePresenterFactory;
import app.splash.SplashPresenter;
import app.splash.SplashPresenterFactory;
import app.statement.StatementPresenter;
import app.statement.StatementPresenterFactory;
import app.survey.di.AnswerDomainEntityMapperFactory;
import app.survey.di.AnswerDtoEntityMapperFactory;
import app.survey.di.AnswerEntityDomainMapperFactory;
import app.survey.di.QuestionDomainEntityMapperFactory;
import app.survey.di.QuestionDtoEntityMapperFactory;
import app.survey.di.QuestionEntityDomainMapperFactory;
import app.survey.di.SurveyDomainEntityMapperFactory;
import app.survey.di.SurveyDtoEntityMapperFactory;
import app.survey.di.SurveyEntityDomainMapperFactory;
import app.survey.di.SurveyFragmentMembers;
import app.survey2.SplashScreen;
import app.sync.SyncStatusSource;
import app.torsazo.CalreBexAddFileFragmentModule;
import app.ui.registration.RegistrationPhonePresenter;
import app.user.UserRepository;
import app.web.WebViewViewModel;
import app.web.WebViewViewModelFactory;
import app.web.nav.WebViewScreen;
import auth.AuthFragmentModule;
import authui.AuthViewModel;
import authui.AuthViewModelFactory;
import basenavigation.BaseNavigationFragment_MembersInjector;
import bratania.CalreBexCreateCheckoutFragmentBinding;
import brirodor.BriroDorViewModel;
import brirodor.BriroDorViewModel_Factory;
import cache.LocalCache;
import callback.CallbackFragment;
import calnelin.CalneLinScreen;
import calnevan.CalneVanRepositoryImplFactory;
import calrebex.CalreBexRoute;
import chat.ChatFragmentMembersInjector;
import chat.ChatSubcomponent;
import chat2.ChatPresenter;
import chat2.ChatPresenterFactory;
import clinic3.ClinicFactory;
import clinic3.StationRepositoryImpl;
import clinicdata.ClinicRepository_Factory;
import clinicdomain.ClinicInteractor;
import clinicdomain.ClinicInteractor_Factory;
import clinicformat.ClinicFormatter_Factory;
import clinics.presentation.ClinicsDependenciesFactory;
import clinics.presentation.ClinicsPresenter;
import clinics.presentation.ClinicsPresenterFactory;
import clinicslist.presentation.ClinicsListPresenter;
import clinicslist.presentation.ClinicsListPresenterFactory;
import com.chuckerteam.chucker.api.ChuckerCollector;
import com.chuckerteam.chucker.api.ChuckerInterceptor;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import components.ComponentHolder;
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
import createcode.CreateCodeFragmentModule;
import app.createcode.CreateCodeScreen;
import createcodeui.CreateCodeViewModelFactory;
import createletter.GuaranteeLetterCreateTypeViewModel;
import createletter.GuaranteeLetterCreateTypeViewModel_Factory;
import createletterscreen.CalreBexCreateTypeScreen;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import database.AppDatabase;
import dialog.DialogFragmentInjector;
import dialogs.DaggerDialogFragmentInjector;
import dialogs.InjectingDialogFragmentMembersInjector;
import faq.FaqViewModel;
import faq.FaqViewModel_Factory;
import faqdata.FaqRepositoryImpl_Factory;
import faqdetailsmodule.SolreVoModule;
import faqinteractor.FaqInteractor;
import faqinteractor.FaqInteractor_Factory;
import faqmodule.FaqDtoMapperFactory;
import faqmodule.FaqEntityMapperFactory;
import faqmodule.FaqModule;
import feedback.FeedbackInteractor;
import feedback.FeedbackInteractorFactory;
import feedbackscreen.FeedbackModule;
import filterargs.FilterArgs;
import filterdata.FilterRepository_Factory;
import filterdomain.FilterInteractor;
import filterdomain.FilterInteractor_Factory;
import filtermodel.FilterViewModel;
import filtermodel.FilterViewModel_Factory;
import filtersargs.FiltersArgs;
import filterscreen.FilterModule;
import filterscreen.FilterScreenClinicScopeFactory;
import filterscreen.FilterScreenFilterScopeFactory;
import filterscreen.FilterScreenFilterSourceFactory;
import filtersmodel.FiltersViewModel;
import filtersmodel.FiltersViewModel_Factory;
import filtersscreen.FiltersModule;
import filtersscreen.FiltersScreenClinicScopeFactory;
import filtersscreen.FiltersScreenFilterScopeFactory;
import filtersscreen.FiltersScreenFilterSourceFactory;
import franchise.FranchiseInteractor;
import franchise.FranchiseInteractorFactory;
import generic.GenericFragment;
import guaranteeletterui.CalreBexAddFileViewModel;
import guaranteeletterui.CalreBexAddFileViewModelFactory;
import informing.PaymentInformingPresenter;
import informing.PaymentInformingPresenterFactory;
import informingparams.JalviMexParams;
import injection.AboutAppFragmentSubcomponent;
import injection.BonusDetailsFragmentSubcomponent;
import injection.CallbackFragmentSubcomponent;
import injection.ClinicsFragmentSubcomponent;
import injection.ConfirmationDialogSubcomponent;
import injection.ConstraintListFragmentSubcomponent;
import injection.ConstraintParamsFragmentSubcomponent;
import injection.DateMapperFactory;
import injection.DoctorsFragmentSubcomponent;
import injection.DocumentsFragmentSubcomponent;
import injection.ExertionAddressFragmentSubcomponent;
import injection.FeedbackSentFragmentSubcomponent;
import injection.FooterFragmentSubcomponent;
import injection.HeaderFragmentSubcomponent;
import injection.MedicalCardFragmentSubcomponent;
import injection.MobilizationRequestFragmentSubcomponent;
import injection.NotificationDialogSubcomponent;
import injection.NotificationsFragmentSubcomponent;
import injection.PlayFragmentSubcomponent;
import injection.PlugAuthCaptureConfirmationFragmentSubcomponent;
import injection.PlugFragmentSubcomponent;
import injection.PolicyFragmentSubcomponent;
import injection.RatePlugAuthSubcomponent;
import injection.RequestsFragmentSubcomponent;
import injection.RequestsListFragmentSubcomponent;
import injection.RestrictFragmentSubcomponent;
import injection.ResultPageFragmentSubcomponent;
import injection.ServicesFragmentSubcomponent;
import injection.SettingsFragmentSubcomponent;
import injection.WebPageFragmentSubcomponent;
import injection.WelcomeFragmentSubcomponent;
import input.KeyListener;
import inputcode.InputCodeFragmentModule;
import inputcodeui.InputCodeViewModelFactory;
import insurance.InsurancePolicyRepositoryImpl;
import interactors.GuaranteeLettersInteractor;
import interactors.GuaranteeLettersInteractor_Factory;
import jaldetor.JaldeTorPresenter;
import jaldetor.JaldeTorPresenterFactory;
import jalvimex.JalviMexScreen;
import lettercreatemodule.CalreBexCreateTypeModule;
import letterdetails.AlroTraViewModel;
import letterdetails.AlroTraViewModel_Factory;
import letterdetailsmodule.AlroTraModule;
import letterrepository.GuaranteeLettersRepositoryImpl;
import letterrepository.GuaranteeLettersRepositoryImpl_Factory;
import letters.GuaranteeLettersViewModel;
import letters.GuaranteeLettersViewModel_Factory;
import loading.BrataTiaPresenter;
import loading.LoadingPresenterFactory;
import main.MainPresenter;
import main.MainPresenterFactory;
import map.MapFragmentSubcomponent;
import mapping.profile.InsuredPersonExtDomainDtoMapperFactory;
import mapping.profile.InsuredPersonExtDtoDomainMapperFactory;
import mapping.profile.ProfileDtoDomainMapperFactory;
import mapping.profile.ProfileDtoEntityMapperFactory;
import mapping.profile.ProfileEntityDomainMapperFactory;
import mapping.profile.ProfileUserProfileDtoEntityMapperFactory;
import maps.MapProvider;
import app.domain.garroria.GarroRiaRepository;
import medicalhelpdata.GarroRiaRepository_Factory;
import medicalhelpdomain.GarroRiaInteractor;
import medicalhelpdomain.GarroRiaInteractor_Factory;
import medicalhelpmodel.GarroRiaViewModel;
import medicalhelpmodel.GarroRiaViewModel_Factory;
import medicalhelpscreen.GarroRiaFilterScopeFactory;
import medicalhelpscreen.GarroRiaFilterSourceFactory;
import medicalhelpscreen.GarroRiaModule;
import medicalrepository.MedicalRepositoryImpl;
import medicalrepository.MedicalRepositoryImpl_Factory;
import modules.clinicdetails.ClinicDetailsModule;
import modules.clinicslist.ClinicsListModule;
import modules.clinicsmap.ClinicsMapModule;
import modules.policies.PoliciesModule;
import modules.policydetails.PolicyDetailsModule;
import modules.rateclinic.RateClinicModule;
import modules.rateclinicsuccess.RateClinicSuccessModule;
import navigation.AppNavigator;
import navigation.FragmentRouter;
import navigation.RouterProvider;
import navigation2.NavigatorHolder;
import navigation2.NavigatorHolderStore;
import navigation2.ScreenNavigator;
import net.sqlcipher.database.SupportFactory;
import network.NetworkStatus;
import nonauth.NonAuthUserViewModel;
import nonauth.NonAuthUserViewModel_Factory;
import nonauthmodule.CalneLinModule;
import notifications.NotificationsInteractorFactory;
import officesdata.OfficesRepository;
import officesdata.OfficesRepositoryFactory;
import officesdomain.GetOfficesUseCase;
import officesdomain.GetOfficesUseCaseFactory;
import onboarding.RouterModule;
import onboarding2.OnboardingPagesSourceFactory;
import onboardingdomain.OnboardingUseCase;
import onboardingdomain.OnboardingUseCaseFactory;
import onboardingview.OnboardingPresenter;
import onboardingview.OnboardingPresenterFactory;
import options.OptionRepositoryFactory;
import options.OptionRepositoryImpl;
import paymentmethods.PaymentMethodsScreen;
import personaldata.PersonalDataPolicyInteractor;
import personaldata.PersonalDataPolicyInteractorFactory;
import ru.brabetix.app.domain.policy.PolicyRepositoryImplFactory;
import policymapping.PolicyEntityConverter;
import policypages.PolicyPageRepositoryImplFactory;
import priberex.CalreBexScreen;
import privoro.ClinicsListScreen;
import profile.ProfileSource;
import profile2.ProfileRepositoryFactory;
import profiledata.ProfileRepositoryImplFactory;
import profiledomain.ProfileInteractorFactory;
import profileemail.ProfileEditEmailViewModel;
import profileemail.ProfileEditEmailViewModelFactory;
import push.PushDataSource;
import push.PushManager;
import recovery.RecoveryFragmentModule;
import recoveryui.RecoveryViewModel;
import recoveryui.RecoveryViewModelFactory;
import registration.RegistrationPhoneScreen;
import renvilix.RenviLixScreen;
import routing.AppRouter;
import ru.brabetix.app.domain.policy.PolicyInteractorFactory;
import ru.brabetix.app.presentation.activity.AppActivityMembersInjector;
import ru.brabetix.app.presentation.activity.AppActivityViewModelFactory;
import ru.brabetix.app.presentation.agreement.AgreementFragment;
import ru.brabetix.app.presentation.allerix.AlleRixFragment;
import ru.brabetix.app.presentation.alrotra.AlroTraFragment;
import ru.brabetix.app.presentation.auth.AuthFragment;
import ru.brabetix.app.presentation.blocking.BlockingFragment;
import ru.brabetix.app.presentation.bonus.BonusFragment;
import ru.brabetix.app.presentation.bonuses.BonusesFragment;
import ru.brabetix.app.presentation.bratatia.BrataTiaFragment;
import ru.brabetix.app.presentation.brirodor.BriroDorFragment;
import ru.brabetix.app.presentation.calnelin.CalneLinFragment;
import ru.brabetix.app.presentation.chat.ChatFragment;
import ru.brabetix.app.presentation.clinicdetails.ClinicDetailsFragment;
import ru.brabetix.app.presentation.clinicslist.ClinicsListFragment;
import ru.brabetix.app.presentation.clinicsmap.ClinicsMapFragment;
import ru.brabetix.app.presentation.contacts.ContactsFragment;
import ru.brabetix.app.presentation.core.BaseActivityInjector;
import ru.brabetix.app.presentation.core.BaseFragmentInjector;
import ru.brabetix.app.presentation.core.dialog.BaseBottomDialogFragment_MembersInjector;
import ru.brabetix.app.presentation.createcode.inputcode.CreateCodeFragment;
import ru.brabetix.app.presentation.createcode.inputcode.CreateCodeViewModel;
import ru.brabetix.app.presentation.editpaymentmethods.EditPaymentMethodsFragment;
import ru.brabetix.app.presentation.faq.FaqFragment;
import ru.brabetix.app.presentation.feedback.FeedbackFragment;
import ru.brabetix.app.presentation.feedback.thnksview.FeedbackThanksFragment;
import ru.brabetix.app.presentation.filter.FilterFragment;
import ru.brabetix.app.presentation.filters.FiltersFragment;
import ru.brabetix.app.presentation.garralia.GarraLiaFragment;
import ru.brabetix.app.presentation.garroria.GarroRiaFragment;
import ru.brabetix.app.presentation.guaranteecreatecheckout.CalreBexCreateCheckoutFragment;
import ru.brabetix.app.presentation.guaranteeletteraddfiledialog.CalreBexAddFileFragment;
import ru.brabetix.app.presentation.guaranteelettercreateform.CalreBexCreateFormFragment;
import ru.brabetix.app.presentation.guaranteelettercreatefunctions.CalreBexCreateFunctionsFragment;
import ru.brabetix.app.presentation.guaranteelettercreatetype.CalreBexCreateTypeFragment;
import ru.brabetix.app.presentation.guaranteeletterscreatesuccess.CalreBexCreateSuccessFragment;
import ru.brabetix.app.presentation.inputcode.InputCodeFragment;
import ru.brabetix.app.presentation.inputcode.InputCodeViewModel;
import ru.brabetix.app.presentation.jalvimex.JalviMexFragment;
import ru.brabetix.app.presentation.main.MainFragment;
import ru.brabetix.app.presentation.more.MoreFragment;
import ru.brabetix.app.presentation.onboarding.OnboardingFragment;
import ru.brabetix.app.presentation.passport.PassportFragment;
import ru.brabetix.app.presentation.paymentmethods.PaymentMethodsFragment;
import ru.brabetix.app.presentation.policies.PoliciesFragment;
import ru.brabetix.app.presentation.policydetails.PolicyDetailsFragment;
import ru.brabetix.app.presentation.profile.ProfileFragment;
import ru.brabetix.app.presentation.profileeditemail.ProfileEditEmailFragment;
import ru.brabetix.app.presentation.profileoptionsdialog.ProfileOptionsFragment;
import ru.brabetix.app.presentation.ralvono.allerix.RalvoNoFragment;
import ru.brabetix.app.presentation.recovery.RecoveryFragment;
import ru.brabetix.app.presentation.registration.RegistrationFragment;
import ru.brabetix.app.presentation.registrationphone.RegistrationPhoneFragment;
import ru.brabetix.app.presentation.reviiew.ReviewAppFragment;
import ru.brabetix.app.presentation.sellano.SellaNoFragment;
import ru.brabetix.app.presentation.settings.SettingsFragment;
import ru.brabetix.app.presentation.smscode.SmsCodeFragment;
import ru.brabetix.app.presentation.solrevo.SolreVoFragment;
import ru.brabetix.app.presentation.specialization.SpecializationFragment;
import ru.brabetix.app.presentation.splash.SplashFragment;
import ru.brabetix.app.presentation.survey.SurveyFragment;
import ru.brabetix.app.presentation.surveycompleted.SurveyCompletedFragment;
import ru.brabetix.app.presentation.surveylist.SurveyListFragment;
import ru.brabetix.app.presentation.syrotec.SyroTecFragment;
import ru.brabetix.app.presentation.visit.VisitFragment;
import ru.brabetix.app.presentation.visits.VisitsFragment;
import ru.brabetix.app.presentation.web.WebViewFragment;
import schedulers.SchedulersProvider;
import scope.ApplicationScope;
import searchclinicmodel.SyroTecViewModel;
import searchclinicmodel.SyroTecViewModel_Factory;
import searchclinicscreen.SyroTecClinicScopeFactory;
import searchclinicscreen.SyroTecFilterScopeFactory;
import searchclinicscreen.SyroTecFilterSourceFactory;
import searchclinicscreen.SyroTecModule;
import sellano.CalreBexDomainMapperProvider;
import sellano.CalreBexDtoMapperProvider;
import sellano.CalreBexFileDomainMapperProvider;
import sellano.CalreBexFileDtoMapperProvider;
import sellano.CreateRequestDomainMapperProvider;
import sellano.MedicalFunctionDomainMapperProvider;
import sellano.RequestDomainMapperProvider;
import sellano.RequestDtoMapperProvider;
import sellano.SellaNoModule;
import sellano.SymptomsDomainMapperProvider;
import sellano.SymptomsDraftDomainMapperProvider;
import sellano.SymptomsDtoMapperProvider;
import session.SessionStorage;
import settings.SettingsFragmentModule;
import settingsui.SettingsViewModel;
import settingsui.SettingsViewModelFactory;
import smscode.SmsCodeFragmentModule;
import smscode3.SmsCodeScreen;
import smscodedata.SmsCodeRepository;
import smscodedata.SmsCodeRepositoryFactory;
import smscodedomain.SmsCodeInteractor;
import smscodedomain.SmsCodeInteractorFactory;
import smscodeui.SmsCodeViewModel;
import smscodeui.SmsCodeViewModelFactory;
import solrevo.SolreVoViewModel;
import solrevo.SolreVoViewModel_Factory;
import specializationargs.SpecializationArgs;
import specializationformat.SpecializationFormatter_Factory;
import specializationmodel.SpecializationViewModel;
import specializationmodel.SpecializationViewModel_Factory;
import specializationscreen.SpecializationClinicScopeFactory;
import specializationscreen.SpecializationFilterScopeFactory;
import specializationscreen.SpecializationFilterSourceFactory;
import specializationscreen.SpecializationModule;
import splash.SplashFragmentMembersInjector;
import stats.AnalyticsStore;
import survey2.SurveyScreen;
import surveycompleted.SurveyCompletedPresenter;
import surveycompleted.SurveyCompletedPresenterFactory;
import surveydata.SurveyRepositoryImplFactory;
import surveydomain.SurveyInteractorFactory;
import telemetry.CollectorInterceptor;
import telemetry.CollectorSettings;
import tracking.EventTracker;
import visit.VisitScreen;
import visit.VisitViewModel;
import visit.VisitViewModel_Factory;
import visitinteractor.VisitsInteractor;
import visitinteractor.VisitsInteractor_Factory;
import visitmapping.VisitMapperFactory;
import visitmodule.VisitModule;
import visits.VisitsRepositoryImpl;
import visits.VisitsRepositoryImpl_Factory;
import visitsargs.VisitsArgs;
import visitsdata.VisitsRepository;
import visitsdata.VisitsRepository_Factory;
import visitsmapping.VisitsMapperFactory;
import visitsmodel.VisitsViewModel;
import visitsmodel.VisitsViewModel_Factory;
import visitspagermodule.BriroDorModule;
import visitsscreen.VisitsModule;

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
    private Provider<ChuckerCollector> collectorProvider;
    private Provider<ChuckerInterceptor> interceptorProvider;
    private Provider<ErrorHandler> errorHandlerProvider;
    private Provider<SharedPreferences> sharedPreferencesProvider;
    private Provider<SecureKeyStore> secureKeyStoreProvider;
    private Provider<SecureStorage> secureStorageProvider;
    private Provider<SettingsStore> settingsStoreProvider;
    private Provider<OkHttpClient> okHttpClientProvider;
    private Provider<ApiClient> apiClientProvider;
    private Provider<ApiService> apiServiceProvider;
    private Provider<RequestExecutor> requestExecutorProvider;
    private Provider<SupportFactory> openHelperFactoryProvider;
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
    private Provider<RequestMapper> appActivityProvider;
    private Provider<SyncStatusSource> cartProvider;
    private Provider<SyncSource> catalogProvider;
    private Provider<PaymentRepository> schedulerProvider;
    private Provider<PaymentDataSourceImpl> presenterProvider;
    private Provider<FactoryHolder> factoryProvider;
    private Provider<LoyaltyStore> loyaltyProvider;
    private Provider<NavigatorHolderStore> authProvider;
    private Provider<RouterProvider> bannerProvider;
    private Provider<ServiceBinder> binderProvider;
    private Provider<GeoScope> scopeProvider;
    private Provider<JsonValue> reportProvider;
    private Provider<ResourceManager> resourceManagerProvider;
    private Provider<NavigatorHolder> navigatorHolderProvider;
    private Provider<Logger> loggerProvider;
    private Provider<CollectorSettings> collectorSettingsProvider;
    private Provider<CollectorInterceptor> collectorInterceptorProvider;
    private Provider<RequestInterceptor> requestInterceptorProvider;
    private Provider<TextEncoder> textEncoderProvider;
    private Provider<NetworkErrorHandler> networkErrorHandlerProvider;
    private Provider<MobileApi> mobileApiProvider;
    private Provider<TokenRefreshHandler> tokenRefreshHandlerProvider;
    private Provider<PushTokenStore> pushTokenStoreProvider;
    private Provider<UserRepository> userRepositoryProvider;
    private Provider<AppMetricaTracker> appMetricaTrackerProvider;
    private Provider<AccountRepository> accountRepositoryProvider;
    private Provider<ProfileSource> profileSourceProvider;
    private Provider<AnalyticsStore> analyticsStoreProvider;
    private Provider<ComponentHolder> componentHolderProvider;
    private Provider<PolicyEntityConverter> policyEntityConverterProvider;
    private Provider<MapProvider> mapProvider;
    private Provider<ApplicationScope> applicationScopeProvider;
    private Provider<PersonalDataPolicyInteractor> calneVanInteractorProvider;
    private Provider<PushDataSource> pushDataSourceProvider;
    private Provider<InsurancePolicyRepositoryImpl> insurancePolicyRepositoryProvider;
    private Provider<EventTracker> eventTrackerProvider;
    private Provider<NetworkStatus> networkStatusProvider;
    private Provider<ApiGateway> apiGatewayProvider;
    private Provider<LocalCache> localCacheProvider;
    private Provider<KeyListener> keyListenerProvider;
    private Provider<DbPolicyStore> policyStoreProvider;
    private Provider<AppNavigator> appNavigatorProvider;
    private Provider<SchedulersProvider> schedulersProviderProvider;
    private Provider<PushManager> pushManagerProvider;
    /**
     * Application-wide providers, shared by every activity, fragment and push service subcomponent
     * made by this component.
     */
    private Provider<account.AccountManager> accountManagerProvider;
    private Provider<network.ConnectivityChecker> connectivityCheckerProvider;
    private Provider<session.SessionManager> sessionManagerProvider;
    private Provider<storage.TokenStorage> tokenStorageProvider;
    private Provider<device.DeviceInfo> deviceInfoProvider;
    private Provider<user.UserInteractor> userInteractorProvider;
    private Provider<push.PushTokenRepository> pushTokenRepositoryProvider;
    private Provider<app.remoteconfig.RemoteConfig> remoteConfigProvider;
    private Provider<AppRouter> appRouterProvider;
    private Provider<AppDatabase> appDatabaseProvider;
    private Provider<SessionStorage> sessionStorageProvider;
    private Provider<CryptoKeys> cryptoKeysProvider;
    private Provider<CryptoManager> cryptoManagerProvider;
    private Provider<ConfigRepository> configRepositoryProvider;
    private Provider<LocationSource> locationSourceProvider;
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
        private Provider<ProfileRepositoryImpl> profileRepositoryProvider;
        private Provider<ProfileInteractor> profileInteractorProvider;
        /**
         * This field shadows the app-level flagStoreProvider. Inside ActivityComponent, the
         * unqualified name refers to this field, not the outer one.
         */
        private Provider<FlagStoreImpl> flagStoreProvider;
        /**
         * This field shadows the app-level flagSourceProvider in the same way. Code in this class
         * that needs the app-level binding has to qualify it with AppComponentImpl.this.
         */
        private Provider<DelegatingFlagSource> flagSourceProvider;
        private Provider<PolicyRepositoryImpl> policyRepositoryProvider;
        private Provider<PolicyDataSource> policyDataSourceProvider;
        private Provider<PolicyInteractor> policyInteractorProvider;
        private Provider<SurveyRepositoryImpl> surveyRepositoryProvider;
        private Provider<SurveyInteractor> surveyInteractorProvider;
        private Provider<ActivityInteractor> activityInteractorProvider;
        private Provider<AppActivityViewModel> appActivityViewModelProvider;
        /**
         * Builder providers for each fragment and dialog screen of the activity, assigned in
         * initialize. Each get() call creates a new builder.
         */
        private Provider<BonusFragmentSubcomponent.Builder> bonusFragmentBuilderProvider;
        private Provider<PolicyDetailsFragmentSubcomponent.Builder> policyDetailsFragmentBuilderProvider;
        private Provider<PoliciesFragmentSubcomponent.Builder> policiesFragmentBuilderProvider;
        private Provider<ClinicDetailsFragmentSubcomponent.Builder> clinicDetailsFragmentBuilderProvider;
        private Provider<AlleRixFragmentSubcomponent.Builder> alleRixFragmentBuilderProvider;
        private Provider<RalvoNoSubcomponent.Builder> ralvoNoBuilderProvider;
        private Provider<ClinicsMapFragmentSubcomponent.Builder> clinicsMapFragmentBuilderProvider;
        private Provider<ClinicsListFragmentSubcomponent.Builder> clinicsListFragmentBuilderProvider;
        private Provider<FiltersSubcomponent.Builder> filtersBuilderProvider;
        private Provider<FilterSubcomponent.Builder> filterBuilderProvider;
        private Provider<SpecializationSubcomponent.Builder> specializationBuilderProvider;
        private Provider<GarroRiaFragmentSubcomponent.Builder> garroRiaFragmentBuilderProvider;
        private Provider<SyroTecSubcomponent.Builder> syroTecBuilderProvider;
        private Provider<VisitsFragmentSubcomponent.Builder> visitsFragmentBuilderProvider;
        private Provider<BriroDorFragmentSubcomponent.Builder> briroDorFragmentBuilderProvider;
        private Provider<CalneLinFragmentSubcomponent.Builder> calneLinFragmentBuilderProvider;
        private Provider<FaqSubcomponent.Builder> faqBuilderProvider;
        private Provider<SolreVoSubcomponent.Builder> solreVoBuilderProvider;
        private Provider<VisitSubcomponent.Builder> visitBuilderProvider;
        private Provider<SellaNoSubcomponent.Builder> sellaNoBuilderProvider;
        private Provider<AlroTraSubcomponent.Builder> alroTraBuilderProvider;
        private Provider<CalreBexCreateTypeSubcomponent.Builder> calreBexCreateTypeBuilderProvider;
        private Provider<CalreBexCreateFormSubcomponent.Builder> calreBexCreateFormBuilderProvider;
        private Provider<CalreBexCreateFunctionsSubcomponent.Builder> calreBexCreateFunctionsBuilderProvider;
        private Provider<CalreBexCreateCheckoutSubcomponent.Builder> calreBexCreateCheckoutBuilderProvider;
        private Provider<CalreBexCreateSuccessSubcomponent.Builder> calreBexCreateSuccessBuilderProvider;
        /**
         * In spite of its name, this field supplies PaymentFragmentComponent builders.
         */
        private Provider<PaymentFragmentComponent.Builder> networkModule;
        private Provider<SurveyListSubcomponent.Builder> surveyListBuilderProvider;
        private Provider<GenericFragmentSubcomponent.Builder> genericFragmentBuilderProvider;
        private Provider<SurveySubcomponent.Builder> surveyBuilderProvider;
        private Provider<SecondaryContentFragmentSubcomponent.Builder> secondaryContentFragmentBuilderProvider;
        private Provider<SurveyCompletedSubcomponent.Builder> surveyCompletedBuilderProvider;
        private Provider<DetailContentFragmentSubcomponent.Builder> detailContentFragmentBuilderProvider;
        private Provider<BrataTiaFragmentSubcomponent.Builder> brataTiaFragmentBuilderProvider;
        private Provider<ContentFragmentSubcomponent.Builder> contentFragmentBuilderProvider;
        private Provider<ChatFragmentSubcomponent.Builder> chatFragmentBuilderProvider;
        private Provider<ListContentFragmentSubcomponent.Builder> listContentFragmentBuilderProvider;
        private Provider<JalviMexSubcomponent.Builder> jalviMexBuilderProvider;
        private Provider<RegistrationSubcomponent.Builder> registrationBuilderProvider;
        private Provider<BlockingSubcomponent.Builder> blockingBuilderProvider;
        private Provider<RegistrationPhoneSubcomponent.Builder> registrationPhoneBuilderProvider;
        private Provider<PaymentMethodsSubcomponent.Builder> paymentMethodsBuilderProvider;
        private Provider<SplashSubcomponent.Builder> splashBuilderProvider;
        private Provider<EditPaymentMethodsSubcomponent.Builder> editPaymentMethodsBuilderProvider;
        private Provider<WebViewFragmentSubcomponent.Builder> webViewFragmentBuilderProvider;
        private Provider<ContactsFragmentSubcomponent.Builder> contactsFragmentBuilderProvider;
        private Provider<CreateCodeFragmentSubcomponent.Builder> createCodeFragmentBuilderProvider;
        private Provider<InputCodeSubcomponent.Builder> inputCodeFragmentBuilderProvider;
        private Provider<SmsCodeSubcomponent.Builder> smsCodeFragmentBuilderProvider;
        private Provider<AuthFragmentSubcomponent.Builder> authFragmentBuilderProvider;
        private Provider<RecoverySubcomponent.Builder> recoveryFragmentBuilderProvider;
        private Provider<CalreBexAddFileFragmentSubcomponent.Builder> calreBexAddFileFragmentBuilderProvider;
        private Provider<AgreementFragmentSubcomponent.Builder> agreementFragmentBuilderProvider;
        private Provider<SettingsSubcomponent.Builder> settingsFragmentBuilderProvider;
        private Provider<app.injection.ProfileFragmentSubcomponent.Builder> profileFragmentBuilderProvider;
        private Provider<app.injection.ProfileOptionsFragmentSubcomponent.Builder> profileOptionsFragmentBuilderProvider;
        private Provider<app.injection.MoreFragmentSubcomponent.Builder> moreFragmentBuilderProvider;
        private Provider<app.injection.ProfileEditEmailFragmentSubcomponent.Builder> profileEditEmailFragmentBuilderProvider;
        private Provider<app.injection.GarraLiaFragmentSubcomponent.Builder> garraLiaFragmentBuilderProvider;
        private Provider<app.injection.BonusesFragmentSubcomponent.Builder> bonusesFragmentBuilderProvider;
        private Provider<PassportSubcomponent.Builder> passportFragmentBuilderProvider;
        private Provider<ReviewAppSubcomponent.Builder> reviewAppFragmentBuilderProvider;

        private ActivityComponent(AppActivity arg0) { initialize(arg0); }

        // Builds the providers of the fragment subcomponents and of the activity view model.
        private void initialize(AppActivity activity) {
            // Every builder provider below has the same shape: get() returns a new, stateless
            // builder instance on each call, so no builder is shared between two fragments of the
            // same type. Each builder is an inner class of this component.
            networkModule = new Provider<PaymentFragmentComponent.Builder>() {
                @Override
                public PaymentFragmentComponent.Builder get() {
                    // A fresh builder per call.
                    return new PaymentFragmentComponentFactory();
                }
            };
            genericFragmentBuilderProvider = new Provider<GenericFragmentSubcomponent.Builder>() {
                @Override
                public GenericFragmentSubcomponent.Builder get() {
                    return new GenericElementSubcomponentFactory();
                }
            };
            secondaryContentFragmentBuilderProvider = new Provider<SecondaryContentFragmentSubcomponent.Builder>() {
                @Override
                public SecondaryContentFragmentSubcomponent.Builder get() {
                    return new SecondaryContentFragmentSubcomponentFactory();
                }
            };
            detailContentFragmentBuilderProvider = new Provider<DetailContentFragmentSubcomponent.Builder>() {
                @Override
                public DetailContentFragmentSubcomponent.Builder get() {
                    return new DetailContentFragmentSubcomponentFactory();
                }
            };
            contentFragmentBuilderProvider = new Provider<ContentFragmentSubcomponent.Builder>() {
                @Override
                public ContentFragmentSubcomponent.Builder get() {
                    return new ContentFragmentSubcomponentFactory();
                }
            };
            listContentFragmentBuilderProvider = new Provider<ListContentFragmentSubcomponent.Builder>() {
                @Override
                public ListContentFragmentSubcomponent.Builder get() {
                    return new ListContentFragmentSubcomponentFactory();
                }
            };
            registrationBuilderProvider = new Provider<RegistrationSubcomponent.Builder>() {
                @Override
                public RegistrationSubcomponent.Builder get() {
                    return new RegistrationFragmentComponentFactory();
                }
            };
            registrationPhoneBuilderProvider = new Provider<RegistrationPhoneSubcomponent.Builder>() {
                @Override
                public RegistrationPhoneSubcomponent.Builder get() {
                    return new RegistrationPhoneFragmentComponentFactory();
                }
            };
            splashBuilderProvider = new Provider<SplashSubcomponent.Builder>() {
                @Override
                public SplashSubcomponent.Builder get() {
                    return new SplashFragmentComponentFactory();
                }
            };
            webPageFragmentBuilderProvider = new Provider<WebPageFragmentSubcomponent.Builder>() {
                @Override
                public WebPageFragmentSubcomponent.Builder get() {
                    return new WebPageFragmentSubcomponentFactory();
                }
            };
            playFragmentBuilderProvider = new Provider<PlayFragmentSubcomponent.Builder>() {
                @Override
                public PlayFragmentSubcomponent.Builder get() {
                    return new PlayFragmentSubcomponentFactory();
                }
            };
            headerFragmentBuilderProvider = new Provider<HeaderFragmentSubcomponent.Builder>() {
                @Override
                public HeaderFragmentSubcomponent.Builder get() {
                    return new HeaderFragmentSubcomponentFactory();
                }
            };
            footerFragmentBuilderProvider = new Provider<FooterFragmentSubcomponent.Builder>() {
                @Override
                public FooterFragmentSubcomponent.Builder get() {
                    return new FooterFragmentSubcomponentFactory();
                }
            };
            mainFragmentBuilderProvider = new Provider<MainFragmentSubcomponent.Builder>() {
                @Override
                public MainFragmentSubcomponent.Builder get() {
                    return new MainFragmentComponentFactory();
                }
            };
            ratePlugAuthBuilderProvider = new Provider<RatePlugAuthSubcomponent.Builder>() {
                @Override
                public RatePlugAuthSubcomponent.Builder get() {
                    return new RatePlugAuthSubcomponentFactory();
                }
            };
            exertionAddressFragmentBuilderProvider = new Provider<ExertionAddressFragmentSubcomponent.Builder>() {
                @Override
                public ExertionAddressFragmentSubcomponent.Builder get() {
                    return new ExertionAddressFragmentSubcomponentFactory();
                }
            };
            restrictFragmentBuilderProvider = new Provider<RestrictFragmentSubcomponent.Builder>() {
                @Override
                public RestrictFragmentSubcomponent.Builder get() {
                    return new RestrictFragmentSubcomponentFactory();
                }
            };
            constraintParamsFragmentBuilderProvider = new Provider<ConstraintParamsFragmentSubcomponent.Builder>() {
                @Override
                public ConstraintParamsFragmentSubcomponent.Builder get() {
                    return new ConstraintParamsFragmentSubcomponentFactory();
                }
            };
            constraintListFragmentBuilderProvider = new Provider<ConstraintListFragmentSubcomponent.Builder>() {
                @Override
                public ConstraintListFragmentSubcomponent.Builder get() {
                    return new ConstraintListFragmentSubcomponentFactory();
                }
            };
            requestsFragmentBuilderProvider = new Provider<RequestsFragmentSubcomponent.Builder>() {
                @Override
                public RequestsFragmentSubcomponent.Builder get() {
                    return new RequestsFragmentSubcomponentFactory();
                }
            };
            requestsListFragmentBuilderProvider = new Provider<RequestsListFragmentSubcomponent.Builder>() {
                @Override
                public RequestsListFragmentSubcomponent.Builder get() {
                    return new RequestsListFragmentSubcomponentFactory();
                }
            };
            resultPageFragmentBuilderProvider = new Provider<ResultPageFragmentSubcomponent.Builder>() {
                @Override
                public ResultPageFragmentSubcomponent.Builder get() {
                    return new ResultPageFragmentSubcomponentFactory();
                }
            };
            plugAuthCaptureConfirmationFragmentBuilderProvider = new Provider<PlugAuthCaptureConfirmationFragmentSubcomponent.Builder>() {
                @Override
                public PlugAuthCaptureConfirmationFragmentSubcomponent.Builder get() {
                    return new PlugAuthCaptureConfirmationFragmentSubcomponentFactory();
                }
            };
            plugFragmentBuilderProvider = new Provider<PlugFragmentSubcomponent.Builder>() {
                @Override
                public PlugFragmentSubcomponent.Builder get() {
                    return new PlugFragmentSubcomponentFactory();
                }
            };
            mobilizationRequestFragmentBuilderProvider = new Provider<MobilizationRequestFragmentSubcomponent.Builder>() {
                @Override
                public MobilizationRequestFragmentSubcomponent.Builder get() {
                    return new MobilizationRequestFragmentSubcomponentFactory();
                }
            };
            bonusDetailsFragmentBuilderProvider = new Provider<BonusDetailsFragmentSubcomponent.Builder>() {
                @Override
                public BonusDetailsFragmentSubcomponent.Builder get() {
                    return new BonusDetailsFragmentSubcomponentFactory();
                }
            };
            // The bonus, policy details and policies builders use a ...SubcomponentBuilder type
            // instead of Builder; keep the field types in step with those interfaces.
            bonusFragmentBuilderProvider = new Provider<BonusFragmentSubcomponent.Builder>() {
                @Override
                public BonusFragmentSubcomponent.Builder get() {
                    return new BonusFragmentSubcomponentFactory();
                }
            };
            // The builder type here is PolicyDetailsFragmentSubcomponentBuilder, not Builder.
            policyDetailsFragmentBuilderProvider = new Provider<PolicyDetailsFragmentSubcomponent.Builder>() {
                @Override
                public PolicyDetailsFragmentSubcomponent.Builder get() {
                    return new PolicyDetailsFragmentComponentFactory();
                }
            };
            // The builder type here is PoliciesFragmentSubcomponentBuilder, not Builder.
            policiesFragmentBuilderProvider = new Provider<PoliciesFragmentSubcomponent.Builder>() {
                @Override
                public PoliciesFragmentSubcomponent.Builder get() {
                    return new PoliciesFragmentComponentFactory();
                }
            };
            clinicDetailsFragmentBuilderProvider = new Provider<ClinicDetailsFragmentSubcomponent.Builder>() {
                @Override
                public ClinicDetailsFragmentSubcomponent.Builder get() {
                    return new ClinicDetailsFragmentComponentFactory();
                }
            };
            alleRixFragmentBuilderProvider = new Provider<AlleRixFragmentSubcomponent.Builder>() {
                @Override
                public AlleRixFragmentSubcomponent.Builder get() {
                    return new AlleRixFragmentComponentFactory();
                }
            };
            ralvoNoBuilderProvider = new Provider<RalvoNoSubcomponent.Builder>() {
                @Override
                public RalvoNoSubcomponent.Builder get() {
                    return new RalvoNoFragmentComponentFactory();
                }
            };
            clinicsMapFragmentBuilderProvider = new Provider<ClinicsMapFragmentSubcomponent.Builder>() {
                @Override
                public ClinicsMapFragmentSubcomponent.Builder get() {
                    return new ClinicsMapFragmentComponentFactory();
                }
            };
            clinicsListFragmentBuilderProvider = new Provider<ClinicsListFragmentSubcomponent.Builder>() {
                @Override
                public ClinicsListFragmentSubcomponent.Builder get() {
                    return new ClinicsListFragmentComponentFactory();
                }
            };
            filtersBuilderProvider = new Provider<FiltersSubcomponent.Builder>() {
                @Override
                public FiltersSubcomponent.Builder get() {
                    return new FiltersSubcomponentFactory();
                }
            };
            filterBuilderProvider = new Provider<FilterSubcomponent.Builder>() {
                @Override
                public FilterSubcomponent.Builder get() {
                    return new FilterSubcomponentFactory();
                }
            };
            specializationBuilderProvider = new Provider<SpecializationSubcomponent.Builder>() {
                @Override
                public SpecializationSubcomponent.Builder get() {
                    return new SpecializationSubcomponentFactory();
                }
            };
            garroRiaFragmentBuilderProvider = new Provider<GarroRiaFragmentSubcomponent.Builder>() {
                @Override
                public GarroRiaFragmentSubcomponent.Builder get() {
                    return new MedicalSubcomponentFactory();
                }
            };
            syroTecBuilderProvider = new Provider<SyroTecSubcomponent.Builder>() {
                @Override
                public SyroTecSubcomponent.Builder get() {
                    return new SyroTecSubcomponentFactory();
                }
            };
            visitsFragmentBuilderProvider = new Provider<VisitsFragmentSubcomponent.Builder>() {
                @Override
                public VisitsFragmentSubcomponent.Builder get() {
                    return new VisitsSubcomponentFactory();
                }
            };
            briroDorFragmentBuilderProvider = new Provider<BriroDorFragmentSubcomponent.Builder>() {
                @Override
                public BriroDorFragmentSubcomponent.Builder get() {
                    return new BriroDorSubcomponentFactory();
                }
            };
            calneLinFragmentBuilderProvider = new Provider<CalneLinFragmentSubcomponent.Builder>() {
                @Override
                public CalneLinFragmentSubcomponent.Builder get() {
                    return new CalneLinFragmentSubcomponentFactory();
                }
            };
            faqBuilderProvider = new Provider<FaqSubcomponent.Builder>() {
                @Override
                public FaqSubcomponent.Builder get() {
                    return new FaqFragmentSubcomponentFactory();
                }
            };
            solreVoBuilderProvider = new Provider<SolreVoSubcomponent.Builder>() {
                @Override
                public SolreVoSubcomponent.Builder get() {
                    return new SolreVoFragmentSubcomponentFactory();
                }
            };
            visitBuilderProvider = new Provider<VisitSubcomponent.Builder>() {
                @Override
                public VisitSubcomponent.Builder get() {
                    return new VisitFragmentSubcomponentFactory();
                }
            };
            sellaNoBuilderProvider = new Provider<SellaNoSubcomponent.Builder>() {
                @Override
                public SellaNoSubcomponent.Builder get() {
                    return new SellaNoFragmentSubcomponentFactory();
                }
            };
            alroTraBuilderProvider = new Provider<AlroTraSubcomponent.Builder>() {
                @Override
                public AlroTraSubcomponent.Builder get() {
                    return new AlroTraFragmentSubcomponentFactory();
                }
            };
            calreBexCreateTypeBuilderProvider = new Provider<CalreBexCreateTypeSubcomponent.Builder>() {
                @Override
                public CalreBexCreateTypeSubcomponent.Builder get() {
                    return new CalreBexCreateTypeFragmentSubcomponentFactory();
                }
            };
            calreBexCreateFormBuilderProvider = new Provider<CalreBexCreateFormSubcomponent.Builder>() {
                @Override
                public CalreBexCreateFormSubcomponent.Builder get() {
                    return new CalreBexFormComponentFactory();
                }
            };
            calreBexCreateFunctionsBuilderProvider = new Provider<CalreBexCreateFunctionsSubcomponent.Builder>() {
                @Override
                public CalreBexCreateFunctionsSubcomponent.Builder get() {
                    return new CalreBexFunctionsComponentFactory();
                }
            };
            calreBexCreateCheckoutBuilderProvider = new Provider<CalreBexCreateCheckoutSubcomponent.Builder>() {
                @Override
                public CalreBexCreateCheckoutSubcomponent.Builder get() {
                    return new CalreBexCheckoutComponentFactory();
                }
            };
            calreBexCreateSuccessBuilderProvider = new Provider<CalreBexCreateSuccessSubcomponent.Builder>() {
                @Override
                public CalreBexCreateSuccessSubcomponent.Builder get() {
                    return new CalreBexSuccessComponentFactory();
                }
            };
            surveyListBuilderProvider = new Provider<SurveyListSubcomponent.Builder>() {
                @Override
                public SurveyListSubcomponent.Builder get() {
                    return new SurveyListComponentFactory();
                }
            };
            surveyBuilderProvider = new Provider<SurveySubcomponent.Builder>() {
                @Override
                public SurveySubcomponent.Builder get() {
                    return new SurveyComponentFactory();
                }
            };
            surveyCompletedBuilderProvider = new Provider<SurveyCompletedSubcomponent.Builder>() {
                @Override
                public SurveyCompletedSubcomponent.Builder get() {
                    return new SurveyCompletedComponentFactory();
                }
            };
            brataTiaFragmentBuilderProvider = new Provider<BrataTiaFragmentSubcomponent.Builder>() {
                @Override
                public BrataTiaFragmentSubcomponent.Builder get() {
                    return new BrataTiaBuilder();
                }
            };
            chatFragmentBuilderProvider = new Provider<ChatFragmentSubcomponent.Builder>() {
                @Override
                public ChatFragmentSubcomponent.Builder get() {
                    return new ChatBuilder();
                }
            };
            jalviMexBuilderProvider = new Provider<JalviMexSubcomponent.Builder>() {
                @Override
                public JalviMexSubcomponent.Builder get() {
                    return new JalviMexBuilder();
                }
            };
            blockingBuilderProvider = new Provider<BlockingSubcomponent.Builder>() {
                @Override
                public BlockingSubcomponent.Builder get() {
                    return new BlockingBuilder();
                }
            };
            paymentMethodsBuilderProvider = new Provider<PaymentMethodsSubcomponent.Builder>() {
                @Override
                public PaymentMethodsSubcomponent.Builder get() {
                    return new PaymentMethodsBuilder();
                }
            };
            editPaymentMethodsBuilderProvider = new Provider<EditPaymentMethodsSubcomponent.Builder>() {
                @Override
                public EditPaymentMethodsSubcomponent.Builder get() {
                    return new EditPaymentMethodsBuilder();
                }
            };
            notificationDialogBuilderProvider = new Provider<NotificationDialogSubcomponent.Builder>() {
                @Override
                public NotificationDialogSubcomponent.Builder get() {
                    return new NotificationDialogSubcomponentFactory();
                }
            };
            confirmationDialogBuilderProvider = new Provider<ConfirmationDialogSubcomponent.Builder>() {
                @Override
                public ConfirmationDialogSubcomponent.Builder get() {
                    return new ConfirmationDialogSubcomponentFactory();
                }
            };
            feedbackBuilderProvider = new Provider<FeedbackSubcomponent.Builder>() {
                @Override
                public FeedbackSubcomponent.Builder get() {
                    return new FeedbackBuilder();
                }
            };
            feedbackThanksBuilderProvider = new Provider<FeedbackThanksSubcomponent.Builder>() {
                @Override
                public FeedbackThanksSubcomponent.Builder get() {
                    // Unlike the ...Factory builders, this returns the
                    // FeedbackThanksFragmentSubcomponentBuilder declared in this class below.
                    return new FeedbackThanksFragmentSubcomponentBuilder();
                }
            };
            webViewFragmentBuilderProvider = new Provider<WebViewFragmentSubcomponent.Builder>() {
                @Override
                public WebViewFragmentSubcomponent.Builder get() {
                    return new WebViewFragmentComponentFactory();
                }
            };
            contactsFragmentBuilderProvider = new Provider<ContactsFragmentSubcomponent.Builder>() {
                @Override
                public ContactsFragmentSubcomponent.Builder get() {
                    return new ContactsFragmentSubcomponentBuilder();
                }
            };
            createCodeFragmentBuilderProvider = new Provider<CreateCodeFragmentSubcomponent.Builder>() {
                @Override
                public CreateCodeFragmentSubcomponent.Builder get() {
                    return new CreateCodeFragmentSubcomponentBuilder();
                }
            };
            inputCodeFragmentBuilderProvider = new Provider<InputCodeSubcomponent.Builder>() {
                @Override
                public InputCodeSubcomponent.Builder get() {
                    return new InputCodeSubcomponentBuilder();
                }
            };
            smsCodeFragmentBuilderProvider = new Provider<SmsCodeSubcomponent.Builder>() {
                @Override
                public SmsCodeSubcomponent.Builder get() {
                    return new SmsCodeSubcomponentBuilder();
                }
            };
            authFragmentBuilderProvider = new Provider<AuthFragmentSubcomponent.Builder>() {
                @Override
                public AuthFragmentSubcomponent.Builder get() {
                    return new AuthFragmentSubcomponentBuilder();
                }
            };
            recoveryFragmentBuilderProvider = new Provider<RecoverySubcomponent.Builder>() {
                @Override
                public RecoverySubcomponent.Builder get() {
                    return new RecoverySubcomponentBuilder();
                }
            };
            calreBexAddFileFragmentBuilderProvider = new Provider<CalreBexAddFileFragmentSubcomponent.Builder>() {
                @Override
                public CalreBexAddFileFragmentSubcomponent.Builder get() {
                    return new CalreBexAddFileFragmentSubcomponentBuilder();
                }
            };
            agreementFragmentBuilderProvider = new Provider<AgreementFragmentSubcomponent.Builder>() {
                @Override
                public AgreementFragmentSubcomponent.Builder get() {
                    return new AgreementFragmentSubcomponentBuilder();
                }
            };
            settingsFragmentBuilderProvider = new Provider<SettingsSubcomponent.Builder>() {
                @Override
                public SettingsSubcomponent.Builder get() {
                    return new SettingsSubcomponentBuilder();
                }
            };
            profileFragmentBuilderProvider = new Provider<app.injection.ProfileFragmentSubcomponent.Builder>() {
                @Override
                public app.injection.ProfileFragmentSubcomponent.Builder get() {
                    return new ProfileFragmentSubcomponentFactory();
                }
            };
            profileOptionsFragmentBuilderProvider = new Provider<app.injection.ProfileOptionsFragmentSubcomponent.Builder>() {
                @Override
                public app.injection.ProfileOptionsFragmentSubcomponent.Builder get() {
                    return new ProfileOptionsFragmentSubcomponentFactory();
                }
            };
            moreFragmentBuilderProvider = new Provider<app.injection.MoreFragmentSubcomponent.Builder>() {
                @Override
                public app.injection.MoreFragmentSubcomponent.Builder get() {
                    return new MoreFragmentSubcomponentFactory();
                }
            };
            profileEditEmailFragmentBuilderProvider = new Provider<app.injection.ProfileEditEmailFragmentSubcomponent.Builder>() {
                @Override
                public app.injection.ProfileEditEmailFragmentSubcomponent.Builder get() {
                    return new ProfileEditEmailFragmentSubcomponentFactory();
                }
            };
            garraLiaFragmentBuilderProvider = new Provider<app.injection.GarraLiaFragmentSubcomponent.Builder>() {
                @Override
                public app.injection.GarraLiaFragmentSubcomponent.Builder get() {
                    return new GarraLiaFragmentSubcomponentFactory();
                }
            };
            bonusesFragmentBuilderProvider = new Provider<app.injection.BonusesFragmentSubcomponent.Builder>() {
                @Override
                public app.injection.BonusesFragmentSubcomponent.Builder get() {
                    return new BonusesFragmentSubcomponentFactory();
                }
            };
            passportFragmentBuilderProvider = new Provider<PassportSubcomponent.Builder>() {
                @Override
                public PassportSubcomponent.Builder get() {
                    return new PassportBuilder();
                }
            };
            reviewAppFragmentBuilderProvider = new Provider<ReviewAppSubcomponent.Builder>() {
                @Override
                public ReviewAppSubcomponent.Builder get() {
                    return new ReviewAppBuilder();
                }
            };
            onboardingBuilderProvider = new Provider<OnboardingSubcomponent.Builder>() {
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
            policyInteractorProvider = PolicyInteractorFactory.create((Provider) policyRepositoryProvider, (Provider) policyPageRepositoryFactory,
                    (Provider) surveyInteractorProvider, AppComponentImpl.getSessionProvider(AppComponentImpl.this));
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
                    (Provider) surveyInteractorProvider, AppComponentImpl.getSessionProvider(AppComponentImpl.this), (Provider) personalDataInteractorProvider,
                    (Provider) policyInteractorProvider, (Provider) profileInteractorProvider, (Provider) notificationsInteractorProvider,
                    AppComponentImpl.getErrorHandlerProvider(AppComponentImpl.this));
        }

        /**
         * The navigator holder and account repository are read through get() at injection time, so
         * the activity keeps whatever instances those providers return at that moment. The view
         * model factory and fragment injectors are built by this component before them. The same
         * activity object is returned.
         */
        private AppActivity injectAppActivity(AppActivity activity) {
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, supportFragmentInjectorFactory());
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

        // Injector factories keyed by the class they inject into
        private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> fragmentFactories() {
            // The map is rebuilt from scratch on every call. A caller that keeps the result will
            // not see later changes to the fields, and a caller that calls this repeatedly pays
            // for all 68 entries each time. The 68 passed to newMapBuilder equals the number of put
            // calls chained below, so change both together. Each raw (Provider) cast drops the
            // builder's own generic type so the value fits the map's value type. Because the cast is
            // unchecked, pairing a class key with the wrong builder still compiles, and the
            // compiler will not flag it. The keys are not only fragments: AppActivity,
            // FirebasePushService and the five section factory classes are injected through this
            // same map.
            return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(68)
                .put(AppActivity.class, (Provider) appActivitySubcomponentBuilderProvider)
                .put(FirebasePushService.class, (Provider) pushServiceComponentBuilderProvider)
                .put(PaymentFragment.class, (Provider) networkModule)
                .put(PlainSectionFactory.class, (Provider) genericFragmentBuilderProvider)
                .put(MoreSectionFactory.class, (Provider) secondaryContentFragmentBuilderProvider)
                .put(ClinicsSectionFactory.class, (Provider) detailContentFragmentBuilderProvider)
                .put(VisitsSectionFactory.class, (Provider) contentFragmentBuilderProvider)
                .put(ChatSectionFactory.class, (Provider) listContentFragmentBuilderProvider)
                .put(RegistrationFragment.class, (Provider) registrationBuilderProvider)
                .put(RegistrationPhoneFragment.class, (Provider) registrationPhoneBuilderProvider)
                .put(SplashFragment.class, (Provider) splashBuilderProvider)
                .put(WebViewFragment.class, (Provider) webViewFragmentBuilderProvider)
                .put(MainFragment.class, (Provider) mainFragmentBuilderProvider)
                .put(ContactsFragment.class, (Provider) contactsFragmentBuilderProvider)
                .put(CreateCodeFragment.class, (Provider) createCodeFragmentBuilderProvider)
                .put(InputCodeFragment.class, (Provider) inputCodeFragmentBuilderProvider)
                .put(SmsCodeFragment.class, (Provider) smsCodeFragmentBuilderProvider)
                .put(AuthFragment.class, (Provider) authFragmentBuilderProvider)
                .put(RecoveryFragment.class, (Provider) recoveryFragmentBuilderProvider)
                .put(CalreBexAddFileFragment.class, (Provider) calreBexAddFileFragmentBuilderProvider)
                .put(AgreementFragment.class, (Provider) agreementFragmentBuilderProvider)
                .put(SettingsFragment.class, (Provider) settingsFragmentBuilderProvider)
                .put(ProfileFragment.class, (Provider) profileFragmentBuilderProvider)
                .put(ProfileOptionsFragment.class, (Provider) profileOptionsFragmentBuilderProvider)
                .put(MoreFragment.class, (Provider) moreFragmentBuilderProvider)
                .put(ProfileEditEmailFragment.class, (Provider) profileEditEmailFragmentBuilderProvider)
                .put(GarraLiaFragment.class, (Provider) garraLiaFragmentBuilderProvider)
                .put(BonusesFragment.class, (Provider) bonusesFragmentBuilderProvider)
                .put(BonusFragment.class, (Provider) bonusFragmentBuilderProvider)
                .put(PolicyDetailsFragment.class, (Provider) policyDetailsFragmentBuilderProvider)
                .put(PoliciesFragment.class, (Provider) policiesFragmentBuilderProvider)
                .put(ClinicDetailsFragment.class, (Provider) clinicDetailsFragmentBuilderProvider)
                .put(AlleRixFragment.class, (Provider) alleRixFragmentBuilderProvider)
                .put(RalvoNoFragment.class, (Provider) ralvoNoBuilderProvider)
                .put(ClinicsMapFragment.class, (Provider) clinicsMapFragmentBuilderProvider)
                .put(ClinicsListFragment.class, (Provider) clinicsListFragmentBuilderProvider)
                .put(FiltersFragment.class, (Provider) filtersBuilderProvider)
                .put(FilterFragment.class, (Provider) filterBuilderProvider)
                .put(SpecializationFragment.class, (Provider) specializationBuilderProvider)
                .put(GarroRiaFragment.class, (Provider) garroRiaFragmentBuilderProvider)
                .put(SyroTecFragment.class, (Provider) syroTecBuilderProvider)
                .put(VisitsFragment.class, (Provider) visitsFragmentBuilderProvider)
                .put(BriroDorFragment.class, (Provider) briroDorFragmentBuilderProvider)
                .put(CalneLinFragment.class, (Provider) calneLinFragmentBuilderProvider)
                .put(FaqFragment.class, (Provider) faqBuilderProvider)
                .put(SolreVoFragment.class, (Provider) solreVoBuilderProvider)
                .put(VisitFragment.class, (Provider) visitBuilderProvider)
                .put(SellaNoFragment.class, (Provider) sellaNoBuilderProvider)
                .put(AlroTraFragment.class, (Provider) alroTraBuilderProvider)
                .put(CalreBexCreateTypeFragment.class, (Provider) calreBexCreateTypeBuilderProvider)
                .put(CalreBexCreateFormFragment.class, (Provider) calreBexCreateFormBuilderProvider)
                .put(CalreBexCreateFunctionsFragment.class, (Provider) calreBexCreateFunctionsBuilderProvider)
                .put(CalreBexCreateCheckoutFragment.class, (Provider) calreBexCreateCheckoutBuilderProvider)
                .put(CalreBexCreateSuccessFragment.class, (Provider) calreBexCreateSuccessBuilderProvider)
                .put(SurveyListFragment.class, (Provider) surveyListBuilderProvider)
                .put(SurveyFragment.class, (Provider) surveyBuilderProvider)
                .put(SurveyCompletedFragment.class, (Provider) surveyCompletedBuilderProvider)
                .put(BrataTiaFragment.class, (Provider) brataTiaFragmentBuilderProvider)
                .put(ChatFragment.class, (Provider) chatFragmentBuilderProvider)
                .put(JalviMexFragment.class, (Provider) jalviMexBuilderProvider)
                .put(BlockingFragment.class, (Provider) blockingBuilderProvider)
                .put(PaymentMethodsFragment.class, (Provider) paymentMethodsBuilderProvider)
                .put(EditPaymentMethodsFragment.class, (Provider) editPaymentMethodsBuilderProvider)
                .put(PassportFragment.class, (Provider) passportFragmentBuilderProvider)
                .put(ReviewAppFragment.class, (Provider) reviewAppFragmentBuilderProvider)
                .put(FeedbackFragment.class, (Provider) feedbackBuilderProvider)
                .put(FeedbackThanksFragment.class, (Provider) feedbackThanksBuilderProvider)
                .put(OnboardingFragment.class, (Provider) onboardingBuilderProvider)
                .build();
        }

        /**
         * Only AppActivityViewModel is mapped. singletonMap returns an immutable one-entry map, so
         * put on the result throws UnsupportedOperationException. Supporting a second ViewModel
         * means building a different map here, not adding to this one.
         */
        private Map<Class<? extends androidx.lifecycle.ViewModel>, Provider<androidx.lifecycle.ViewModel>> viewModelFactories() {
            // The raw cast lets appViewModelProvider, typed for one specific ViewModel, fit the
            // Provider<ViewModel> value type that the map requires. The compiler does not check that
            // it really yields an AppActivityViewModel.
            return Collections.<Class<? extends androidx.lifecycle.ViewModel>, Provider<androidx.lifecycle.ViewModel>>singletonMap(AppActivityViewModel.class, (Provider) appViewModelProvider);
        }

        /**
         * Each call creates a new ViewModelFactory over a freshly built map; nothing is cached at
         * this level.
         */
        private ViewModelFactory viewModelFactory() {
            return new ViewModelFactory(viewModelFactories());
        }

        /**
         * Fragments are resolved from the fragmentFactories() map. The name-keyed map is empty.
         */
        private DispatchingAndroidInjector<Object> supportFragmentInjectorFactory() {
            return DispatchingAndroidInjector_Factory.newInstance(fragmentFactories(), Collections.emptyMap());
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
            private Provider<OnboardingFragment> fragmentProvider;

            /**
             * The router built for this fragment, held under the name viewModelStoreProvider and
             * passed to the presenter.
             */
            private Provider<ScreenNavigator> viewModelStoreProvider;

            private Provider<OnboardingUseCase> useCaseProvider;

            private Provider<OnboardingPresenter> viewModelProvider;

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
            private Map<Class<? extends ViewModel>, Provider<ViewModel>> createViewModelMap() {
                return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2)
                        .put(AppActivityViewModel.class, ActivityComponent.getAppActivityViewModelProvider(ActivityComponent.this))
                        .put(OnboardingPresenter.class, (Provider) viewModelProvider)
                        .build();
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
                fragmentProvider = InstanceFactory.create(fragment);
                viewModelStoreProvider = FragmentRouterFactory.create(navigationModule, fragmentProvider,
                        AppComponentImpl.getNavigatorHolderProvider(AppComponentImpl.this));
                // The onboarding pages source comes from a factory that takes no arguments, so the
                // use case has no dependency on the outer component.
                useCaseProvider = OnboardingUseCaseFactory.create((Provider) OnboardingPagesSourceFactory.create());
                viewModelProvider = OnboardingPresenterFactory.create(viewModelStoreProvider, AppComponentImpl.getNavigatorHolderProvider(AppComponentImpl.this),
                        AppComponentImpl.getAnalyticsProvider(AppComponentImpl.this), AppComponentImpl.getResourcesProvider(AppComponentImpl.this),
                        (Provider) useCaseProvider, AppComponentImpl.getErrorHandlerProvider(AppComponentImpl.this));
            }

            /**
             * The activity's fragment injector is set before the view model factory. Both come
             * from this subcomponent or its enclosing ActivityComponent, and the same fragment is
             * returned.
             */
            private OnboardingFragment injectFragment(OnboardingFragment fragment) {
                DaggerFragment_MembersInjector.injectAndroidInjector(fragment, ActivityComponent.getAndroidInjector(ActivityComponent.this));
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
                Preconditions.checkNotNull(fragment);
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
            private Provider<FeedbackThanksFragment> fragmentProvider;

            /**
             * The router built for this fragment, held under the name viewModelStoreProvider and
             * passed to the presenter.
             */
            private Provider<ScreenNavigator> viewModelStoreProvider;

            private Provider<FeedbackThanksPresenter> viewModelProvider;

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
            private Map<Class<? extends ViewModel>, Provider<ViewModel>> createViewModelMap() {
                return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2)
                        .put(AppActivityViewModel.class, ActivityComponent.getAppActivityViewModelProvider(ActivityComponent.this))
                        .put(FeedbackThanksPresenter.class, (Provider) viewModelProvider)
                        .build();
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
                        fragmentProvider = InstanceFactory.create(fragment), AppComponentImpl.getNavigatorHolderProvider(AppComponentImpl.this)),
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
                Preconditions.checkNotNull(fragment);
                // The members injector instance is handed to the subcomponent as its
                // navigationModule and from there to FragmentRouterFactory.
                return new FeedbackThanksFragmentSubcomponentImpl(new FeedbackThanksFragmentMembersInjector(), fragment);
            }
        }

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

            private Provider<profile2.ProfileRepositoryImpl> profileRepositoryProvider;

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
                DaggerFragment_MembersInjector.injectAndroidInjector(arg0, ActivityComponent.dispatchingFragmentInjector(ActivityComponent.this));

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

                DaggerFragment_MembersInjector.injectAndroidInjector(arg0, ActivityComponent.dispatchingFragmentInjector(ActivityComponent.this));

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

                DaggerFragment_MembersInjector.injectAndroidInjector(arg0, ActivityComponent.dispatchingFragmentInjector(ActivityComponent.this));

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

                DaggerFragment_MembersInjector.injectAndroidInjector(arg0, ActivityComponent.dispatchingFragmentInjector(ActivityComponent.this));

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
                this.provideRepositoryProvider = app.domain.model.RepositoryFactory.create(AppComponentImpl.apiProvider(AppComponentImpl.this),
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

                DaggerFragment_MembersInjector.injectAndroidInjector(arg0, ActivityComponent.dispatchingFragmentInjector(ActivityComponent.this));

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

                this.provideRepositoryProvider = app.domain.model.RepositoryFactory.create(AppComponentImpl.apiProvider(AppComponentImpl.this),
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

                DaggerFragment_MembersInjector.injectAndroidInjector(arg0, ActivityComponent.dispatchingFragmentInjector(ActivityComponent.this));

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

                this.provideRepositoryProvider = app.domain.model.RepositoryFactory.create(AppComponentImpl.apiProvider(AppComponentImpl.this),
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

                DaggerFragment_MembersInjector.injectAndroidInjector(arg0, ActivityComponent.dispatchingFragmentInjector(ActivityComponent.this));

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

        private final class CalreBexCreateTypeFragmentSubcomponentImpl implements CalreBexCreateTypeSubcomponent {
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

        private final class CalreBexCreateTypeFragmentSubcomponentFactory implements CalreBexCreateTypeSubcomponent.Factory {
            @Override
            public CalreBexCreateTypeSubcomponent create(CalreBexCreateTypeFragment fragment) {
                // Rejects a null fragment; InstanceFactory.create inside initialize also requires
                // a non-null instance.
                Preconditions.checkNotNull(fragment);
                // A new module per call, so two fragments of this type never share a module or
                // provider chain.
                return new CalreBexCreateTypeFragmentSubcomponentImpl(new CalreBexCreateTypeModule(), fragment);
            }
        }

        private final class AlroTraFragmentSubcomponentImpl implements AlroTraSubcomponent {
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
                        CalreBexFileDtoMapperProvider.create(), SymptomsDraftDomainMapperProvider.create(), SymptomsDtoMapperProvider.create(), CalreBexDomainMapperProvider.create(), CalreBexDtoMapperProvider.create(), CreateRequestDomainMapperProvider.create(), SymptomsDomainMapperProvider.create(), mapping.DateMapperFactory.create());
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

        private final class AlroTraFragmentSubcomponentFactory implements AlroTraSubcomponent.Factory {
            @Override
            public AlroTraSubcomponent create(AlroTraFragment fragment) {
                // Null fragments are rejected here, before any repository provider is created.
                Preconditions.checkNotNull(fragment);
                // A new module per call; each details fragment gets its own repository, interactor
                // and view model providers.
                return new AlroTraFragmentSubcomponentImpl(new AlroTraModule(), fragment);
            }
        }

        private final class SellaNoFragmentSubcomponentImpl implements SellaNoSubcomponent {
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
                        CalreBexFileDtoMapperProvider.create(), SymptomsDraftDomainMapperProvider.create(), SymptomsDtoMapperProvider.create(), CalreBexDomainMapperProvider.create(), CalreBexDtoMapperProvider.create(), CreateRequestDomainMapperProvider.create(), SymptomsDomainMapperProvider.create(), mapping.DateMapperFactory.create());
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

        private final class SellaNoFragmentSubcomponentFactory implements SellaNoSubcomponent.Factory {
            @Override
            public SellaNoSubcomponent create(SellaNoFragment fragment) {
                Preconditions.checkNotNull(fragment);
                // A new module per call; each letters fragment builds its own provider chain.
                return new SellaNoFragmentSubcomponentImpl(new SellaNoModule(), fragment);
            }
        }

        private final class VisitFragmentSubcomponentImpl implements VisitSubcomponent {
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

        private final class VisitFragmentSubcomponentFactory implements VisitSubcomponent.Factory {
            @Override
            public VisitSubcomponent create(VisitFragment fragment) {
                // Rejects a null fragment before the params provider is bound to it.
                Preconditions.checkNotNull(fragment);
                // A new module per call; the visit screen's params are bound to this fragment
                // only.
                return new VisitFragmentSubcomponentImpl(new VisitModule(), fragment);
            }
        }

        private final class SolreVoFragmentSubcomponentImpl implements SolreVoSubcomponent {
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

        private final class SolreVoFragmentSubcomponentFactory implements SolreVoSubcomponent.Factory {
            @Override
            public SolreVoSubcomponent create(SolreVoFragment fragment) {
                Preconditions.checkNotNull(fragment);
                // A new module per call, so the params provider always reads the fragment passed
                // here.
                return new SolreVoFragmentSubcomponentImpl(new SolreVoModule(), fragment);
            }
        }

        private final class FaqFragmentSubcomponentImpl implements FaqSubcomponent {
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

        private final class FaqFragmentSubcomponentFactory implements FaqSubcomponent.Factory {
            @Override
            public FaqSubcomponent create(FaqFragment fragment) {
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

        /**
         * Every fragment factory follows the same pattern. It null-checks the fragment, creates a new
         * screen module and builds a new subcomponent, so each fragment instance gets its own graph
         * and its own module.
         */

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
                return new BriroDorFragmentSubcomponentImpl(new visitspagerscreen.BriroDorModule(), fragment);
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

            private Provider<visitsdomain.VisitsInteractor> visitsInteractorProvider;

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
                        ActivityComponent.appActivityViewModelProviderOf(
                            ActivityComponent.this))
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
                    visitsdomain.VisitsInteractor_Factory.create(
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
                        ActivityComponent.activityStateProviderOf(
                            ActivityComponent.this),
                        ActivityComponent.activityEventsProviderOf(
                            ActivityComponent.this),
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
                DaggerFragment_MembersInjector.injectAndroidInjector(
                    instance,
                    ActivityComponent.androidInjectorOf(ActivityComponent.this));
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
                        ActivityComponent.appActivityViewModelProviderOf(
                            ActivityComponent.this))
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
                        ActivityComponent.activityStateProviderOf(
                            ActivityComponent.this),
                        AppComponentImpl.schedulersProviderOf(AppComponentImpl.this));
            }

            /**
             * Same pattern as the Visits graph: the view-model factory is built fresh for this injection
             * and holds only AppActivityViewModel and SyroTecViewModel.
             */
            private SyroTecFragment injectSyroTecFragment(SyroTecFragment instance) {
                DaggerFragment_MembersInjector.injectAndroidInjector(
                    instance,
                    ActivityComponent.androidInjectorOf(ActivityComponent.this));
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
                        ActivityComponent.appActivityViewModelProviderOf(
                            ActivityComponent.this))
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
                        ActivityComponent.activityStateProviderOf(
                            ActivityComponent.this),
                        AppComponentImpl.errorHandlerProviderOf(AppComponentImpl.this),
                        (Provider) filterInteractorProvider,
                        AppComponentImpl.schedulersProviderOf(AppComponentImpl.this));
            }

            private GarroRiaFragment injectGarroRiaFragment(GarroRiaFragment instance) {
                DaggerFragment_MembersInjector.injectAndroidInjector(
                    instance,
                    ActivityComponent.androidInjectorOf(ActivityComponent.this));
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
                        ActivityComponent.appActivityViewModelProviderOf(
                            ActivityComponent.this))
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
                DaggerFragment_MembersInjector.injectAndroidInjector(
                    instance,
                    ActivityComponent.androidInjectorOf(ActivityComponent.this));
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
                        ActivityComponent.appActivityViewModelProviderOf(
                            ActivityComponent.this))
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
                DaggerFragment_MembersInjector.injectAndroidInjector(
                    instance,
                    ActivityComponent.androidInjectorOf(ActivityComponent.this));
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
                        ActivityComponent.appActivityViewModelProviderOf(
                            ActivityComponent.this))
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
                DaggerFragment_MembersInjector.injectAndroidInjector(
                    instance,
                    ActivityComponent.androidInjectorOf(ActivityComponent.this));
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

            private Provider<presentation.screen.ScreenPresenter> presenterProvider;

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
                    .put(presentation.screen.ScreenPresenter.class, (Provider) presenterProvider)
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
                this.presenterProvider = presentation.screen.ScreenPresenterFactory.create(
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

            private Provider<app.clinicdetails2.ClinicDetailsPresenter> presenterProvider;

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
                        .put(app.clinicdetails2.ClinicDetailsPresenter.class, (Provider) presenterProvider)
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
                this.presenterProvider = app.clinicdetails2.ClinicDetailsPresenterFactory.create(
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

        /**
         * Fragment-scoped graph. The bonuses and promo repositories built here belong to this
         * fragment's subcomponent alone.
         */
        private final class BonusFragmentSubcomponentImpl implements app.injection.BonusFragmentSubcomponent {
            private Provider<BonusFragment> fragmentProvider;
            private Provider<navigation.FragmentRouter> routerProvider;
            private Provider<bonusesdata.BonusesRepositoryImpl> bonusesRepositoryProvider;
            private Provider<bonusesdomain.BonusesInteractor> bonusesInteractorProvider;
            private Provider<bonus.BonusScreen.Params> paramsProvider;
            private Provider<promodata.PromoRepositoryImpl> promoRepositoryProvider;
            private Provider<promodomain.PromoInteractor> promoInteractorProvider;
            private Provider<bonusvm.BonusViewModel> bonusViewModelProvider;

            /**
             * All wiring runs in the constructor, so the providers are complete before inject(...) can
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
            private Map<Class<? extends androidx.lifecycle.ViewModel>, Provider<androidx.lifecycle.ViewModel>> viewModelMap() {
                return MapBuilder.<Class<? extends androidx.lifecycle.ViewModel>, Provider<androidx.lifecycle.ViewModel>>newMapBuilder(2)
                        .put(AppActivityViewModel.class,
                                ActivityComponent.getAppActivityViewModelProvider(ActivityComponent.this))
                        .put(bonusvm.BonusViewModel.class, (Provider) bonusViewModelProvider).build();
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
                        fragmentProvider = InstanceFactory.create(fragment), AppComponentImpl.getAppNavigatorProvider(AppComponentImpl.this));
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
                        AppComponentImpl.getAppNavigatorProvider(AppComponentImpl.this), (Provider) bonusesInteractorProvider,
                        paramsProvider, AppComponentImpl.getAnalyticsProvider(AppComponentImpl.this),
                        AppComponentImpl.getErrorHandlerProvider(AppComponentImpl.this), (Provider) promoInteractorProvider,
                        AppComponentImpl.getDispatchersProvider(AppComponentImpl.this));
            }

            /**
             * The fragment injector from the activity subcomponent is set first, then the view
             * model factory of this subcomponent.
             */
            private BonusFragment injectBonusFragment(BonusFragment fragment) {
                DaggerFragment_MembersInjector.injectAndroidInjector(fragment, ActivityComponent.getFragmentInjector(ActivityComponent.this));
                ru.brabetix.app.presentation.core.BaseFragment_MembersInjector.injectViewModelFactory(fragment,
                        viewModelFactory());
                return fragment;
            }

            /**
             * Injection entry point for the fragment. The fragment is filled in place.
             */
            @Override
            public void inject(BonusFragment fragment) {
                injectBonusFragment(fragment);
            }
        }

        /**
         * A new module and subcomponent are created for every BonusFragment passed in.
         */
        private final class BonusFragmentSubcomponentFactory implements app.injection.BonusFragmentSubcomponent.Factory {
            @Override
            public app.injection.BonusFragmentSubcomponent create(BonusFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new BonusFragmentSubcomponentImpl(new bonusmodule.BonusFragmentModule(), fragment);
            }
        }

        /**
         * Fragment-scoped graph for the bonuses list, built separately from the one for
         * BonusFragment.
         */
        private final class BonusesFragmentSubcomponentImpl implements app.injection.BonusesFragmentSubcomponent {
            private Provider<BonusesFragment> fragmentProvider;
            private Provider<navigation.FragmentRouter> routerProvider;
            private Provider<bonusesdata.BonusesRepositoryImpl> bonusesRepositoryProvider;
            private Provider<bonusesdomain.BonusesInteractor> bonusesInteractorProvider;
            private Provider<promodata.PromoRepositoryImpl> promoRepositoryProvider;
            private Provider<promodomain.PromoInteractor> promoInteractorProvider;
            private Provider<bonusesvm.BonusesViewModel> bonusesViewModelProvider;

            private BonusesFragmentSubcomponentImpl(bonusesmodule.BonusesFragmentModule module, BonusesFragment fragment) {
                initialize(module, fragment);
            }

            private Map<Class<? extends androidx.lifecycle.ViewModel>, Provider<androidx.lifecycle.ViewModel>> viewModelMap() {
                return MapBuilder.<Class<? extends androidx.lifecycle.ViewModel>, Provider<androidx.lifecycle.ViewModel>>newMapBuilder(2)
                        .put(AppActivityViewModel.class,
                                ActivityComponent.getAppActivityViewModelProvider(ActivityComponent.this))
                        .put(bonusesvm.BonusesViewModel.class, (Provider) bonusesViewModelProvider).build();
            }

            private app.injection.ViewModelFactory viewModelFactory() {
                return new app.injection.ViewModelFactory(viewModelMap());
            }

            private void initialize(bonusesmodule.BonusesFragmentModule module, BonusesFragment fragment) {
                routerProvider = injection.FragmentModule_ProvideRouterFactory.create(module,
                        fragmentProvider = InstanceFactory.create(fragment), AppComponentImpl.getAppNavigatorProvider(AppComponentImpl.this));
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
                        AppComponentImpl.getAnalyticsProvider(AppComponentImpl.this), (Provider) bonusesInteractorProvider,
                        AppComponentImpl.getErrorHandlerProvider(AppComponentImpl.this), (Provider) promoInteractorProvider,
                        AppComponentImpl.getDispatchersProvider(AppComponentImpl.this));
            }

            private BonusesFragment injectBonusesFragment(BonusesFragment fragment) {
                DaggerFragment_MembersInjector.injectAndroidInjector(fragment, ActivityComponent.getFragmentInjector(ActivityComponent.this));
                ru.brabetix.app.presentation.core.BaseFragment_MembersInjector.injectViewModelFactory(fragment,
                        viewModelFactory());
                return fragment;
            }

            @Override
            public void inject(BonusesFragment fragment) {
                injectBonusesFragment(fragment);
            }
        }

        private final class BonusesFragmentSubcomponentFactory implements app.injection.BonusesFragmentSubcomponent.Factory {
            @Override
            public app.injection.BonusesFragmentSubcomponent create(BonusesFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new BonusesFragmentSubcomponentImpl(new bonusesmodule.BonusesFragmentModule(), fragment);
            }
        }

        /**
         * The largest fragment graph: policies, bonuses, profile, stories, promo, banners, medical
         * and settings chains, all built per fragment.
         */
        private final class GarraLiaFragmentSubcomponentImpl implements app.injection.GarraLiaFragmentSubcomponent {
            private Provider<GarraLiaFragment> fragmentProvider;
            private Provider<navigation.FragmentRouter> routerProvider;
            private Provider<policiesdata.PoliciesRepositoryImpl> policiesRepositoryProvider;
            private Provider<policiesdomain.PoliciesInteractor> policiesInteractorProvider;
            private Provider<bonusesdata.BonusesRepositoryImpl> bonusesRepositoryProvider;
            private Provider<bonusesdomain.BonusesInteractor> bonusesInteractorProvider;
            private Provider<profiledata.ProfileRepositoryImpl> profileRepositoryProvider;
            private Provider<storiesdata.StoriesRepositoryImpl> storiesRepositoryProvider;
            private Provider<profiledomain.ProfileInteractor> profileInteractorProvider;
            private Provider<storiesdomain.StoriesInteractor> storiesInteractorProvider;
            private Provider<promodata.PromoRepositoryImpl> promoRepositoryProvider;
            private Provider<promodomain.PromoInteractor> promoInteractorProvider;
            private Provider<bannersdata.BannersRepositoryImpl> bannersRepositoryProvider;
            private Provider<bannersdomain.BannersInteractor> bannersInteractorProvider;
            private Provider<medicaldata.MedicalRepositoryImpl> medicalRepositoryProvider;
            private Provider<medicaldomain.MedicalInteractor> medicalInteractorProvider;
            private Provider<settingsdata.SettingsRepositoryImpl> settingsRepositoryProvider;
            private Provider<settingsdomain.SettingsInteractor> settingsInteractorProvider;
            private Provider<mainloggedvm.GarraLiaViewModel> garraLiaViewModelProvider;

            private GarraLiaFragmentSubcomponentImpl(mainloggedmodule.GarraLiaFragmentModule module,
                    GarraLiaFragment fragment) {
                initialize(module, fragment);
            }

            private Map<Class<? extends androidx.lifecycle.ViewModel>, Provider<androidx.lifecycle.ViewModel>> viewModelMap() {
                return MapBuilder.<Class<? extends androidx.lifecycle.ViewModel>, Provider<androidx.lifecycle.ViewModel>>newMapBuilder(2)
                        .put(AppActivityViewModel.class,
                                ActivityComponent.getAppActivityViewModelProvider(ActivityComponent.this))
                        .put(mainloggedvm.GarraLiaViewModel.class, (Provider) garraLiaViewModelProvider).build();
            }

            private app.injection.ViewModelFactory viewModelFactory() {
                return new app.injection.ViewModelFactory(viewModelMap());
            }

            private void initialize(mainloggedmodule.GarraLiaFragmentModule module, GarraLiaFragment fragment) {
                routerProvider = injection.FragmentModule_ProvideRouterFactory.create(module,
                        fragmentProvider = InstanceFactory.create(fragment), AppComponentImpl.getAppNavigatorProvider(AppComponentImpl.this));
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
                        (Provider) profileRepositoryProvider, (Provider) storiesRepositoryFactory);
                // StoriesInteractor and ProfileInteractor are built from one stories repository
                // provider, so both draw from the same factory chain within this fragment.
                storiesInteractorProvider = storiesdomain.StoriesInteractor_Factory.create((Provider) storiesRepositoryProvider);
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
                        ActivityComponent.getPolicyCacheProvider(ActivityComponent.this),
                        (Provider) profileRepositoryProvider);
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
                        (Provider) policiesInteractorProvider,
                        ActivityComponent.getActivityRouterProvider(ActivityComponent.this),
                        AppComponentImpl.getErrorHandlerProvider(AppComponentImpl.this), (Provider) bonusesInteractorProvider,
                        (Provider) profileInteractorProvider,
                        ActivityComponent.getNotificationsRepositoryProvider(ActivityComponent.this),
                        AppComponentImpl.getPushTokenRepositoryProvider(AppComponentImpl.this),
                        (Provider) storiesInteractorProvider, AppComponentImpl.getCartProvider(AppComponentImpl.this),
                        (Provider) promoInteractorProvider, (Provider) bannersInteractorProvider,
                        ActivityComponent.getUserProfileProvider(ActivityComponent.this),
                        (Provider) medicalInteractorProvider, (Provider) settingsInteractorProvider,
                        AppComponentImpl.getDeepLinkHandlerProvider(AppComponentImpl.this),
                        AppComponentImpl.getClinicsRepositoryProvider(AppComponentImpl.this),
                        AppComponentImpl.getReviewManagerProvider(AppComponentImpl.this),
                        AppComponentImpl.getDispatchersProvider(AppComponentImpl.this));
            }

            private GarraLiaFragment injectGarraLiaFragment(GarraLiaFragment fragment) {
                DaggerFragment_MembersInjector.injectAndroidInjector(fragment, ActivityComponent.getFragmentInjector(ActivityComponent.this));
                ru.brabetix.app.presentation.core.BaseFragment_MembersInjector.injectViewModelFactory(fragment,
                        viewModelFactory());
                return fragment;
            }

            @Override
            public void inject(GarraLiaFragment fragment) {
                injectGarraLiaFragment(fragment);
            }
        }

        private final class GarraLiaFragmentSubcomponentFactory implements app.injection.GarraLiaFragmentSubcomponent.Factory {
            @Override
            public app.injection.GarraLiaFragmentSubcomponent create(GarraLiaFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new GarraLiaFragmentSubcomponentImpl(new mainloggedmodule.GarraLiaFragmentModule(), fragment);
            }
        }

        /**
         * Fragment-scoped graph for editing the email. Besides the router, it reads params from
         * the fragment.
         */
        private final class ProfileEditEmailFragmentSubcomponentImpl implements app.injection.ProfileEditEmailFragmentSubcomponent {
            private Provider<ProfileEditEmailFragment> fragmentProvider;
            private Provider<navigation.FragmentRouter> routerProvider;
            private Provider<editemailnav.EditEmailScreen.Params> paramsProvider;
            private Provider<editemailvm.ProfileEditEmailViewModel> profileEditEmailViewModelProvider;

            private ProfileEditEmailFragmentSubcomponentImpl(profileeditemailmodule.ProfileEditEmailFragmentModule module,
                    ProfileEditEmailFragment fragment) {
                initialize(module, fragment);
            }

            private Map<Class<? extends androidx.lifecycle.ViewModel>, Provider<androidx.lifecycle.ViewModel>> viewModelMap() {
                return MapBuilder.<Class<? extends androidx.lifecycle.ViewModel>, Provider<androidx.lifecycle.ViewModel>>newMapBuilder(2)
                        .put(AppActivityViewModel.class,
                                ActivityComponent.getAppActivityViewModelProvider(ActivityComponent.this))
                        .put(editemailvm.ProfileEditEmailViewModel.class, (Provider) profileEditEmailViewModelProvider).build();
            }

            private app.injection.ViewModelFactory viewModelFactory() {
                return new app.injection.ViewModelFactory(viewModelMap());
            }

            private void initialize(profileeditemailmodule.ProfileEditEmailFragmentModule module,
                    ProfileEditEmailFragment fragment) {
                routerProvider = injection.FragmentModule_ProvideRouterFactory.create(module,
                        fragmentProvider = InstanceFactory.create(fragment), AppComponentImpl.getAppNavigatorProvider(AppComponentImpl.this));
                // paramsProvider depends on fragmentProvider being assigned in the router
                // statement above, so these two statements must stay in this order.
                paramsProvider = injection.FragmentModule_ProvideParamsFactory.create(module, fragmentProvider);
                // Besides the fragment-scoped router and params, the edit-email view model takes
                // the user profile from the activity subcomponent. The remaining providers come
                // from AppComponentImpl.
                profileEditEmailViewModelProvider = editemailvm.ProfileEditEmailViewModel_Factory.create(routerProvider,
                        AppComponentImpl.getAppNavigatorProvider(AppComponentImpl.this),
                        AppComponentImpl.getAnalyticsProvider(AppComponentImpl.this),
                        ActivityComponent.getUserProfileProvider(ActivityComponent.this),
                        AppComponentImpl.getErrorHandlerProvider(AppComponentImpl.this), paramsProvider,
                        AppComponentImpl.getDispatchersProvider(AppComponentImpl.this));
            }

            private ProfileEditEmailFragment injectProfileEditEmailFragment(ProfileEditEmailFragment fragment) {
                DaggerFragment_MembersInjector.injectAndroidInjector(fragment, ActivityComponent.getFragmentInjector(ActivityComponent.this));
                ru.brabetix.app.presentation.core.BaseFragment_MembersInjector.injectViewModelFactory(fragment,
                        viewModelFactory());
                return fragment;
            }

            @Override
            public void inject(ProfileEditEmailFragment fragment) {
                injectProfileEditEmailFragment(fragment);
            }
        }

        private final class ProfileEditEmailFragmentSubcomponentFactory
                implements app.injection.ProfileEditEmailFragmentSubcomponent.Factory {
            @Override
            public app.injection.ProfileEditEmailFragmentSubcomponent create(ProfileEditEmailFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new ProfileEditEmailFragmentSubcomponentImpl(
                        new profileeditemailmodule.ProfileEditEmailFragmentModule(), fragment);
            }
        }

        /**
         * Its view model draws mostly on the application and activity graphs. Only the router is
         * fragment-scoped.
         */
        private final class MoreFragmentSubcomponentImpl implements app.injection.MoreFragmentSubcomponent {
            private Provider<MoreFragment> fragmentProvider;
            private Provider<navigation.FragmentRouter> routerProvider;
            private Provider<ru.brabetix.app.presentation.more.MoreViewModel> moreViewModelProvider;

            private MoreFragmentSubcomponentImpl(moremodule.MoreFragmentModule module, MoreFragment fragment) {
                initialize(module, fragment);
            }

            private Map<Class<? extends androidx.lifecycle.ViewModel>, Provider<androidx.lifecycle.ViewModel>> viewModelMap() {
                return MapBuilder.<Class<? extends androidx.lifecycle.ViewModel>, Provider<androidx.lifecycle.ViewModel>>newMapBuilder(2)
                        .put(AppActivityViewModel.class,
                                ActivityComponent.getAppActivityViewModelProvider(ActivityComponent.this))
                        .put(ru.brabetix.app.presentation.more.MoreViewModel.class, (Provider) moreViewModelProvider).build();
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
                                fragmentProvider = InstanceFactory.create(fragment),
                                AppComponentImpl.getAppNavigatorProvider(AppComponentImpl.this)),
                        AppComponentImpl.getAppNavigatorProvider(AppComponentImpl.this),
                        AppComponentImpl.getAnalyticsProvider(AppComponentImpl.this),
                        AppComponentImpl.getErrorHandlerProvider(AppComponentImpl.this),
                        AppComponentImpl.getAccountManagerProvider(AppComponentImpl.this),
                        ActivityComponent.getUserProfileProvider(ActivityComponent.this),
                        ActivityComponent.getNotificationsRepositoryProvider(ActivityComponent.this),
                        ActivityComponent.getActivityRouterProvider(ActivityComponent.this),
                        AppComponentImpl.getDispatchersProvider(AppComponentImpl.this));
            }

            private MoreFragment injectMoreFragment(MoreFragment fragment) {
                DaggerFragment_MembersInjector.injectAndroidInjector(fragment, ActivityComponent.getFragmentInjector(ActivityComponent.this));
                ru.brabetix.app.presentation.core.BaseFragment_MembersInjector.injectViewModelFactory(fragment,
                        viewModelFactory());
                return fragment;
            }

            @Override
            public void inject(MoreFragment fragment) {
                injectMoreFragment(fragment);
            }
        }

        private final class MoreFragmentSubcomponentFactory implements app.injection.MoreFragmentSubcomponent.Factory {
            @Override
            public app.injection.MoreFragmentSubcomponent create(MoreFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new MoreFragmentSubcomponentImpl(new moremodule.MoreFragmentModule(), fragment);
            }
        }

        /**
         * Dialog fragment graph. Only the router is fragment-scoped.
         */
        private final class ProfileOptionsFragmentSubcomponentImpl implements app.injection.ProfileOptionsFragmentSubcomponent {
            private Provider<ProfileOptionsFragment> fragmentProvider;
            private Provider<navigation.FragmentRouter> routerProvider;
            private Provider<profileoptionsvm.ProfileOptionsViewModel> profileOptionsViewModelProvider;

            private ProfileOptionsFragmentSubcomponentImpl(app.profileoptions.ProfileOptionsFragmentModule module,
                    ProfileOptionsFragment fragment) {
                initialize(module, fragment);
            }

            private Map<Class<? extends androidx.lifecycle.ViewModel>, Provider<androidx.lifecycle.ViewModel>> viewModelMap() {
                return MapBuilder.<Class<? extends androidx.lifecycle.ViewModel>, Provider<androidx.lifecycle.ViewModel>>newMapBuilder(2)
                        .put(AppActivityViewModel.class,
                                ActivityComponent.getAppActivityViewModelProvider(ActivityComponent.this))
                        .put(profileoptionsvm.ProfileOptionsViewModel.class, (Provider) profileOptionsViewModelProvider).build();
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
                                fragmentProvider = InstanceFactory.create(fragment),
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
                        ActivityComponent.getFragmentInjector(ActivityComponent.this));
                ru.brabetix.app.presentation.core.dialog.BaseDialogFragment_MembersInjector.injectViewModelFactory(
                        fragment, viewModelFactory());
                return fragment;
            }

            @Override
            public void inject(ProfileOptionsFragment fragment) {
                injectProfileOptionsFragment(fragment);
            }
        }

        private final class ProfileOptionsFragmentSubcomponentFactory
                implements app.injection.ProfileOptionsFragmentSubcomponent.Factory {
            @Override
            public app.injection.ProfileOptionsFragmentSubcomponent create(ProfileOptionsFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new ProfileOptionsFragmentSubcomponentImpl(new app.profileoptions.ProfileOptionsFragmentModule(),
                        fragment);
            }
        }

        /**
         * Its view model draws mostly on the application and activity graphs. Only the router is
         * fragment-scoped.
         */
        private final class ProfileFragmentSubcomponentImpl implements app.injection.ProfileFragmentSubcomponent {
            private Provider<ProfileFragment> fragmentProvider;
            private Provider<navigation.FragmentRouter> routerProvider;
            private Provider<profilevm.ProfileViewModel> profileViewModelProvider;

            private ProfileFragmentSubcomponentImpl(profilemodule.ProfileFragmentModule module, ProfileFragment fragment) {
                initialize(module, fragment);
            }

            private Map<Class<? extends androidx.lifecycle.ViewModel>, Provider<androidx.lifecycle.ViewModel>> viewModelMap() {
                return MapBuilder.<Class<? extends androidx.lifecycle.ViewModel>, Provider<androidx.lifecycle.ViewModel>>newMapBuilder(2)
                        .put(AppActivityViewModel.class,
                                ActivityComponent.getAppActivityViewModelProvider(ActivityComponent.this))
                        .put(profilevm.ProfileViewModel.class, (Provider) profileViewModelProvider).build();
            }

            private app.injection.ViewModelFactory viewModelFactory() {
                return new app.injection.ViewModelFactory(viewModelMap());
            }

            private void initialize(profilemodule.ProfileFragmentModule module, ProfileFragment fragment) {
                // ProfileViewModel takes the user profile and activity router from the activity
                // subcomponent. Everything else comes from AppComponentImpl.
                profileViewModelProvider = profilevm.ProfileViewModel_Factory.create(
                        routerProvider = injection.FragmentModule_ProvideRouterFactory.create(module,
                                fragmentProvider = InstanceFactory.create(fragment),
                                AppComponentImpl.getAppNavigatorProvider(AppComponentImpl.this)),
                        AppComponentImpl.getAppNavigatorProvider(AppComponentImpl.this),
                        ActivityComponent.getUserProfileProvider(ActivityComponent.this),
                        ActivityComponent.getActivityRouterProvider(ActivityComponent.this),
                        AppComponentImpl.getAnalyticsProvider(AppComponentImpl.this),
                        AppComponentImpl.getErrorHandlerProvider(AppComponentImpl.this),
                        AppComponentImpl.getDispatchersProvider(AppComponentImpl.this));
            }

            private ProfileFragment injectProfileFragment(ProfileFragment fragment) {
                DaggerFragment_MembersInjector.injectAndroidInjector(fragment, ActivityComponent.getFragmentInjector(ActivityComponent.this));
                ru.brabetix.app.presentation.core.BaseFragment_MembersInjector.injectViewModelFactory(fragment,
                        viewModelFactory());
                return fragment;
            }

            @Override
            public void inject(ProfileFragment fragment) {
                injectProfileFragment(fragment);
            }
        }

        private final class ProfileFragmentSubcomponentFactory implements app.injection.ProfileFragmentSubcomponent.Factory {
            @Override
            public app.injection.ProfileFragmentSubcomponent create(ProfileFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new ProfileFragmentSubcomponentImpl(new profilemodule.ProfileFragmentModule(), fragment);
            }
        }

        /**
         * Settings has no screen-parameter provider. Its view model is built from the router, the
         * shared app-level providers and the activity-level navigator and router.
         */
        private final class SettingsSubcomponentImpl implements SettingsSubcomponent {
            private Provider<SettingsFragment> settingsFragmentProvider;
            private Provider<routing.FragmentRouter> routerProvider;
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
                                ActivityComponent.activityViewModelProvider(ActivityComponent.this))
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
                        ActivityComponent.activityRouterProvider(ActivityComponent.this),
                        ActivityComponent.navigatorProvider(ActivityComponent.this),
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
                        ActivityComponent.fragmentInjector(ActivityComponent.this));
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
            public SettingsSubcomponent create(SettingsFragment fragment) {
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
            private Provider<routing.FragmentRouter> routerProvider;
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
                                ActivityComponent.activityViewModelProvider(ActivityComponent.this))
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
                        ActivityComponent.navigatorProvider(ActivityComponent.this),
                        ActivityComponent.activityRouterProvider(ActivityComponent.this),
                        AppComponentImpl.schedulersProvider(AppComponentImpl.this));
            }

            private AgreementFragment injectAgreementFragment(AgreementFragment fragment) {
                DaggerFragment_MembersInjector.injectAndroidInjector(fragment,
                        ActivityComponent.fragmentInjector(ActivityComponent.this));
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
            public AgreementFragmentSubcomponent create(AgreementFragment fragment) {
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
            private Provider<routing.FragmentRouter> routerProvider;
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
                                ActivityComponent.activityViewModelProvider(ActivityComponent.this))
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
                        ActivityComponent.fragmentInjector(ActivityComponent.this));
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
            public CalreBexAddFileFragmentSubcomponent create(CalreBexAddFileFragment fragment) {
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
            private Provider<routing.FragmentRouter> routerProvider;
            private Provider<RecoveryScreen.RecoveryScreenParams> screenParamsProvider;
            private Provider<RecoveryViewModel> recoveryViewModelProvider;

            private RecoverySubcomponentImpl(RecoveryFragmentModule module, RecoveryFragment fragment) {
                initialize(module, fragment);
            }

            private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
                return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2)
                        .put(AppActivityViewModel.class,
                                ActivityComponent.activityViewModelProvider(ActivityComponent.this))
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
                        ActivityComponent.fragmentInjector(ActivityComponent.this));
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
            public RecoverySubcomponent create(RecoveryFragment fragment) {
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
            private Provider<routing.FragmentRouter> routerProvider;
            private Provider<AuthViewModel> authViewModelProvider;

            private AuthFragmentSubcomponentImpl(AuthFragmentModule module, AuthFragment fragment) {
                initialize(module, fragment);
            }

            private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
                return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2)
                        .put(AppActivityViewModel.class,
                                ActivityComponent.activityViewModelProvider(ActivityComponent.this))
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
                        ActivityComponent.fragmentInjector(ActivityComponent.this));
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
            public AuthFragmentSubcomponent create(AuthFragment fragment) {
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
            private Provider<routing.FragmentRouter> routerProvider;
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
                                ActivityComponent.activityViewModelProvider(ActivityComponent.this))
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
                        ActivityComponent.fragmentInjector(ActivityComponent.this));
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
            public SmsCodeSubcomponent create(SmsCodeFragment fragment) {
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
            private Provider<routing.FragmentRouter> routerProvider;
            private Provider<InputCodeScreen.InputCodeParams> screenParamsProvider;
            private Provider<InputCodeViewModel> inputCodeViewModelProvider;

            private InputCodeSubcomponentImpl(InputCodeFragmentModule module, InputCodeFragment fragment) {
                initialize(module, fragment);
            }

            private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
                return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2)
                        .put(AppActivityViewModel.class,
                                ActivityComponent.activityViewModelProvider(ActivityComponent.this))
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
                        ActivityComponent.navigatorProvider(ActivityComponent.this),
                        ActivityComponent.activityRouterProvider(ActivityComponent.this),
                        AppComponentImpl.schedulersProvider(AppComponentImpl.this));
            }

            private InputCodeFragment injectInputCodeFragment(InputCodeFragment fragment) {
                DaggerFragment_MembersInjector.injectAndroidInjector(fragment,
                        ActivityComponent.fragmentInjector(ActivityComponent.this));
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
            public InputCodeSubcomponent create(InputCodeFragment fragment) {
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
            private Provider<routing.FragmentRouter> routerProvider;
            private Provider<CreateCodeScreen.CreateCodeParams> screenParamsProvider;
            private Provider<CreateCodeViewModel> createCodeViewModelProvider;

            private CreateCodeFragmentSubcomponentImpl(CreateCodeFragmentModule module, CreateCodeFragment fragment) {
                initialize(module, fragment);
            }

            private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
                return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2)
                        .put(AppActivityViewModel.class,
                                ActivityComponent.activityViewModelProvider(ActivityComponent.this))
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
                        ActivityComponent.navigatorProvider(ActivityComponent.this),
                        ActivityComponent.activityRouterProvider(ActivityComponent.this),
                        AppComponentImpl.schedulersProvider(AppComponentImpl.this));
            }

            private CreateCodeFragment injectCreateCodeFragment(CreateCodeFragment fragment) {
                DaggerFragment_MembersInjector.injectAndroidInjector(fragment,
                        ActivityComponent.fragmentInjector(ActivityComponent.this));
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
            public CreateCodeFragmentSubcomponent create(CreateCodeFragment fragment) {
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
            private Provider<routing.FragmentRouter> routerProvider;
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
                                ActivityComponent.activityViewModelProvider(ActivityComponent.this))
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
                        ActivityComponent.navigatorProvider(ActivityComponent.this),
                        ActivityComponent.activityRouterProvider(ActivityComponent.this),
                        AppComponentImpl.schedulersProvider(AppComponentImpl.this));
            }

            /**
             * The activity fragment injector is set first, then the view-model factory, the same
             * order as the other screens.
             */
            private ContactsFragment injectContactsFragment(ContactsFragment fragment) {
                DaggerFragment_MembersInjector.injectAndroidInjector(fragment,
                        ActivityComponent.fragmentInjector(ActivityComponent.this));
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
            public ContactsFragmentSubcomponent create(ContactsFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new ContactsFragmentSubcomponentImpl(new ContactsFragmentModule(), fragment);
            }
        }

        /**
         * One instance exists per MainFragment. All providers are wired once in the constructor
         * and are bound to that fragment through InstanceFactory.
         */
        private final class MainFragmentComponentImpl implements MainFragmentSubcomponent {
            private Provider<MainFragment> fragmentProvider;
            private Provider<app.navigation.FragmentRouter> routerProvider;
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
                DaggerFragment_MembersInjector.injectAndroidInjector(instance, ActivityComponent.getAndroidInjector(ActivityComponent.this));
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
            private Provider<app.navigation.FragmentRouter> routerProvider;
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
                DaggerFragment_MembersInjector.injectAndroidInjector(instance, ActivityComponent.getAndroidInjector(ActivityComponent.this));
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
        private final class SplashFragmentComponentImpl implements SplashSubcomponent {
            private Provider<SplashFragment> fragmentProvider;
            private Provider<app.navigation.FragmentRouter> routerProvider;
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
                DaggerFragment_MembersInjector.injectAndroidInjector(instance, ActivityComponent.getAndroidInjector(ActivityComponent.this));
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
        private final class SplashFragmentComponentFactory implements SplashSubcomponent.Factory {
            @Override
            public SplashSubcomponent create(SplashFragment instance) {
                Preconditions.checkNotNull(instance);
                return new SplashFragmentComponentImpl(new SplashFragmentMembersInjector(), instance);
            }
        }

        /**
         * This component builds its own registration repository and interactor, so they are not
         * shared with the registration fragment component.
         */
        private final class RegistrationPhoneFragmentComponentImpl implements RegistrationPhoneSubcomponent {
            private Provider<RegistrationPhoneFragment> fragmentProvider;
            private Provider<app.navigation.FragmentRouter> routerProvider;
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
                DaggerFragment_MembersInjector.injectAndroidInjector(instance, ActivityComponent.getAndroidInjector(ActivityComponent.this));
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
                RegistrationPhoneSubcomponent.Factory {
            @Override
            public RegistrationPhoneSubcomponent create(RegistrationPhoneFragment instance) {
                Preconditions.checkNotNull(instance);
                return new RegistrationPhoneFragmentComponentImpl(new RegistrationPhonePresenter(), instance);
            }
        }

        /**
         * This component creates a registration repository, interactor, option repository and
         * remote config repository of its own for each fragment.
         */
        private final class RegistrationFragmentComponentImpl implements RegistrationSubcomponent {
            private Provider<RegistrationFragment> fragmentProvider;
            private Provider<app.navigation.FragmentRouter> routerProvider;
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
                DaggerFragment_MembersInjector.injectAndroidInjector(instance, ActivityComponent.getAndroidInjector(ActivityComponent.this));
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
        private final class RegistrationFragmentComponentFactory implements RegistrationSubcomponent.Factory {
            @Override
            public RegistrationSubcomponent create(RegistrationFragment instance) {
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
                DaggerFragment_MembersInjector.injectAndroidInjector(instance, ActivityComponent.getAndroidInjector(ActivityComponent.this));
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
                DaggerFragment_MembersInjector.injectAndroidInjector(instance, ActivityComponent.getAndroidInjector(ActivityComponent.this));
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
                DaggerFragment_MembersInjector.injectAndroidInjector(instance, ActivityComponent.getAndroidInjector(ActivityComponent.this));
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
                DaggerFragment_MembersInjector.injectAndroidInjector(instance, ActivityComponent.getAndroidInjector(ActivityComponent.this));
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
                DaggerFragment_MembersInjector.injectAndroidInjector(instance, ActivityComponent.getAndroidInjector(ActivityComponent.this));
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
                DaggerFragment_MembersInjector.injectAndroidInjector(instance, ActivityComponent.getAndroidInjector(ActivityComponent.this));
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

        // Accessors the fragment components use to reach this activity's bindings.
        static Provider activityViewModelProvider(ActivityComponent component) {
            return component.appActivityViewModelProvider;
        }
        static DispatchingAndroidInjector<Object> androidInjectorOf(ActivityComponent component) {
            return component.supportFragmentInjectorFactory();
        }
        static Provider appActivityViewModelProvider(ActivityComponent component) {
            return component.appActivityViewModelProvider;
        }
        static DispatchingAndroidInjector<Object> dispatchingAndroidInjector(ActivityComponent component) {
            return component.supportFragmentInjectorFactory();
        }
        static DispatchingAndroidInjector<Object> dispatchingFragmentInjector(ActivityComponent component) {
            return component.supportFragmentInjectorFactory();
        }
        static DispatchingAndroidInjector<Object> fragmentInjector(ActivityComponent component) {
            return component.supportFragmentInjectorFactory();
        }
        static DispatchingAndroidInjector<Object> getAndroidInjector(ActivityComponent component) {
            return component.supportFragmentInjectorFactory();
        }
        static Provider getAppActivityViewModelProvider(ActivityComponent component) {
            return component.appActivityViewModelProvider;
        }
        static DispatchingAndroidInjector<Object> getFragmentInjector(ActivityComponent component) {
            return component.supportFragmentInjectorFactory();
        }
        static Provider<PolicyRepositoryImpl> policyRepositoryProvider(ActivityComponent component) {
            return component.policyRepositoryProvider;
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
    private DispatchingAndroidInjector<Object> androidInjector() {
        return DispatchingAndroidInjector_Factory.newInstance(injectorMap(), Collections.emptyMap());
    }

    /**
     * Class-keyed map behind the app-level dispatching injector. Only AppActivity and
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
        DaggerApplication_MembersInjector.injectAndroidInjector(instance, androidInjector());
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
        DaggerApplication_MembersInjector.injectAndroidInjector(instance, androidInjector());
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

    // Accessors the nested components use to reach this component's bindings.
    static Provider<AccountRepository> accountRepository(AppComponentImpl component) {
        return component.accountRepositoryProvider;
    }
    static Provider<AgreementProviderImpl> agreementRepositoryProvider(AppComponentImpl component) {
        return component.agreementProviderProvider;
    }
    static Provider<AnalyticsReporter> analyticsProvider(AppComponentImpl component) {
        return component.analyticsProvider;
    }
    static Provider<AnalyticsReporter> analyticsProviderOf(AppComponentImpl component) {
        return component.analyticsProvider;
    }
    static Provider<ApiClient> apiClientProvider(AppComponentImpl component) {
        return component.apiClientProvider;
    }
    static Provider<ApiService> apiServiceProvider(AppComponentImpl component) {
        return component.apiServiceProvider;
    }
    static Provider<ApiService> apiServiceProviderOf(AppComponentImpl component) {
        return component.apiServiceProvider;
    }
    static Provider<AndroidResources> appResourcesProvider(AppComponentImpl component) {
        return component.androidResourcesProvider;
    }
    static Provider<AppRouter> appRouterProvider(AppComponentImpl component) {
        return component.appRouterProvider;
    }
    static Provider<Application> applicationProvider(AppComponentImpl component) {
        return component.applicationProvider;
    }
    static Provider<LocalCache> cacheProvider(AppComponentImpl component) {
        return component.localCacheProvider;
    }
    static Provider<SyncStatusSource> cartProvider(AppComponentImpl component) {
        return component.cartProvider;
    }
    static Provider<Clock> clockProvider(AppComponentImpl component) {
        return component.clockProvider;
    }
    static Provider<AppDb> databaseProvider(AppComponentImpl component) {
        return component.databaseProvider;
    }
    static Provider<AppDb> databaseProviderOf(AppComponentImpl component) {
        return component.databaseProvider;
    }
    static Provider<ConfirmApi> dispatchersProvider(AppComponentImpl component) {
        return component.confirmApiProvider;
    }
    static Provider<ErrorHandler> errorHandlerProvider(AppComponentImpl component) {
        return component.errorHandlerProvider;
    }
    static Provider<ErrorHandler> errorHandlerProviderOf(AppComponentImpl component) {
        return component.errorHandlerProvider;
    }
    static Provider<account.AccountManager> getAccountManagerProvider(AppComponentImpl component) {
        return component.accountManagerProvider;
    }
    static Provider<AccountRepository> getAccountRepositoryProvider(AppComponentImpl component) {
        return component.accountRepositoryProvider;
    }
    static Provider<AnalyticsReporter> getAnalyticsProvider(AppComponentImpl component) {
        return component.analyticsProvider;
    }
    static Provider<ApiService> getApiServiceProvider(AppComponentImpl component) {
        return component.apiServiceProvider;
    }
    static Provider<AppNavigator> getAppNavigatorProvider(AppComponentImpl component) {
        return component.appNavigatorProvider;
    }
    static Provider<SyncStatusSource> getCartProvider(AppComponentImpl component) {
        return component.cartProvider;
    }
    static Provider<network.ConnectivityChecker> getConnectivityCheckerProvider(AppComponentImpl component) {
        return component.connectivityCheckerProvider;
    }
    static Provider<AppDb> getDatabaseProvider(AppComponentImpl component) {
        return component.databaseProvider;
    }
    static Provider<ConfirmApi> getDispatchersProvider(AppComponentImpl component) {
        return component.confirmApiProvider;
    }
    static Provider<ErrorHandler> getErrorHandlerProvider(AppComponentImpl component) {
        return component.errorHandlerProvider;
    }
    static Provider<LocalContentSource> getLocalDataProvider(AppComponentImpl component) {
        return component.localContentSourceProvider;
    }
    static Provider<NavigatorHolder> getNavigatorHolderProvider(AppComponentImpl component) {
        return component.navigatorHolderProvider;
    }
    static Provider<SettingsStore> getPreferencesProvider(AppComponentImpl component) {
        return component.settingsStoreProvider;
    }
    static Provider<push.PushTokenRepository> getPushTokenRepositoryProvider(AppComponentImpl component) {
        return component.pushTokenRepositoryProvider;
    }
    static Provider<app.remoteconfig.RemoteConfig> getRemoteConfigProvider(AppComponentImpl component) {
        return component.remoteConfigProvider;
    }
    static Provider<RemoteContentSource> getRemoteDataProvider(AppComponentImpl component) {
        return component.remoteContentSourceProvider;
    }
    static Provider<AndroidResources> getResourcesProvider(AppComponentImpl component) {
        return component.androidResourcesProvider;
    }
    static Provider<RequestMapper> getResponseMapperProvider(AppComponentImpl component) {
        return component.appActivityProvider;
    }
    static Provider<ScreenRouter> getRouterProvider(AppComponentImpl component) {
        return component.screenRouterProvider;
    }
    static Provider<ConfirmApi> getSchedulersProvider(AppComponentImpl component) {
        return component.confirmApiProvider;
    }
    static Provider<SecureStorage> getSecurityPreferencesProvider(AppComponentImpl component) {
        return component.secureStorageProvider;
    }
    static Provider<SecureStorage> getSecurityStorageProvider(AppComponentImpl component) {
        return component.secureStorageProvider;
    }
    static Provider<session.SessionManager> getSessionManagerProvider(AppComponentImpl component) {
        return component.sessionManagerProvider;
    }
    static Provider<SettingsStore> getSettingsStorageProvider(AppComponentImpl component) {
        return component.settingsStoreProvider;
    }
    static Provider<user.UserInteractor> getUserInteractorProvider(AppComponentImpl component) {
        return component.userInteractorProvider;
    }
    static Provider<SettingsStore> getUserPreferencesProvider(AppComponentImpl component) {
        return component.settingsStoreProvider;
    }
    static Provider<LocalCache> localCacheProvider(AppComponentImpl component) {
        return component.localCacheProvider;
    }
    static Provider<LocationProvider> locationProviderOf(AppComponentImpl component) {
        return component.locationProvider;
    }
    static Provider<ScreenRouter> navigationRouterProvider(AppComponentImpl component) {
        return component.screenRouterProvider;
    }
    static Provider<AppNavigator> navigatorProviderOf(AppComponentImpl component) {
        return component.appNavigatorProvider;
    }
    static Provider<OkHttpClient> okHttpClientProvider(AppComponentImpl component) {
        return component.okHttpClientProvider;
    }
    static Provider<DbPolicyStore> policyStoreProviderOf(AppComponentImpl component) {
        return component.policyStoreProvider;
    }
    static Provider<SettingsStore> preferencesProvider(AppComponentImpl component) {
        return component.settingsStoreProvider;
    }
    static Provider<SettingsStore> preferencesProviderOf(AppComponentImpl component) {
        return component.settingsStoreProvider;
    }
    static Provider<app.remoteconfig.RemoteConfig> remoteConfigProvider(AppComponentImpl component) {
        return component.remoteConfigProvider;
    }
    static Provider<RequestExecutor> requestExecutorProvider(AppComponentImpl component) {
        return component.requestExecutorProvider;
    }
    static Provider<ResourceManager> resourceManagerProvider(AppComponentImpl component) {
        return component.resourceManagerProvider;
    }
    static Provider<AndroidResources> resourcesProvider(AppComponentImpl component) {
        return component.androidResourcesProvider;
    }
    static Provider<ScreenRouter> routerProvider(AppComponentImpl component) {
        return component.screenRouterProvider;
    }
    static Provider<ConfirmApi> schedulersProvider(AppComponentImpl component) {
        return component.confirmApiProvider;
    }
    static Provider<ConfirmApi> schedulersProviderOf(AppComponentImpl component) {
        return component.confirmApiProvider;
    }
    static Provider<SettingsStore> settingsProviderOf(AppComponentImpl component) {
        return component.settingsStoreProvider;
    }
    static Provider<SharedPreferences> sharedPreferencesProvider(AppComponentImpl component) {
        return component.sharedPreferencesProvider;
    }
    static Provider<SyncStatusSource> syncStatusProvider(AppComponentImpl component) {
        return component.cartProvider;
    }
    static Provider<SyncStatusSource> syncStatusProviderOf(AppComponentImpl component) {
        return component.cartProvider;
    }
}
