/*
 * Drives a personal-data registration form. Field values, per-field error texts, two document URLs
 * and a button flag live in an immutable RegistrationState, and every change goes through
 * updateState with a function that rebuilds it. The constructor subscribes to remote config for
 * the user agreement and privacy policy URLs, which later gate openAgreement and openCalneVan.
 * Edits go through updateFieldValue, which also recomputes the button flag, and submit validates
 * all five fields before navigating to the phone registration step.
 */
package app.personaldata;

import android.text.TextUtils;
import android.webkit.URLUtil;

import confirm.ConfirmApi;
import app.resources2.ResourceProvider;
import app.remoteconfig.RemoteConfig;
import app.session.SessionRepository;
import app.validation.PersonalDataValidator;

import navigation2.NavigatorHolder;
import navigation2.ScreenNavigator;

import registration.RegistrationPhoneScreen;
import registration2.RegistrationState;

import ru.brabetix.R;
import ru.brabetix.app.presentation.core.BaseViewModel;

import web.WebScreen;

public final class PersonalDataPresenter extends BaseViewModel<RegistrationState> {
  private final ResourceProvider resources;

  /**
   * Remote config source, read in the constructor for the two document URLs.
   */
  private final RemoteConfig eventBus;

  private final PersonalDataValidator fieldFormatter;

  public PersonalDataPresenter(
      ScreenNavigator router,
      NavigatorHolder settings,
      ConfirmApi policyProvider,
      ResourceProvider resources,
      PersonalDataValidator fieldFormatter,
      SessionRepository stateProvider,
      RemoteConfig eventBus) {
    // Starts from a RegistrationState with no values set; the URL subscriptions that follow write
    // into this state when their results arrive.
    super(RegistrationState.builder().build(), router, settings, policyProvider, stateProvider);
    this.resources = resources;
    this.eventBus = eventBus;
    this.fieldFormatter = fieldFormatter;
    bindUserAgreement();
    bindPrivacyPolicy();
  }

  private static RegistrationState withName(String error, RegistrationState state) {
    return state.toBuilder().setNameError(error).build();
  }

  private static RegistrationState withSurname(String error, RegistrationState state) {
    return state.toBuilder().setSurnameError(error).build();
  }

  private static RegistrationState withSecondName(String error, RegistrationState state) {
    return state.toBuilder().setSecondNameError(error).build();
  }

  private static RegistrationState withBirth(String error, RegistrationState state) {
    return state.toBuilder().setBirthError(error).build();
  }

  private static RegistrationState withAgreement(String url, RegistrationState state) {
    return state.toBuilder().setAgreementUrl(url).build();
  }

  private static RegistrationState withPrivacyPolicy(String url, RegistrationState state) {
    return state.toBuilder().setPolicyUrl(url).build();
  }

  /**
   * Copies value into the slot for field and returns the rebuilt state; error texts and the button
   * flag are left unchanged.
   */
  private RegistrationState applyField(
      RegistrationState state, PersonalDataField field, String value) {
    final RegistrationState.Builder builder;
    switch (field) {
      case NAME -> builder = state.toBuilder().setName(value);
      case SURNAME -> builder = state.toBuilder().setSurname(value);
      case SECOND_NAME -> builder = state.toBuilder().setSecondName(value);
      case BIRTH -> builder = state.toBuilder().setBirth(value);
      case POLICY -> builder = state.toBuilder().setPolicyNumber(value);
      // Matches no current constant, since all five are handled above; a constant added to the
      // enum would leave state unchanged.
      default -> {
        return state;
      }
    }
    return builder.build();
  }

  /**
   * Subscribes through maybeTransformerBackground and registers the subscription with
   * addDisposable; a failure goes to onLoadError and leaves agreementUrl as it was.
   */
  private void bindUserAgreement() {
    addDisposable(
        eventBus
            .getValidUrlOrEmpty("user_agreement")
            .compose(maybeTransformerBackground())
            .subscribe(this::onUserAgreement, this::onLoadError));
  }

  private void onUserAgreement(String url) {
    updateState(state -> withAgreement(url, state));
  }

  /**
   * Runs the validator on the field's current value and stores the returned text as that field's
   * error. Returns true when that text is non-empty, so true means the field failed; a null or
   * empty result counts as valid.
   */
  private boolean validateField(PersonalDataField field) {
    switch (field) {
      case NAME -> {
        final var error = fieldFormatter.validate(field, getCurrentState().getName());
        updateState(state -> withName(error, state));
        return !TextUtils.isEmpty(error);
      }
      case SURNAME -> {
        final var error = fieldFormatter.validate(field, getCurrentState().getSurname());
        updateState(state -> withSurname(error, state));
        return !TextUtils.isEmpty(error);
      }
      case SECOND_NAME -> {
        final var error = fieldFormatter.validate(field, getCurrentState().getSecondName());
        updateState(state -> withSecondName(error, state));
        return !TextUtils.isEmpty(error);
      }
      case BIRTH -> {
        final var error = fieldFormatter.validate(field, getCurrentState().getBirth());
        updateState(state -> withBirth(error, state));
        return !TextUtils.isEmpty(error);
      }
      case POLICY -> {
        final var error = fieldFormatter.validate(field, getCurrentState().getPolicyNumber());
        updateState(state -> withPolicy(error, state));
        return !TextUtils.isEmpty(error);
      }
      // Reached by no current constant; returns false, meaning no error.
      default -> {
        return false;
      }
    }
  }

