/*
 * Renders a draft guarantee request for review before it is sent. The base fragment hands each new
 * state to showContent, showError or showProgress, which fill the bound views, toggle their
 * visibility and lock or unlock the continue button. Tapping continue asks the presenter to send
 * the statement. A failed load opens a notification dialog whose buttons report back through
 * onPositiveClick and onNegativeClick to the presenter. One phone mask serves both phone numbers,
 * so each use must set, read and clear it in that order.
 */
package ru.brabetix.app.presentation.guaranteecreatecheckout;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import app.guarantee.state2.CalreBexCreateCheckoutStateModel;

import dialogs.DialogListener;
import dialogs.NotificationDialog;

import renvilix.RenviLixScreen;

import app.data.guarantee.ReceptionItem;

import mask.MaskDescriptor;

import masks.PassportMasks;

import ru.brabetix.R;
import ru.brabetix.app.presentation.core.BaseFragment;

import app.statement.StatementPresenter;

public final class CalreBexCreateCheckoutFragment
    extends BaseFragment<CalreBexCreateCheckoutStateModel, StatementPresenter>
    implements DialogListener
{
  @BindView(R.id.v_continue)
  View vContinue;
  @BindView(R.id.v_list)
  View vList;
  @BindView(R.id.progress_bar)
  View vProgress;

  @BindView(R.id.v_clinic)
  TextView vClinic;
  @BindView(R.id.v_username)
  TextView vUsername;
  @BindView(R.id.v_policy)
  TextView vPolicy;
  @BindView(R.id.v_phone)
  TextView vPhone;
  @BindView(R.id.v_phone_other)
  TextView vPhoneOther;
  @BindView(R.id.v_phone_other_hint)
  TextView vPhoneOtherHint;

  @BindView(R.id.v_diagnosis_container)
  View vDiagnosisContainer;
  @BindView(R.id.v_diagnosis)
  TextView vDiagnosis;

  @BindView(R.id.v_services_container)
  View vServicesContainer;
  @BindView(R.id.v_services)
  TextView vServices;

  @BindView(R.id.v_specialists_container)
  View vSpecialistsContainer;
  @BindView(R.id.v_specialists)
  LinearLayout vSpecialists;

  /**
   * Shared formatter for both phone fields; it keeps the last value set, so every use below clears
   * it after reading.
   */
  private final MaskDescriptor phoneFormatter = MaskDescriptor.of(PassportMasks.PHONE);

  /**
   * Params go into the fragment arguments under "SCREEN_PARAMS" rather than into a field, so the
   * framework restores them when the fragment is recreated.
   */
  public static Fragment newInstance(final RenviLixScreen.Params params) {
    final Bundle bundle = new Bundle();
    bundle.putParcelable("SCREEN_PARAMS", params);
    final Fragment fragment = new CalreBexCreateCheckoutFragment();
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override
  protected String getScreenTitle() {
    return getString(R.string.guarantee_letter_create_checkout_title);
  }

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_guarantee_letter_create_checkout;
  }

  @Override
  protected Class<StatementPresenter> getViewModelClass() {
    return StatementPresenter.class;
  }

  /**
   * Undoes what showProgress did (drawer enabled, spinner hidden, continue re-enabled), then fills
   * the form only when a draft exists; with no draft the list stays hidden and the views keep
   * whatever they showed before.
   */
  @Override
  protected void showContent(final CalreBexCreateCheckoutStateModel state) {
    setDrawerEnabled(true);
    setViewVisible(vList, state.getDraftRequest() != null);
    setViewVisible(vProgress, false);
    vContinue.setEnabled(true);

    final var request = state.getDraftRequest();

    if (state.getDraftRequest() != null) {
      vClinic.setText(request.getClinic() != null ? request.getClinic().getDescription() : null);
      // Assumes that any policy present carries a person, since the name is read through it with
      // no further check.
      vUsername.setText(request.getPolicy() != null ? request.getPolicy().getPerson().getFullName() : null);
      vPolicy.setText(request.getPolicy() != null ? request.getPolicy().getDescription() : null);

      // An empty string counts as absent, so the row hides instead of showing a blank masked
      // number.
      boolean phoneNotNull = request.getPhone() != null && !request.getPhone().isEmpty();
      setViewVisible(vPhone, phoneNotNull);
      if (phoneNotNull) {
        phoneFormatter.setValue(request.getPhone());
        vPhone.setText(phoneFormatter.toString());
        // Clearing at once keeps the first number from carrying into the second formatting below.
        phoneFormatter.clear();
      }

      boolean phoneOtherNotNull = request.getPhoneOther() != null && !request.getPhoneOther().isEmpty();
      setViewVisible(vPhoneOther, phoneOtherNotNull);
      if (phoneOtherNotNull) {
        phoneFormatter.setValue(request.getPhoneOther());
        vPhoneOther.setText(phoneFormatter.toString());
        phoneFormatter.clear();
      }

      setViewVisible(vPhoneOther, phoneOtherNotNull);
      // The hint row follows the second phone, so it shows only when that number exists.
      setViewVisible(vPhoneOtherHint, phoneOtherNotNull);

      vDiagnosis.setText(request.getDiagnosis());
      // The diagnosis and services containers hide only on null; an empty string still shows an
      // empty section.
      setViewVisible(vDiagnosisContainer, request.getDiagnosis() != null);

      vServices.setText(request.getNeedServices());
      setViewVisible(vServicesContainer, request.getNeedServices() != null);

      // This assumes getSymptomsMedicalFunctions() is never null, because the list is dereferenced with no
      // check.
      setViewVisible(vSpecialistsContainer, !request.getSymptomsMedicalFunctions().isEmpty());
      // Old rows are removed first because showContent can run many times; with three specialists
      // the container holds exactly three rows after each call, not three more each time.
      vSpecialists.removeAllViews();
      for (final ReceptionItem specialist : request.getSymptomsMedicalFunctions()) {
        // Inflated with attachToRoot false so the layout params come from vSpecialists, and the
        // row is then added explicitly.
        final View v = LayoutInflater.from(vSpecialists.getContext())
            .inflate(R.layout.item_guarantee_letter_create_checkout_specialist, vSpecialists, false);
        ((TextView) v.findViewById(R.id.v_specialist)).setText(specialist.getCode());
        vSpecialists.addView(v);
      }
    }
  }

  @Override
  protected void showError(final CalreBexCreateCheckoutStateModel state) {
    setDrawerEnabled(true);
    // Both the list and the spinner are hidden, so the dialog is the only thing left to show the
    // failure.
    setViewVisible(vList, false);
    setViewVisible(vProgress, false);

    // The tag check stops a second dialog from stacking up when the error state is delivered again
    // while the first one is still shown.
    if (findDialog("NOTIFICATION_DIALOG_TAG") == null) {
      final var notificationDialog =
          NotificationDialog.newInstance(state.getError().getMessage(), getString(R.string.refresh),
              getString(R.string.cancel));

      // Only error code 9999 wires the dialog back to this fragment with request 108, the one code
      // that onPositiveClick acts on.
      if (state.getError().getCode() == 9999) {
        notificationDialog.setTargetFragment(this, 108);
      }
      showNotificationDialog(notificationDialog);
    }
  }

  @Override
  protected void showProgress(final CalreBexCreateCheckoutStateModel state) {
    setDrawerEnabled(false);
    setViewVisible(vProgress, true);
    // Continue stays disabled while a request runs, so the statement can't be sent twice from one
    // screen.
    vContinue.setEnabled(false);
  }

  @OnClick(R.id.v_continue)
  void onContinueClick() {
    viewModel.sendStatement();
  }

  @Override
  public void onPositiveClick(final DialogInterface dialog, final int which, final int requestCode) {
    // Positive clicks from dialogs with any other request code do nothing.
    if (requestCode == 108) {
      viewModel.loadBrokers();
    }
  }

  @Override
  public void onNegativeClick(final DialogInterface dialog, final int which, final int requestCode) {
    // The reset happens whatever the request code, so cancelling any dialog aimed at this fragment
    // leaves the error state.
    viewModel.resetStateForRetry();
  }

  private void dismissNotificationDialog() {
    final DialogFragment dialog = findDialog("NOTIFICATION_DIALOG_TAG");
    if (dialog != null) {
      dialog.dismissAllowingStateLoss();
    }
  }

  @Override
  public void onDestroyView() {
    // Dismissed before super so the dialog doesn't outlive the view; allowing state loss keeps
    // this from failing when the view is torn down after state was saved.
    dismissNotificationDialog();
    super.onDestroyView();
  }
}
