package app.di;

import android.app.Activity;
import android.app.Application;
import android.app.Fragment;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ContentProvider;
import android.content.Context;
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
import ru.brabetix.app.presentation.activity.AppActivity;
import ru.brabetix.app.presentation.activity.AppActivityViewModel;
import ru.brabetix.core.push.google.FirebasePushService;

import activation.MetricsActivator;
import agreement2.AgreementProviderFactory;
import agreement2.AgreementProvider;
import app.agreement.AgreementStore;
import app.agreement.AgreementStoreFactory;
import agreement3.AgreementMapperProvider;
import analytics.AnalyticsFactory;
import analytics.AnalyticsModule;
import app.analytics.AnalyticsTracker;
import analytics.AnalyticsTrackerFactory;
import app.auth2.AuthRepositoryImpl;
import app.auth2.AuthRepositoryImplFactory;
import app.auth3.TokenMapperFactory;
import chat.ChatModule;
import chat.ChatProvideFactory;
import config.ConfigModule;
import confirm.ConfirmApi;
import config.ConfirmApiFactory;
import config.TokenStoreFactory;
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
import location.LocationFactory;
import app.geo.LocationProviderFactory;
import app.visits3.EntityDomainMapperFactory;
import app.visits3.RenvaVoMapperFactory;
import app.visits3.SyncStatusMapperFactory;
import app.visits3.VisitDtoEntityMapperFactory;
import app.visits3.VisitDtoDomainMapperFactory;
import app.visits3.VisitPayDocMapperFactory;
import app.visits3.YandexPayDocMapperFactory;
import metrics.AppModule;
import metrics.MetricsActivatorFactory;
import app.payment2.PaymentFragmentComponent;
import app.payment2.PaymentInteractor;
import app.payment2.PaymentInteractorFactory;
import app.payment5.PaymentRepositoryImpl;
import app.payment2.PaymentRepositoryProvider;
import app.resources2.ResourceProvider;
import payment3.PaymentService;
import app.session.SessionRepository;
import app.flags2.FlagSource;
import app.domain.profile.ProfileRepository;
import app.domain.survey.SurveyRepository;
import ru.brabetix.app.domain.policy.PolicyRepository;
import app.dto.PolicyRepositoryApi;
import app.payment2.PaymentRepositoryFactory;
import app.di.paymentmethods.DtoEntityMapperProvider;
import app.di.paymentmethods.EntityDomainMapperProvider;
import paymentmethods.PaymentMethodRepositoryImpl;
import paymentmethods.PaymentMethodRepositoryImplFactory;
import payment3.PaymentServiceFactory;
import payment3.PaymentServiceImpl;
import calnevan.CalneVanRepository;
import calnevan.CalneVanRepositoryFactory;
import ru.brabetix.app.domain.policy.PolicyRepositoryImpl;
import app.policyhash.BooleanStore;
import clinics.ClinicsChecker;
import app.policyhash.BooleanStoreFactory;
import policymapping.PolicyMapperFactory;
import app.privacy.CalneVanStore;
import app.privacy.CalneVanStoreFactory;
import profile2.ProfileRepositoryImpl;
import push.PushTokenProvider;
import push.ClockFactory;
import messaging.MessagingService;
import push.PushModule;
import push.PushServiceComponent;
import app.resources2.AndroidResources;
import app.resources2.AndroidResourcesFactory;
import app.security.prefs.PreferencesFactory;
import app.security.prefs.SecureKeyStore;
import app.security.prefs.SecurityModule;
import app.security.prefs.SettingsFactory;
import app.security.prefs.SettingsStore;
import app.security.prefs.SharedPreferencesFactory;
import app.security.prefs.StorageFactory;
import app.session.SessionRepositoryFactory;
import app.session.SessionRepositoryImpl;
import app.survey.SurveyRepositoryImpl;
import app.payment5.VisitFactory;

import allerix.AlleRixScreen;
import analytics.AppMetricaTracker;
import androidx.lifecycle.ViewModel;
import api.error.MobileApi;
import api.error.TokenRefreshHandler;
import app.banner.BannerRepositoryFactory;
import app.banner.BannerRepositoryImpl;
import app.banner.di.BannerDtoEntityMapperFactory;
import app.banner.di.BannerEntityDomainMapperFactory;
import app.banner.di.MainFragmentInjector;
import app.banner.di.OptionsDtoEntityMapperFactory;
import app.banner.di.OptionsEntityDomainMapperFactory;
import app.bratatia.BrataTiaRoute;
import app.bratatia2.BrataTiaFragmentMembersInjector;
import app.calrebex.create.CalreBexCreateFormInjector;
import app.calrebex.create2.CalreBexCreateFunctionsFragmentHolder;
import app.clinic.ClinicRepository;
import app.clinic.ServiceRepository;
import app.clinic.ServiceRepositoryFactory;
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
import app.domain.model.MedicalDataRepository;
import app.dto.feedback.FeedbackRepositoryImpl;
import app.dto.feedback.FeedbackRepositoryImpl_Factory;
import app.encoding.TextEncoder;
import app.faq4.SolreVoScreen;
import app.feedback.FeedbackThanksPresenter;
import app.feedback.FeedbackThanksPresenterFactory;
import app.feedback2.FeedbackScreen;
import app.feedbackthanks.FeedbackThanksFragmentMembersInjector;
import app.franchise.FranchiseRepositoryFactory;
import app.franchise.FranchiseRepositoryImpl;
import app.injection.ClinicDtoToEntityMapperFactory;
import app.injection.ClinicToDomainMapperFactory;
import app.injection.FragmentRouterFactory;
import app.injection.FranchiseDtoToEntityMapperFactory;
import app.injection.GarroRiaDtoToEntityMapperFactory;
import app.injection.GarroRiaEntityToDomainMapperFactory;
import app.injection.MedicalFunctionDtoToEntityMapperFactory;
import app.injection.PolicyDtoToDomainMapperFactory;
import app.injection.PolicyDtoToEntityMapperFactory;
import app.injection.PolicyEntityToDomainMapperFactory;
import app.injection.PolicyPageEntityMapperFactory;
import app.injection.PolicyStatusDtoToDomainMapperFactory;
import app.injection.ScreenParamsFactory;
import app.injection.ViewModelFactory;
import app.inputcode.InputCodeScreen;
import app.keys.SyncSource;
import app.geo.LocationSource;
import app.mapper.Mapper;
import app.moretab.MoreTabPresenter;
import app.moretab.MoreTabPresenterFactory;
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
import app.policy.details.PolicyPresenter;
import app.policy.details.PolicyPresenterFactory;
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
import app.recovery.RecoveryScreen;
import app.registration2.RegistrationServiceFactory;
import app.registration2.RegistrationServiceImpl;
import app.validation.PersonalDataValidatorImpl;
import app.validation.PersonalDataValidatorFactory;
import app.personaldata.PersonalDataPresenter;
import app.personaldata.PersonalDataPresenterFactory;
import app.weldevik.WeldeVikPresenter;
import app.weldevik.WeldeVikPresenterFactory;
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
import webpresenter.WebPresenter;
import webpresenter.WebPresenterFactory;
import web.WebScreen;
import app.auth3.AuthFragmentInjector;
import app.auth.AuthPresenter;
import app.auth.AuthPresenterFactory;
import bratania.CalreBexCreateCheckoutFragmentBinding;
import app.presentation.visits2.VisitsPresenter;
import app.presentation.visits2.VisitsPresenterFactory;
import calnelin.CalneLinScreen;
import calrebex.CalreBexRoute;
import chat.ChatFragmentMembersInjector;
import chat2.ChatPresenter;
import chat2.ChatPresenterFactory;
import clinic3.ClinicFactory;
import clinic3.StationRepositoryImpl;
import clinicformat.ClinicFormatter_Factory;
import clinics.presentation.ClinicsDependenciesFactory;
import clinics.presentation.ClinicsPresenter;
import clinics.presentation.ClinicsPresenterFactory;
import com.chuckerteam.chucker.api.ChuckerCollector;
import com.chuckerteam.chucker.api.ChuckerInterceptor;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import app.di.mapper3.ContactsFragmentInjector;
import app.broker.BrokerRepositoryImpl;
import app.broker.BrokerRepositoryImpl_Factory;
import app.di.mapper3.BrokerDtoMapperProvider;
import app.di.mapper3.BrokerEntityExtMapperProvider;
import app.di.mapper3.BrokerEntityMapperProvider;
import app.di.mapper3.FilialEntityMapperProvider;
import datasource.BrokerDataSource_Factory;
import app.presentation.contacts.ContactsPresenter;
import app.presentation.contacts.ContactsPresenterFactory;
import app.createcode.CreateCodeScreen;
import ru.brabetix.app.presentation.createcode.inputcode.PinCodeInputPresenterFactory;
import app.presentation.appeal.AppealPresenter;
import app.presentation.appeal.AppealPresenterFactory;
import calrebex.CalreBexContract;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import faq.FaqPresenter;
import faq.FaqPresenterFactory;
import app.faq.RoomFaqRepositoryFactory;
import app.faq2.SolreVoFragmentSetup;
import app.data.faq.FaqRepositoryFactory;
import faqmodule.FaqDtoMapperFactory;
import faqmodule.FaqEntityMapperFactory;
import faqmodule.FaqModule;
import app.favorites.FavoritesPresenter;
import app.favorites.FavoritesPresenterFactory;
import mapping.filter.FilterFragmentInjector;
import app.presentation.services.ServicesPresenter;
import app.presentation.services.ServicesPresenterFactory;
import app.filter.di2.FiltersFragmentInjector;
import informing.PaymentInformingPresenter;
import informing.PaymentInformingPresenterFactory;
import informingscreen.JalviMexScreen.JalviMexParams;
import app.inputcode2.InputCodeFragmentInjector;
import ru.brabetix.app.presentation.inputcode.InputCodePresenterFactory;
import jaldetor.JaldeTorPresenter;
import jaldetor.JaldeTorPresenterFactory;
import jalvimex.JalviMexScreen;
import app.ui.guarantee.CalreBexPresenter;
import app.presentation.priberex.AlroTraMembersInjector;
import app.guarantee.letters.LettersOfGuaranteePresenter;
import app.guarantee.letters.LettersOfGuaranteePresenterFactory;
import loading.LoadingPresenter;
import loading.LoadingPresenterFactory;
import main.MainPresenter;
import main.MainPresenterFactory;
import mapping.profile.InsuredPersonExtDomainDtoMapperFactory;
import mapping.profile.InsuredPersonExtDtoDomainMapperFactory;
import mapping.profile.ProfileDtoDomainMapperFactory;
import mapping.profile.ProfileDtoEntityMapperFactory;
import mapping.profile.ProfileEntityDomainMapperFactory;
import mapping.profile.ProfileUserProfileDtoEntityMapperFactory;
import app.domain.garroria.GarroRiaRepository;
import dalmerio.GarroRiaRepositoryFactory;
import app.domain.garroria.GarroRiaRepositoryImpl_Factory;
import payment2.PaymentPresenter;
import payment2.PaymentPresenterFactory;
import app.filter.di.GarroRiaFragmentMembers;
import app.mapper.provider.ClinicDetailsFragmentComponentBuilder;
import app.di.mapper.ClinicsListFragmentInjector;
import app.di.mapper2.ClinicsMapFragmentInjector;
import app.policies.PoliciesFragmentSetup;
import modules.rateclinic.RateClinicModule;
import app.allerix.success.RalvoNoInjector;
import navigation.RouterProvider;
import navigation2.NavigatorHolder;
import navigation2.NavigatorHolderStore;
import navigation2.ScreenNavigator;
import net.sqlcipher.database.SupportFactory;
import app.network2.NetworkStatus;
import maintab.MainTabViewModel;
import maintab.MainTabViewModelFactory;
import app.presentation.nonauth.CalneLinFragmentInjector;
import onboarding.RouterModule;
import onboarding2.OnboardingPagesSourceFactory;
import onboardingdomain.OnboardingUseCase;
import onboardingdomain.OnboardingUseCaseFactory;
import presenter.OnboardingPresenter;
import presenter.OnboardingPresenterFactory;
import options.OptionRepositoryFactory;
import options.OptionRepositoryImpl;
import paymentmethods.PaymentMethodsScreen;
import ru.brabetix.app.domain.policy.PolicyRepositoryImplFactory;
import priberex.CalreBexScreen;
import privoro.ClinicsListScreen;
import profile2.ProfileRepositoryFactory;
import profileemail.ProfileEditEmailViewModel;
import profileemail.ProfileEditEmailViewModelFactory;
import app.recovery.ui.RecoveryFragmentHolder;
import app.search.SearchPresenter;
import app.search.SearchPresenterFactory;
import registration.RegistrationPhoneScreen;
import renvilix.RenviLixScreen;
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
import ru.brabetix.app.presentation.createcode.inputcode.PinCodeInputPresenter;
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
import ru.brabetix.app.presentation.inputcode.InputCodePresenter;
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
import searchclinicscreen.SyroTecModule;
import sellano.CalreBexDomainMapperProvider;
import sellano.CalreBexDtoMapperProvider;
import sellano.CalreBexFileDomainMapperProvider;
import sellano.CalreBexFileDtoMapperProvider;
import sellano.CreateRequestDomainMapperProvider;
import sellano.MedicalFunctionDomainMapperProvider;
import sellano.RequestDomainMapperProvider;
import sellano.RequestDtoMapperProvider;
import sellano.SellaNoScreen;
import sellano.SymptomsDomainMapperProvider;
import sellano.SymptomsDraftDomainMapperProvider;
import sellano.SymptomsDtoMapperProvider;
import app.presentation.settings.SettingsBaseFragment;
import smscode.SmsCodeFragmentMembers;
import smscode3.SmsCodeScreen;
import app.data.store.RoomValueStore;
import app.data.store.RoomValueStoreFactory;
import app.cache.ExpiringCacheImpl;
import app.cache.ExpiringCacheImpl_Factory;
import app.confirmcode.ConfirmCodePresenter;
import app.confirmcode.ConfirmCodePresenterFactory;
import app.presenter.StatePresenter;
import app.presenter.StatePresenterFactory;
import app.di.mappers.SpecializationFragmentMembersInjector;
import splash.SplashFragmentMembersInjector;
import survey2.SurveyScreen;
import surveycompleted.SurveyCompletedPresenter;
import surveycompleted.SurveyCompletedPresenterFactory;
import onboarding.OnboardingScreen;
import app.thanks.ThanksPresenter;
import app.thanks.ThanksPresenterFactory;
import app.domain.survey.SurveyRepositoryFactory;
import telemetry.CollectorInterceptor;
import telemetry.CollectorSettings;
import visit.VisitScreen;
import payment.VisitPaymentPresenter;
import payment.VisitPaymentPresenterFactory;
import visitmodule.VisitModule;
import ps.VisitsPaymentPresenter;
import ps.VisitsPaymentPresenterFactory;
import brirodor.BriroDorScreen;
import visits.VisitsScreen;

/**
 * Root Dagger component for the application. Fields wrapped with DoubleCheck.provider in
 * initialize hold one instance for the life of this component. Plain factory fields build a new
 * object on every get(). Moving a binding between the two kinds changes whether callers share
 * state.
 */
