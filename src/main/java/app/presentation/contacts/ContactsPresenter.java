/*
 * View model for the contacts screen that changes its ContactsState only through updateState with
 * Transform functions. On construction it subscribes to the current policy, the broker list and a
 * remote-config String. Each change rebuilds title, address, timetable and phone from the first
 * broker. setLoading runs a manual refresh that moves the state through PROGRESS to IDLE or ERROR.
 * Phone, email and operator clicks launch a dial or email action and log one analytics event built
 * from policy and profile.
 */
package app.presentation.contacts;

import android.text.TextUtils;

import confirm.ConfirmApi;
import app.broker.Broker;
import app.broker.BrokerRepository;
import app.contacts2.ContactType;
import app.contacts2.ContactsState;
import app.domain.profile.ProfileRepository;
import app.error.ErrorInfo;
import app.error.LoadStatus;
import app.error.Transform;
import app.intents.DialAction;
import app.intents.EmailAction;
import app.payment2.AnalyticsState;
import app.remoteconfig.RemoteConfig;
import app.resources2.ResourceProvider;
import app.session.SessionRepository;
import app.util.CollectionUtils;
import app.util.TextFormatUtils;
import java.util.List;
import java.util.Map;
import io.reactivex.Observable;
import navigation2.NavigatorHolder;
import navigation2.ScreenNavigator;

import ru.brabetix.R;
import ru.brabetix.app.domain.policy.BrandProfile;
import ru.brabetix.app.domain.policy.Policy;
import ru.brabetix.app.domain.policy.PolicyRepository;
import ru.brabetix.app.presentation.core.BaseViewModel;

public final class ContactsPresenter extends BaseViewModel<ContactsState> {
   private final BrokerRepository brokersRepository;
   private final ResourceProvider resources;
   /**
    * Its observeFetchState stream supplies the String that mapBrokers receives as phoneNumber.
    */
   private final RemoteConfig contactsProvider;
   private final PolicyRepository policyUseCase;
   /**
    * Read only for its profile stream when building analytics parameters.
    */
   private final ProfileRepository analyticsTracker;

   public ContactsPresenter(ScreenNavigator router, NavigatorHolder navigatorHolder, ConfirmApi errorHandler, BrokerRepository brokersRepository, SessionRepository analytics, ResourceProvider resources, RemoteConfig contactsProvider, PolicyRepository policyUseCase, ProfileRepository analyticsTracker) {
      // Starts in PROGRESS with empty text fields. Until a broker has been mapped into the state,
      // onOperatorClick finds an empty phone and does nothing.
      super(ContactsState.builder().setTitle("").setAddress("").setTimetable("").setPhone("").setPrimaryState(LoadStatus.PROGRESS).setIsNorthwind(false).build(), router, navigatorHolder, errorHandler, analytics);
      this.brokersRepository = brokersRepository;
      this.resources = resources;
      this.contactsProvider = contactsProvider;
      this.policyUseCase = policyUseCase;
      this.analyticsTracker = analyticsTracker;
      this.loadBrokers();
   }

   /**
    * combineLatest emits only after all three sources have emitted once, then again whenever any
    * of them changes. Each emission is a Transform applied to the current state. An error ends
    * this subscription, so later policy or broker changes are no longer shown.
    */
   private void loadBrokers() {
      this.addDisposable(Observable.combineLatest(this.policyUseCase.findCurrentPolicy(), this.brokersRepository.brokers(), this.contactsProvider.observeFetchState().toObservable(),
            (policy, brokers, phoneNumber) -> this.mapBrokers(policy, brokers, phoneNumber)).compose(this.maybeTransformerBackground())
            .subscribe(transform -> this.updateState(transform), error -> this.onLoadError(error)));
   }

   private void resetToIdle() {
      this.updateState(state -> idleState(state));
   }

   /**
    * true shows PROGRESS and starts a reload. false drops straight to IDLE and leaves a reload
    * that is already running alone.
    */
   public void setLoading(boolean loading) {
      if (loading) {
         this.updateState(state -> progressState(state));
         this.refreshBrokers();
      } else {
         this.resetToIdle();
      }

   }

   /**
    * TextUtils.isEmpty treats null as empty, so a null or empty phone does nothing and logs no
    * event.
    */
   public void onPhoneClick(String phone) {
      if (!TextUtils.isEmpty(phone)) {
         this.trackContactAction(ContactType.PHONE);
         this.router.execute(new DialAction(phone));
      }

   }

   public void onOperatorClick() {
      String phone = this.getCurrentState().getPhone();
      if (!TextUtils.isEmpty(phone)) {
         this.trackContactAction(ContactType.OPERATOR);
         this.router.execute(new DialAction(phone));
      }

   }

