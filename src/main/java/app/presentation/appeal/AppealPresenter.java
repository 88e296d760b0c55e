/*
 * Drives the appeal-type screen. Each tap handler starts an analytics report for the chosen stage
 * and then navigates at once, so the report may finish after the new screen has opened. The clinic
 * id is taken from the view when the presenter is built and then read from state. Both tracking
 * and navigation branch on it being -1. The report joins the current policy with the profile,
 * keeps only the first joined value, and either logs a screen view or sends a tap event with
 * parameters.
 */
package app.presentation.appeal;

import app.priberex.CalreBexCreateTypeState;
import app.priberex.ServiceStage;

import calrebex.CalreBexContract.CalreBexView;

import action.ClickAction;

import privoro.ClinicsListScreen;

import confirm.ConfirmApi;

import ru.terrakok.cicerone.android.support.SupportAppScreen;

import app.data.guarantee.ReceptionRecord.ReceptionType;

import calrebex.CalreBexRoute;

import io.reactivex.Observable;

import app.payment2.AnalyticsState;

import navigation2.NavigatorHolder;
import navigation2.ScreenNavigator;

import app.domain.profile.ProfileRepository;

import ru.brabetix.R;
import ru.brabetix.app.domain.policy.PolicyRepository;
import ru.brabetix.app.presentation.core.BaseViewModel;

import app.session.SessionRepository;

public final class AppealPresenter extends BaseViewModel<CalreBexCreateTypeState> {
  /**
   * Paired with the profile stream inside trackAppealType to build the analytics parameters, and
   * not used anywhere else.
   */
  private final PolicyRepository appealPolicy;

  private final ProfileRepository appealRepository;

  public AppealPresenter(ScreenNavigator router, NavigatorHolder routerHolder,
      ConfirmApi networkClient, SessionRepository sessionStorage, PolicyRepository appealPolicy, ProfileRepository appealRepository,
      CalreBexView view) {
    // The clinic id is the only field set here, so every later check for -1 reads the value the
    // view supplied at construction.
    super(CalreBexCreateTypeState.builder()
            .setClinicId(view.getClinicId())
            .build(),
        router,
        routerHolder,
        networkClient,
        sessionStorage);
    this.appealPolicy = appealPolicy;
    this.appealRepository = appealRepository;
  }

  /**
   * combineLatest emits only after both streams have emitted, and firstOrError keeps just that
   * first pair, so later policy or profile updates do not resend the event. If the joined stream
   * completes without emitting, firstOrError signals an error, which goes to onLoadError like any
   * load failure.
   */
  private void trackAppealType(ServiceStage stage) {
    addDisposable(Observable
        .combineLatest(appealPolicy.findCurrentPolicy(), appealRepository.observeProfile(), (policy, profile) -> buildMetricsParams(policy, profile))
        .firstOrError()
        .compose(singleTransformerBackground())
        .subscribe(result -> logAppealType(stage, result), throwable -> onLoadError(throwable)));
  }

  /**
   * SCREEN_LOADED logs a screen view with no parameters, even though the map is built first. The
   * six tap stages each map to one event resource that is sent with the map. Any other stage
   * returns without reporting anything.
   */
  private void sendAnalyticsEvent(AnalyticsState params, ServiceStage stage) {
    var eventData = params.toMap();
    if (stage == ServiceStage.SCREEN_LOADED) {
      reportScreen(R.string.analytics_type_of_appeal_load);
    } else {
      int eventName;
      // Example: onInitialReception with clinic id 7 passes INITIAL_CLINIC, so the event sent is
      // analytics_clinics_type_of_appeal_initial_admission_tap.
      if (stage == ServiceStage.INITIAL) {
        eventName = R.string.analytics_type_of_appeal_initial_admission_tap;
      } else if (stage == ServiceStage.INITIAL_CLINIC) {
        eventName = R.string.analytics_clinics_type_of_appeal_initial_admission_tap;
      } else if (stage == ServiceStage.SECONDARY) {
        eventName = R.string.analytics_type_of_appeal_repeated_admission_tap;
      } else if (stage == ServiceStage.SECONDARY_CLINIC) {
        eventName = R.string.analytics_clinics_type_of_appeal_repeated_admission_tap;
      } else if (stage == ServiceStage.SERVICE_APPROVAL) {
        eventName = R.string.analytics_type_of_appeal_service_approval_tap;
      } else if (stage == ServiceStage.SERVICE_APPROVAL_CLINIC) {
        eventName = R.string.analytics_clinics_type_of_appeal_service_approval_tap;
      } else {
        return;
      }
      reportEventWithParams(eventName, eventData);
    }
  }

  private void logAppealType(ServiceStage stage, AnalyticsState result) throws Exception {
    sendAnalyticsEvent(result, stage);
  }

  /**
   * Builds the next screen for the given reception type and pushes it. It does not wait for the
   * analytics call started just before it.
   */
  private void sendReception(ReceptionType stage) {
    SupportAppScreen argumentScreen;
    // A clinic id of -1 means no clinic is chosen yet, so the clinic list opens first.
    if (getCurrentState().getClinicId() == -1) {
      // The click action carries the reception type, so choosing a clinic in the list continues
      // with the same kind of request.
      argumentScreen = new ClinicsListScreen(ClinicsListScreen.Params.newBuilder()
          .setFilterId(3)
          .setOnItemClickAction(new ClickAction.OpenCalreBex(stage))
          .build());
    } else {
      argumentScreen = new CalreBexRoute(CalreBexRoute.Params.builder()
          .setClinicId(getCurrentState().getClinicId())
          .setRequestType(stage)
          .build());
    }
    router.forward(argumentScreen);
  }

  public void onScreenLoaded() {
    trackAppealType(ServiceStage.SCREEN_LOADED);
  }

  /**
   * The stage gets its "_CLINIC" form when a clinic is already set. Tracking and navigation are
   * both based on the same state read.
   */
  public void onInitialReception() {
    trackAppealType(getCurrentState().getClinicId() == -1 ? ServiceStage.INITIAL : ServiceStage.INITIAL_CLINIC);
    sendReception(ReceptionType.INITIAL_RECEPTION);
  }

  public void onSecondaryReception() {
    trackAppealType(getCurrentState().getClinicId() == -1 ? ServiceStage.SECONDARY : ServiceStage.SECONDARY_CLINIC);
    sendReception(ReceptionType.SECONDARY_RECEPTION);
  }

  public void onServiceApprovalReception() {
    trackAppealType(getCurrentState().getClinicId() == -1 ? ServiceStage.SERVICE_APPROVAL : ServiceStage.SERVICE_APPROVAL_CLINIC);
    sendReception(ReceptionType.SERVICE_APPROVAL);
  }
}