public final class AppComponentImpl implements AppComponent {
    private Provider<AppActivitySubcomponent.AppActivitySubcomponentBuilder> appActivitySubcomponentBuilderProvider;
    private Provider<PushServiceComponent.PushServiceComponentBuilder> pushServiceComponentBuilderProvider;
    private Provider<Context> applicationProvider;
    private Provider<AppMetricaTracker> appSessionProvider;
    private Provider<NavigatorHolder> screenRouterProvider;
    private Provider<ConfirmApi> confirmApiProvider;
    private Provider<Gson> gsonProvider;
    private Provider<ChuckerCollector> collectorProvider;
    private Provider<ChuckerInterceptor> interceptorProvider;
    private Provider<NetworkStatus> errorHandlerProvider;
    private Provider<SharedPreferences> sharedPreferencesProvider;
    private Provider<SecureKeyStore> secureKeyStoreProvider;
    private Provider<TextEncoder> secureStorageProvider;
    private Provider<SettingsStore> settingsStoreProvider;
    private Provider<OkHttpClient> okHttpClientProvider;
    private Provider<retrofit2.Retrofit> apiClientProvider;
    private Provider<MobileApi> apiServiceProvider;
    private Provider<TokenRefreshHandler> requestExecutorProvider;
    private Provider<SupportFactory> openHelperFactoryProvider;
    private Provider<AppDb> databaseProvider;
    private Provider<PushTokenProvider> clockProvider;
    private Provider<AndroidResources> androidResourcesProvider;
    private Provider<AuthRepositoryImpl> authRepositoryProvider;
    private Provider<AnalyticsTracker> analyticsProvider;
    private Provider<mapsupport.KeyListener> keyStorageProvider;
    private Provider<RequestMapper> localContentSourceProvider;
    private Provider<SyncStatusSource> remoteContentSourceProvider;
    private Provider<SyncSource> contentRepositoryProvider;
    private Provider<SessionRepositoryImpl> sessionRepositoryProvider;
    private Provider<PaymentRepositoryImpl> visitRepositoryProvider;
    private Provider<PaymentServiceImpl> paymentServiceProvider;
    private Provider<PaymentRepository> paymentRepositoryProvider;
    private Provider<PaymentInteractor> paymentInteractorProvider;
    private Provider<PaymentMethodRepositoryImpl> paymentMethodRepositoryProvider;
    private Provider<NavigatorHolderStore> navigationHolderProvider;
    private Provider<RouterProvider> contentInteractorProvider;
    private Provider<AgreementProvider> agreementProviderProvider;
    private Provider<AgreementStore> agreementStoreProvider;
    private Provider<LocationSource> locationProvider;
    private Provider<CalneVanRepository> calneVanRepositoryProvider;
    private Provider<CalneVanStore> calneVanStoreProvider;
    private Provider<BooleanStore> booleanStoreProvider;
    private Provider<FlagStoreImpl> flagStoreProvider;
    private Provider<DelegatingFlagSource> flagSourceProvider;
    private Provider<ChatPushHandler> chatPushHandlerProvider;
    private Provider<MessagingService> messagingServiceProvider;
    private Provider<RequestMapper> appActivityProvider;
    private Provider<SyncStatusSource> cartProvider;
    private Provider<SyncSource> catalogProvider;
    private Provider<PaymentRepository> schedulerProvider;
    private Provider<PaymentDataSourceImpl> presenterProvider;
    private Provider<NavigatorHolderStore> authProvider;
    private Provider<RouterProvider> bannerProvider;
    private Provider<NavigatorHolder> navigatorHolderProvider;
    private Provider<CollectorSettings> collectorSettingsProvider;
    private Provider<CollectorInterceptor> collectorInterceptorProvider;
    private Provider<TextEncoder> textEncoderProvider;
    private Provider<MobileApi> mobileApiProvider;
    private Provider<TokenRefreshHandler> tokenRefreshHandlerProvider;
    private Provider<AppMetricaTracker> appMetricaTrackerProvider;
    private Provider<NetworkStatus> networkStatusProvider;
    private Provider<DbPolicyStore> policyStoreProvider;
    /**
     * Application-wide providers, shared by every activity, fragment and push service subcomponent
     * made by this component.
     */
    private Provider<app.remoteconfig.RemoteConfig> remoteConfigProvider;
    private Provider<LocationSource> locationSourceProvider;
    private Provider<app.survey.SurveyRepositoryImpl> appSurveyDataSourceProvider;
    private Provider<app.domain.survey.SurveyRepositoryImpl> appSurveyRepositoryProvider;
    private Provider<app.dto.PolicyRepository> policyLocalSourceProvider;
    private Provider<app.policy.PolicyRepositoryImpl> policyRemoteSourceProvider;
    private Provider<PolicyRepositoryImpl> appPolicyRepositoryProvider;
    private Provider<settings.SettingsStore> blockerSettingsProvider;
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
        public PushServiceComponent create(FirebasePushService instance) {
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
        private Provider<app.dto.profile.PolicyRepositoryImpl> profileRepositoryProvider;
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
        private Provider<SurveyRepositoryImpl> surveyRepositoryProvider;
        private Provider<app.domain.survey.SurveyRepositoryImpl> surveyInteractorProvider;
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
        private Provider<MainFragmentSubcomponent.Builder> mainFragmentBuilderProvider;
        private Provider<FeedbackSubcomponent.Builder> feedbackBuilderProvider;
        private Provider<FeedbackThanksSubcomponent.Builder> feedbackThanksBuilderProvider;
        private Provider<OnboardingSubcomponent.Builder> onboardingBuilderProvider;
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
            mainFragmentBuilderProvider = new Provider<MainFragmentSubcomponent.Builder>() {
                @Override
                public MainFragmentSubcomponent.Builder get() {
                    return new MainFragmentComponentFactory();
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
            // The survey, policy and flag bindings are the app-level ones, so ConfirmApi, the push
            // handler and every activity share one policy, survey and unread-messages state. The
            // profile repository is this activity's one, built over the shared database and API.
            surveyRepositoryProvider = AppComponentImpl.this.appSurveyDataSourceProvider;
            surveyInteractorProvider = AppComponentImpl.this.appSurveyRepositoryProvider;
            policyRepositoryProvider = AppComponentImpl.this.appPolicyRepositoryProvider;
            flagStoreProvider = AppComponentImpl.this.flagStoreProvider;
            flagSourceProvider = AppComponentImpl.this.flagSourceProvider;
            profileRepositoryProvider = userProfileRepositoryProvider;
            // The activity view model comes last because it takes the repositories above. Its ten
            // arguments are positional and must keep the order of AppActivityViewModelFactory.create;
            // with raw casts on five of them, a swapped pair still compiles.
            appActivityViewModelProvider = AppActivityViewModelFactory.create(AppComponentImpl.getNavigatorHolderProvider(AppComponentImpl.this),
                    AppComponentImpl.getAnalyticsProvider(AppComponentImpl.this), AppComponentImpl.getResourcesProvider(AppComponentImpl.this),
                    (Provider) surveyInteractorProvider, AppComponentImpl.getSessionProvider(AppComponentImpl.this), (Provider) flagSourceProvider,
                    (Provider) policyRepositoryProvider, (Provider) profileRepositoryProvider, AppComponentImpl.this.blockerSettingsProvider,
                    AppComponentImpl.getErrorHandlerProvider(AppComponentImpl.this));
        }

        /**
         * The navigator holder is read through get() at injection time, so the activity keeps
         * whatever instance that provider returns at that moment. The view
         * model factory and fragment injectors are built by this component before them. The same
         * activity object is returned.
         */
        private AppActivity injectAppActivity(AppActivity activity) {
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, supportFragmentInjectorFactory());
            BaseActivityInjector.injectViewModelFactory(activity, viewModelFactory());
            BaseActivityInjector.injectNavigatorHolder(activity, (NavigatorHolder) AppComponentImpl.getNavigatorHolderProvider(AppComponentImpl.this).get());
            AppActivityMembersInjector.injectHandler(activity, new ClinicsChecker());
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
            return Collections.<Class<? extends androidx.lifecycle.ViewModel>, Provider<androidx.lifecycle.ViewModel>>singletonMap(AppActivityViewModel.class, (Provider) appActivityViewModelProvider);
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

            private Provider<OnboardingScreen.OnboardingParams> paramsProvider;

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
                useCaseProvider = OnboardingUseCaseFactory.create((Provider) OnboardingPagesSourceFactory.getInstance());
                // The params are read from the fragment arguments on each get(); null when the
                // fragment was opened without them.
                paramsProvider = () -> navigationModule.provideParams(fragmentProvider.get());
                viewModelProvider = OnboardingPresenterFactory.create(viewModelStoreProvider, AppComponentImpl.getNavigatorHolderProvider(AppComponentImpl.this),
                        AppComponentImpl.getSchedulersProvider(AppComponentImpl.this), AppComponentImpl.sessionRepositoryProvider(AppComponentImpl.this),
                        (Provider) useCaseProvider, paramsProvider, AppComponentImpl.analyticsTrackerProvider(AppComponentImpl.this));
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
                // ConfirmApi, session repository and analytics tracker from the outer component, and no use
                // case, unlike the onboarding presenter.
                viewModelProvider = FeedbackThanksPresenterFactory.create(viewModelStoreProvider = FragmentRouterFactory.create(navigationModule,
                        fragmentProvider = InstanceFactory.create(fragment), AppComponentImpl.getNavigatorHolderProvider(AppComponentImpl.this)),
                        AppComponentImpl.getNavigatorHolderProvider(AppComponentImpl.this), AppComponentImpl.getSchedulersProvider(AppComponentImpl.this),
                        AppComponentImpl.sessionRepositoryProvider(AppComponentImpl.this), AppComponentImpl.analyticsTrackerProvider(AppComponentImpl.this));
            }

            /**
             * This fragment is injected through the dialog injector rather than
             * BaseFragmentInjector, so FeedbackThanksFragment must stay a type
             * BaseBottomDialogFragment_MembersInjector accepts. The bottom dialog injects itself
             * in onAttach and has no android injector field to set.
             */
            private FeedbackThanksFragment injectFragment(FeedbackThanksFragment fragment) {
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
                this.navigatorProvider = FragmentRouterFactory.create(feedbackScreen, this.feedbackFragmentProvider, AppComponentImpl.getNavigatorHolderProvider(AppComponentImpl.this));
                // This repository chain is wired separately here. ReviewAppComponent builds its own
                // identical chain instead of sharing this one.
                this.feedbackRepositoryProvider = FeedbackRepositoryImpl_Factory.create(AppComponentImpl.mobileApiProvider(AppComponentImpl.this), FeedbackDtoMapperFactory.create(), AppComponentImpl.tokenRefreshHandlerProvider(AppComponentImpl.this));
                // The raw cast lets the repository provider through to a parameter with a different
                // declared provider type. Nothing checks the element type at runtime, so the repository
                // must be what the presenter factory actually uses.
                this.moreTabPresenterProvider = MoreTabPresenterFactory.create(this.navigatorProvider, AppComponentImpl.getNavigatorHolderProvider(AppComponentImpl.this), AppComponentImpl.getSchedulersProvider(AppComponentImpl.this), AppComponentImpl.sessionRepositoryProvider(AppComponentImpl.this), (Provider) this.feedbackRepositoryProvider, AppComponentImpl.analyticsTrackerProvider(AppComponentImpl.this));
            }

            /**
             * This path is for the bottom-dialog fragments, which inject themselves and have no Android
             * injector field. The view-model factory only has entries for AppActivityViewModel and
             * MoreTabPresenter, so any other ViewModel class requested through it finds no entry.
             */
            private FeedbackFragment injectFeedbackFragment(FeedbackFragment instance) {
                BaseBottomDialogFragment_MembersInjector.inject(instance, viewModelFactory());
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
                this.navigatorProvider = FragmentRouterFactory.create(reviewAppFragmentMembersInjector, this.reviewAppFragmentProvider, AppComponentImpl.getNavigatorHolderProvider(AppComponentImpl.this));
                this.feedbackRepositoryProvider = FeedbackRepositoryImpl_Factory.create(AppComponentImpl.mobileApiProvider(AppComponentImpl.this), FeedbackDtoMapperFactory.create(), AppComponentImpl.tokenRefreshHandlerProvider(AppComponentImpl.this));
                // The presenter is wired from the same kinds of providers as MoreTabPresenter in the
                // feedback subcomponent, but it is bound under ScreenPresenter.
                this.screenPresenterProvider = ScreenPresenterFactory.create(this.navigatorProvider, AppComponentImpl.getNavigatorHolderProvider(AppComponentImpl.this), AppComponentImpl.getSchedulersProvider(AppComponentImpl.this), AppComponentImpl.sessionRepositoryProvider(AppComponentImpl.this), (Provider) this.feedbackRepositoryProvider, AppComponentImpl.analyticsTrackerProvider(AppComponentImpl.this));
            }

            private ReviewAppFragment injectReviewAppFragment(ReviewAppFragment instance) {
                BaseBottomDialogFragment_MembersInjector.inject(instance, viewModelFactory());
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
                this.navigatorProvider = FragmentRouterFactory.create(passportScreen, this.passportFragmentProvider, AppComponentImpl.getNavigatorHolderProvider(AppComponentImpl.this));
                // The data source and repository are built per passport subcomponent from app-wide
                // API, request handler and settings providers.
                this.profileDataSourceProvider = ProfileDataSourceFactory.create(AppComponentImpl.mobileApiProvider(AppComponentImpl.this), AppComponentImpl.tokenRefreshHandlerProvider(AppComponentImpl.this));
                this.profileRepositoryProvider = ProfileRepositoryFactory.create((Provider) profileDataSourceProvider, AppComponentImpl.preferencesProvider(AppComponentImpl.this));
                // Arguments are positional. This factory takes eight providers, with the activity's
                // profile repository fifth and the resources provider seventh, and the order must match
                // its create signature.
                this.profileEditEmailViewModelProvider = ProfileEditEmailViewModelFactory.create(this.navigatorProvider, AppComponentImpl.getNavigatorHolderProvider(AppComponentImpl.this), AppComponentImpl.getSchedulersProvider(AppComponentImpl.this), AppComponentImpl.sessionRepositoryProvider(AppComponentImpl.this), ActivityComponent.userProfileRepositoryProviderOf(ActivityComponent.this), (Provider) this.profileRepositoryProvider, AppComponentImpl.appResourcesProvider(AppComponentImpl.this), AppComponentImpl.analyticsTrackerProvider(AppComponentImpl.this));
            }

            private PassportFragment injectPassportFragment(PassportFragment instance) {
                // Plain-fragment path. These screens use DaggerFragment_MembersInjector and
                // BaseFragmentInjector, while the feedback and review dialogs go through
                // BaseBottomDialogFragment_MembersInjector alone. A fragment must go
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
                this.navigatorProvider = FragmentRouterFactory.create(editPaymentMethodsFragmentInjector, this.editPaymentMethodsFragmentProvider, AppComponentImpl.getNavigatorHolderProvider(AppComponentImpl.this));
                // The edit screen takes its own navigator provider and the activity-level profile
                // and policy repositories. They are different providers and must not be swapped.
                this.paymentCardsPresenterProvider = PaymentCardsPresenterFactory.create(this.navigatorProvider, AppComponentImpl.getNavigatorHolderProvider(AppComponentImpl.this), AppComponentImpl.getSchedulersProvider(AppComponentImpl.this), AppComponentImpl.sessionRepositoryProvider(AppComponentImpl.this), AppComponentImpl.paymentMethodRepositoryProvider(AppComponentImpl.this), ActivityComponent.userProfileRepositoryProviderOf(ActivityComponent.this), ActivityComponent.policyRepositoryProviderOf(ActivityComponent.this), AppComponentImpl.analyticsTrackerProvider(AppComponentImpl.this));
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
                FragmentRouterFactory routerFactory = (FragmentRouterFactory) (this.navigatorProvider = FragmentRouterFactory.create(paymentMethodsFragmentInjector, this.paymentMethodsFragmentProvider, AppComponentImpl.getNavigatorHolderProvider(AppComponentImpl.this)));
                // Arguments are positional, with the params provider first and routerFactory second.
                // Reordering must follow AddPaymentPresenterFactory.create exactly, because several
                // parameters are providers and may not catch a swap at compile time.
                this.addPaymentPresenterProvider = AddPaymentPresenterFactory.create(this.paymentMethodsParamsProvider, routerFactory, AppComponentImpl.getNavigatorHolderProvider(AppComponentImpl.this), AppComponentImpl.getSchedulersProvider(AppComponentImpl.this), AppComponentImpl.sessionRepositoryProvider(AppComponentImpl.this), AppComponentImpl.paymentMethodRepositoryProvider(AppComponentImpl.this), ActivityComponent.userProfileRepositoryProviderOf(ActivityComponent.this), ActivityComponent.policyRepositoryProviderOf(ActivityComponent.this), (Provider) AppComponentImpl.this.networkStatusProvider, (Provider) AppComponentImpl.this.presenterProvider, AppComponentImpl.analyticsTrackerProvider(AppComponentImpl.this));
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
                FragmentRouterFactory routerFactory = (FragmentRouterFactory) (this.navigatorProvider = FragmentRouterFactory.create(blockingBaseFragment, this.blockingFragmentProvider, AppComponentImpl.getNavigatorHolderProvider(AppComponentImpl.this)));
                // The clinic details presenter receives the params first and routerFactory second, the
                // same order the payment methods screen uses.
                this.clinicDetailsPresenterProvider = ClinicDetailsPresenterFactory.create(mainTabParamsProvider, routerFactory, AppComponentImpl.getNavigatorHolderProvider(AppComponentImpl.this), AppComponentImpl.getSchedulersProvider(AppComponentImpl.this), AppComponentImpl.sessionRepositoryProvider(AppComponentImpl.this), AppComponentImpl.analyticsTrackerProvider(AppComponentImpl.this));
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

            private Provider<JalviMexParams> jalviMexParamsProvider;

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
                this.navigatorProvider = FragmentRouterFactory.create(jalviMexScreen, this.jalviMexFragmentProvider, AppComponentImpl.getNavigatorHolderProvider(AppComponentImpl.this));
                this.jalviMexParamsProvider = ScreenParamsFactory.create(jalviMexScreen, jalviMexFragmentProvider);
                // This presenter also reads the payment data source from the root. It is read once
                // here, when the subcomponent is created.
                this.jalviMexPresenterProvider = PaymentInformingPresenterFactory.create(this.navigatorProvider, AppComponentImpl.getNavigatorHolderProvider(AppComponentImpl.this), AppComponentImpl.getSchedulersProvider(AppComponentImpl.this), AppComponentImpl.sessionRepositoryProvider(AppComponentImpl.this), (Provider) AppComponentImpl.this.presenterProvider, AppComponentImpl.analyticsTrackerProvider(AppComponentImpl.this));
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
                this.navigatorProvider = FragmentRouterFactory.create(chatFragmentMembersInjector, this.chatFragmentProvider, AppComponentImpl.getNavigatorHolderProvider(AppComponentImpl.this));
                // The policy hash source draws on two repositories from the activity component rather than
                // from the root, so it follows the activity's lifetime.
                this.policyHashSourceProvider = PolicyHashSourceFactory.create(ActivityComponent.userProfileRepositoryProviderOf(ActivityComponent.this), ActivityComponent.policyRepositoryProviderOf(ActivityComponent.this));
                // Besides the activity's policy repository, the chat presenter takes the root boolean
                // store, flag source and network status.
                this.chatPresenterProvider = ChatPresenterFactory.create(this.navigatorProvider, AppComponentImpl.getNavigatorHolderProvider(AppComponentImpl.this), AppComponentImpl.getSchedulersProvider(AppComponentImpl.this), AppComponentImpl.sessionRepositoryProvider(AppComponentImpl.this), (Provider) this.policyHashSourceProvider, ActivityComponent.policyRepositoryProviderOf(ActivityComponent.this), AppComponentImpl.this.booleanStoreProvider, (Provider) AppComponentImpl.this.flagSourceProvider, (Provider) AppComponentImpl.this.networkStatusProvider, AppComponentImpl.analyticsTrackerProvider(AppComponentImpl.this));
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

            private Provider<LoadingPresenter> brataTiaPresenterProvider;

            private BrataTiaComponent(
                BrataTiaFragmentMembersInjector brataTiaFragmentMembersInjector,
                BrataTiaFragment brataTiaFragment) {

                initialize(brataTiaFragmentMembersInjector, brataTiaFragment);

            }

            private Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelMap() {
                return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2).put(AppActivityViewModel.class, ActivityComponent.activityViewModelProvider(ActivityComponent.this)).put(LoadingPresenter.class, (Provider) brataTiaPresenterProvider).build();
            }

            private ViewModelFactory viewModelFactory() {
                return new ViewModelFactory(viewModelMap());
            }

            private void initialize(
                final BrataTiaFragmentMembersInjector brataTiaFragmentMembersInjector,
                final BrataTiaFragment brataTiaFragment) {
                this.brataTiaFragmentProvider = InstanceFactory.create(brataTiaFragment);
                this.navigatorProvider = FragmentRouterFactory.create(brataTiaFragmentMembersInjector, this.brataTiaFragmentProvider, AppComponentImpl.getNavigatorHolderProvider(AppComponentImpl.this));
                // The args are read through the same members-injector object and fragment provider as the
                // navigator, so both refer to the same BrataTiaFragment.
                this.brataTiaArgsProvider = ScreenParamsFactory.create(brataTiaFragmentMembersInjector, this.brataTiaFragmentProvider);
                // LoadingPresenter is produced by LoadingPresenterFactory. The args provider sits
                // fourth, between ConfirmApi and the session repository, and must stay in that position.
                this.brataTiaPresenterProvider = LoadingPresenterFactory.create(this.navigatorProvider, AppComponentImpl.getNavigatorHolderProvider(AppComponentImpl.this), AppComponentImpl.getSchedulersProvider(AppComponentImpl.this), this.brataTiaArgsProvider, AppComponentImpl.sessionRepositoryProvider(AppComponentImpl.this), AppComponentImpl.analyticsTrackerProvider(AppComponentImpl.this));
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

                // The fragment provider and the navigator holder must both exist before this
                // call, since the factory keeps the providers it receives.
                this.provideScreenNavigatorProvider = FragmentRouterFactory.create(surveyCompletedFragmentModule, frgProvider,
                        AppComponentImpl.getNavigatorHolderProvider(AppComponentImpl.this));

                // Assigned after the navigator provider, because that field is passed in by value;
                // the other way round it would be null.
                this.providePresenterProvider = SurveyCompletedPresenterFactory.create(provideScreenNavigatorProvider,
                        AppComponentImpl.getNavigatorHolderProvider(AppComponentImpl.this),
                        AppComponentImpl.getSchedulersProvider(AppComponentImpl.this),
                        AppComponentImpl.sessionRepositoryProvider(AppComponentImpl.this),
                        AppComponentImpl.analyticsTrackerProvider(AppComponentImpl.this));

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
                        AppComponentImpl.getNavigatorHolderProvider(AppComponentImpl.this));

                // Screen params are obtained from the fragment through its provider, so they are
                // only read when get() is called, not here.
                this.provideSurveyParamsProvider = ScreenParamsFactory.create(module, fragmentProvider);

                // Assigned last because it consumes the navigator and params providers set above.
                this.providePresenterProvider = ListPresenterFactory.create(provideScreenNavigatorProvider,
                        AppComponentImpl.getNavigatorHolderProvider(AppComponentImpl.this),
                        AppComponentImpl.getSchedulersProvider(AppComponentImpl.this),
                        provideSurveyParamsProvider,
                        AppComponentImpl.sessionRepositoryProvider(AppComponentImpl.this),
                        ActivityComponent.policyRepositoryProviderOf(ActivityComponent.this),
                        (Provider) SurveyRepositoryFactory.of(ActivityComponent.surveyRepositoryProvider(ActivityComponent.this)),
                        AppComponentImpl.analyticsTrackerProvider(AppComponentImpl.this));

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
                        AppComponentImpl.getNavigatorHolderProvider(AppComponentImpl.this));