   public void onEmailClick(String email) {
      if (!TextUtils.isEmpty(email)) {
         this.trackContactAction(ContactType.EMAIL);
         this.router.execute(new EmailAction(email));
      }

   }

   /**
    * The Completable carries no data. On completion the state returns to IDLE; on failure,
    * showLoadError sets ERROR.
    */
   private void refreshBrokers() {
      this.addDisposable(this.brokersRepository.dataSource().compose(this.completableTransformerBackground())
            .subscribe(() -> this.resetToIdle(), error -> this.showLoadError(error)));
   }

   private void showLoadError(Throwable error) {
      this.onLoadError(error);
      this.updateState(state -> this.errorState(error, state));
   }

   /**
    * A null or empty list gives an ERROR transform. Otherwise only the first broker is used: for
    * brokers [A, B], the screen shows A's name, address and timetable. The values are computed now
    * and captured in the returned lambda.
    */
   private Transform<ContactsState> mapBrokers(Policy policy, List<Broker> brokers, String phoneNumber) {
      if (CollectionUtils.isNullOrEmpty(brokers)) {
         return state -> this.emptyBrokersState(state);
      } else {
         Broker broker = brokers.get(0);
         String timetable = TextFormatUtils.unescapeNewlines(broker.timetable());
         boolean schlumberger = policy.getConfig().getBrandProfile().getBrandType() == BrandProfile.BrandType.SCHLUMBERGER;
         // Schlumberger policies show a dedicated phone number instead of the configured one
         String phone = schlumberger ? this.resources.getString(R.string.sl_phone_number) : phoneNumber;
         return state -> brokerState(broker, schlumberger, timetable, phone, state);
      }
   }

   private void trackContactAction(ContactType contactType) {
      // firstOrError takes only the first combined policy/profile pair, so each click logs one
      // event even if both sources keep emitting. If either source completes without emitting, the
      // error goes to onLoadError and nothing is logged.
      this.addDisposable(Observable.combineLatest(this.policyUseCase.findCurrentPolicy(), this.analyticsTracker.observeProfile(),
            (policy, profile) -> this.buildMetricsParams(policy, profile)).firstOrError().compose(this.singleTransformerBackground())
            .subscribe(analyticsState -> this.onContactEvent(contactType, analyticsState), error -> this.onLoadError(error)));
   }

   private void logContactEvent(AnalyticsState analyticsState, ContactType contactType) {
      Map<String, Object> params = analyticsState.toMap();
      int eventRes;
      // Only PHONE, EMAIL and OPERATOR have an event name. Any other ContactType returns without
      // reporting.
      switch (contactType) {
         case PHONE:
            eventRes = R.string.analytics_contatcs_phone_tap;
            break;
         case EMAIL:
            eventRes = R.string.analytics_contacts_email_tap;
            break;
         case OPERATOR:
            eventRes = R.string.analytics_contacts_operator_button_tap;
            break;
         default:
            return;
      }
      this.reportEventWithParams(eventRes, params);
   }

   private ContactsState emptyBrokersState(ContactsState state) {
      return state.toBuilder().setPrimaryState(LoadStatus.ERROR).setError(ErrorInfo.ofMessage(this.resources.getString(R.string.empty_brokers_error))).build();
   }

   /**
    * The isNorthwind flag comes from the Schlumberger check. Title and address are taken straight
    * from the broker.
    */
   private static ContactsState brokerState(Broker broker, boolean schlumberger, String timetable, String phone, ContactsState state) {
      return state.toBuilder().setPrimaryState(LoadStatus.IDLE).setTitle(broker.name()).setAddress(broker.address()).setIsNorthwind(schlumberger).setTimetable(timetable).setPhone(phone).build();
   }

   private void onContactEvent(ContactType contactType, AnalyticsState analyticsState) throws Exception {
      this.logContactEvent(analyticsState, contactType);
   }

   private static ContactsState progressState(ContactsState state) {
      return state.toBuilder().setPrimaryState(LoadStatus.PROGRESS).build();
   }

   private ContactsState errorState(Throwable error, ContactsState state) {
      // Keeps the rest of the ErrorInfo built from the throwable but replaces its message with the
      // empty-brokers text. Every refresh failure therefore shows the same message.
      return state.toBuilder().setPrimaryState(LoadStatus.ERROR).setError(ErrorInfo.fromThrowable(error).toBuilder().setMessage(this.resources.getString(R.string.empty_brokers_error)).build()).build();
   }

   private static ContactsState idleState(ContactsState state) {
      return state.toBuilder().setPrimaryState(LoadStatus.IDLE).build();
   }
}