  private static RegistrationState clearName(RegistrationState state) {
    return state.toBuilder().setNameError("").build();
  }

  private static RegistrationState clearSurname(RegistrationState state) {
    return state.toBuilder().setSurnameError("").build();
  }

  private static RegistrationState clearSecondName(RegistrationState state) {
    return state.toBuilder().setSecondNameError("").build();
  }

  private static RegistrationState clearBirth(RegistrationState state) {
    return state.toBuilder().setBirthError("").build();
  }

  private static RegistrationState withPolicy(String error, RegistrationState state) {
    return state.toBuilder().setPolicyNumberError(error).build();
  }

  private static RegistrationState clearPolicy(RegistrationState state) {
    return state.toBuilder().setPolicyNumberError("").build();
  }

  /**
   * The value is applied first and isComplete then judges the updated state, so entering the last
   * missing value enables the button in that same update.
   */
  private RegistrationState updateField(
      PersonalDataField field, String value, RegistrationState state) {
    state = applyField(state, field, value);
    return state
        .toBuilder()
        .setButtonEnabled(fieldFormatter.isComplete(state))
        .build();
  }

  public void openCalneVan() {
    // URLUtil.isValidUrl is false for an empty or null string, so this does nothing when remote
    // config produced a blank value or the stored URL is malformed.
    if (!URLUtil.isValidUrl(getCurrentState().getPolicyUrl())) {
      return;
    }
    router.navigateTo(
        new WebScreen(
            WebScreen.WebParams.builder()
                .setScreenName(
                    resources
                        .getString(R.string.personal_data_policy))
                .setUrl(getCurrentState().getPolicyUrl())
                .build()));
  }

  /**
   * Shows or clears the error for one field; the pass/fail result is discarded.
   */
  public void validateAndReport(PersonalDataField field) {
    validateField(field);
  }

  public void openAgreement() {
    if (!URLUtil.isValidUrl(getCurrentState().getAgreementUrl())) {
      return;
    }
    router.navigateTo(
        new WebScreen(
            WebScreen.WebParams.builder()
                .setScreenName(resources
                        .getString(R.string.agreement))
                .setUrl(getCurrentState().getAgreementUrl())
                .build()));
  }

  /**
   * Each validateField call reads the state left by the previous one and returns true on error.
   * For example, with only BIRTH invalid the chain is false|false|false|true|false = true, so the
   * method returns early with the errors shown.
   */
  public void submit() {
    // Non-short-circuit so every field gets validated and shows its error.
    if (validateField(PersonalDataField.NAME)
        | validateField(PersonalDataField.SURNAME)
        | validateField(PersonalDataField.SECOND_NAME)
        | validateField(PersonalDataField.BIRTH)
        | validateField(PersonalDataField.POLICY)) {
      return;
    }
    // The analytics screen event fires only when all five fields passed, just before navigation.
    reportScreen(R.string.analytics_registration_step1_data_enter);
    // Surname, name, policy number and second name are trimmed before being passed on; birth is
    // passed as stored.
    router.navigateTo(
        new RegistrationPhoneScreen(
            RegistrationPhoneScreen.RegistrationParams.builder()
                .surname(getCurrentState().getSurname().trim())
                .name(getCurrentState().getName().trim())
                .policyNumber(getCurrentState().getPolicyNumber().trim())
                .secondName(getCurrentState().getSecondName().trim())
                .birth(getCurrentState().getBirth())
                .build()));
  }

  public void updateFieldValue(PersonalDataField field, String value) {
    updateState(e -> updateField(field, value, e));
  }

  /**
   * Clears only the error text and keeps the field's value. This switch has no default branch, and
   * a null field makes it throw NullPointerException.
   */
  public void clearField(PersonalDataField field) {
    switch (field) {
      case NAME -> updateState(PersonalDataPresenter::clearName);
      case SURNAME -> updateState(PersonalDataPresenter::clearSurname);
      case SECOND_NAME -> updateState(PersonalDataPresenter::clearSecondName);
      case BIRTH -> updateState(PersonalDataPresenter::clearBirth);
      case POLICY -> updateState(PersonalDataPresenter::clearPolicy);
    }
  }

  /**
   * Follows the same pattern as bindUserAgreement, but reads privacy_policy through getUrlOrBlank
   * and stores the result as policyUrl; because the method is public, each extra call adds another
   * subscription.
   */
  public void bindPrivacyPolicy() {
    addDisposable(
        eventBus
            .getUrlOrBlank("privacy_policy")
            .compose(maybeTransformerBackground())
            .subscribe(this::onPrivacyPolicy, this::onLoadError));
  }

  private void onPrivacyPolicy(String url) {
    updateState(state -> withPrivacyPolicy(url, state));
  }
}