                // Assigned after the navigator provider it consumes. A null field passed here
                // would not fail until a presenter is requested.
                this.providePresenterProvider = OffersPresenterFactory.create(provideScreenNavigatorProvider,
                        AppComponentImpl.getNavigatorHolderProvider(AppComponentImpl.this),
                        AppComponentImpl.getSchedulersProvider(AppComponentImpl.this),
                        AppComponentImpl.sessionRepositoryProvider(AppComponentImpl.this),
                        ActivityComponent.policyRepositoryProviderOf(ActivityComponent.this),
                        (Provider) SurveyRepositoryFactory.of(ActivityComponent.surveyRepositoryProvider(ActivityComponent.this)),
                        AppComponentImpl.analyticsTrackerProvider(AppComponentImpl.this));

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
                        AppComponentImpl.getNavigatorHolderProvider(AppComponentImpl.this));

                // Unlike the survey presenters, this one takes no policy or survey repository. Its
                // inputs are only the navigator, navigator holder, ConfirmApi, session and analytics.
                this.providePresenterProvider = ThanksPresenterFactory.create(provideScreenNavigatorProvider,
                        AppComponentImpl.getNavigatorHolderProvider(AppComponentImpl.this),
                        AppComponentImpl.getSchedulersProvider(AppComponentImpl.this),
                        AppComponentImpl.sessionRepositoryProvider(AppComponentImpl.this),
                        AppComponentImpl.analyticsTrackerProvider(AppComponentImpl.this));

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
                        AppComponentImpl.getNavigatorHolderProvider(AppComponentImpl.this));

                // Each guarantee-letter subcomponent builds its own repository chain from the same
                // application-level api, database and request handler providers. Nothing in this
                // method caches the result, so instances are not shared between the checkout,
                // functions and form screens unless the factories themselves do that.
                this.provideRepositoryProvider = app.domain.model.RepositoryFactory.create(AppComponentImpl.mobileApiProvider(AppComponentImpl.this),
                                AppComponentImpl.databaseProvider(AppComponentImpl.this),
                                AppComponentImpl.tokenRefreshHandlerProvider(AppComponentImpl.this),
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
                // database and request handler come from the application component. This is the same
                // wiring as in the other two guarantee-letter subcomponents, so a change to one
                // copy usually needs the same change in all three.
                this.provideServiceRepositoryProvider = ServiceRepositoryFactory.create(AppComponentImpl.mobileApiProvider(AppComponentImpl.this),
                                AppComponentImpl.databaseProvider(AppComponentImpl.this),
                                AppComponentImpl.tokenRefreshHandlerProvider(AppComponentImpl.this),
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
                        AppComponentImpl.getNavigatorHolderProvider(AppComponentImpl.this),
                        AppComponentImpl.getSchedulersProvider(AppComponentImpl.this),
                        AppComponentImpl.sessionRepositoryProvider(AppComponentImpl.this),
                        (Provider) receptionRepositoryProvider,
                        (Provider) AppComponentImpl.appResourcesProvider(AppComponentImpl.this),
                        provideParamsProvider,
                        AppComponentImpl.analyticsTrackerProvider(AppComponentImpl.this));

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
                        AppComponentImpl.getNavigatorHolderProvider(AppComponentImpl.this));

                this.provideRepositoryProvider = app.domain.model.RepositoryFactory.create(AppComponentImpl.mobileApiProvider(AppComponentImpl.this),
                        AppComponentImpl.databaseProvider(AppComponentImpl.this),
                        AppComponentImpl.tokenRefreshHandlerProvider(AppComponentImpl.this),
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

                this.provideServiceRepositoryProvider = ServiceRepositoryFactory.create(AppComponentImpl.mobileApiProvider(AppComponentImpl.this),
                        AppComponentImpl.databaseProvider(AppComponentImpl.this),
                        AppComponentImpl.tokenRefreshHandlerProvider(AppComponentImpl.this),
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
                // policy and the profile repositories. Both come from
                // ActivityComponent, so they live as long as that activity's component does.
                this.providePresenterProvider = SpecialistChoicePresenterFactory.create(provideScreenNavigatorProvider,
                        AppComponentImpl.getNavigatorHolderProvider(AppComponentImpl.this),
                        AppComponentImpl.getSchedulersProvider(AppComponentImpl.this),
                        AppComponentImpl.sessionRepositoryProvider(AppComponentImpl.this),
                        (Provider) receptionRepositoryProvider,
                        (Provider) AppComponentImpl.appResourcesProvider(AppComponentImpl.this),
                        provideParamsProvider,
                        ActivityComponent.policyRepositoryProviderOf(ActivityComponent.this),
                        ActivityComponent.userProfileRepositoryProviderOf(ActivityComponent.this),
                        AppComponentImpl.analyticsTrackerProvider(AppComponentImpl.this));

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
                        AppComponentImpl.tokenRefreshHandlerProvider(AppComponentImpl.this),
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
                        AppComponentImpl.tokenRefreshHandlerProvider(AppComponentImpl.this),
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
                        AppComponentImpl.confirmApiProvider(AppComponentImpl.this),
                        AppComponentImpl.sessionRepositoryProvider(AppComponentImpl.this),
                        (Provider) receptionRepositoryProvider,
                        AppComponentImpl.resourceProviderOf(AppComponentImpl.this),
                        provideParamsProvider,
                        AppComponentImpl.analyticsTrackerProvider(AppComponentImpl.this));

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

        private final class CalreBexCreateTypeFragmentSubcomponentImpl implements CalreBexCreateTypeSubcomponent {
            /**
             * These fields stay null until initialize runs. Only initialize assigns them, and the
             * map is read only after that.
             */
            private Provider<CalreBexCreateTypeFragment> fragmentProvider;
            private Provider<ScreenNavigator> fragmentRouterProvider;
            private Provider<CalreBexContract.CalreBexView> paramsProvider;
            private Provider<AppealPresenter> viewModelProvider;
            private Provider<app.dto.profile.PolicyRepositoryImpl> profileRepositoryProvider;

            /**
             * initialize runs from the constructor, so every provider field is set before the
             * factory hands the subcomponent out.
             */
            private CalreBexCreateTypeFragmentSubcomponentImpl(CalreBexPresenter module, CalreBexCreateTypeFragment fragment) {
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
                        .put(AppActivityViewModel.class, ActivityComponent.appActivityViewModelProvider(ActivityComponent.this)).put(AppealPresenter.class, (Provider) viewModelProvider).build();
            }

            /**
             * Builds a new map and a new factory on every call; injection calls it once per
             * fragment.
             */
            private ViewModelFactory viewModelFactory() {
                return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
            }

            private void initialize(CalreBexPresenter module, CalreBexCreateTypeFragment fragment) {
                // fragmentProvider is assigned inside the argument list. Java evaluates arguments
                // before the call, so the field is set before FragmentRouterFactory.create runs
                // and before the next line reads it.
                fragmentRouterProvider = FragmentRouterFactory.create(module, fragmentProvider = InstanceFactory.create(fragment), AppComponentImpl.appRouterProvider(AppComponentImpl.this));
                // Reads fragmentProvider set on the line above; placed before it, this would
                // receive null.
                paramsProvider = ScreenParamsFactory.create(module, fragmentProvider);
                // The profile repository this screen reads, built for this graph only.
                profileRepositoryProvider = app.dto.profile.PolicyRepositoryFactory.create(AppComponentImpl.databaseProvider(AppComponentImpl.this),
                        AppComponentImpl.mobileApiProvider(AppComponentImpl.this), AppComponentImpl.tokenRefreshHandlerProvider(AppComponentImpl.this),
                        mapping.profile.ProfileDtoEntityMapperFactory.create(), mapping.profile.ProfileEntityDomainMapperFactory.create(),
                        mapping.profile.ProfileUserProfileDtoEntityMapperFactory.create(), app.injection.MapProviderFactory.create(),
                        mapping.profile.ProfileDtoDomainMapperFactory.create(), mapping.profile.InsuredPersonExtDomainDtoMapperFactory.create(),
                        mapping.profile.InsuredPersonExtDtoDomainMapperFactory.create());
                // Assigned last because it takes fragmentRouterProvider and paramsProvider.
                // appRouterProvider goes both to FragmentRouterFactory above and directly to the
                // view model.
                viewModelProvider = AppealPresenterFactory.create(fragmentRouterProvider, AppComponentImpl.appRouterProvider(AppComponentImpl.this), AppComponentImpl.confirmApiProvider(AppComponentImpl.this), AppComponentImpl.sessionRepositoryProvider(AppComponentImpl.this), (Provider) ActivityComponent.policyRepositoryProvider(ActivityComponent.this), (Provider) profileRepositoryProvider, paramsProvider,
                        AppComponentImpl.analyticsTrackerProvider(AppComponentImpl.this));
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
                return new CalreBexCreateTypeFragmentSubcomponentImpl(new CalreBexPresenter(), fragment);
            }
        }

        private final class AlroTraFragmentSubcomponentImpl implements AlroTraSubcomponent {
            private Provider<AlroTraFragment> fragmentProvider;
            private Provider<ScreenNavigator> fragmentRouterProvider;
            private Provider<MedicalDataRepository> sellaNoRepositoryProvider;
            private Provider<ServiceRepository> medicalRepositoryProvider;
            private Provider<ReceptionRepositoryImpl> sellaNoInteractorProvider;
            private Provider<app.statement2.StatementPresenter> viewModelProvider;
            private Provider<app.dto.profile.PolicyRepositoryImpl> profileRepositoryProvider;

            /**
             * Provider fields are filled in initialize, in dependency order, before inject can be
             * called.
             */
            private AlroTraFragmentSubcomponentImpl(AlroTraMembersInjector module, AlroTraFragment fragment) {
                initialize(module, fragment);
            }

            private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
                return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2)
                        .put(AppActivityViewModel.class, ActivityComponent.appActivityViewModelProvider(ActivityComponent.this)).put(app.statement2.StatementPresenter.class, (Provider) viewModelProvider).build();
            }

            private ViewModelFactory viewModelFactory() {
                return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
            }

            private void initialize(AlroTraMembersInjector module, AlroTraFragment fragment) {
                fragmentRouterProvider = FragmentRouterFactory.create(module, fragmentProvider = InstanceFactory.create(fragment), AppComponentImpl.appRouterProvider(AppComponentImpl.this));
                // The mapper factories take no arguments and are created fresh here. The API
                // service, database and dispatchers come from the app component. The same chain
                // appears in SellaNoFragmentSubcomponentImpl, so a change to the
                // repository's constructor needs editing in both places.
                sellaNoRepositoryProvider = app.domain.model.RepositoryFactory.create(AppComponentImpl.apiProvider(AppComponentImpl.this), AppComponentImpl.databaseProvider(AppComponentImpl.this), AppComponentImpl.tokenRefreshHandlerProvider(AppComponentImpl.this), RequestDtoMapperProvider.create(), RequestDomainMapperProvider.create(), CalreBexDtoMapperProvider.create(),
                        CalreBexDomainMapperProvider.create(), SymptomsDtoMapperProvider.create(), SymptomsDomainMapperProvider.create(), CalreBexFileDtoMapperProvider.create(), CalreBexFileDomainMapperProvider.create(), CreateRequestDomainMapperProvider.create(), SymptomsDraftDomainMapperProvider.create(), SyncStatusMapperFactory.create());
                // The medical repository is built separately for each letters subcomponent
                // instance; nothing in this class caches it between fragments.
                medicalRepositoryProvider = ServiceRepositoryFactory.create(AppComponentImpl.apiProvider(AppComponentImpl.this), AppComponentImpl.databaseProvider(AppComponentImpl.this), AppComponentImpl.tokenRefreshHandlerProvider(AppComponentImpl.this), ClinicDtoToEntityMapperFactory.create(), ClinicToDomainMapperFactory.create(), GarroRiaEntityToDomainMapperFactory.create(),
                        MedicalFunctionDomainMapperProvider.create());
                // The raw Provider casts turn off the generic check, so the compiler no longer
                // confirms that GuaranteeLettersRepositoryImpl and MedicalRepositoryImpl fit the
                // parameter types ReceptionRepositoryFactory.create declares. Both classes
                // must stay assignable to those types. Otherwise the mismatch shows up as a
                // ClassCastException only when the interactor is built or used, not when this file
                // compiles.
                sellaNoInteractorProvider = ReceptionRepositoryFactory.create((Provider) sellaNoRepositoryProvider, ActivityComponent.settingsProvider(ActivityComponent.this), (Provider) medicalRepositoryProvider);
                // The profile repository this screen reads, built for this graph only.
                profileRepositoryProvider = app.dto.profile.PolicyRepositoryFactory.create(AppComponentImpl.databaseProvider(AppComponentImpl.this),
                        AppComponentImpl.mobileApiProvider(AppComponentImpl.this), AppComponentImpl.tokenRefreshHandlerProvider(AppComponentImpl.this),
                        mapping.profile.ProfileDtoEntityMapperFactory.create(), mapping.profile.ProfileEntityDomainMapperFactory.create(),
                        mapping.profile.ProfileUserProfileDtoEntityMapperFactory.create(), app.injection.MapProviderFactory.create(),
                        mapping.profile.ProfileDtoDomainMapperFactory.create(), mapping.profile.InsuredPersonExtDomainDtoMapperFactory.create(),
                        mapping.profile.InsuredPersonExtDtoDomainMapperFactory.create());
                // Arguments are matched by position to the view model factory, and the raw-cast
                // interactor provider would compile in any Provider slot. Any move must follow the
                // factory's parameter order exactly. This line runs last because it reads
                // fragmentRouterProvider and sellaNoInteractorProvider; a field not yet
                // assigned would be passed in as null.
                viewModelProvider = app.statement2.StatementPresenterFactory.create(fragmentRouterProvider, AppComponentImpl.getNavigatorHolderProvider(AppComponentImpl.this), AppComponentImpl.confirmApiProvider(AppComponentImpl.this), AppComponentImpl.sessionRepositoryProvider(AppComponentImpl.this), (Provider) ActivityComponent.policyRepositoryProvider(ActivityComponent.this), (Provider) sellaNoInteractorProvider,
                        (Provider) profileRepositoryProvider, AppComponentImpl.analyticsTrackerProvider(AppComponentImpl.this));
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
                return new AlroTraFragmentSubcomponentImpl(new AlroTraMembersInjector(), fragment);
            }
        }

        private final class SellaNoFragmentSubcomponentImpl implements SellaNoSubcomponent {
            private Provider<SellaNoFragment> fragmentProvider;
            private Provider<ScreenNavigator> fragmentRouterProvider;
            private Provider<MedicalDataRepository> sellaNoRepositoryProvider;
            private Provider<ServiceRepository> medicalRepositoryProvider;
            private Provider<ReceptionRepositoryImpl> sellaNoInteractorProvider;
            private Provider<app.dto.profile.PolicyRepositoryImpl> profileRepositoryProvider;
            private Provider<LettersOfGuaranteePresenter> viewModelProvider;

            private SellaNoFragmentSubcomponentImpl(SellaNoScreen module, SellaNoFragment fragment) {
                initialize(module, fragment);
            }

            private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
                return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2)
                        .put(AppActivityViewModel.class, ActivityComponent.appActivityViewModelProvider(ActivityComponent.this)).put(LettersOfGuaranteePresenter.class, (Provider) viewModelProvider).build();
            }

            private ViewModelFactory viewModelFactory() {
                return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
            }

            private void initialize(SellaNoScreen module, SellaNoFragment fragment) {
                fragmentRouterProvider = FragmentRouterFactory.create(module, fragmentProvider = InstanceFactory.create(fragment), AppComponentImpl.appRouterProvider(AppComponentImpl.this));
                // Duplicate of the chain in the details subcomponent. Its argument order must
                // match app.domain.model.RepositoryFactory.create in both places.
                sellaNoRepositoryProvider = app.domain.model.RepositoryFactory.create(AppComponentImpl.apiProvider(AppComponentImpl.this), AppComponentImpl.databaseProvider(AppComponentImpl.this), AppComponentImpl.tokenRefreshHandlerProvider(AppComponentImpl.this), RequestDtoMapperProvider.create(), RequestDomainMapperProvider.create(), CalreBexDtoMapperProvider.create(),
                        CalreBexDomainMapperProvider.create(), SymptomsDtoMapperProvider.create(), SymptomsDomainMapperProvider.create(), CalreBexFileDtoMapperProvider.create(), CalreBexFileDomainMapperProvider.create(), CreateRequestDomainMapperProvider.create(), SymptomsDraftDomainMapperProvider.create(), SyncStatusMapperFactory.create());
                medicalRepositoryProvider = ServiceRepositoryFactory.create(AppComponentImpl.apiProvider(AppComponentImpl.this), AppComponentImpl.databaseProvider(AppComponentImpl.this), AppComponentImpl.tokenRefreshHandlerProvider(AppComponentImpl.this), ClinicDtoToEntityMapperFactory.create(), ClinicToDomainMapperFactory.create(), GarroRiaEntityToDomainMapperFactory.create(),
                        MedicalFunctionDomainMapperProvider.create());
                // Same raw casts as in the details subcomponent. A repository implementation that
                // stops fitting the interactor's declared types compiles here and fails only at
                // runtime.
                sellaNoInteractorProvider = ReceptionRepositoryFactory.create((Provider) sellaNoRepositoryProvider, ActivityComponent.settingsProvider(ActivityComponent.this), (Provider) medicalRepositoryProvider);
                // The profile repository this screen reads, built for this graph only.
                profileRepositoryProvider = app.dto.profile.PolicyRepositoryFactory.create(AppComponentImpl.databaseProvider(AppComponentImpl.this),
                        AppComponentImpl.mobileApiProvider(AppComponentImpl.this), AppComponentImpl.tokenRefreshHandlerProvider(AppComponentImpl.this),
                        mapping.profile.ProfileDtoEntityMapperFactory.create(), mapping.profile.ProfileEntityDomainMapperFactory.create(),
                        mapping.profile.ProfileUserProfileDtoEntityMapperFactory.create(), app.injection.MapProviderFactory.create(),
                        mapping.profile.ProfileDtoDomainMapperFactory.create(), mapping.profile.InsuredPersonExtDomainDtoMapperFactory.create(),
                        mapping.profile.InsuredPersonExtDtoDomainMapperFactory.create());
                // Positional like the other view model factories. This one also takes
                // the resource provider, which the details presenter does not, and the raw-cast
                // interactor sits fourth rather than sixth, so arguments cannot be copied between
                // the two lines.
                viewModelProvider = LettersOfGuaranteePresenterFactory.create(fragmentRouterProvider, AppComponentImpl.getNavigatorHolderProvider(AppComponentImpl.this), AppComponentImpl.confirmApiProvider(AppComponentImpl.this), (Provider) sellaNoInteractorProvider, AppComponentImpl.sessionRepositoryProvider(AppComponentImpl.this), AppComponentImpl.resourceProviderOf(AppComponentImpl.this),
                        (Provider) ActivityComponent.policyRepositoryProvider(ActivityComponent.this), (Provider) profileRepositoryProvider, AppComponentImpl.analyticsTrackerProvider(AppComponentImpl.this));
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
                return new SellaNoFragmentSubcomponentImpl(new SellaNoScreen(), fragment);
            }
        }

        private final class VisitFragmentSubcomponentImpl implements VisitSubcomponent {
            private Provider<VisitFragment> fragmentProvider;
            private Provider<VisitScreen.VisitParams> paramsProvider;
            private Provider<ScreenNavigator> fragmentRouterProvider;
            private Provider<FeedbackRepositoryImpl> feedbackRepositoryProvider;
            private Provider<app.dto.profile.PolicyRepositoryImpl> profileRepositoryProvider;
            private Provider<VisitPaymentPresenter> viewModelProvider;

            /**
             * All providers are assigned in initialize, during construction.
             */
            private VisitFragmentSubcomponentImpl(VisitModule module, VisitFragment fragment) {
                initialize(module, fragment);
            }

            private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
                return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2)
                        .put(AppActivityViewModel.class, ActivityComponent.appActivityViewModelProvider(ActivityComponent.this)).put(VisitPaymentPresenter.class, (Provider) viewModelProvider).build();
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
                // The feedback repository the presenter rates visits through. Unlike the letter
                // and FAQ repositories, this one takes no database provider.
                feedbackRepositoryProvider = FeedbackRepositoryImpl_Factory.create(AppComponentImpl.mobileApiProvider(AppComponentImpl.this), FeedbackDtoMapperFactory.create(), AppComponentImpl.tokenRefreshHandlerProvider(AppComponentImpl.this));
                // The profile repository this screen reads, built for this graph only.
                profileRepositoryProvider = app.dto.profile.PolicyRepositoryFactory.create(AppComponentImpl.databaseProvider(AppComponentImpl.this),
                        AppComponentImpl.mobileApiProvider(AppComponentImpl.this), AppComponentImpl.tokenRefreshHandlerProvider(AppComponentImpl.this),
                        mapping.profile.ProfileDtoEntityMapperFactory.create(), mapping.profile.ProfileEntityDomainMapperFactory.create(),
                        mapping.profile.ProfileUserProfileDtoEntityMapperFactory.create(), app.injection.MapProviderFactory.create(),
                        mapping.profile.ProfileDtoDomainMapperFactory.create(), mapping.profile.InsuredPersonExtDomainDtoMapperFactory.create(),
                        mapping.profile.InsuredPersonExtDtoDomainMapperFactory.create());
                // Twelve positional providers with raw-cast repositories among them. A swap
                // between two Provider-typed slots can compile and only fail when the view model
                // is built. It must come after paramsProvider, fragmentRouterProvider and
                // the repository providers are assigned above.
                viewModelProvider = VisitPaymentPresenterFactory.create(paramsProvider, fragmentRouterProvider, AppComponentImpl.getNavigatorHolderProvider(AppComponentImpl.this), AppComponentImpl.confirmApiProvider(AppComponentImpl.this), AppComponentImpl.paymentServiceProvider(AppComponentImpl.this), (Provider) ActivityComponent.policyRepositoryProvider(ActivityComponent.this), (Provider) profileRepositoryProvider,
                        AppComponentImpl.resourceProviderOf(AppComponentImpl.this), AppComponentImpl.sessionRepositoryProvider(AppComponentImpl.this), AppComponentImpl.paymentMethodRepositoryProvider(AppComponentImpl.this), (Provider) feedbackRepositoryProvider, AppComponentImpl.analyticsTrackerProvider(AppComponentImpl.this));
            }

            private VisitFragment injectVisitFragment(VisitFragment fragment) {
                DaggerFragment_MembersInjector.injectAndroidInjector(fragment, ActivityComponent.dispatchingAndroidInjector(ActivityComponent.this));
                // The factory maps VisitPaymentPresenter and AppActivityViewModel only; other view model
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
            private Provider<ScreenNavigator> fragmentRouterProvider;
            private Provider<SolreVoScreen.FaqParams> paramsProvider;
            private Provider<app.faq.RoomFaqRepository> faqRepositoryProvider;
            private Provider<FaqRepositoryImpl> faqInteractorProvider;
            private Provider<StatePresenter> viewModelProvider;

            /**
             * All providers are assigned in initialize, during construction.
             */
            private SolreVoFragmentSubcomponentImpl(SolreVoFragmentSetup module, SolreVoFragment fragment) {
                initialize(module, fragment);
            }

            private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
                return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2)
                        .put(AppActivityViewModel.class, ActivityComponent.appActivityViewModelProvider(ActivityComponent.this)).put(StatePresenter.class, (Provider) viewModelProvider).build();
            }

            private ViewModelFactory viewModelFactory() {
                return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
            }

            private void initialize(SolreVoFragmentSetup module, SolreVoFragment fragment) {
                fragmentRouterProvider = FragmentRouterFactory.create(module, fragmentProvider = InstanceFactory.create(fragment), AppComponentImpl.appRouterProvider(AppComponentImpl.this));
                paramsProvider = ScreenParamsFactory.create(module, fragmentProvider);
                // RoomFaqRepositoryFactory takes the database before the API service, the reverse
                // of the letter and medical repositories. Both are positional, so keep this order
                // when editing. faqRepositoryProvider is set as a side effect of evaluating the
                // argument.
                faqInteractorProvider = FaqRepositoryFactory.create((Provider) (faqRepositoryProvider = RoomFaqRepositoryFactory.create(AppComponentImpl.databaseProvider(AppComponentImpl.this), AppComponentImpl.apiProvider(AppComponentImpl.this), AppComponentImpl.tokenRefreshHandlerProvider(AppComponentImpl.this), FaqDtoMapperFactory.create(), FaqEntityMapperFactory.create())));
                // Assigned after the router, params and interactor providers it consumes.
                viewModelProvider = StatePresenterFactory.create(fragmentRouterProvider, AppComponentImpl.getNavigatorHolderProvider(AppComponentImpl.this), AppComponentImpl.confirmApiProvider(AppComponentImpl.this), paramsProvider, (Provider) faqInteractorProvider, AppComponentImpl.sessionRepositoryProvider(AppComponentImpl.this), AppComponentImpl.analyticsTrackerProvider(AppComponentImpl.this));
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
                return new SolreVoFragmentSubcomponentImpl(new SolreVoFragmentSetup(), fragment);
            }
        }

        private final class FaqFragmentSubcomponentImpl implements FaqSubcomponent {
            private Provider<FaqFragment> fragmentProvider;
            private Provider<ScreenNavigator> fragmentRouterProvider;
            private Provider<app.faq.RoomFaqRepository> faqRepositoryProvider;
            private Provider<FaqRepositoryImpl> faqInteractorProvider;
            private Provider<FaqPresenter> viewModelProvider;
            private Provider<app.dto.profile.PolicyRepositoryImpl> profileRepositoryProvider;

            /**
             * All providers are assigned in initialize, during construction.
             */
            private FaqFragmentSubcomponentImpl(FaqModule module, FaqFragment fragment) {
                initialize(module, fragment);
            }

            private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
                return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2)
                        .put(AppActivityViewModel.class, ActivityComponent.appActivityViewModelProvider(ActivityComponent.this)).put(FaqPresenter.class, (Provider) viewModelProvider).build();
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
                faqInteractorProvider = FaqRepositoryFactory.create((Provider) (faqRepositoryProvider = RoomFaqRepositoryFactory.create(AppComponentImpl.databaseProvider(AppComponentImpl.this), AppComponentImpl.apiProvider(AppComponentImpl.this), AppComponentImpl.tokenRefreshHandlerProvider(AppComponentImpl.this), FaqDtoMapperFactory.create(), FaqEntityMapperFactory.create())));
                // The profile repository this screen reads, built for this graph only.
                profileRepositoryProvider = app.dto.profile.PolicyRepositoryFactory.create(AppComponentImpl.databaseProvider(AppComponentImpl.this),
                        AppComponentImpl.mobileApiProvider(AppComponentImpl.this), AppComponentImpl.tokenRefreshHandlerProvider(AppComponentImpl.this),
                        mapping.profile.ProfileDtoEntityMapperFactory.create(), mapping.profile.ProfileEntityDomainMapperFactory.create(),
                        mapping.profile.ProfileUserProfileDtoEntityMapperFactory.create(), app.injection.MapProviderFactory.create(),
                        mapping.profile.ProfileDtoDomainMapperFactory.create(), mapping.profile.InsuredPersonExtDomainDtoMapperFactory.create(),
                        mapping.profile.InsuredPersonExtDtoDomainMapperFactory.create());
                viewModelProvider = FaqPresenterFactory.create(fragmentRouterProvider, AppComponentImpl.getNavigatorHolderProvider(AppComponentImpl.this), AppComponentImpl.confirmApiProvider(AppComponentImpl.this), AppComponentImpl.sessionRepositoryProvider(AppComponentImpl.this), (Provider) faqInteractorProvider, (Provider) profileRepositoryProvider,
                        (Provider) ActivityComponent.policyRepositoryProvider(ActivityComponent.this), AppComponentImpl.analyticsTrackerProvider(AppComponentImpl.this));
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
            private Provider<ScreenNavigator> fragmentRouterProvider;
            private Provider<CalneLinScreen.NonAuthParams> paramsProvider;
            private Provider<MainTabViewModel> viewModelProvider;

            /**
             * All providers are assigned in initialize, during construction.
             */
            private CalneLinFragmentSubcomponentImpl(CalneLinFragmentInjector module, CalneLinFragment fragment) {
                initialize(module, fragment);
            }

            private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
                return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2)
                        .put(AppActivityViewModel.class, ActivityComponent.appActivityViewModelProvider(ActivityComponent.this)).put(MainTabViewModel.class, (Provider) viewModelProvider).build();
            }

            private ViewModelFactory viewModelFactory() {
                return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
            }

            private void initialize(CalneLinFragmentInjector module, CalneLinFragment fragment) {
                // fragmentProvider is assigned inside the argument list, before the next line
                // reads it.
                fragmentRouterProvider = FragmentRouterFactory.create(module, fragmentProvider = InstanceFactory.create(fragment), AppComponentImpl.appRouterProvider(AppComponentImpl.this));
                // Must stay after the line above, or ScreenParamsFactory would receive a null
                // fragment provider.
                paramsProvider = ScreenParamsFactory.create(module, fragmentProvider);
                viewModelProvider = MainTabViewModelFactory.create(fragmentRouterProvider, AppComponentImpl.getNavigatorHolderProvider(AppComponentImpl.this), AppComponentImpl.confirmApiProvider(AppComponentImpl.this), paramsProvider, AppComponentImpl.sessionRepositoryProvider(AppComponentImpl.this), AppComponentImpl.analyticsTrackerProvider(AppComponentImpl.this));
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
                return new CalneLinFragmentSubcomponentImpl(new CalneLinFragmentInjector(), fragment);
            }
        }

        private final class BriroDorFragmentSubcomponentImpl implements BriroDorFragmentSubcomponent {
            private Provider<BriroDorFragment> fragmentProvider;
            private Provider<ScreenNavigator> fragmentRouterProvider;
            private Provider<VisitsPresenter> viewModelProvider;

            /**
             * All providers are assigned in initialize, during construction.
             */
            private BriroDorFragmentSubcomponentImpl(BriroDorScreen module, BriroDorFragment fragment) {
                initialize(module, fragment);
            }

            private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
                return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2)
                        .put(AppActivityViewModel.class, ActivityComponent.appActivityViewModelProvider(ActivityComponent.this)).put(VisitsPresenter.class, (Provider) viewModelProvider).build();
            }

            private ViewModelFactory viewModelFactory() {
                return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
            }

            private void initialize(BriroDorScreen module, BriroDorFragment fragment) {
                // Both fragmentProvider and fragmentRouterProvider are assigned while the first
                // argument is evaluated, before VisitsPresenterFactory.create is called. The
                // two fields are set here but read nowhere else in this class.
                viewModelProvider = VisitsPresenterFactory.create(fragmentRouterProvider = FragmentRouterFactory.create(module, fragmentProvider = InstanceFactory.create(fragment), AppComponentImpl.getNavigatorHolderProvider(AppComponentImpl.this)), AppComponentImpl.getNavigatorHolderProvider(AppComponentImpl.this),
                        AppComponentImpl.confirmApiProvider(AppComponentImpl.this), AppComponentImpl.sessionRepositoryProvider(AppComponentImpl.this), AppComponentImpl.analyticsTrackerProvider(AppComponentImpl.this));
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
         * Injects the general tab's container: the android injector and the shared navigator
         * holder store only, since the tab has no view model of its own.
         */
        private final class GenericElementSubcomponentImpl implements GenericFragmentSubcomponent {
            private GenericElementSubcomponentImpl(PlainSectionFactory section) {}

            private PlainSectionFactory injectPlainSectionFactory(PlainSectionFactory instance) {
                DaggerFragment_MembersInjector.injectAndroidInjector(instance, ActivityComponent.dispatchingAndroidInjector(ActivityComponent.this));
                app.tabs.BaseTabFragmentInjector.injectRouter(instance, AppComponentImpl.tabNavigatorHolderStoreProvider(AppComponentImpl.this).get());
                return instance;
            }

            @Override
            public void inject(PlainSectionFactory section) {
                injectPlainSectionFactory(section);
            }
        }

        /**
         * Unlike its siblings, this factory creates no module. The subcomponent receives only the
         * fragment.
         */
        private final class GenericElementSubcomponentFactory
            implements GenericFragmentSubcomponent.GenericFragmentSubcomponentBuilder {
            @Override
            public GenericFragmentSubcomponent create(PlainSectionFactory section) {
                section = (PlainSectionFactory) Preconditions.checkNotNull(section);
                return new GenericElementSubcomponentImpl(section);
            }
        }

        private final class BriroDorSubcomponentFactory
            implements BriroDorFragmentSubcomponent.BriroDorFragmentSubcomponentBuilder {
            @Override
            public BriroDorFragmentSubcomponent create(BriroDorFragment fragment) {
                fragment = (BriroDorFragment) Preconditions.checkNotNull(fragment);
                return new BriroDorFragmentSubcomponentImpl(new BriroDorScreen(), fragment);
            }
        }

        /**
         * Graph for one VisitsFragment. Its provider fields are assigned only inside initialize, which
         * runs from the constructor, and are never reassigned.
         */
        private final class VisitsSubcomponentImpl implements VisitsFragmentSubcomponent {
            private Provider<VisitsFragment> fragmentProvider;

            private Provider<ScreenNavigator> fragmentRouterProvider;

            private Provider<app.visits2.VisitsScreen.VisitsScreenParams> paramsProvider;

            private Provider<FeedbackRepositoryImpl> feedbackRepositoryProvider;

            private Provider<app.dto.profile.PolicyRepositoryImpl> profileRepositoryProvider;

            private Provider<VisitsPaymentPresenter> visitsViewModelProvider;

            /**
             * initialize must stay in the constructor. The view-model map and the inject path read
             * provider fields that are null until it has run.
             */
            private VisitsSubcomponentImpl(VisitsScreen module, VisitsFragment fragment) {
                initialize(module, fragment);
            }

            /**
             * Exactly two entries, matching the size hint of 2: the activity view model that every
             * screen shares, and this screen's own view model. The raw Provider cast is needed because a
             * Provider<VisitsPaymentPresenter> is not a Provider<ViewModel>.
             */
            @SuppressWarnings({"unchecked", "rawtypes"})
            private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOf() {
                return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2)
                    .put(
                        AppActivityViewModel.class,
                        ActivityComponent.appActivityViewModelProviderOf(
                            ActivityComponent.this))
                    .put(VisitsPaymentPresenter.class, (Provider) visitsViewModelProvider)
                    .build();
            }

            /**
             * Builds a new map and a new factory on every call. Nothing is cached between inject calls.
             */
            private ViewModelFactory getViewModelFactory() {
                return new ViewModelFactory(getMapOfClassOfAndProviderOf());
            }

            @SuppressWarnings({"unchecked", "rawtypes"})
            private void initialize(final VisitsScreen module, final VisitsFragment fragment) {
                // fragmentProvider is assigned inside this argument list. The paramsProvider line below
                // reads the field, so it must stay after this statement or it would receive null.
                this.fragmentRouterProvider =
                    FragmentRouterFactory.create(
                        module,
                        this.fragmentProvider = InstanceFactory.create(fragment),
                        AppComponentImpl.navigatorProviderOf(AppComponentImpl.this));
                // Screen params come from the same fragment instance that the router is built from.
                this.paramsProvider = ScreenParamsFactory.create(module, fragmentProvider);
                // The feedback repository the presenter rates visits through. A _Factory makes a new
                // instance on every get(), so separate get() calls do not share a repository.
                this.feedbackRepositoryProvider =
                            FeedbackRepositoryImpl_Factory.create(
                                AppComponentImpl.apiServiceProviderOf(AppComponentImpl.this),
                                FeedbackDtoMapperFactory.create(),
                                AppComponentImpl.preferencesProviderOf(AppComponentImpl.this));
                // The profile repository this screen reads, built for this graph only.
                this.profileRepositoryProvider = app.dto.profile.PolicyRepositoryFactory.create(AppComponentImpl.databaseProvider(AppComponentImpl.this),
                        AppComponentImpl.mobileApiProvider(AppComponentImpl.this), AppComponentImpl.tokenRefreshHandlerProvider(AppComponentImpl.this),
                        mapping.profile.ProfileDtoEntityMapperFactory.create(), mapping.profile.ProfileEntityDomainMapperFactory.create(),
                        mapping.profile.ProfileUserProfileDtoEntityMapperFactory.create(), app.injection.MapProviderFactory.create(),
                        mapping.profile.ProfileDtoDomainMapperFactory.create(), mapping.profile.InsuredPersonExtDomainDtoMapperFactory.create(),
                        mapping.profile.InsuredPersonExtDtoDomainMapperFactory.create());
                // The arguments must follow the parameter order of VisitsPaymentPresenterFactory.create. The
                // repository arguments are cast to raw Provider and are not type-checked, so a wrong position
                // there would still compile.
                this.visitsViewModelProvider =
                    VisitsPaymentPresenterFactory.create(
                        fragmentRouterProvider,
                        AppComponentImpl.navigatorProviderOf(AppComponentImpl.this),
                        AppComponentImpl.analyticsProviderOf(AppComponentImpl.this),
                        AppComponentImpl.paymentServiceProvider(AppComponentImpl.this),
                        AppComponentImpl.errorHandlerProviderOf(AppComponentImpl.this),
                        AppComponentImpl.resourceProviderOf(AppComponentImpl.this),
                        ActivityComponent.activityStateProviderOf(
                            ActivityComponent.this),
                        (Provider) profileRepositoryProvider,
                        paramsProvider,
                        AppComponentImpl.paymentMethodRepositoryProvider(AppComponentImpl.this),
                        (Provider) feedbackRepositoryProvider,
                        AppComponentImpl.analyticsTrackerProvider(AppComponentImpl.this));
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
                return new VisitsSubcomponentImpl(new VisitsScreen(), fragment);
            }
        }

        /**
         * Graph for SyroTecFragment. It is wired like the Specialization and Filter graphs; only
         * the scope and source factories given to the repositories are specific to this screen.
         */
        private final class SyroTecSubcomponentImpl implements SyroTecSubcomponent {
            private Provider<SyroTecFragment> fragmentProvider;

            private Provider<ScreenNavigator> fragmentRouterProvider;

            private Provider<ServiceRepository> clinicRepositoryProvider;

            private Provider<DbPolicyStore> filterRepositoryProvider;

            private Provider<StationRepositoryImpl> clinicInteractorProvider;

            private Provider<FilterRepositoryImpl> filterInteractorProvider;

            private Provider<main2.MainPresenter> syroTecViewModelProvider;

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
                    .put(main2.MainPresenter.class, (Provider) syroTecViewModelProvider)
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
                    ServiceRepositoryFactory.create(
                        AppComponentImpl.apiServiceProviderOf(AppComponentImpl.this),
                        AppComponentImpl.databaseProviderOf(AppComponentImpl.this),
                        AppComponentImpl.preferencesProviderOf(AppComponentImpl.this),
                        ClinicDtoToEntityMapperFactory.create(),
                        ClinicToDomainMapperFactory.create(),
                        GarroRiaEntityToDomainMapperFactory.create(),
                        app.di.mapper.MedicalFunctionEntityDomainMapperProvider.create());
                // The local variable and the field are one object. The cast holds only while
                // DbPolicyStoreProvider.create returns a DbPolicyStoreProvider. The clinic
                // interactor receives the local and the filter interactor receives the field, so both use
                // the same provider.
                DbPolicyStoreProvider filterRepositoryFactory =
                    (DbPolicyStoreProvider)
                        (this.filterRepositoryProvider =
                            DbPolicyStoreProvider.create(
                                AppComponentImpl.databaseProviderOf(AppComponentImpl.this),
                                app.di.mapper.FilterEntityDomainMapperProvider.create(),
                                app.di.mapper.FilterDomainEntityMapperProvider.create()));
                // The clinic interactor depends on both repositories. Both arguments are cast to raw
                // Provider to satisfy the factory's parameter types, so they are not type-checked.
                this.clinicInteractorProvider =
                    ClinicFactory.create(
                        (Provider) clinicRepositoryProvider, (Provider) filterRepositoryFactory);
                this.filterInteractorProvider =
                    FilterRepositoryFactory.create((Provider) filterRepositoryProvider);
                // ClinicFormatter_Factory is created inline and kept in no field, so no other binding in
                // this graph can reach it. The arguments must follow the parameter order of
                // main2.MainPresenterFactory.create.
                this.syroTecViewModelProvider =
                    main2.MainPresenterFactory.create(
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
                        AppComponentImpl.analyticsTrackerProvider(AppComponentImpl.this));
            }

            /**
             * Same pattern as the Visits graph: the view-model factory is built fresh for this injection
             * and holds only AppActivityViewModel and MainPresenter.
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

            private Provider<ScreenNavigator> fragmentRouterProvider;

            private Provider<DbPolicyStore> filterRepositoryProvider;

            private Provider<FilterRepositoryImpl> filterInteractorProvider;

            private Provider<PaymentPresenter> garroRiaViewModelProvider;

            private MedicalSubcomponentImpl(GarroRiaFragmentMembers module, GarroRiaFragment fragment) {
                initialize(module, fragment);
            }

            @SuppressWarnings({"unchecked", "rawtypes"})
            private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOf() {
                return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2)
                    .put(
                        AppActivityViewModel.class,
                        ActivityComponent.appActivityViewModelProviderOf(
                            ActivityComponent.this))
                    .put(PaymentPresenter.class, (Provider) garroRiaViewModelProvider)
                    .build();
            }

            private ViewModelFactory getViewModelFactory() {
                return new ViewModelFactory(getMapOfClassOfAndProviderOf());
            }

            @SuppressWarnings({"unchecked", "rawtypes"})
            private void initialize(final GarroRiaFragmentMembers module, final GarroRiaFragment fragment) {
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
                    FilterRepositoryFactory.create(
                        (Provider) (this.filterRepositoryProvider =
                            DbPolicyStoreProvider.create(
                                AppComponentImpl.databaseProviderOf(AppComponentImpl.this),
                                app.filter.di.FilterEntityDomainMapperFactory.create(),
                                app.filter.di.FilterDomainEntityMapperFactory.create())));
                // The arguments must follow the parameter order of PaymentPresenterFactory.create.
                // The raw-cast interactor argument is not type-checked.
                this.garroRiaViewModelProvider =
                    PaymentPresenterFactory.create(
                        fragmentRouterProvider,
                        AppComponentImpl.navigatorProviderOf(AppComponentImpl.this),
                        AppComponentImpl.analyticsProviderOf(AppComponentImpl.this),
                        ActivityComponent.activityStateProviderOf(
                            ActivityComponent.this),
                        AppComponentImpl.errorHandlerProviderOf(AppComponentImpl.this),
                        (Provider) filterInteractorProvider,
                        AppComponentImpl.analyticsTrackerProvider(AppComponentImpl.this));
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
                return new MedicalSubcomponentImpl(new GarroRiaFragmentMembers(), fragment);
            }
        }

        /**
         * Graph for SpecializationFragment. Unlike the Visits graph, params are built before the
         * router.
         */
        private final class SpecializationSubcomponentImpl implements SpecializationSubcomponent {
            private Provider<SpecializationFragment> fragmentProvider;

            private Provider<specialization.SpecializationScreen.SpecializationParams> paramsProvider;

            private Provider<ScreenNavigator> fragmentRouterProvider;

            private Provider<ServiceRepository> clinicRepositoryProvider;

            private Provider<DbPolicyStore> filterRepositoryProvider;

            private Provider<StationRepositoryImpl> clinicInteractorProvider;

            private Provider<FilterRepositoryImpl> filterInteractorProvider;

            private Provider<presenter.SearchPresenter> specializationViewModelProvider;

            private SpecializationSubcomponentImpl(
                SpecializationFragmentMembersInjector module, SpecializationFragment fragment) {
                initialize(module, fragment);
            }

            @SuppressWarnings({"unchecked", "rawtypes"})
            private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOf() {
                return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2)
                    .put(
                        AppActivityViewModel.class,
                        ActivityComponent.appActivityViewModelProviderOf(
                            ActivityComponent.this))
                    .put(presenter.SearchPresenter.class, (Provider) specializationViewModelProvider)
                    .build();
            }

            private ViewModelFactory getViewModelFactory() {
                return new ViewModelFactory(getMapOfClassOfAndProviderOf());
            }

            @SuppressWarnings({"unchecked", "rawtypes"})
            private void initialize(
                final SpecializationFragmentMembersInjector module, final SpecializationFragment fragment) {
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
                    ServiceRepositoryFactory.create(
                        AppComponentImpl.apiServiceProviderOf(AppComponentImpl.this),
                        AppComponentImpl.databaseProviderOf(AppComponentImpl.this),
                        AppComponentImpl.preferencesProviderOf(AppComponentImpl.this),
                        ClinicDtoToEntityMapperFactory.create(),
                        ClinicToDomainMapperFactory.create(),
                        GarroRiaEntityToDomainMapperFactory.create(),
                        app.di.mapper.MedicalFunctionEntityDomainMapperProvider.create());
                // Same shared-object cast as in the SyroTec graph. It holds only while
                // DbPolicyStoreProvider.create returns that concrete type.
                DbPolicyStoreProvider filterRepositoryFactory =
                    (DbPolicyStoreProvider)
                        (this.filterRepositoryProvider =
                            DbPolicyStoreProvider.create(
                                AppComponentImpl.databaseProviderOf(AppComponentImpl.this),
                                app.di.mapper.FilterEntityDomainMapperProvider.create(),
                                app.di.mapper.FilterDomainEntityMapperProvider.create()));
                this.clinicInteractorProvider =
                    ClinicFactory.create(
                        (Provider) clinicRepositoryProvider, (Provider) filterRepositoryFactory);
                this.filterInteractorProvider =
                    FilterRepositoryFactory.create((Provider) filterRepositoryProvider);
                // paramsProvider comes first here, unlike the Visits and Filters view models, so the
                // argument order must follow presenter.SearchPresenterFactory.create. The search provider
                // is created inline and stored nowhere.
                this.specializationViewModelProvider =
                    presenter.SearchPresenterFactory.create(
                        paramsProvider,
                        fragmentRouterProvider,
                        AppComponentImpl.navigatorProviderOf(AppComponentImpl.this),
                        AppComponentImpl.analyticsProviderOf(AppComponentImpl.this),
                        (Provider) clinicInteractorProvider,
                        (Provider) filterInteractorProvider,
                        AppComponentImpl.errorHandlerProviderOf(AppComponentImpl.this),
                        (Provider) search.ItemSearchProvider.getInstance(),
                        AppComponentImpl.analyticsTrackerProvider(AppComponentImpl.this));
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
                return new SpecializationSubcomponentImpl(new SpecializationFragmentMembersInjector(), fragment);
            }
        }

        /**
         * Graph for FilterFragment. It is wired like the Specialization graph, with screen-specific
         * scope and source factories and no formatter.
         */
        private final class FilterSubcomponentImpl implements FilterSubcomponent {
            private Provider<FilterFragment> fragmentProvider;

            private Provider<filter.FilterScreen.FilterParams> paramsProvider;

            private Provider<ScreenNavigator> fragmentRouterProvider;

            private Provider<ServiceRepository> clinicRepositoryProvider;

            private Provider<DbPolicyStore> filterRepositoryProvider;

            private Provider<StationRepositoryImpl> clinicInteractorProvider;

            private Provider<FilterRepositoryImpl> filterInteractorProvider;

            private Provider<FavoritesPresenter> filterViewModelProvider;

            private FilterSubcomponentImpl(FilterFragmentInjector module, FilterFragment fragment) {
                initialize(module, fragment);
            }

            @SuppressWarnings({"unchecked", "rawtypes"})
            private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOf() {
                return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2)
                    .put(
                        AppActivityViewModel.class,
                        ActivityComponent.appActivityViewModelProviderOf(
                            ActivityComponent.this))
                    .put(FavoritesPresenter.class, (Provider) filterViewModelProvider)
                    .build();
            }

            private ViewModelFactory getViewModelFactory() {
                return new ViewModelFactory(getMapOfClassOfAndProviderOf());
            }

            @SuppressWarnings({"unchecked", "rawtypes"})
            private void initialize(final FilterFragmentInjector module, final FilterFragment fragment) {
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
                    ServiceRepositoryFactory.create(
                        AppComponentImpl.apiServiceProviderOf(AppComponentImpl.this),
                        AppComponentImpl.databaseProviderOf(AppComponentImpl.this),
                        AppComponentImpl.preferencesProviderOf(AppComponentImpl.this),
                        ClinicDtoToEntityMapperFactory.create(),
                        ClinicToDomainMapperFactory.create(),
                        GarroRiaEntityToDomainMapperFactory.create(),
                        mapping.filter.MedicalFunctionEntityDomainMapperFactory.create());
                // Same shared-object cast: the local and filterRepositoryProvider are one provider, and
                // both interactors below use it.
                DbPolicyStoreProvider filterRepositoryFactory =
                    (DbPolicyStoreProvider)
                        (this.filterRepositoryProvider =
                            DbPolicyStoreProvider.create(
                                AppComponentImpl.databaseProviderOf(AppComponentImpl.this),
                                mapping.filter.FilterEntityDomainMapperFactory.create(),
                                mapping.filter.FilterDomainEntityMapperFactory.create()));
                this.clinicInteractorProvider =
                    ClinicFactory.create(
                        (Provider) clinicRepositoryProvider, (Provider) filterRepositoryFactory);
                this.filterInteractorProvider =
                    FilterRepositoryFactory.create((Provider) filterRepositoryProvider);
                // The arguments must follow the parameter order of FavoritesPresenterFactory.create. Both
                // raw-cast interactor arguments are unchecked, so swapping them would still compile.
                this.filterViewModelProvider =
                    FavoritesPresenterFactory.create(
                        paramsProvider,
                        fragmentRouterProvider,
                        AppComponentImpl.navigatorProviderOf(AppComponentImpl.this),
                        AppComponentImpl.analyticsProviderOf(AppComponentImpl.this),
                        (Provider) clinicInteractorProvider,
                        (Provider) filterInteractorProvider,
                        AppComponentImpl.errorHandlerProviderOf(AppComponentImpl.this),
                        AppComponentImpl.analyticsTrackerProvider(AppComponentImpl.this));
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
                return new FilterSubcomponentImpl(new FilterFragmentInjector(), fragment);
            }
        }

        /**
         * Graph for FiltersFragment. It is the only screen here that wires filter, medical-help and
         * clinic data together.
         */
        private final class FiltersSubcomponentImpl implements FiltersSubcomponent {
            private Provider<FiltersFragment> fragmentProvider;

            private Provider<ScreenNavigator> fragmentRouterProvider;

            private Provider<DbPolicyStore> filterRepositoryProvider;

            private Provider<FilterRepositoryImpl> filterInteractorProvider;

            private Provider<dalmerio.GarroRiaRepositoryImpl> garroRiaRepositoryProvider;

            private Provider<app.domain.garroria.GarroRiaRepositoryImpl> garroRiaInteractorProvider;

            private Provider<ServiceRepository> clinicRepositoryProvider;

            private Provider<StationRepositoryImpl> clinicInteractorProvider;

            private Provider<app.filters.FiltersScreen.FiltersParams> paramsProvider;

            private Provider<ServicesPresenter> filtersViewModelProvider;

            private FiltersSubcomponentImpl(FiltersFragmentInjector module, FiltersFragment fragment) {
                initialize(module, fragment);
            }

            @SuppressWarnings({"unchecked", "rawtypes"})
            private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOf() {
                return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2)
                    .put(
                        AppActivityViewModel.class,
                        ActivityComponent.appActivityViewModelProviderOf(
                            ActivityComponent.this))
                    .put(ServicesPresenter.class, (Provider) filtersViewModelProvider)
                    .build();
            }

            private ViewModelFactory getViewModelFactory() {
                return new ViewModelFactory(getMapOfClassOfAndProviderOf());
            }

            @SuppressWarnings({"unchecked", "rawtypes"})
            private void initialize(final FiltersFragmentInjector module, final FiltersFragment fragment) {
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
                    FilterRepositoryFactory.create(
                        (Provider) (this.filterRepositoryProvider =
                            DbPolicyStoreProvider.create(
                                AppComponentImpl.databaseProviderOf(AppComponentImpl.this),
                                app.filter.di2.EntityToDomainFilterMapperProvider.create(),
                                app.filter.di2.DomainToEntityFilterMapperProvider.create())));
                // The medical-help repository has no scope argument. It is wired only in this graph.
                this.garroRiaInteractorProvider =
                    GarroRiaRepositoryImpl_Factory.create(
                        (Provider) (this.garroRiaRepositoryProvider =
                            GarroRiaRepositoryFactory.create(
                                AppComponentImpl.apiServiceProviderOf(AppComponentImpl.this),
                                AppComponentImpl.databaseProviderOf(AppComponentImpl.this),
                                AppComponentImpl.preferencesProviderOf(AppComponentImpl.this),
                                GarroRiaDtoToEntityMapperFactory.create(),
                                GarroRiaEntityToDomainMapperFactory.create())));
                // The clinic interactor takes the filterRepositoryProvider field directly. It is the same
                // provider the filter interactor got, passed without the typed local the other screens
                // use.
                this.clinicInteractorProvider =
                    ClinicFactory.create(
                        this.clinicRepositoryProvider =
                            ServiceRepositoryFactory.create(
                                AppComponentImpl.apiServiceProviderOf(AppComponentImpl.this),
                                AppComponentImpl.databaseProviderOf(AppComponentImpl.this),
                                AppComponentImpl.preferencesProviderOf(AppComponentImpl.this),
                                ClinicDtoToEntityMapperFactory.create(),
                                ClinicToDomainMapperFactory.create(),
                                GarroRiaEntityToDomainMapperFactory.create(),
                                app.filter.di2.MedicalFunctionMapperProvider.create()),
                        (Provider) filterRepositoryProvider);
                // Placed after the router, so fragmentProvider is already set. Moving it above the router
                // assignment would pass null.
                this.paramsProvider = ScreenParamsFactory.create(module, fragmentProvider);
                // The arguments must follow the parameter order of ServicesPresenterFactory.create. The
                // three raw-cast interactors are not type-checked, so their relative order is not enforced
                // by the compiler.
                this.filtersViewModelProvider =
                    ServicesPresenterFactory.create(
                        fragmentRouterProvider,
                        AppComponentImpl.navigatorProviderOf(AppComponentImpl.this),
                        AppComponentImpl.analyticsProviderOf(AppComponentImpl.this),
                        (Provider) filterInteractorProvider,
                        (Provider) garroRiaInteractorProvider,
                        (Provider) clinicInteractorProvider,
                        AppComponentImpl.errorHandlerProviderOf(AppComponentImpl.this),
                        paramsProvider,
                        AppComponentImpl.analyticsTrackerProvider(AppComponentImpl.this));
            }

            /**
             * Same injection pattern as the other screens. The factory is built per call and holds only
             * AppActivityViewModel and ServicesPresenter.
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
                return new FiltersSubcomponentImpl(new FiltersFragmentInjector(), fragment);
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

            private Provider<franchise.FranchiseRepositoryImpl> franchiseProvider;

            private Provider<ClinicsListScreen.Params> paramsProvider;

            private Provider<FilterRepositoryImpl> filterRepositoryProvider;

            private Provider<app.policy2.PolicyPresenter> presenterProvider;

            private ClinicsListFragmentComponent(
                    ClinicsListFragmentInjector clinicsListModule,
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
                        .put(app.policy2.PolicyPresenter.class, (Provider) presenterProvider)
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
                    ClinicsListFragmentInjector clinicsListModule,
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
                // app.di.mapper, so each screen's chain uses its own package variant of it.
                this.serviceRepositoryProvider = ServiceRepositoryFactory.create(
                        AppComponentImpl.sharedPreferencesProvider(AppComponentImpl.this),
                        AppComponentImpl.authInterceptorProvider(AppComponentImpl.this),
                        AppComponentImpl.authInterceptorProvider2(AppComponentImpl.this),
                        ClinicDtoToEntityMapperFactory.create(),
                        ClinicToDomainMapperFactory.create(),
                        GarroRiaEntityToDomainMapperFactory.create(),
                        app.di.mapper.MedicalFunctionEntityDomainMapperProvider.create()
                );
                // This one provider instance feeds both stationRepositoryProvider and
                // filterRepositoryProvider below, so it must be assigned before either of them.
                this.policyStoreProvider = DbPolicyStoreProvider.create(
                        AppComponentImpl.authInterceptorProvider(AppComponentImpl.this),
                        app.di.mapper.FilterEntityDomainMapperProvider.create(),
                        app.di.mapper.FilterDomainEntityMapperProvider.create()
                );

                this.stationRepositoryProvider = ClinicFactory.create(
                        serviceRepositoryProvider,
                        policyStoreProvider
                );

                this.franchiseRepositoryProvider = FranchiseRepositoryFactory.create(
                        app.di.mapper.FranchiseEntityDomainMapperProvider.create(),
                        AppComponentImpl.authInterceptorProvider(AppComponentImpl.this)
                );

                this.franchiseProvider = franchise.FranchiseRepositoryImpl_Factory.create(
                        (Provider) franchiseRepositoryProvider
                );

                // Params are taken from the fragment through the module, so this follows fragmentProvider.
                this.paramsProvider = ScreenParamsFactory.create(
                        clinicsListModule,
                        fragmentProvider
                );
                this.filterRepositoryProvider = FilterRepositoryFactory.create(
                        (Provider) policyStoreProvider
                );
                // Consumes nearly every provider assigned above, so it must stay last in initialize.
                this.presenterProvider = app.policy2.PolicyPresenterFactory.create(
                        navigatorProvider,
                        AppComponentImpl.okHttpClientProvider(AppComponentImpl.this),
                        AppComponentImpl.analyticsProvider(AppComponentImpl.this),
                        (Provider) stationRepositoryProvider,
                        (Provider) franchiseProvider,
                        ActivityComponent.activityNavigatorProvider(ActivityComponent.this),
                        AppComponentImpl.clockProvider(AppComponentImpl.this),
                        paramsProvider,
                        (Provider) filterRepositoryProvider,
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
                return new ClinicsListFragmentComponent(new ClinicsListFragmentInjector(), fragment);
            }
        }

        /**
         * Graph for one ClinicsMapFragment. It builds the same chain as the list screen, with mappers
         * from app.di.mapper2. Its presenter receives one dependencies bundle rather than each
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
            private Provider<franchise.FranchiseRepositoryImpl> franchiseProvider;
            private Provider<FilterRepositoryImpl> filterRepositoryProvider;
            /**
             * Only consumed by presenterProvider.
             */
            private Provider dependenciesProvider;
            private Provider<ClinicsPresenter> presenterProvider;

            private ClinicsMapFragmentComponent(
                    ClinicsMapFragmentInjector clinicsMapModule,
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
                    ClinicsMapFragmentInjector clinicsMapModule,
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
                        app.di.mapper2.MedicalFunctionEntityDomainMapperProvider.create()
                );
                this.policyStoreProvider = DbPolicyStoreProvider.create(
                        AppComponentImpl.authInterceptorProvider(AppComponentImpl.this),
                        app.di.mapper2.FilterEntityDomainMapperProvider.create(),
                        app.di.mapper2.FilterDomainEntityMapperProvider.create()
                );

                this.stationRepositoryProvider = ClinicFactory.create(
                        serviceRepositoryProvider,
                        policyStoreProvider
                );

                this.franchiseRepositoryProvider = FranchiseRepositoryFactory.create(
                        app.di.mapper2.FranchiseEntityDomainMapperProvider.create(),
                        AppComponentImpl.authInterceptorProvider(AppComponentImpl.this)
                );

                this.franchiseProvider = franchise.FranchiseRepositoryImpl_Factory.create(
                        (Provider) franchiseRepositoryProvider
                );

                this.filterRepositoryProvider = FilterRepositoryFactory.create(
                        (Provider) policyStoreProvider
                );
                // Bundles the station, franchise, policy and filter repositories, location and session.
                // It must be assigned after all of them and before presenterProvider.
                this.dependenciesProvider = ClinicsDependenciesFactory.create(
                        (Provider) stationRepositoryProvider,
                        AppComponentImpl.clockProvider(AppComponentImpl.this),
                        (Provider) ActivityComponent.policyRepositoryProvider(ActivityComponent.this),
                        (Provider) franchiseProvider,
                        (Provider) filterRepositoryProvider,
                        AppComponentImpl.accountRepository(AppComponentImpl.this)
                );
                // Takes the profile repository, which the list presenter does not receive.
                this.presenterProvider = ClinicsPresenterFactory.create(
                        navigatorProvider,
                        AppComponentImpl.okHttpClientProvider(AppComponentImpl.this),
                        AppComponentImpl.analyticsProvider(AppComponentImpl.this),
                        dependenciesProvider,
                        ActivityComponent.userProfileRepositoryProviderOf(ActivityComponent.this),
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
                return new ClinicsMapFragmentComponent(new ClinicsMapFragmentInjector(), fragment);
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
                RalvoNoInjector ralvoNoModule,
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
                RalvoNoInjector ralvoNoModule,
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
                return new RalvoNoFragmentComponent(new RalvoNoInjector(), fragment);
            }
        }

        /**
         * Graph for one AlleRixFragment. It builds the station repository chain, with mappers from
         * app.di.mapper2 (shared with the map screen), but no franchise or filter repositories.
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
                        app.di.mapper2.MedicalFunctionEntityDomainMapperProvider.create()
                );
                // Used only by stationRepositoryProvider in this component.
                this.policyStoreProvider = DbPolicyStoreProvider.create(
                        AppComponentImpl.authInterceptorProvider(AppComponentImpl.this),
                        app.di.mapper2.FilterEntityDomainMapperProvider.create(),
                        app.di.mapper2.FilterDomainEntityMapperProvider.create()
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
                        (Provider) stationRepositoryProvider,
                        AppComponentImpl.accountRepository(AppComponentImpl.this),
                        paramsProvider,
                        ActivityComponent.userProfileRepositoryProviderOf(ActivityComponent.this),
                        (Provider) ActivityComponent.policyRepositoryProvider(ActivityComponent.this),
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
         * app.mapper.provider.
         */
        private final class ClinicDetailsFragmentComponent implements ClinicDetailsFragmentSubcomponent
        {
            private Provider<ClinicDetailsFragment> fragmentProvider;

            private Provider<ScreenNavigator> navigatorProvider;

            private Provider<ServiceRepository> serviceRepositoryProvider;

            private Provider<DbPolicyStore> policyStoreProvider;

            private Provider<StationRepositoryImpl> stationRepositoryProvider;

            private Provider<FranchiseRepositoryImpl> franchiseRepositoryProvider;

            private Provider<franchise.FranchiseRepositoryImpl> franchiseProvider;

            private Provider<FilterRepositoryImpl> filterRepositoryProvider;

            private Provider<ClinicDetailsScreen.ClinicDetailsParams> paramsProvider;

            private Provider<app.clinicdetails2.ClinicDetailsPresenter> presenterProvider;


            private ClinicDetailsFragmentComponent(
                    ClinicDetailsFragmentComponentBuilder clinicDetailsModule,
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
                    ClinicDetailsFragmentComponentBuilder clinicDetailsModule,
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
                        app.mapper.provider.MedicalFunctionEntityDomainMapperFactory.create()
                );
                this.policyStoreProvider = DbPolicyStoreProvider.create(
                        AppComponentImpl.authInterceptorProvider(AppComponentImpl.this),
                        app.mapper.provider.FilterEntityDomainMapperFactory.create(),
                        app.mapper.provider.FilterDomainEntityMapperFactory.create()
                );

                this.stationRepositoryProvider = ClinicFactory.create(
                        serviceRepositoryProvider,
                        policyStoreProvider
                );

                this.franchiseRepositoryProvider = FranchiseRepositoryFactory.create(
                        app.mapper.provider.FranchiseEntityDomainMapperFactory.create(),
                        AppComponentImpl.authInterceptorProvider(AppComponentImpl.this)
                );

                this.franchiseProvider = franchise.FranchiseRepositoryImpl_Factory.create(
                        (Provider) franchiseRepositoryProvider
                );

                // Shares policyStoreProvider with stationRepositoryProvider, so both must come after it.
                this.filterRepositoryProvider = FilterRepositoryFactory.create(
                        (Provider) policyStoreProvider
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
                        (Provider) stationRepositoryProvider,
                        (Provider) franchiseProvider,
                        (Provider) filterRepositoryProvider,
                        AppComponentImpl.clockProvider(AppComponentImpl.this),
                        AppComponentImpl.accountRepository(AppComponentImpl.this),
                        paramsProvider,
                        (Provider) ActivityComponent.policyRepositoryProvider(ActivityComponent.this),
                        ActivityComponent.userProfileRepositoryProviderOf(ActivityComponent.this),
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
                return new ClinicDetailsFragmentComponent(new ClinicDetailsFragmentComponentBuilder(), fragment);
            }
        }

        /**
         * Graph for one PoliciesFragment. It has no repository chain; the presenter works from params,
         * the navigators and app-level providers.
         */
        private final class PoliciesFragmentComponent implements PoliciesFragmentSubcomponent {
            private Provider<PoliciesFragment> fragmentProvider;

            private Provider<PoliciesScreen.PoliciesParams> paramsProvider;

            private Provider<ScreenNavigator> navigatorProvider;

            private Provider<PolicyListPresenter> presenterProvider;

            private PoliciesFragmentComponent(
                    PoliciesFragmentSetup policiesModule,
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
                    PoliciesFragmentSetup policiesModule,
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
                                                                      (Provider) ActivityComponent.policyRepositoryProvider(ActivityComponent.this),
                                                                      AppComponentImpl.sessionRepositoryProvider(AppComponentImpl.this),
                                                                      AppComponentImpl.confirmApiProvider(AppComponentImpl.this),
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
                return new PoliciesFragmentComponent(new PoliciesFragmentSetup(), fragment);
            }
        }

        /**
         * Graph for one PolicyDetailsFragment.
         */
        private final class PolicyDetailsFragmentComponent implements PolicyDetailsFragmentSubcomponent
        {
            private Provider<PolicyDetailsFragment> fragmentProvider;

            private Provider<ScreenNavigator> navigatorProvider;

            private Provider<app.syrira.PolicyDetailsFragmentFactory.PolicyDetailsArgs> paramsProvider;

            private Provider<PolicyPresenter> presenterProvider;

            private Provider<app.domain.survey.SurveyRepositoryImpl> surveyRepositoryProvider;

            private PolicyDetailsFragmentComponent(
                    PolicyDetailsScreen policyDetailsModule,
                    PolicyDetailsFragment fragment
            ) {

                initialize(policyDetailsModule, fragment);
            }

            @SuppressWarnings("unchecked")
            private Map<Class<? extends ViewModel>, Provider<ViewModel>> createViewModelMap() {
                return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2)
                        .put(AppActivityViewModel.class, ActivityComponent.appActivityViewModelProvider(ActivityComponent.this))
                        .put(PolicyPresenter.class, (Provider) presenterProvider)
                        .build();
            }

            private ViewModelFactory createViewModelFactory() {
                return new ViewModelFactory(createViewModelMap());
            }

            @SuppressWarnings("unchecked")
            private void initialize(
                    PolicyDetailsScreen policyDetailsModule,
                    PolicyDetailsFragment fragment
            ) {
                this.fragmentProvider = InstanceFactory.create(fragment);

                this.navigatorProvider = FragmentRouterFactory.create(
                        policyDetailsModule,
                        fragmentProvider,
                        AppComponentImpl.okHttpClientProvider(AppComponentImpl.this)
                );

                this.paramsProvider = ScreenParamsFactory.create(policyDetailsModule, fragmentProvider);

                // The survey repository wraps the activity's survey data source.
                this.surveyRepositoryProvider = app.domain.survey.SurveyRepositoryFactory.of(
                        ActivityComponent.surveyRepositoryProvider(ActivityComponent.this));

                // This is the only presenter here that receives the payment service and the
                // survey repository. It also needs paramsProvider, so it comes after it.
                presenterProvider = PolicyPresenterFactory.create(navigatorProvider,
                        AppComponentImpl.okHttpClientProvider(AppComponentImpl.this),
                        AppComponentImpl.analyticsProvider(AppComponentImpl.this),
                        (Provider) ActivityComponent.policyRepositoryProvider(ActivityComponent.this),
                        AppComponentImpl.paymentServiceProvider(AppComponentImpl.this),
                        (Provider) surveyRepositoryProvider,
                        AppComponentImpl.sessionRepositoryProvider(AppComponentImpl.this),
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
                return new PolicyDetailsFragmentComponent(new PolicyDetailsScreen(), fragment);
            }
        }

        /**
         * Fragment-scoped graph. The bonus and remote-config repositories built here belong to this
         * fragment's subcomponent alone.
         */
        private final class BonusFragmentSubcomponentImpl implements app.injection.BonusFragmentSubcomponent {
            private Provider<BonusFragment> fragmentProvider;
            private Provider<ScreenNavigator> routerProvider;
            private Provider<bonus2.BonusRepositoryImpl> bonusDataSourceProvider;
            private Provider<data.bonus.BonusRepositoryImpl> bonusRepositoryProvider;
            private Provider<bonus.BonusScreen.BonusParams> paramsProvider;
            private Provider<options.OptionRepositoryImpl> optionRepositoryProvider;
            private Provider<app.remoteconfig.RemoteConfigRepository> remoteConfigRepositoryProvider;
            private Provider<app.presentation.promo.PromoPresenter> promoPresenterProvider;

            /**
             * All wiring runs in the constructor, so the providers are complete before inject(...) can
             * inject the fragment.
             */
            private BonusFragmentSubcomponentImpl(mappers.BonusFragmentMembers module, BonusFragment fragment) {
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
                        .put(app.presentation.promo.PromoPresenter.class, (Provider) promoPresenterProvider).build();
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
            private void initialize(mappers.BonusFragmentMembers module, BonusFragment fragment) {
                routerProvider = FragmentRouterFactory.create(module,
                        fragmentProvider = InstanceFactory.create(fragment), AppComponentImpl.getAppNavigatorProvider(AppComponentImpl.this));
                // The bonus data source reads the server and the database with this screen's
                // mappers; the repository the presenter gets wraps it.
                bonusRepositoryProvider = data.bonus.BonusRepositoryImpl_Factory.create(
                        (Provider) (bonusDataSourceProvider = bonus2.BonusRepositoryFactory.create(
                                AppComponentImpl.getApiServiceProvider(AppComponentImpl.this),
                                AppComponentImpl.databaseProvider(AppComponentImpl.this),
                                mappers.BonusEntityDomainMapperFactory.create(),
                                mappers.BonusDtoEntityMapperFactory.create(),
                                AppComponentImpl.tokenRefreshHandlerProvider(AppComponentImpl.this))));
                // paramsProvider reads fragmentProvider, which is assigned only inside the router
                // factory call in the statement above. Moving this line above that statement would
                // give the params factory a null provider.
                paramsProvider = ScreenParamsFactory.create(module, fragmentProvider);
                remoteConfigRepositoryProvider = app.remoteconfig.RemoteConfigRepositoryFactory.create(
                        (Provider) (optionRepositoryProvider = options.OptionRepositoryFactory.create(
                                AppComponentImpl.getApiServiceProvider(AppComponentImpl.this),
                                AppComponentImpl.databaseProvider(AppComponentImpl.this),
                                AppComponentImpl.tokenRefreshHandlerProvider(AppComponentImpl.this),
                                mappers.OptionsDtoEntityMapperFactory.create(),
                                mappers.OptionsEntityDomainMapperFactory.create(),
                                AppComponentImpl.settingsStoreProvider(AppComponentImpl.this))));
                // PromoPresenter's argument order is router, navigator holder, bonus repository,
                // params, ConfirmApi, session, remote config, analytics.
                promoPresenterProvider = app.presentation.promo.PromoPresenterFactory.create(routerProvider,
                        AppComponentImpl.getNavigatorHolderProvider(AppComponentImpl.this), (Provider) bonusRepositoryProvider,
                        paramsProvider, AppComponentImpl.getAnalyticsProvider(AppComponentImpl.this),
                        AppComponentImpl.sessionRepositoryProvider(AppComponentImpl.this), (Provider) remoteConfigRepositoryProvider,
                        AppComponentImpl.analyticsTrackerProvider(AppComponentImpl.this));
            }

            /**
             * The fragment injector from the activity subcomponent is set first, then the view
             * model factory of this subcomponent.
             */
            private BonusFragment injectBonusFragment(BonusFragment fragment) {
                DaggerFragment_MembersInjector.injectAndroidInjector(fragment, ActivityComponent.getFragmentInjector(ActivityComponent.this));
                BaseFragmentInjector.injectViewModelFactory(fragment,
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
                return new BonusFragmentSubcomponentImpl(new mappers.BonusFragmentMembers(), fragment);
            }
        }

        /**
         * Fragment-scoped graph for the bonuses list, built separately from the one for
         * BonusFragment.
         */
        private final class BonusesFragmentSubcomponentImpl implements app.injection.BonusesFragmentSubcomponent {
            private Provider<BonusesFragment> fragmentProvider;
            private Provider<ScreenNavigator> routerProvider;
            private Provider<bonus2.BonusRepositoryImpl> bonusDataSourceProvider;
            private Provider<data.bonus.BonusRepositoryImpl> bonusRepositoryProvider;
            private Provider<options.OptionRepositoryImpl> optionRepositoryProvider;
            private Provider<app.remoteconfig.RemoteConfigRepository> remoteConfigRepositoryProvider;
            private Provider<app.clinicdetails.presenter.ClinicDetailsPresenter> bonusesPresenterProvider;

            private BonusesFragmentSubcomponentImpl(app.bonus.di.BonusesFragmentInjector module, BonusesFragment fragment) {
                initialize(module, fragment);
            }

            private Map<Class<? extends androidx.lifecycle.ViewModel>, Provider<androidx.lifecycle.ViewModel>> viewModelMap() {
                return MapBuilder.<Class<? extends androidx.lifecycle.ViewModel>, Provider<androidx.lifecycle.ViewModel>>newMapBuilder(2)
                        .put(AppActivityViewModel.class,
                                ActivityComponent.getAppActivityViewModelProvider(ActivityComponent.this))
                        .put(app.clinicdetails.presenter.ClinicDetailsPresenter.class, (Provider) bonusesPresenterProvider).build();
            }

            private app.injection.ViewModelFactory viewModelFactory() {
                return new app.injection.ViewModelFactory(viewModelMap());
            }

            private void initialize(app.bonus.di.BonusesFragmentInjector module, BonusesFragment fragment) {
                routerProvider = FragmentRouterFactory.create(module,
                        fragmentProvider = InstanceFactory.create(fragment), AppComponentImpl.getAppNavigatorProvider(AppComponentImpl.this));
                // This repeats the bonus and remote-config chains of BonusFragmentSubcomponentImpl, but
                // the mappers come from app.bonus.di. Each fragment subcomponent
                // builds its own repository providers, so these fields are never
                // shared between the two screens.
                bonusRepositoryProvider = data.bonus.BonusRepositoryImpl_Factory.create(
                        (Provider) (bonusDataSourceProvider = bonus2.BonusRepositoryFactory.create(
                                AppComponentImpl.getApiServiceProvider(AppComponentImpl.this),
                                AppComponentImpl.databaseProvider(AppComponentImpl.this),
                                app.bonus.di.BonusEntityDomainMapperFactory.create(),
                                app.bonus.di.BonusDtoEntityMapperFactory.create(),
                                AppComponentImpl.tokenRefreshHandlerProvider(AppComponentImpl.this))));
                remoteConfigRepositoryProvider = app.remoteconfig.RemoteConfigRepositoryFactory.create(
                        (Provider) (optionRepositoryProvider = options.OptionRepositoryFactory.create(
                                AppComponentImpl.getApiServiceProvider(AppComponentImpl.this),
                                AppComponentImpl.databaseProvider(AppComponentImpl.this),
                                AppComponentImpl.tokenRefreshHandlerProvider(AppComponentImpl.this),
                                app.bonus.di.OptionsDtoEntityMapperFactory.create(),
                                app.bonus.di.OptionsEntityDomainMapperFactory.create(),
                                AppComponentImpl.settingsStoreProvider(AppComponentImpl.this))));
                // The bonuses presenter takes the bonus repository before the session and takes no
                // params provider, unlike PromoPresenter.
                bonusesPresenterProvider = app.clinicdetails.presenter.ClinicDetailsPresenterFactory.create(routerProvider,
                        AppComponentImpl.getAppNavigatorProvider(AppComponentImpl.this),
                        AppComponentImpl.confirmApiProvider(AppComponentImpl.this), (Provider) bonusRepositoryProvider,
                        AppComponentImpl.sessionRepositoryProvider(AppComponentImpl.this), (Provider) remoteConfigRepositoryProvider,
                        AppComponentImpl.analyticsTrackerProvider(AppComponentImpl.this));
            }

            private BonusesFragment injectBonusesFragment(BonusesFragment fragment) {
                DaggerFragment_MembersInjector.injectAndroidInjector(fragment, ActivityComponent.getFragmentInjector(ActivityComponent.this));
                BaseFragmentInjector.injectViewModelFactory(fragment,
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
                return new BonusesFragmentSubcomponentImpl(new app.bonus.di.BonusesFragmentInjector(), fragment);
            }
        }

        /**
         * The largest fragment graph: banner, bonus, clinic, filter, survey, remote-config, FAQ and
         * guarantee-letter chains, all built per fragment.
         */
        private final class GarraLiaFragmentSubcomponentImpl implements app.injection.GarraLiaFragmentSubcomponent {
            private Provider<GarraLiaFragment> fragmentProvider;
            private Provider<ScreenNavigator> routerProvider;
            private Provider<app.banner.BannerRepositoryImpl> bannerRepositoryProvider;
            private Provider<bonus2.BonusRepositoryImpl> bonusDataSourceProvider;
            private Provider<data.bonus.BonusRepositoryImpl> bonusRepositoryProvider;
            private Provider<ServiceRepository> serviceRepositoryProvider;
            private Provider<DbPolicyStore> policyStoreProvider;
            private Provider<StationRepositoryImpl> stationRepositoryProvider;
            private Provider<FilterRepositoryImpl> filterRepositoryProvider;
            private Provider<app.domain.survey.SurveyRepositoryImpl> surveyRepositoryProvider;
            private Provider<options.OptionRepositoryImpl> optionRepositoryProvider;
            private Provider<app.remoteconfig.RemoteConfigRepository> remoteConfigRepositoryProvider;
            private Provider<app.faq.RoomFaqRepository> faqDataSourceProvider;
            private Provider<app.data.faq.FaqRepositoryImpl> faqRepositoryProvider;
            private Provider<app.domain.model.MedicalDataRepository> medicalDataRepositoryProvider;
            private Provider<app.data.guarantee.ReceptionRepositoryImpl> receptionRepositoryProvider;
            private Provider<app.lastactions2.LastActionsSource> lastActionsSourceProvider;
            private Provider<app.survey.convert.SurveyItemConverterImpl> surveyItemConverterProvider;
            private Provider<io.MainPresenter> mainPresenterProvider;

            private GarraLiaFragmentSubcomponentImpl(mapping.GarraLiaMembersInjector module,
                    GarraLiaFragment fragment) {
                initialize(module, fragment);
            }

            private Map<Class<? extends androidx.lifecycle.ViewModel>, Provider<androidx.lifecycle.ViewModel>> viewModelMap() {
                return MapBuilder.<Class<? extends androidx.lifecycle.ViewModel>, Provider<androidx.lifecycle.ViewModel>>newMapBuilder(2)
                        .put(AppActivityViewModel.class,
                                ActivityComponent.getAppActivityViewModelProvider(ActivityComponent.this))
                        .put(io.MainPresenter.class, (Provider) mainPresenterProvider).build();
            }

            private app.injection.ViewModelFactory viewModelFactory() {
                return new app.injection.ViewModelFactory(viewModelMap());
            }

            private void initialize(mapping.GarraLiaMembersInjector module, GarraLiaFragment fragment) {
                routerProvider = FragmentRouterFactory.create(module,
                        fragmentProvider = InstanceFactory.create(fragment), AppComponentImpl.getAppNavigatorProvider(AppComponentImpl.this));
                // The banner and remote-config chains use the main screen's mappers (app.banner.di);
                // the bonus and filter mappers come from this screen's module package.
                bannerRepositoryProvider = app.banner.BannerRepositoryFactory.create(
                        AppComponentImpl.getApiServiceProvider(AppComponentImpl.this),
                        AppComponentImpl.databaseProvider(AppComponentImpl.this),
                        AppComponentImpl.tokenRefreshHandlerProvider(AppComponentImpl.this),
                        app.banner.di.BannerDtoEntityMapperFactory.create(),
                        app.banner.di.BannerEntityDomainMapperFactory.create());
                bonusRepositoryProvider = data.bonus.BonusRepositoryImpl_Factory.create(
                        (Provider) (bonusDataSourceProvider = bonus2.BonusRepositoryFactory.create(
                                AppComponentImpl.getApiServiceProvider(AppComponentImpl.this),
                                AppComponentImpl.databaseProvider(AppComponentImpl.this),
                                mapping.BonusEntityToDomainMapperFactory.create(),
                                mapping.BonusDtoToEntityMapperFactory.create(),
                                AppComponentImpl.tokenRefreshHandlerProvider(AppComponentImpl.this))));
                // One clinic repository serves the station and the guarantee-letter repositories, and
                // one filter store serves the station and the filter repositories.
                serviceRepositoryProvider = ServiceRepositoryFactory.create(
                        AppComponentImpl.getApiServiceProvider(AppComponentImpl.this),
                        AppComponentImpl.databaseProvider(AppComponentImpl.this),
                        AppComponentImpl.tokenRefreshHandlerProvider(AppComponentImpl.this),
                        ClinicDtoToEntityMapperFactory.create(),
                        ClinicToDomainMapperFactory.create(),
                        GarroRiaEntityToDomainMapperFactory.create(),
                        app.di.mapper2.MedicalFunctionEntityDomainMapperProvider.create());
                policyStoreProvider = DbPolicyStoreProvider.create(
                        AppComponentImpl.databaseProvider(AppComponentImpl.this),
                        mapping.FilterEntityToDomainMapperFactory.create(),
                        mapping.FilterDomainToEntityMapperFactory.create());
                stationRepositoryProvider = ClinicFactory.create(serviceRepositoryProvider, policyStoreProvider);
                filterRepositoryProvider = FilterRepositoryFactory.create((Provider) policyStoreProvider);
                surveyRepositoryProvider = app.domain.survey.SurveyRepositoryFactory.of(
                        ActivityComponent.surveyRepositoryProvider(ActivityComponent.this));
                remoteConfigRepositoryProvider = app.remoteconfig.RemoteConfigRepositoryFactory.create(
                        (Provider) (optionRepositoryProvider = options.OptionRepositoryFactory.create(
                                AppComponentImpl.getApiServiceProvider(AppComponentImpl.this),
                                AppComponentImpl.databaseProvider(AppComponentImpl.this),
                                AppComponentImpl.tokenRefreshHandlerProvider(AppComponentImpl.this),
                                app.banner.di.OptionsDtoEntityMapperFactory.create(),
                                app.banner.di.OptionsEntityDomainMapperFactory.create(),
                                AppComponentImpl.settingsStoreProvider(AppComponentImpl.this))));
                faqRepositoryProvider = app.data.faq.FaqRepositoryFactory.create(
                        (Provider) (faqDataSourceProvider = app.faq.RoomFaqRepositoryFactory.create(
                                AppComponentImpl.databaseProvider(AppComponentImpl.this),
                                AppComponentImpl.getApiServiceProvider(AppComponentImpl.this),
                                AppComponentImpl.tokenRefreshHandlerProvider(AppComponentImpl.this),
                                faqmodule.FaqDtoMapperFactory.create(),
                                faqmodule.FaqEntityMapperFactory.create())));
                // The guarantee-letter repository is wired as in the guarantee-letter screens: their
                // mappers, the activity's local policy store and the clinic repository above.
                medicalDataRepositoryProvider = app.domain.model.RepositoryFactory.create(
                        AppComponentImpl.getApiServiceProvider(AppComponentImpl.this),
                        AppComponentImpl.databaseProvider(AppComponentImpl.this),
                        AppComponentImpl.tokenRefreshHandlerProvider(AppComponentImpl.this),
                        sellano.RequestDtoMapperProvider.create(),
                        sellano.RequestDomainMapperProvider.create(),
                        sellano.CalreBexDtoMapperProvider.create(),
                        sellano.CalreBexDomainMapperProvider.create(),
                        sellano.SymptomsDtoMapperProvider.create(),
                        sellano.SymptomsDomainMapperProvider.create(),
                        sellano.CalreBexFileDtoMapperProvider.create(),
                        sellano.CalreBexFileDomainMapperProvider.create(),
                        sellano.CreateRequestDomainMapperProvider.create(),
                        sellano.SymptomsDraftDomainMapperProvider.create(),
                        app.visits3.SyncStatusMapperFactory.create());
                receptionRepositoryProvider = app.data.guarantee.ReceptionRepositoryFactory.create(
                        (Provider) medicalDataRepositoryProvider,
                        ActivityComponent.settingsProvider(ActivityComponent.this),
                        (Provider) serviceRepositoryProvider);
                surveyItemConverterProvider = app.survey.convert.SurveyItemConverterImpl_Factory.create(
                        lastActionsSourceProvider = app.lastactions2.LastActionsSource_Factory.create(
                                AppComponentImpl.resourceProviderOf(AppComponentImpl.this)));
                // MainPresenter takes 21 providers by position, in its constructor order, and then
                // the analytics tracker. The raw casts hide type mismatches until a presenter is created.
                mainPresenterProvider = io.MainPresenterFactory.create(routerProvider,
                        AppComponentImpl.getNavigatorHolderProvider(AppComponentImpl.this),
                        AppComponentImpl.confirmApiProvider(AppComponentImpl.this),
                        AppComponentImpl.resourceProviderOf(AppComponentImpl.this),
                        (Provider) bannerRepositoryProvider,
                        (Provider) ActivityComponent.policyRepositoryProvider(ActivityComponent.this),
                        AppComponentImpl.sessionRepositoryProvider(AppComponentImpl.this),
                        (Provider) bonusRepositoryProvider,
                        (Provider) stationRepositoryProvider,
                        (Provider) surveyRepositoryProvider,
                        AppComponentImpl.locationSourceProvider(AppComponentImpl.this),
                        (Provider) filterRepositoryProvider,
                        AppComponentImpl.paymentServiceProvider(AppComponentImpl.this),
                        (Provider) remoteConfigRepositoryProvider,
                        (Provider) faqRepositoryProvider,
                        ActivityComponent.userProfileRepositoryProviderOf(ActivityComponent.this),
                        (Provider) receptionRepositoryProvider,
                        (Provider) surveyItemConverterProvider,
                        AppComponentImpl.agreementStoreProvider(AppComponentImpl.this),
                        AppComponentImpl.calneVanStoreProvider(AppComponentImpl.this),
                        AppComponentImpl.paymentMethodRepositoryProvider(AppComponentImpl.this),
                        AppComponentImpl.analyticsTrackerProvider(AppComponentImpl.this));
            }

            private GarraLiaFragment injectGarraLiaFragment(GarraLiaFragment fragment) {
                DaggerFragment_MembersInjector.injectAndroidInjector(fragment, ActivityComponent.getFragmentInjector(ActivityComponent.this));
                BaseFragmentInjector.injectViewModelFactory(fragment,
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
                return new GarraLiaFragmentSubcomponentImpl(new mapping.GarraLiaMembersInjector(), fragment);
            }
        }

        /**
         * Fragment-scoped graph for editing the email. Besides the router, it reads params from
         * the fragment.
         */
        private final class ProfileEditEmailFragmentSubcomponentImpl implements app.injection.ProfileEditEmailFragmentSubcomponent {
            private Provider<ProfileEditEmailFragment> fragmentProvider;
            private Provider<ScreenNavigator> routerProvider;
            private Provider<ixrovex.ProfileEditEmailScreen.EmailParams> paramsProvider;
            private Provider<app.function.presenter.FunctionPresenter> profileEditEmailViewModelProvider;

            private ProfileEditEmailFragmentSubcomponentImpl(app.profileedit.di.ProfileEditEmailInjector module,
                    ProfileEditEmailFragment fragment) {
                initialize(module, fragment);
            }

            private Map<Class<? extends androidx.lifecycle.ViewModel>, Provider<androidx.lifecycle.ViewModel>> viewModelMap() {
                return MapBuilder.<Class<? extends androidx.lifecycle.ViewModel>, Provider<androidx.lifecycle.ViewModel>>newMapBuilder(2)
                        .put(AppActivityViewModel.class,
                                ActivityComponent.getAppActivityViewModelProvider(ActivityComponent.this))
                        .put(app.function.presenter.FunctionPresenter.class, (Provider) profileEditEmailViewModelProvider).build();
            }

            private app.injection.ViewModelFactory viewModelFactory() {
                return new app.injection.ViewModelFactory(viewModelMap());
            }

            private void initialize(app.profileedit.di.ProfileEditEmailInjector module,
                    ProfileEditEmailFragment fragment) {
                routerProvider = FragmentRouterFactory.create(module,
                        fragmentProvider = InstanceFactory.create(fragment), AppComponentImpl.getAppNavigatorProvider(AppComponentImpl.this));
                // paramsProvider depends on fragmentProvider being assigned in the router
                // statement above, so these two statements must stay in this order.
                paramsProvider = ScreenParamsFactory.create(module, fragmentProvider);
                // Besides the fragment-scoped router and params, the edit-email view model takes
                // the user profile from the activity subcomponent. The remaining providers come
                // from AppComponentImpl.
                profileEditEmailViewModelProvider = app.function.presenter.FunctionPresenterFactory.create(routerProvider,
                        AppComponentImpl.getAppNavigatorProvider(AppComponentImpl.this),
                        AppComponentImpl.getAnalyticsProvider(AppComponentImpl.this),
                        ActivityComponent.userProfileRepositoryProviderOf(ActivityComponent.this),
                        AppComponentImpl.sessionRepositoryProvider(AppComponentImpl.this), paramsProvider,
                        AppComponentImpl.analyticsTrackerProvider(AppComponentImpl.this));
            }

            private ProfileEditEmailFragment injectProfileEditEmailFragment(ProfileEditEmailFragment fragment) {
                DaggerFragment_MembersInjector.injectAndroidInjector(fragment, ActivityComponent.getFragmentInjector(ActivityComponent.this));
                BaseFragmentInjector.injectViewModelFactory(fragment,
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
                        new app.profileedit.di.ProfileEditEmailInjector(), fragment);
            }
        }

        /**
         * Its view model draws mostly on the application and activity graphs. Only the router is
         * fragment-scoped.
         */
        private final class MoreFragmentSubcomponentImpl implements app.injection.MoreFragmentSubcomponent {
            private Provider<MoreFragment> fragmentProvider;
            private Provider<ScreenNavigator> routerProvider;
            private Provider<app.domain.survey.SurveyRepositoryImpl> surveyRepositoryProvider;
            private Provider<ru.brabetix.app.presentation.more.MorePresenter> moreViewModelProvider;

            private MoreFragmentSubcomponentImpl(app.di.more.MoreFragmentInjector module, MoreFragment fragment) {
                initialize(module, fragment);
            }

            private Map<Class<? extends androidx.lifecycle.ViewModel>, Provider<androidx.lifecycle.ViewModel>> viewModelMap() {
                return MapBuilder.<Class<? extends androidx.lifecycle.ViewModel>, Provider<androidx.lifecycle.ViewModel>>newMapBuilder(2)
                        .put(AppActivityViewModel.class,
                                ActivityComponent.getAppActivityViewModelProvider(ActivityComponent.this))
                        .put(ru.brabetix.app.presentation.more.MorePresenter.class, (Provider) moreViewModelProvider).build();
            }

            private app.injection.ViewModelFactory viewModelFactory() {
                return new app.injection.ViewModelFactory(viewModelMap());
            }

            /**
             * routerProvider and fragmentProvider are assigned inside the view model's argument
             * list. No other code in this class reads them.
             */
            private void initialize(app.di.more.MoreFragmentInjector module, MoreFragment fragment) {
                surveyRepositoryProvider = app.domain.survey.SurveyRepositoryFactory.of(
                        ActivityComponent.surveyRepositoryProvider(ActivityComponent.this));
                moreViewModelProvider = app.factory.more.MorePresenterFactory.create(
                        routerProvider = FragmentRouterFactory.create(module,
                                fragmentProvider = InstanceFactory.create(fragment),
                                AppComponentImpl.getAppNavigatorProvider(AppComponentImpl.this)),
                        AppComponentImpl.getAppNavigatorProvider(AppComponentImpl.this),
                        AppComponentImpl.getAnalyticsProvider(AppComponentImpl.this),
                        AppComponentImpl.sessionRepositoryProvider(AppComponentImpl.this),
                        AppComponentImpl.accessInteractorProvider(AppComponentImpl.this),
                        ActivityComponent.userProfileRepositoryProviderOf(ActivityComponent.this),
                        (Provider) surveyRepositoryProvider,
                        (Provider) ActivityComponent.policyRepositoryProvider(ActivityComponent.this),
                        AppComponentImpl.versionNameProvider(AppComponentImpl.this),
                        AppComponentImpl.analyticsTrackerProvider(AppComponentImpl.this));
            }

            private MoreFragment injectMoreFragment(MoreFragment fragment) {
                DaggerFragment_MembersInjector.injectAndroidInjector(fragment, ActivityComponent.getFragmentInjector(ActivityComponent.this));
                BaseFragmentInjector.injectViewModelFactory(fragment,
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
                return new MoreFragmentSubcomponentImpl(new app.di.more.MoreFragmentInjector(), fragment);
            }
        }

        /**
         * Dialog fragment graph. Only the router is fragment-scoped.
         */
        private final class ProfileOptionsFragmentSubcomponentImpl implements app.injection.ProfileOptionsFragmentSubcomponent {
            private Provider<ProfileOptionsFragment> fragmentProvider;
            private Provider<ScreenNavigator> routerProvider;
            private Provider<profile3.PassportPresenter> profileOptionsViewModelProvider;

            private ProfileOptionsFragmentSubcomponentImpl(app.profileoptions.ProfileOptionsFragmentModule module,
                    ProfileOptionsFragment fragment) {
                initialize(module, fragment);
            }

            private Map<Class<? extends androidx.lifecycle.ViewModel>, Provider<androidx.lifecycle.ViewModel>> viewModelMap() {
                return MapBuilder.<Class<? extends androidx.lifecycle.ViewModel>, Provider<androidx.lifecycle.ViewModel>>newMapBuilder(2)
                        .put(AppActivityViewModel.class,
                                ActivityComponent.getAppActivityViewModelProvider(ActivityComponent.this))
                        .put(profile3.PassportPresenter.class, (Provider) profileOptionsViewModelProvider).build();
            }

            private app.injection.ViewModelFactory viewModelFactory() {
                return new app.injection.ViewModelFactory(viewModelMap());
            }

            private void initialize(app.profileoptions.ProfileOptionsFragmentModule module,
                    ProfileOptionsFragment fragment) {
                // As in MoreFragmentSubcomponentImpl, the router and fragment providers exist only
                // as arguments to the view model factory.
                profileOptionsViewModelProvider = profile3.PassportPresenterFactory.create(
                        routerProvider = FragmentRouterFactory.create(module,
                                fragmentProvider = InstanceFactory.create(fragment),
                                AppComponentImpl.getAppNavigatorProvider(AppComponentImpl.this)),
                        AppComponentImpl.getAppNavigatorProvider(AppComponentImpl.this),
                        AppComponentImpl.getAnalyticsProvider(AppComponentImpl.this),
                        AppComponentImpl.sessionRepositoryProvider(AppComponentImpl.this),
                        AppComponentImpl.resourceProviderOf(AppComponentImpl.this),
                        AppComponentImpl.analyticsTrackerProvider(AppComponentImpl.this));
            }

            /**
             * ProfileOptionsFragment goes through the dialog base-class injector, not
             * BaseFragmentInjector. If a screen moves between a fragment base and a dialog
             * base, its injector calls must change to match.
             */
            private ProfileOptionsFragment injectProfileOptionsFragment(ProfileOptionsFragment fragment) {
                BaseBottomDialogFragment_MembersInjector.inject(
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
            private Provider<ScreenNavigator> routerProvider;
            private Provider<app.home.HomePresenter> profileViewModelProvider;

            private ProfileFragmentSubcomponentImpl(mapping.profile.ProfileFragmentInjector module, ProfileFragment fragment) {
                initialize(module, fragment);
            }

            private Map<Class<? extends androidx.lifecycle.ViewModel>, Provider<androidx.lifecycle.ViewModel>> viewModelMap() {
                return MapBuilder.<Class<? extends androidx.lifecycle.ViewModel>, Provider<androidx.lifecycle.ViewModel>>newMapBuilder(2)
                        .put(AppActivityViewModel.class,
                                ActivityComponent.getAppActivityViewModelProvider(ActivityComponent.this))
                        .put(app.home.HomePresenter.class, (Provider) profileViewModelProvider).build();
            }

            private app.injection.ViewModelFactory viewModelFactory() {
                return new app.injection.ViewModelFactory(viewModelMap());
            }

            private void initialize(mapping.profile.ProfileFragmentInjector module, ProfileFragment fragment) {
                // HomePresenter takes the user profile and policy repositories from the activity
                // subcomponent. Everything else comes from AppComponentImpl.
                profileViewModelProvider = app.home.HomePresenterFactory.create(
                        routerProvider = FragmentRouterFactory.create(module,
                                fragmentProvider = InstanceFactory.create(fragment),
                                AppComponentImpl.getAppNavigatorProvider(AppComponentImpl.this)),
                        AppComponentImpl.getAppNavigatorProvider(AppComponentImpl.this),
                        AppComponentImpl.confirmApiProvider(AppComponentImpl.this),
                        AppComponentImpl.sessionRepositoryProvider(AppComponentImpl.this),
                        ActivityComponent.userProfileRepositoryProviderOf(ActivityComponent.this),
                        (Provider) ActivityComponent.policyRepositoryProvider(ActivityComponent.this),
                        AppComponentImpl.analyticsTrackerProvider(AppComponentImpl.this));
            }

            private ProfileFragment injectProfileFragment(ProfileFragment fragment) {
                DaggerFragment_MembersInjector.injectAndroidInjector(fragment, ActivityComponent.getFragmentInjector(ActivityComponent.this));
                BaseFragmentInjector.injectViewModelFactory(fragment,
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
                return new ProfileFragmentSubcomponentImpl(new mapping.profile.ProfileFragmentInjector(), fragment);
            }
        }

        /**
         * Settings has no screen-parameter provider. Its view model is built from the router, the
         * shared app-level providers and the activity-level profile and policy repositories.
         */
        private final class SettingsSubcomponentImpl implements SettingsSubcomponent {
            private Provider<SettingsFragment> settingsFragmentProvider;
            private Provider<ScreenNavigator> routerProvider;
            private Provider<settings.SettingsPresenter> settingsViewModelProvider;

            private SettingsSubcomponentImpl(SettingsBaseFragment module, SettingsFragment fragment) {
                initialize(module, fragment);
            }

            /**
             * The size hint 2 matches the two put calls. The map holds the activity-wide view
             * model plus this screen's view model. No other ViewModel class has a provider here.
             * The raw cast is needed because Provider<SettingsPresenter> is not a
             * Provider<ViewModel> under Java generics. The map stays consistent only while each
             * key's provider yields an instance of that key class.
             */
            private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
                return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2)
                        .put(AppActivityViewModel.class,
                                ActivityComponent.activityViewModelProvider(ActivityComponent.this))
                        .put(settings.SettingsPresenter.class, (Provider) settingsViewModelProvider).build();
            }

            /**
             * Each call builds a new map and a new factory. Each call comes from one inject, so
             * every injected fragment gets its own factory instance.
             */
            private ViewModelFactory viewModelFactory() {
                return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
            }

            private void initialize(SettingsBaseFragment module, SettingsFragment fragment) {
                // The fragment provider is created inside the router call. InstanceFactory always
                // returns the exact fragment passed to build, so the router stays tied to that
                // instance.
                routerProvider = FragmentRouterFactory.create(module,
                        settingsFragmentProvider = InstanceFactory.create(fragment),
                        AppComponentImpl.navigationRouterProvider(AppComponentImpl.this));
                // Arguments are positional; the session comes before the fragment's router.
                settingsViewModelProvider = settings.SettingsPresenterFactory.create(
                        AppComponentImpl.sessionRepositoryProvider(AppComponentImpl.this), routerProvider,
                        AppComponentImpl.navigationRouterProvider(AppComponentImpl.this),
                        AppComponentImpl.eventBusProvider(AppComponentImpl.this),
                        ActivityComponent.userProfileRepositoryProviderOf(ActivityComponent.this),
                        (Provider) ActivityComponent.policyRepositoryProvider(ActivityComponent.this),
                        AppComponentImpl.analyticsTrackerProvider(AppComponentImpl.this));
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
                return new SettingsSubcomponentImpl(new SettingsBaseFragment(), fragment);
            }
        }

        /**
         * The agreement screen needs screen parameters read from its own fragment, so the params
         * provider is created before the router and the view model.
         */
        private final class AgreementFragmentSubcomponentImpl implements AgreementFragmentSubcomponent {
            private Provider<AgreementFragment> agreementFragmentProvider;
            private Provider<agreement4.AgreementScreen.AgreementParams> screenParamsProvider;
            private Provider<ScreenNavigator> routerProvider;
            private Provider<agreementpresenter.AgreementPresenter> agreementViewModelProvider;

            private AgreementFragmentSubcomponentImpl(agreement3.AgreementScreen module, AgreementFragment fragment) {
                initialize(module, fragment);
            }

            /**
             * The map has the same two-entry shape as the other screens: the shared
             * AppActivityViewModel plus AgreementPresenter, added under a raw Provider cast.
             */
            private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
                return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2)
                        .put(AppActivityViewModel.class,
                                ActivityComponent.activityViewModelProvider(ActivityComponent.this))
                        .put(agreementpresenter.AgreementPresenter.class, (Provider) agreementViewModelProvider).build();
            }

            private ViewModelFactory viewModelFactory() {
                return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
            }

            private void initialize(agreement3.AgreementScreen module, AgreementFragment fragment) {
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
                agreementViewModelProvider = agreementpresenter.AgreementPresenterFactory.create(routerFactory,
                        AppComponentImpl.navigationRouterProvider(AppComponentImpl.this),
                        AppComponentImpl.eventBusProvider(AppComponentImpl.this),
                        screenParamsProvider,
                        AppComponentImpl.sessionRepositoryProvider(AppComponentImpl.this),
                        AppComponentImpl.agreementStoreProvider(AppComponentImpl.this),
                        AppComponentImpl.analyticsTrackerProvider(AppComponentImpl.this));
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
                return new AgreementFragmentSubcomponentImpl(new agreement3.AgreementScreen(), fragment);
            }
        }

        /**
         * The dialog subcomponent has no screen-parameter provider. Its view model takes only
         * the router, the navigator holder, ConfirmApi, the session and analytics.
         */
        private final class CalreBexAddFileFragmentSubcomponentImpl
                implements CalreBexAddFileFragmentSubcomponent {
            private Provider<CalreBexAddFileFragment> calreBexAddFileFragmentProvider;
            private Provider<ScreenNavigator> routerProvider;
            private Provider<app.viewmodel.StateViewModel> calreBexAddFileViewModelProvider;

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
                        .put(app.viewmodel.StateViewModel.class, (Provider) calreBexAddFileViewModelProvider)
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
                calreBexAddFileViewModelProvider = app.viewmodel.StateViewModelFactory.create(
                        routerProvider = FragmentRouterFactory.create(module,
                                calreBexAddFileFragmentProvider = InstanceFactory.create(fragment),
                                AppComponentImpl.navigationRouterProvider(AppComponentImpl.this)),
                        AppComponentImpl.navigationRouterProvider(AppComponentImpl.this),
                        AppComponentImpl.eventBusProvider(AppComponentImpl.this),
                        AppComponentImpl.sessionRepositoryProvider(AppComponentImpl.this),
                        AppComponentImpl.analyticsTrackerProvider(AppComponentImpl.this));
            }

            private CalreBexAddFileFragment injectCalreBexAddFileFragment(
                    CalreBexAddFileFragment fragment) {
                // This screen is a bottom dialog. Its factory goes through
                // BaseBottomDialogFragment_MembersInjector
                // instead of the DaggerFragment and BaseFragmentInjector pair used by the other
                // screens; the dialog asks for its android injector itself when it is attached.
                BaseBottomDialogFragment_MembersInjector.inject(fragment, viewModelFactory());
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
            private Provider<ScreenNavigator> routerProvider;
            private Provider<RecoveryScreen.RecoveryScreenParams> screenParamsProvider;
            private Provider<SearchPresenter> recoveryViewModelProvider;

            private RecoverySubcomponentImpl(RecoveryFragmentHolder module, RecoveryFragment fragment) {
                initialize(module, fragment);
            }

            private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
                return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2)
                        .put(AppActivityViewModel.class,
                                ActivityComponent.activityViewModelProvider(ActivityComponent.this))
                        .put(SearchPresenter.class, (Provider) recoveryViewModelProvider).build();
            }

            private ViewModelFactory viewModelFactory() {
                return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
            }

            private void initialize(RecoveryFragmentHolder module, RecoveryFragment fragment) {
                routerProvider = FragmentRouterFactory.create(module,
                        recoveryFragmentProvider = InstanceFactory.create(fragment),
                        AppComponentImpl.getNavigatorHolderProvider(AppComponentImpl.this));
                // recoveryFragmentProvider is only set inside the arguments of the statement
                // above, so this line must stay below it or ScreenParamsFactory receives null.
                screenParamsProvider = ScreenParamsFactory.create(module, recoveryFragmentProvider);
                recoveryViewModelProvider = SearchPresenterFactory.create(
                        AppComponentImpl.sessionRepositoryProvider(AppComponentImpl.this), routerProvider,
                        AppComponentImpl.getNavigatorHolderProvider(AppComponentImpl.this),
                        AppComponentImpl.schedulersProvider(AppComponentImpl.this), screenParamsProvider,
                        AppComponentImpl.analyticsTrackerProvider(AppComponentImpl.this));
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
                return new RecoverySubcomponentImpl(new RecoveryFragmentHolder(), fragment);
            }
        }

        /**
         * The auth view model takes no screen parameters and no activity-level providers, only the
         * fragment router and the app-level providers.
         */
        private final class AuthFragmentSubcomponentImpl implements AuthFragmentSubcomponent {
            private Provider<AuthFragment> authFragmentProvider;
            private Provider<ScreenNavigator> routerProvider;
            private Provider<AuthPresenter> authViewModelProvider;

            private AuthFragmentSubcomponentImpl(AuthFragmentInjector module, AuthFragment fragment) {
                initialize(module, fragment);
            }

            private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
                return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2)
                        .put(AppActivityViewModel.class,
                                ActivityComponent.activityViewModelProvider(ActivityComponent.this))
                        .put(AuthPresenter.class, (Provider) authViewModelProvider).build();
            }

            private ViewModelFactory viewModelFactory() {
                return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
            }

            private void initialize(AuthFragmentInjector module, AuthFragment fragment) {
                // The same left-to-right nesting as the other screens: fragment provider, then
                // router, then view model, all in one statement.
                authViewModelProvider = AuthPresenterFactory.create(
                        routerProvider = FragmentRouterFactory.create(module,
                                authFragmentProvider = InstanceFactory.create(fragment),
                                AppComponentImpl.getNavigatorHolderProvider(AppComponentImpl.this)),
                        AppComponentImpl.getNavigatorHolderProvider(AppComponentImpl.this),
                        AppComponentImpl.schedulersProvider(AppComponentImpl.this),
                        AppComponentImpl.sessionRepositoryProvider(AppComponentImpl.this),
                        AppComponentImpl.analyticsTrackerProvider(AppComponentImpl.this));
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
                return new AuthFragmentSubcomponentImpl(new AuthFragmentInjector(), fragment);
            }
        }

        /**
         * The SMS code screen builds its own value store and resend-countdown cache per fragment
         * from the app-level database. Two SMS code fragments therefore never share these provider
         * objects.
         */
        private final class SmsCodeSubcomponentImpl implements SmsCodeSubcomponent {
            private Provider<SmsCodeFragment> smsCodeFragmentProvider;
            private Provider<ScreenNavigator> routerProvider;
            private Provider<SmsCodeScreen.SmsCodeParams> screenParamsProvider;
            private Provider<RoomValueStore> valueStoreProvider;
            private Provider<ExpiringCacheImpl> expiringCacheProvider;
            private Provider<ConfirmCodePresenter> smsCodeViewModelProvider;

            /**
             * The constructor only delegates. All fields are set in initialize before any inject
             * call can run.
             */
            private SmsCodeSubcomponentImpl(SmsCodeFragmentMembers module, SmsCodeFragment fragment) {
                initialize(module, fragment);
            }

            private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
                return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2)
                        .put(AppActivityViewModel.class,
                                ActivityComponent.activityViewModelProvider(ActivityComponent.this))
                        .put(ConfirmCodePresenter.class, (Provider) smsCodeViewModelProvider).build();
            }

            private ViewModelFactory viewModelFactory() {
                return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
            }

            private void initialize(SmsCodeFragmentMembers module, SmsCodeFragment fragment) {
                routerProvider = FragmentRouterFactory.create(module,
                        smsCodeFragmentProvider = InstanceFactory.create(fragment),
                        AppComponentImpl.getNavigatorHolderProvider(AppComponentImpl.this));
                // This reads smsCodeFragmentProvider, which is assigned inside the router call
                // above, so the two statements cannot swap.
                screenParamsProvider = ScreenParamsFactory.create(module, smsCodeFragmentProvider);
                expiringCacheProvider = ExpiringCacheImpl_Factory.create(
                        (Provider) (valueStoreProvider = RoomValueStoreFactory.create(
                                AppComponentImpl.databaseProvider(AppComponentImpl.this))));
                // The raw Provider casts on the store and the cache skip the generic check. If the
                // factory expects a type that the cache does not satisfy, the error appears only as a
                // ClassCastException when the provided value is used.
                smsCodeViewModelProvider = ConfirmCodePresenterFactory.create(routerProvider,
                        AppComponentImpl.getNavigatorHolderProvider(AppComponentImpl.this),
                        AppComponentImpl.schedulersProvider(AppComponentImpl.this), screenParamsProvider,
                        AppComponentImpl.resourceProviderOf(AppComponentImpl.this),
                        AppComponentImpl.sessionRepositoryProvider(AppComponentImpl.this),
                        (Provider) expiringCacheProvider,
                        AppComponentImpl.analyticsTrackerProvider(AppComponentImpl.this));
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
                return new SmsCodeSubcomponentImpl(new SmsCodeFragmentMembers(), fragment);
            }
        }

        /**
         * Input code uses the same wiring as create code: fragment router, screen parameters, and
         * the session, policy and profile repositories.
         */
        private final class InputCodeSubcomponentImpl implements InputCodeSubcomponent {
            private Provider<InputCodeFragment> inputCodeFragmentProvider;
            private Provider<ScreenNavigator> routerProvider;
            private Provider<InputCodeScreen.InputCodeParams> screenParamsProvider;
            private Provider<InputCodePresenter> inputCodeViewModelProvider;

            private InputCodeSubcomponentImpl(InputCodeFragmentInjector module, InputCodeFragment fragment) {
                initialize(module, fragment);
            }

            private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
                return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2)
                        .put(AppActivityViewModel.class,
                                ActivityComponent.activityViewModelProvider(ActivityComponent.this))
                        .put(InputCodePresenter.class, (Provider) inputCodeViewModelProvider).build();
            }

            private ViewModelFactory viewModelFactory() {
                return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
            }

            private void initialize(InputCodeFragmentInjector module, InputCodeFragment fragment) {
                routerProvider = FragmentRouterFactory.create(module,
                        inputCodeFragmentProvider = InstanceFactory.create(fragment),
                        AppComponentImpl.getNavigatorHolderProvider(AppComponentImpl.this));
                // This depends on inputCodeFragmentProvider, which is assigned by the statement
                // above, so keep this order.
                screenParamsProvider = ScreenParamsFactory.create(module, inputCodeFragmentProvider);
                inputCodeViewModelProvider = InputCodePresenterFactory.create(routerProvider,
                        AppComponentImpl.getNavigatorHolderProvider(AppComponentImpl.this),
                        AppComponentImpl.schedulersProvider(AppComponentImpl.this), screenParamsProvider,
                        AppComponentImpl.sessionRepositoryProvider(AppComponentImpl.this),
                        ActivityComponent.policyRepositoryProviderOf(ActivityComponent.this),
                        ActivityComponent.userProfileRepositoryProviderOf(ActivityComponent.this),
                        AppComponentImpl.analyticsTrackerProvider(AppComponentImpl.this));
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
                return new InputCodeSubcomponentImpl(new InputCodeFragmentInjector(), fragment);
            }
        }

        /**
         * The create code presenter gets the session, policy and profile repositories as well as
         * its own fragment router.
         */
        private final class CreateCodeFragmentSubcomponentImpl implements CreateCodeFragmentSubcomponent {
            private Provider<CreateCodeFragment> createCodeFragmentProvider;
            private Provider<ScreenNavigator> routerProvider;
            private Provider<CreateCodeScreen.CreateCodeParams> screenParamsProvider;
            private Provider<PinCodeInputPresenter> createCodeViewModelProvider;

            private CreateCodeFragmentSubcomponentImpl(createcode.CreateCodeScreen module, CreateCodeFragment fragment) {
                initialize(module, fragment);
            }

            private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
                return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2)
                        .put(AppActivityViewModel.class,
                                ActivityComponent.activityViewModelProvider(ActivityComponent.this))
                        .put(PinCodeInputPresenter.class, (Provider) createCodeViewModelProvider).build();
            }

            private ViewModelFactory viewModelFactory() {
                return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
            }

            private void initialize(createcode.CreateCodeScreen module, CreateCodeFragment fragment) {
                routerProvider = FragmentRouterFactory.create(module,
                        createCodeFragmentProvider = InstanceFactory.create(fragment),
                        AppComponentImpl.getNavigatorHolderProvider(AppComponentImpl.this));
                // This depends on createCodeFragmentProvider, which is assigned by the statement
                // above, so keep this order.
                screenParamsProvider = ScreenParamsFactory.create(module, createCodeFragmentProvider);
                createCodeViewModelProvider = PinCodeInputPresenterFactory.create(routerProvider,
                        AppComponentImpl.getNavigatorHolderProvider(AppComponentImpl.this),
                        AppComponentImpl.schedulersProvider(AppComponentImpl.this), screenParamsProvider,
                        AppComponentImpl.sessionRepositoryProvider(AppComponentImpl.this),
                        ActivityComponent.policyRepositoryProviderOf(ActivityComponent.this),
                        ActivityComponent.userProfileRepositoryProviderOf(ActivityComponent.this),
                        AppComponentImpl.analyticsTrackerProvider(AppComponentImpl.this));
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
                return new CreateCodeFragmentSubcomponentImpl(new createcode.CreateCodeScreen(), fragment);
            }
        }

        /**
         * The broker data source and repository are created per fragment. The API, database,
         * session, remote config and the policy and profile repositories come from the app and
         * activity components.
         */
        private final class ContactsFragmentSubcomponentImpl implements ContactsFragmentSubcomponent {
            private Provider<ContactsFragment> contactsFragmentProvider;
            private Provider<ScreenNavigator> routerProvider;
            private Provider<BrokerRepositoryImpl> brokerRepositoryProvider;
            private Provider<ContactsPresenter> contactsViewModelProvider;

            /**
             * initialize runs in the constructor, so the providers exist before the builder
             * returns this subcomponent.
             */
            private ContactsFragmentSubcomponentImpl(ContactsFragmentInjector module, ContactsFragment fragment) {
                initialize(module, fragment);
            }

            private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
                return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2)
                        .put(AppActivityViewModel.class,
                                ActivityComponent.activityViewModelProvider(ActivityComponent.this))
                        .put(ContactsPresenter.class, (Provider) contactsViewModelProvider).build();
            }

            private ViewModelFactory viewModelFactory() {
                return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
            }

            private void initialize(ContactsFragmentInjector module, ContactsFragment fragment) {
                routerProvider = FragmentRouterFactory.create(module,
                        contactsFragmentProvider = InstanceFactory.create(fragment),
                        AppComponentImpl.getNavigatorHolderProvider(AppComponentImpl.this));
                // The repository reads and refreshes brokers through its own broker data source,
                // built from the app-level API, database and token refresh handler and the broker
                // mappers. Only the presenter holds it afterwards, apart from this field.
                brokerRepositoryProvider = BrokerRepositoryImpl_Factory.create(
                        BrokerDataSource_Factory.create(AppComponentImpl.getApiProvider(AppComponentImpl.this),
                                AppComponentImpl.databaseProvider(AppComponentImpl.this),
                                AppComponentImpl.tokenRefreshHandlerProvider(AppComponentImpl.this),
                                BrokerDtoMapperProvider.create(),
                                BrokerEntityExtMapperProvider.create(FilialEntityMapperProvider.create(),
                                        BrokerEntityMapperProvider.create())));
                // Arguments are positional and several share a Provider type, so reordering them
                // still compiles but wires the wrong dependency. The raw cast skips the generic
                // check on the broker repository. A mismatch shows up only at runtime.
                contactsViewModelProvider = ContactsPresenterFactory.create(routerProvider,
                        AppComponentImpl.getNavigatorHolderProvider(AppComponentImpl.this),
                        AppComponentImpl.schedulersProvider(AppComponentImpl.this),
                        (Provider) brokerRepositoryProvider,
                        AppComponentImpl.sessionRepositoryProvider(AppComponentImpl.this),
                        AppComponentImpl.resourceProviderOf(AppComponentImpl.this),
                        AppComponentImpl.remoteConfigProvider(AppComponentImpl.this),
                        ActivityComponent.policyRepositoryProviderOf(ActivityComponent.this),
                        ActivityComponent.userProfileRepositoryProviderOf(ActivityComponent.this),
                        AppComponentImpl.analyticsTrackerProvider(AppComponentImpl.this));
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
                return new ContactsFragmentSubcomponentImpl(new ContactsFragmentInjector(), fragment);
            }
        }

        /**
         * One instance exists per MainFragment. All providers are wired once in the constructor
         * and are bound to that fragment through InstanceFactory.
         */
        private final class MainFragmentComponentImpl implements MainFragmentSubcomponent {
            private Provider<MainFragment> fragmentProvider;
            private Provider<ScreenNavigator> routerProvider;
            private Provider<BannerRepositoryImpl> bannerRepositoryProvider;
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
                        AppComponentImpl.getNavigatorHolderProvider(AppComponentImpl.this));
                // The two mapper calls run once, here, so every repository this provider produces
                // shares the same mapper objects. The repository reads from the API, the database
                // and the token refresh handler.
                this.bannerRepositoryProvider = BannerRepositoryFactory.create(
                        AppComponentImpl.getApiProvider(AppComponentImpl.this),
                        AppComponentImpl.getDatabaseProvider(AppComponentImpl.this),
                        AppComponentImpl.tokenRefreshHandlerProvider(AppComponentImpl.this),
                        InstanceFactory.create(BannerDtoEntityMapperFactory.provideBannerDtoEntityMapper()),
                        InstanceFactory.create(BannerEntityDomainMapperFactory.provideBannerEntityDomainMapper())
                );

                // This option repository uses the options mappers. The registration component
                // builds a separate option repository with the same mappers, so the two
                // graphs do not share repository objects.
                this.optionRepoProvider = OptionRepositoryFactory.create(
                        AppComponentImpl.getApiProvider(AppComponentImpl.this),
                        AppComponentImpl.getDatabaseProvider(AppComponentImpl.this),
                        AppComponentImpl.tokenRefreshHandlerProvider(AppComponentImpl.this),
                        InstanceFactory.create(OptionsDtoEntityMapperFactory.provideOptionsDtoEntityMapper()),
                        InstanceFactory.create(OptionsEntityDomainMapperFactory.provideOptionsEntityDomainMapper()),
                        AppComponentImpl.getPreferencesProvider(AppComponentImpl.this)
                );

                // This wraps the option repository provider created just above and must stay after
                // it.
                this.remoteConfigRepoProvider = RemoteConfigRepositoryFactory.create(
                        (Provider) optionRepoProvider
                );

                // The factory arguments are positional, so their order must match the factory
                // signature exactly. The first router is bound to this fragment and the second
                // comes from the app component. The two raw casts widen providers whose declared
                // types differ from the factory's parameters, and the unchecked warnings they
                // raise are suppressed on this method.
                this.mainPresenterProvider = MainPresenterFactory.create(
                        routerProvider,
                        AppComponentImpl.getNavigatorHolderProvider(AppComponentImpl.this),
                        AppComponentImpl.sessionRepositoryProvider(AppComponentImpl.this),
                        AppComponentImpl.getSchedulersProvider(AppComponentImpl.this),
                        (Provider) bannerRepositoryProvider,
                        AppComponentImpl.agreementStoreProvider(AppComponentImpl.this),
                        (Provider) remoteConfigRepoProvider,
                        ActivityComponent.policyRepositoryProviderOf(ActivityComponent.this),
                        ActivityComponent.userProfileRepositoryProviderOf(ActivityComponent.this),
                        AppComponentImpl.analyticsTrackerProvider(AppComponentImpl.this)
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
            private Provider<ScreenNavigator> routerProvider;
            private Provider<WebScreen.WebParams> argsProvider;
            private Provider<WebPresenter> webViewModelProvider;

            private WebViewFragmentComponentImpl(WebViewFragmentInjector featureDependencies, WebViewFragment instance) {
                initialize(featureDependencies, instance);
            }

            private Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelMap() {
                return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2)
                        .put(AppActivityViewModel.class,
                                (Provider) ActivityComponent.getAppActivityViewModelProvider(ActivityComponent.this))
                        .put(WebPresenter.class, (Provider) webViewModelProvider)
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
                        AppComponentImpl.getNavigatorHolderProvider(AppComponentImpl.this));
                // The arguments are read through the fragment provider, so this line must come
                // after fragmentProvider is assigned.
                this.argsProvider = ScreenParamsFactory.create(featureDependencies, fragmentProvider);
                // The argument order is positional. The fragment-bound router comes first and the
                // app-level router second, as in the other fragment components.
                this.webViewModelProvider = WebPresenterFactory.create(
                        routerProvider,
                        AppComponentImpl.getNavigatorHolderProvider(AppComponentImpl.this),
                        AppComponentImpl.getSchedulersProvider(AppComponentImpl.this),
                        AppComponentImpl.sessionRepositoryProvider(AppComponentImpl.this),
                        argsProvider,
                        AppComponentImpl.analyticsTrackerProvider(AppComponentImpl.this)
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
         * policy repository and the router provider.
         */
        private final class SplashFragmentComponentImpl implements SplashSubcomponent {
            private Provider<SplashFragment> fragmentProvider;
            private Provider<ScreenNavigator> routerProvider;
            private Provider<SplashScreen.SplashScreenParams> argsProvider;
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
                        AppComponentImpl.getNavigatorHolderProvider(AppComponentImpl.this));
                // The screen arguments come from this fragment through the same feature
                // dependencies object that is used for the router.
                this.argsProvider = ScreenParamsFactory.create(featureDependencies, fragmentProvider);
                // The presenter factory captures the arguments and router providers, so both must
                // be assigned before this line.
                this.splashPresenterProvider = SplashPresenterFactory.create(
                        routerProvider,
                        AppComponentImpl.getNavigatorHolderProvider(AppComponentImpl.this),
                        AppComponentImpl.getSchedulersProvider(AppComponentImpl.this),
                        argsProvider,
                        AppComponentImpl.sessionRepositoryProvider(AppComponentImpl.this),
                        ActivityComponent.policyRepositoryProviderOf(ActivityComponent.this),
                        AppComponentImpl.routerProviderOf(AppComponentImpl.this),
                        AppComponentImpl.analyticsTrackerProvider(AppComponentImpl.this)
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
            private Provider<ScreenNavigator> routerProvider;
            private Provider<RegistrationPhoneScreen.RegistrationParams> argsProvider;
            private Provider<RegistrationServiceImpl> registrationRepositoryProvider;
            private Provider<PersonalDataValidatorImpl> registrationInteractorProvider;
            private Provider<WeldeVikPresenter> registrationPhoneViewModelProvider;

            private RegistrationPhoneFragmentComponentImpl(RegistrationPhonePresenter featureDependencies,
                    RegistrationPhoneFragment instance) {
                initialize(featureDependencies, instance);
            }

            private Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelMap() {
                return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2)
                        .put(AppActivityViewModel.class,
                                (Provider) ActivityComponent.getAppActivityViewModelProvider(ActivityComponent.this))
                        .put(WeldeVikPresenter.class, (Provider) registrationPhoneViewModelProvider)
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
                        AppComponentImpl.getNavigatorHolderProvider(AppComponentImpl.this));
                this.argsProvider = ScreenParamsFactory.create(featureDependencies, fragmentProvider);
                // Unlike the option and banner repositories, the registration repository gets no
                // database provider, only the API and the token refresh handler.
                this.registrationRepositoryProvider = RegistrationServiceFactory.create(
                        AppComponentImpl.getApiProvider(AppComponentImpl.this),
                        AppComponentImpl.tokenRefreshHandlerProvider(AppComponentImpl.this));
                // The interactor captures the repository provider assigned just above. It also
                // receives the app resources from the app component.
                this.registrationInteractorProvider = PersonalDataValidatorFactory.create(
                        (Provider) registrationRepositoryProvider,
                        AppComponentImpl.resourceProviderOf(AppComponentImpl.this));
                // The raw cast on the interactor provider is one of the unchecked conversions
                // covered by the annotation on this method.
                this.registrationPhoneViewModelProvider = WeldeVikPresenterFactory.create(
                        routerProvider,
                        AppComponentImpl.getNavigatorHolderProvider(AppComponentImpl.this),
                        AppComponentImpl.getSchedulersProvider(AppComponentImpl.this),
                        argsProvider,
                        AppComponentImpl.sessionRepositoryProvider(AppComponentImpl.this),
                        (Provider) registrationInteractorProvider,
                        AppComponentImpl.analyticsTrackerProvider(AppComponentImpl.this)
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
            private Provider<ScreenNavigator> routerProvider;
            private Provider<RegistrationServiceImpl> registrationRepositoryProvider;
            private Provider<PersonalDataValidatorImpl> registrationInteractorProvider;
            private Provider<OptionRepositoryImpl> optionRepoProvider;
            private Provider<RemoteConfigRepository> remoteConfigRepoProvider;
            private Provider<PersonalDataPresenter> registrationViewModelProvider;

            private RegistrationFragmentComponentImpl(RegistrationMembersInjector featureDependencies,
                    RegistrationFragment instance) {
                initialize(featureDependencies, instance);
            }

            private Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelMap() {
                return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2)
                        .put(AppActivityViewModel.class,
                                (Provider) ActivityComponent.getAppActivityViewModelProvider(ActivityComponent.this))
                        .put(PersonalDataPresenter.class, (Provider) registrationViewModelProvider)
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
                        AppComponentImpl.getNavigatorHolderProvider(AppComponentImpl.this));
                this.registrationRepositoryProvider = RegistrationServiceFactory.create(
                        AppComponentImpl.getApiProvider(AppComponentImpl.this),
                        AppComponentImpl.tokenRefreshHandlerProvider(AppComponentImpl.this));
                this.registrationInteractorProvider = PersonalDataValidatorFactory.create(
                        (Provider) registrationRepositoryProvider,
                        AppComponentImpl.resourceProviderOf(AppComponentImpl.this));
                // This option repository is built with the same options mappers as the main
                // fragment component's, but is its own object. It also receives the settings
                // store as its last argument.
                this.optionRepoProvider = OptionRepositoryFactory.create(
                        AppComponentImpl.getApiProvider(AppComponentImpl.this),
                        AppComponentImpl.getDatabaseProvider(AppComponentImpl.this),
                        AppComponentImpl.tokenRefreshHandlerProvider(AppComponentImpl.this),
                        InstanceFactory.create(OptionsDtoEntityMapperFactory.provideOptionsDtoEntityMapper()),
                        InstanceFactory.create(OptionsEntityDomainMapperFactory.provideOptionsEntityDomainMapper()),
                        AppComponentImpl.getPreferencesProvider(AppComponentImpl.this)
                );
                // This must follow the option repository assignment it wraps.
                this.remoteConfigRepoProvider = RemoteConfigRepositoryFactory.create((Provider) optionRepoProvider);
                // App resources reach this presenter twice: once directly, and once through
                // the interactor created above. The argument order is positional.
                this.registrationViewModelProvider = PersonalDataPresenterFactory.create(
                        routerProvider,
                        AppComponentImpl.getNavigatorHolderProvider(AppComponentImpl.this),
                        AppComponentImpl.getSchedulersProvider(AppComponentImpl.this),
                        AppComponentImpl.resourceProviderOf(AppComponentImpl.this),
                        (Provider) registrationInteractorProvider,
                        AppComponentImpl.sessionRepositoryProvider(AppComponentImpl.this),
                        (Provider) remoteConfigRepoProvider,
                        AppComponentImpl.analyticsTrackerProvider(AppComponentImpl.this)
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
         * Injects the More tab's container: the android injector and the shared navigator holder
         * store only, since the tab has no view model of its own.
         */
        private final class SecondaryContentFragmentSubcomponentImpl implements SecondaryContentFragmentSubcomponent {
            private SecondaryContentFragmentSubcomponentImpl(MoreSectionFactory section) {}

            @Override
            public void inject(MoreSectionFactory section) {
                DaggerFragment_MembersInjector.injectAndroidInjector(section, supportFragmentInjectorFactory());
                app.tabs.BaseTabFragmentInjector.injectRouter(section, AppComponentImpl.this.navigationHolderProvider.get());
            }
        }

        private final class SecondaryContentFragmentSubcomponentFactory implements SecondaryContentFragmentSubcomponent.Builder {
            @Override
            public SecondaryContentFragmentSubcomponent create(MoreSectionFactory section) {
                Preconditions.checkNotNull(section);
                return new SecondaryContentFragmentSubcomponentImpl(section);
            }
        }

        /**
         * Injects the Clinics tab's container: the android injector and the shared navigator holder
         * store only, since the tab has no view model of its own.
         */
        private final class DetailContentFragmentSubcomponentImpl implements DetailContentFragmentSubcomponent {
            private DetailContentFragmentSubcomponentImpl(ClinicsSectionFactory section) {}

            @Override
            public void inject(ClinicsSectionFactory section) {
                DaggerFragment_MembersInjector.injectAndroidInjector(section, supportFragmentInjectorFactory());
                app.tabs.BaseTabFragmentInjector.injectRouter(section, AppComponentImpl.this.navigationHolderProvider.get());
            }
        }

        private final class DetailContentFragmentSubcomponentFactory implements DetailContentFragmentSubcomponent.Builder {
            @Override
            public DetailContentFragmentSubcomponent create(ClinicsSectionFactory section) {
                Preconditions.checkNotNull(section);
                return new DetailContentFragmentSubcomponentImpl(section);
            }
        }

        /**
         * Injects the Visits tab's container: the android injector and the shared navigator holder
         * store only, since the tab has no view model of its own.
         */
        private final class ContentFragmentSubcomponentImpl implements ContentFragmentSubcomponent {
            private ContentFragmentSubcomponentImpl(VisitsSectionFactory section) {}

            @Override
            public void inject(VisitsSectionFactory section) {
                DaggerFragment_MembersInjector.injectAndroidInjector(section, supportFragmentInjectorFactory());
                app.tabs.BaseTabFragmentInjector.injectRouter(section, AppComponentImpl.this.navigationHolderProvider.get());
            }
        }

        private final class ContentFragmentSubcomponentFactory implements ContentFragmentSubcomponent.Builder {
            @Override
            public ContentFragmentSubcomponent create(VisitsSectionFactory section) {
                Preconditions.checkNotNull(section);
                return new ContentFragmentSubcomponentImpl(section);
            }
        }

        /**
         * Injects the Chat tab's container: the android injector and the shared navigator holder
         * store only, since the tab has no view model of its own.
         */
        private final class ListContentFragmentSubcomponentImpl implements ListContentFragmentSubcomponent {
            private ListContentFragmentSubcomponentImpl(ChatSectionFactory section) {}

            @Override
            public void inject(ChatSectionFactory section) {
                DaggerFragment_MembersInjector.injectAndroidInjector(section, supportFragmentInjectorFactory());
                app.tabs.BaseTabFragmentInjector.injectRouter(section, AppComponentImpl.this.navigationHolderProvider.get());
            }
        }

        private final class ListContentFragmentSubcomponentFactory implements ListContentFragmentSubcomponent.Builder {
            @Override
            public ListContentFragmentSubcomponent create(ChatSectionFactory section) {
                Preconditions.checkNotNull(section);
                return new ListContentFragmentSubcomponentImpl(section);
            }
        }

        /**
         * Graph for one PaymentFragment: its router comes from the fragment's parent tab, falling
         * back to the activity's navigator holder, and its presenter from the app-level payment
         * bindings and this activity's policy repository.
         */
        private final class PaymentFragmentComponentImpl implements PaymentFragmentComponent {
            private Provider<app.payment2.PaymentPresenter> presenterProvider;

            private PaymentFragmentComponentImpl(PaymentFragment fragment) {
                presenterProvider = app.payment2.PaymentPresenterFactory.create(
                        FragmentRouterFactory.create(new app.injection.FragmentRouterModule<PaymentFragment>() {},
                                InstanceFactory.create(fragment), AppComponentImpl.this.screenRouterProvider),
                        AppComponentImpl.this.screenRouterProvider, AppComponentImpl.this.confirmApiProvider,
                        AppComponentImpl.this.paymentInteractorProvider, (Provider) AppComponentImpl.this.paymentMethodRepositoryProvider,
                        (Provider) AppComponentImpl.this.sessionRepositoryProvider, (Provider) policyRepositoryProvider,
                        (Provider) AppComponentImpl.this.presenterProvider, AppComponentImpl.this.analyticsProvider);
            }

            private Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelMap() {
                return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2)
                        .put(AppActivityViewModel.class, (Provider) appActivityViewModelProvider)
                        .put(app.payment2.PaymentPresenter.class, (Provider) presenterProvider)
                        .build();
            }

            @Override
            public void inject(PaymentFragment fragment) {
                DaggerFragment_MembersInjector.injectAndroidInjector(fragment, supportFragmentInjectorFactory());
                BaseFragmentInjector.injectViewModelFactory(fragment, new ViewModelFactory(viewModelMap()));
            }
        }

        private final class PaymentFragmentComponentFactory implements PaymentFragmentComponent.Builder {
            @Override
            public PaymentFragmentComponent create(PaymentFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new PaymentFragmentComponentImpl(fragment);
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
        static Provider<PolicyRepository> activityNavigatorProvider(ActivityComponent component) {
            return (Provider) component.policyRepositoryProvider;
        }
        // region-added members
        // Added for region C (guarantee letters, visits, FAQ, clinic search screens).
        /**
         * Local policy store read by the guarantee-letter repositories; the app-level source.
         */
        private final Provider<app.dto.PolicyRepositoryApi> localPolicyStoreProvider = AppComponentImpl.policyLocalSourceProvider(AppComponentImpl.this);
        static Provider<app.dto.PolicyRepositoryApi> settingsProvider(ActivityComponent component) {
            return component.localPolicyStoreProvider;
        }
        static Provider appActivityViewModelProviderOf(ActivityComponent component) {
            return component.appActivityViewModelProvider;
        }
        static Provider<ru.brabetix.app.domain.policy.PolicyRepository> activityStateProviderOf(ActivityComponent component) {
            return (Provider) component.policyRepositoryProvider;
        }
        static Provider<app.survey.SurveyRepository> surveyRepositoryProvider(ActivityComponent component) {
            return (Provider) component.surveyRepositoryProvider;
        }
        // Added for the fragment graphs of region E (sign-in, registration, main and contacts
        // screens). app.dto.profile.PolicyRepositoryImpl is the app.domain.profile.ProfileRepository
        // implementation; each activity builds its provider from the app-level database, API and
        // token refresh handler and the profile mappers.
        private final Provider<app.dto.profile.PolicyRepositoryImpl> userProfileRepositoryProvider =
                app.dto.profile.PolicyRepositoryFactory.create(
                        AppComponentImpl.databaseProvider(AppComponentImpl.this),
                        AppComponentImpl.mobileApiProvider(AppComponentImpl.this),
                        AppComponentImpl.tokenRefreshHandlerProvider(AppComponentImpl.this),
                        ProfileDtoEntityMapperFactory.create(), ProfileEntityDomainMapperFactory.create(),
                        ProfileUserProfileDtoEntityMapperFactory.create(), app.injection.MapProviderFactory.create(),
                        ProfileDtoDomainMapperFactory.create(), InsuredPersonExtDomainDtoMapperFactory.create(),
                        InsuredPersonExtDtoDomainMapperFactory.create());
        static Provider<app.domain.profile.ProfileRepository> userProfileRepositoryProviderOf(ActivityComponent component) {
            return (Provider) component.userProfileRepositoryProvider;
        }
        static Provider<ru.brabetix.app.domain.policy.PolicyRepository> policyRepositoryProviderOf(ActivityComponent component) {
            return (Provider) component.policyRepositoryProvider;
        }
    }

    /**
     * Injects FirebasePushService instances. The handler comes from a scoped app-level provider,
     * so every service instance receives the same handler.
     */
    private final class PushServiceInjector implements PushServiceComponent {
        private PushServiceInjector(FirebasePushService arg0) { }

        /**
         * The handler field is filled from messagingServiceProvider, not chatPushHandlerProvider.
         * This keeps the service on the single shared instance.
         */
        private FirebasePushService injectFirebasePushService(FirebasePushService instance) {
            app.push.service.PushServiceInjector.setPushHandler(instance, messagingServiceProvider.get());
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
                    new modules.AppModule(),
                    new modules.NetworkModule(),
                    new RouterDependenciesModule(),
                    new ConfigModule(),
                    new SecurityModule(),
                    new AnalyticsModule(),
                    new AppModule(),
                    new LocationProviderFactory(),
                    new KeyModule(),
                    new PushModule(),
                    new NetworkModule(),
                    new DatabaseModule(),
                    application);
        }
    }

    private AppComponentImpl(ChatModule chatModule,
                             modules.AppModule dataModule,
                             modules.NetworkModule providerModule,
                             RouterDependenciesModule routerDependenciesModule,
                             ConfigModule configModule,
                             SecurityModule securityModule,
                             AnalyticsModule analyticsModule,
                             AppModule appModule,
                             LocationProviderFactory locationProviderFactory,
                             KeyModule keyModule,
                             PushModule pushModule,
                             NetworkModule networkModule,
                             DatabaseModule databaseModule,
                             Application application) {
        // appModule is the only module kept after construction, because createMtProvider needs it
        // on every app injection. The other modules stay reachable only through the factories that
        // captured them during initialize.
        this.appModule = appModule;
        initialize(chatModule, dataModule, providerModule, routerDependenciesModule, configModule, securityModule,
                analyticsModule, appModule, locationProviderFactory, keyModule, pushModule,
                networkModule, databaseModule, application);
    }

    /**
     * The only way to obtain this component. The constructor is private.
     */
    public static AppComponent.AppComponentBuilder builder() {
        return new Builder();
    }

    /**
     * The activator is the scoped AppMetrica tracker from appSessionProvider, so every call returns
     * the one tracker the analytics binding reports through.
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
                            final modules.AppModule dataModule,
                            final modules.NetworkModule providerModule,
                            final RouterDependenciesModule routerDependenciesModule,
                            final ConfigModule configModule,
                            final SecurityModule securityModule,
                            final AnalyticsModule analyticsModule,
                            final AppModule appModuleParam,
                            final LocationProviderFactory locationProviderFactory,
                            final KeyModule keyModule,
                            final PushModule pushModule,
                            final NetworkModule networkModule,
                            final DatabaseModule databaseModule,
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
        this.clockProvider = DoubleCheck.provider(ClockFactory.create(pushModule, applicationProvider, settingsStoreProvider));
        this.androidResourcesProvider = AndroidResourcesFactory.create(applicationProvider);
        // Unscoped, so each get() creates a new AuthRepositoryImpl. Its dependencies are mostly
        // scoped and therefore shared between those instances.
        this.authRepositoryProvider = AuthRepositoryImplFactory.create(requestExecutorProvider, apiServiceProvider, databaseProvider, TokenMapperFactory.create(), settingsStoreProvider, clockProvider, (Provider) androidResourcesProvider, TokenStoreFactory.create());
        this.analyticsProvider = AnalyticsFactory.create(analyticsModule, appSessionProvider);
        this.keyStorageProvider = DoubleCheck.provider(KeyFactory.create(keyModule));
        this.localContentSourceProvider = DoubleCheck.provider(modules.ApiServiceFactory.create(providerModule, applicationProvider, TokenStoreFactory.create(), analyticsProvider, keyStorageProvider));
        this.remoteContentSourceProvider = DoubleCheck.provider(modules.RepositoryFactory.create(providerModule, apiServiceProvider, requestExecutorProvider, TokenStoreFactory.create()));
        this.contentRepositoryProvider = DoubleCheck.provider(modules.LocalRepositoryFactory.create(dataModule, localContentSourceProvider, remoteContentSourceProvider));
        // Unscoped, and built from the unscoped auth repository, so each get() also creates a new
        // auth repository.
        this.sessionRepositoryProvider = SessionRepositoryFactory.create((Provider) authRepositoryProvider, contentRepositoryProvider, settingsStoreProvider, secureStorageProvider);
        // Unscoped. The mapper factories are created inline, and VisitPayDocMapperFactory.create()
        // is called again for the payment repository.
        this.visitRepositoryProvider = VisitFactory.create(apiServiceProvider, databaseProvider, requestExecutorProvider, VisitDtoEntityMapperFactory.create(), EntityDomainMapperFactory.create(), VisitPayDocMapperFactory.create(), RenvaVoMapperFactory.create(), VisitDtoDomainMapperFactory.create(), YandexPayDocMapperFactory.create(), SyncStatusMapperFactory.create());
        this.paymentServiceProvider = PaymentServiceFactory.create((Provider) visitRepositoryProvider, settingsStoreProvider);
        this.paymentRepositoryProvider = PaymentRepositoryProvider.create(apiServiceProvider, databaseProvider, requestExecutorProvider, VisitPayDocMapperFactory.create(), YandexPayDocMapperFactory.create());
        this.presenterProvider = PaymentRepositoryFactory.create((Provider) paymentRepositoryProvider, settingsStoreProvider);
        this.paymentMethodRepositoryProvider = PaymentMethodRepositoryImplFactory.create(databaseProvider, apiServiceProvider, requestExecutorProvider, DtoEntityMapperProvider.create(), EntityDomainMapperProvider.create());
        this.paymentInteractorProvider = PaymentInteractorFactory.create((Provider) presenterProvider, (Provider) paymentMethodRepositoryProvider);
        this.navigationHolderProvider = DoubleCheck.provider(RouterHolderFactory.create(routerDependenciesModule));
        this.contentInteractorProvider = DoubleCheck.provider(modules.UseCaseFactory.create(dataModule, contentRepositoryProvider));
        this.agreementProviderProvider = AgreementProviderFactory.create(AgreementMapperProvider.create(), requestExecutorProvider, apiServiceProvider);
        this.agreementStoreProvider = AgreementStoreFactory.create(agreementProviderProvider, settingsStoreProvider);
        this.calneVanRepositoryProvider = CalneVanRepositoryFactory.create(PolicyMapperFactory.create(), requestExecutorProvider, apiServiceProvider);
        this.calneVanStoreProvider = CalneVanStoreFactory.create((Provider) calneVanRepositoryProvider, settingsStoreProvider);
        // Scoped, so chat and every other user of this store see one shared instance.
        this.booleanStoreProvider = DoubleCheck.provider(ChatProvideFactory.create(chatModule, BooleanStoreFactory.create()));
        // The flag store is scoped, so every flag source over it sees the same flag. The flag source
        // is unscoped; each get() returns a new object over that store.
        this.flagStoreProvider = DoubleCheck.provider(FlagStoreFactory.create(settingsStoreProvider));
        this.flagSourceProvider = DelegatingFlagSourceFactory.create((Provider) flagStoreProvider);
        // Needs the session, boolean store, flag source and payment service fields, so it must
        // stay after all four.
        this.chatPushHandlerProvider = ServiceFactory.create(applicationProvider, (Provider) sessionRepositoryProvider, booleanStoreProvider, (Provider) flagSourceProvider, (Provider) paymentServiceProvider);
        // ChatPushHandler must be assignable to MessagingService. The raw cast is unchecked, so a
        // mismatch only shows up as a ClassCastException when the handler is used. Wrapping makes
        // this the single shared handler. chatPushHandlerProvider itself is unscoped, so calling
        // get() on it directly would build a separate handler.
        this.messagingServiceProvider = DoubleCheck.provider((Provider) chatPushHandlerProvider);
        // The survey and policy repositories ConfirmApi checks the policy lock with. They are built
        // once for the app and shared with every activity graph: the policy repository joins the
        // Room policy store, the policy pages from the API, the surveys and the payment service.
        this.appSurveyDataSourceProvider = app.survey.RepositoryFactory.create(apiServiceProvider, databaseProvider,
                SurveyDtoEntityMapperFactory.create(), SurveyEntityDomainMapperFactory.create(), SurveyDomainEntityMapperFactory.create(),
                QuestionDtoEntityMapperFactory.create(), QuestionEntityDomainMapperFactory.create(), QuestionDomainEntityMapperFactory.create(),
                AnswerDtoEntityMapperFactory.create(), AnswerEntityDomainMapperFactory.create(), AnswerDomainEntityMapperFactory.create(),
                requestExecutorProvider);
        this.appSurveyRepositoryProvider = app.domain.survey.SurveyRepositoryFactory.of((Provider) appSurveyDataSourceProvider);
        this.policyLocalSourceProvider = app.dto.PolicyRepositoryFactory.create(PolicyDtoToEntityMapperFactory.create(),
                ClinicDtoToEntityMapperFactory.create(), GarroRiaDtoToEntityMapperFactory.create(), ClinicToDomainMapperFactory.create(),
                PolicyEntityToDomainMapperFactory.create(), PolicyDtoToDomainMapperFactory.create(), GarroRiaEntityToDomainMapperFactory.create(),
                FranchiseDtoToEntityMapperFactory.create(), PolicyStatusDtoToDomainMapperFactory.create(),
                app.injection.MapProviderFactory.create(), databaseProvider, requestExecutorProvider,
                MedicalFunctionDtoToEntityMapperFactory.create(), apiServiceProvider);
        this.policyRemoteSourceProvider = app.policy.PolicyRepositoryImplFactory.create(apiServiceProvider, databaseProvider,
                requestExecutorProvider, PolicyEntityToDomainMapperFactory.create(), PolicyDtoToEntityMapperFactory.create(),
                PolicyPageEntityMapperFactory.create());
        this.appPolicyRepositoryProvider = DoubleCheck.provider(PolicyRepositoryImplFactory.create((Provider) policyLocalSourceProvider,
                (Provider) policyRemoteSourceProvider, (Provider) appSurveyRepositoryProvider, (Provider) paymentServiceProvider));
        // Needs the session and policy repositories and settings, so it comes after all three. The
        // location source below takes it as its scheduler source.
        this.confirmApiProvider = DoubleCheck.provider(ConfirmApiFactory.create(configModule, (Provider) sessionRepositoryProvider,
                (Provider) appPolicyRepositoryProvider, settingsStoreProvider));
        this.locationProvider = DoubleCheck.provider(LocationFactory.create(locationProviderFactory, applicationProvider, confirmApiProvider));
        this.remoteConfigProvider = (Provider) RemoteConfigRepositoryFactory.create((Provider) OptionRepositoryFactory.create(apiServiceProvider,
                databaseProvider, requestExecutorProvider, OptionsDtoEntityMapperFactory.create(), OptionsEntityDomainMapperFactory.create(),
                settingsStoreProvider));
        // The onboarding blocker flag the activity view model reads, kept in the same settings.
        this.blockerSettingsProvider = new Provider<settings.SettingsStore>() {
            @Override
            public settings.SettingsStore get() {
                return new settings.SettingsStore(settingsStoreProvider.get());
            }
        };
        // Second names the nested graphs read some of these bindings under.
        this.navigatorHolderProvider = screenRouterProvider;
        this.mobileApiProvider = apiServiceProvider;
        this.tokenRefreshHandlerProvider = requestExecutorProvider;
        this.networkStatusProvider = errorHandlerProvider;
        this.cartProvider = remoteContentSourceProvider;
        this.bannerProvider = contentInteractorProvider;
        this.locationSourceProvider = locationProvider;
    }

    /**
     * Fills the application's dagger.android injector fields, then sets the metrics logger. It
     * differs from injectDelegate only in that last step.
     */
    private App injectApp(App instance) {
        DaggerApplication_MembersInjector.injectAndroidInjector(instance, androidInjector());
        // The activator is the scoped analytics tracker, so activating it enables the reports sent
        // through the analytics binding.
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
    static Provider<SessionRepository> accountRepository(AppComponentImpl component) {
        return (Provider) component.sessionRepositoryProvider;
    }
    static Provider<app.agreement.AgreementRepository> agreementRepositoryProvider(AppComponentImpl component) {
        return (Provider) component.agreementStoreProvider;
    }
    static Provider<ConfirmApi> analyticsProvider(AppComponentImpl component) {
        return component.confirmApiProvider;
    }
    static Provider<ConfirmApi> analyticsProviderOf(AppComponentImpl component) {
        return component.confirmApiProvider;
    }
    static Provider<AnalyticsTracker> apiClientProvider(AppComponentImpl component) {
        return component.analyticsProvider;
    }
    static Provider<MobileApi> apiServiceProvider(AppComponentImpl component) {
        return component.apiServiceProvider;
    }
    static Provider<MobileApi> apiServiceProviderOf(AppComponentImpl component) {
        return component.apiServiceProvider;
    }
    static Provider<ResourceProvider> appResourcesProvider(AppComponentImpl component) {
        return (Provider) component.androidResourcesProvider;
    }
    static Provider<NavigatorHolder> appRouterProvider(AppComponentImpl component) {
        return component.screenRouterProvider;
    }
    static Provider<Application> applicationProvider(AppComponentImpl component) {
        return (Provider) component.applicationProvider;
    }
    static Provider<paymentmethod.PaymentMethodRepository> cacheProvider(AppComponentImpl component) {
        return (Provider) component.paymentMethodRepositoryProvider;
    }
    static Provider<SyncStatusSource> cartProvider(AppComponentImpl component) {
        return component.cartProvider;
    }
    static Provider<LocationSource> clockProvider(AppComponentImpl component) {
        return component.locationProvider;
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
    static Provider<ConfirmApi> errorHandlerProvider(AppComponentImpl component) {
        return component.confirmApiProvider;
    }
    static Provider<SessionRepository> errorHandlerProviderOf(AppComponentImpl component) {
        return (Provider) component.sessionRepositoryProvider;
    }
    static Provider<SessionRepository> getAccountManagerProvider(AppComponentImpl component) {
        return (Provider) component.sessionRepositoryProvider;
    }
    static Provider<SessionRepository> getAccountRepositoryProvider(AppComponentImpl component) {
        return (Provider) component.sessionRepositoryProvider;
    }
    static Provider<ConfirmApi> getAnalyticsProvider(AppComponentImpl component) {
        return component.confirmApiProvider;
    }
    static Provider<MobileApi> getApiServiceProvider(AppComponentImpl component) {
        return component.apiServiceProvider;
    }
    static Provider<NavigatorHolder> getAppNavigatorProvider(AppComponentImpl component) {
        return component.screenRouterProvider;
    }
    static Provider<SyncStatusSource> getCartProvider(AppComponentImpl component) {
        return component.cartProvider;
    }
    static Provider<NetworkStatus> getConnectivityCheckerProvider(AppComponentImpl component) {
        return component.errorHandlerProvider;
    }
    static Provider<AppDb> getDatabaseProvider(AppComponentImpl component) {
        return component.databaseProvider;
    }
    static Provider<ConfirmApi> getDispatchersProvider(AppComponentImpl component) {
        return component.confirmApiProvider;
    }
    static Provider<AnalyticsTracker> getErrorHandlerProvider(AppComponentImpl component) {
        return component.analyticsProvider;
    }
    static Provider<AppDb> getLocalDataProvider(AppComponentImpl component) {
        return component.databaseProvider;
    }
    static Provider<NavigatorHolder> getNavigatorHolderProvider(AppComponentImpl component) {
        return component.navigatorHolderProvider;
    }
    static Provider<SettingsStore> getPreferencesProvider(AppComponentImpl component) {
        return component.settingsStoreProvider;
    }
    static Provider<PushTokenProvider> getPushTokenRepositoryProvider(AppComponentImpl component) {
        return component.clockProvider;
    }
    static Provider<app.remoteconfig.RemoteConfig> getRemoteConfigProvider(AppComponentImpl component) {
        return component.remoteConfigProvider;
    }
    static Provider<MobileApi> getRemoteDataProvider(AppComponentImpl component) {
        return component.apiServiceProvider;
    }
    static Provider<SessionRepository> getResourcesProvider(AppComponentImpl component) {
        return (Provider) component.sessionRepositoryProvider;
    }
    static Provider<TokenRefreshHandler> getResponseMapperProvider(AppComponentImpl component) {
        return component.requestExecutorProvider;
    }
    static Provider<NavigatorHolder> getRouterProvider(AppComponentImpl component) {
        return component.screenRouterProvider;
    }
    static Provider<ConfirmApi> getSchedulersProvider(AppComponentImpl component) {
        return component.confirmApiProvider;
    }
    static Provider<TextEncoder> getSecurityPreferencesProvider(AppComponentImpl component) {
        return component.secureStorageProvider;
    }
    static Provider<TextEncoder> getSecurityStorageProvider(AppComponentImpl component) {
        return component.secureStorageProvider;
    }
    static Provider<SessionRepository> getSessionManagerProvider(AppComponentImpl component) {
        return (Provider) component.sessionRepositoryProvider;
    }
    static Provider<SettingsStore> getSettingsStorageProvider(AppComponentImpl component) {
        return component.settingsStoreProvider;
    }
    static Provider<SessionRepository> getUserInteractorProvider(AppComponentImpl component) {
        return (Provider) component.sessionRepositoryProvider;
    }
    static Provider<SettingsStore> getUserPreferencesProvider(AppComponentImpl component) {
        return component.settingsStoreProvider;
    }
    static Provider<AppDb> localCacheProvider(AppComponentImpl component) {
        return component.databaseProvider;
    }
    static Provider<LocationSource> locationProviderOf(AppComponentImpl component) {
        return component.locationProvider;
    }
    static Provider<NavigatorHolder> navigationRouterProvider(AppComponentImpl component) {
        return component.screenRouterProvider;
    }
    static Provider<NavigatorHolder> navigatorProviderOf(AppComponentImpl component) {
        return component.screenRouterProvider;
    }
    static Provider<NavigatorHolder> okHttpClientProvider(AppComponentImpl component) {
        return component.screenRouterProvider;
    }
    static Provider<DbPolicyStore> policyStoreProviderOf(AppComponentImpl component) {
        return component.policyStoreProvider;
    }
    static Provider<SettingsStore> preferencesProvider(AppComponentImpl component) {
        return component.settingsStoreProvider;
    }
    static Provider<TokenRefreshHandler> preferencesProviderOf(AppComponentImpl component) {
        return component.requestExecutorProvider;
    }
    static Provider<app.remoteconfig.RemoteConfig> remoteConfigProvider(AppComponentImpl component) {
        return component.remoteConfigProvider;
    }
    static Provider<TokenRefreshHandler> requestExecutorProvider(AppComponentImpl component) {
        return component.requestExecutorProvider;
    }
    static Provider<SessionRepository> resourceManagerProvider(AppComponentImpl component) {
        return (Provider) component.sessionRepositoryProvider;
    }
    static Provider<SessionRepository> resourcesProvider(AppComponentImpl component) {
        return (Provider) component.sessionRepositoryProvider;
    }
    static Provider<NavigatorHolder> routerProvider(AppComponentImpl component) {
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
    static Provider<MobileApi> sharedPreferencesProvider(AppComponentImpl component) {
        return component.apiServiceProvider;
    }
    static Provider<SyncStatusSource> syncStatusProvider(AppComponentImpl component) {
        return component.cartProvider;
    }
    static Provider<SyncStatusSource> syncStatusProviderOf(AppComponentImpl component) {
        return component.cartProvider;
    }
    static Provider<AppDb> authInterceptorProvider(AppComponentImpl component) {
        return component.databaseProvider;
    }
    static Provider<TokenRefreshHandler> authInterceptorProvider2(AppComponentImpl component) {
        return component.requestExecutorProvider;
    }
    static Provider<ConfirmApi> eventBusProvider(AppComponentImpl component) {
        return component.confirmApiProvider;
    }
    static Provider<PaymentService> getSessionProvider(AppComponentImpl component) {
        return (Provider) component.paymentServiceProvider;
    }
    static Provider<PolicyRepositoryApi> policyLocalSourceProvider(AppComponentImpl component) {
        return (Provider) component.policyLocalSourceProvider;
    }
    static Provider<NavigatorHolderStore> tabNavigatorHolderStoreProvider(AppComponentImpl component) {
        return component.navigationHolderProvider;
    }
    // region-added members
    /** The user's region for the More tab: the device's country. */
    static Provider<app.di2.AccessInteractor> accessInteractorProvider(AppComponentImpl component) {
        return () -> () -> java.util.Locale.getDefault().getCountry();
    }
    /** The app's version name for the More tab, from the package info (the manifest's versionName). */
    static Provider<String> versionNameProvider(AppComponentImpl component) {
        return () -> {
            Context context = component.applicationProvider.get();
            try {
                return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            } catch (android.content.pm.PackageManager.NameNotFoundException e) {
                return "";
            }
        };
    }
    // Accessors added for the fragment graphs of region C (guarantee letters, visits, FAQ, clinic search).
    static Provider<api.error.MobileApi> apiProvider(AppComponentImpl component) {
        return component.mobileApiProvider;
    }
    static Provider<ConfirmApi> confirmApiProvider(AppComponentImpl component) {
        return component.confirmApiProvider;
    }
    // Accessors added for the fragment graphs of region D (clinics, policies, bonuses, profile, more,
    // settings, agreement screens).
    static Provider<app.session.SessionRepository> sessionRepositoryProvider(AppComponentImpl component) {
        return (Provider) component.sessionRepositoryProvider;
    }
    static Provider<app.analytics.AnalyticsTracker> analyticsTrackerProvider(AppComponentImpl component) {
        return component.analyticsProvider;
    }
    static Provider<api.error.MobileApi> mobileApiProvider(AppComponentImpl component) {
        return component.mobileApiProvider;
    }
    static Provider<api.error.TokenRefreshHandler> tokenRefreshHandlerProvider(AppComponentImpl component) {
        return component.tokenRefreshHandlerProvider;
    }
    static Provider<app.geo.LocationSource> locationSourceProvider(AppComponentImpl component) {
        return (Provider) component.locationSourceProvider;
    }
    static Provider<payment3.PaymentService> paymentServiceProvider(AppComponentImpl component) {
        return (Provider) component.paymentServiceProvider;
    }
    static Provider<app.agreement.AgreementRepository> agreementStoreProvider(AppComponentImpl component) {
        return (Provider) component.agreementStoreProvider;
    }
    static Provider<app.privacy.CalneVanRepository> calneVanStoreProvider(AppComponentImpl component) {
        return (Provider) component.calneVanStoreProvider;
    }
    static Provider<paymentmethod.PaymentMethodRepository> paymentMethodRepositoryProvider(AppComponentImpl component) {
        return (Provider) component.paymentMethodRepositoryProvider;
    }
    static Provider<app.security.prefs.SettingsStore> settingsStoreProvider(AppComponentImpl component) {
        return component.settingsStoreProvider;
    }
    // Accessors added for the fragment graphs of region E (sign-in, registration, splash, main,
    // web and contacts screens).
    static Provider<api.error.MobileApi> getApiProvider(AppComponentImpl component) {
        return component.mobileApiProvider;
    }
    static Provider<app.resources2.ResourceProvider> resourceProviderOf(AppComponentImpl component) {
        return (Provider) component.androidResourcesProvider;
    }
    static Provider<RouterProvider> routerProviderOf(AppComponentImpl component) {
        return component.bannerProvider;
    }
}
