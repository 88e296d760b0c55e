/*
 * Shows one insurance policy's details, driven by PolicyDetailsState values that the base fragment
 * passes to showProgress, showContent or showError. showContent fills the text fields and counts
 * the days until the start date. That count picks the validity message, its colour and whether the
 * renew button shows. It then calls bindPolicyAppearance, which styles the header and the
 * default-policy controls differently for DMS and other policy types. Button clicks and the error
 * dialog's click are forwarded to the presenter held in viewModel. scrollDelegate exists only
 * between onViewCreated and onDestroyView.
 */
package ru.brabetix.app.presentation.policydetails;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

import java.util.Date;
import java.util.concurrent.TimeUnit;

import policydetails.PolicyDetailsState;

import app.policy.details.PolicyPresenter;
import app.policy.list.PolicyType;
import app.syrira.PolicyDetailsFragmentFactory;
import app.util.DateUtils;

import ru.brabetix.R;
import ru.brabetix.app.domain.policy.Policy;
import ru.brabetix.app.presentation.core.BaseFragment;
import ru.brabetix.app.presentation.core.view.scrollview.ScrollViewDelegate;
import ru.brabetix.app.presentation.core.view.scrollview.ScrollViewLockable;

import dialogs.DialogListener;
import dialogs.NotificationDialog;

public final class PolicyDetailsFragment extends BaseFragment<PolicyDetailsState, PolicyPresenter>
    implements DialogListener {
  /**
   * View fields are package-private rather than private so that PolicyDetailsFragment_ViewBinding,
   * in the same package, can assign and clear them.
   */
  @BindView(R.id.app_bar_layout)
  AppBarLayout appBarLayout;
  @BindView(R.id.image)
  FrameLayout image;
  @BindView(R.id.image_logo)
  ImageView imageLogo;
  @BindView(R.id.dms_image)
  ImageView dmsImage;
  @BindView(R.id.dms_gradient)
  FrameLayout dmsGradient;
  @BindView(R.id.policy_number)
  TextView policyNumber;
  @BindView(R.id.valid_period)
  TextView validPeriod;
  @BindView(R.id.valid_period_comment)
  TextView validPeriodComment;
  @BindView(R.id.insurant)
  TextView insurant;
  @BindView(R.id.default_policy)
  TextView defaultPolicy;
  @BindView(R.id.default_policy_button)
  MaterialButton defaultPolicyButton;
  @BindView(R.id.default_policy_group)
  ViewGroup defaultPolicyGroup;
  @BindView(R.id.default_policy_yes)
  ImageView defaultPolicyYes;
  @BindView(R.id.progress_bar)
  FrameLayout progressBar;
  @BindView(R.id.content_frame)
  FrameLayout contentFrame;
  @BindView(R.id.scroll_view)
  ScrollViewLockable scrollView;
  @BindView(R.id.root)
  RelativeLayout root;
  @BindView(R.id.program_button)
  MaterialButton programButton;
  @BindView(R.id.card)
  CardView cardView;
  @BindView(R.id.renew_policy)
  MaterialButton renewPolicy;
  @BindView(R.id.insurant_group)
  ViewGroup insurantGroup;
  @BindView(R.id.content)
  ViewGroup content;

  private ScrollViewDelegate scrollDelegate;

  /**
   * Stores the screen arguments in the fragment's Bundle under the key SCREEN_PARAMS, so any
   * reader of the arguments must use that same key; fragment arguments are kept when the system
   * recreates the fragment.
   */
  public static PolicyDetailsFragment newInstance(PolicyDetailsFragmentFactory.PolicyDetailsArgs args) {
    PolicyDetailsFragment fragment = new PolicyDetailsFragment();
    Bundle args1 = new Bundle();
    args1.putParcelable("SCREEN_PARAMS", args);
    fragment.setArguments(args1);
    return fragment;
  }

  @OnClick(R.id.default_policy_button)
  void defaultPolicyClick() {
    // The make-default button changes nothing here directly; all of its work is left to the
    // presenter's load call.
    viewModel.load();
  }

  @Override
  public void onDialogClick(DialogInterface dialog, int whichButton, int buttonId) {
    // Any button of the error dialog cancels the presenter's loading, because whichButton and
    // buttonId are ignored.
    viewModel.cancelLoading();
  }

  /**
   * isValid comes from showContent's date check; the default-policy group needs both a valid
   * policy and more than one DMS policy, so a count of 2 shows it and a count of 1 hides it.
   */
  private void bindPolicyAppearance(PolicyDetailsState state, boolean isValid) {
    Context context = requireContext();
    Policy policy = state.policy();
    boolean isDms = policy.getPolicyType().isDms();
    if (isDms) {
      setViewVisible(defaultPolicyGroup, isValid && state.dmsPoliciesCount() > 1);
      // Exactly one of the make-default button and the yes mark is shown, chosen by isCurrent,
      // although hiding the group above hides both.
      setViewVisible(defaultPolicyButton, !state.isCurrent());
      setViewVisible(defaultPolicyYes, state.isCurrent());
      setViewVisible(imageLogo, false);
      setViewVisible(dmsImage, true);
      // The current policy gets the blue header and any other policy the green one.
      dmsImage.setImageResource(state.isCurrent()
              ? R.drawable.bg_policy_details_blue
              : R.drawable.bg_policy_details_green);
      setViewVisible(dmsGradient, true);
      programButton.setText(R.string.policy_program_dms);
      root.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
    } else {
      // Non-DMS policies never show the default-policy controls; both the logo and the root
      // background are looked up from the policy type code.
      setViewVisible(defaultPolicyGroup, false);
      setViewVisible(dmsImage, false);
      setViewVisible(dmsGradient, false);
      setViewVisible(imageLogo, true);
      imageLogo.setImageResource(PolicyType.getIcon(policy.getPolicyType().getCode()));
      root.setBackgroundColor(ContextCompat.getColor(context, PolicyType.getBackground(policy.getPolicyType().getCode())));
      programButton.setText(R.string.read_policy);
    }
  }

  @Override
  protected void showContent(PolicyDetailsState state) {
    setDrawerEnabled(true);
    setViewVisible(progressBar, false);
    setViewVisible(content, true);

    Policy policy = state.policy();
    // For a new policy the content area is shown but none of the fields are filled, so they keep
    // whatever the layout or an earlier state put in them.
    if (policy.isNew()) {
      return;
    }

    Context context = requireContext();
    setToolbarTitle(policy.getPolicyType().getName());
    policyNumber.setText(policy.getDescription());

    // The insurant row is hidden when the brand profile description is null or empty, so an empty
    // label is never shown.
    String insurantName = policy.getConfig().getBrandProfile().getDescription();
    if (!TextUtils.isEmpty(insurantName)) {
      insurant.setText(insurantName);
      setViewVisible(insurantGroup, true);
    } else {
      setViewVisible(insurantGroup, false);
    }

    // Stays false when there is no start date, which also keeps the DMS default-policy group
    // hidden.
    boolean isValid = false;

    String till = "";
    if (!TextUtils.isEmpty(policy.getName())) {
      // Removing dots drops the point that some locales add after abbreviated month names in the
      // dd MMM yyyy output.
      till = DateUtils.format(DateUtils.parseIsoDate(policy.getName()), "dd MMM yyyy")
          .replace(".", "");
    }

    String to = "";
    if (!TextUtils.isEmpty(policy.getStartDate())) {
      Date startDate = DateUtils.parseIsoDate(policy.getStartDate());
      to = DateUtils.format(startDate, "dd MMM yyyy").replace(".", "");
      // TimeUnit.DAYS.convert truncates toward zero, so a start date 12 hours ahead and one 12
      // hours past both give 0 days and count as not expired.
      long millis = startDate.getTime() - System.currentTimeMillis();
      long till1 = TimeUnit.DAYS.convert(millis, TimeUnit.MILLISECONDS);

      int validPeriodCommentRes;
      int validPeriodCommentColor;
      boolean canRenew = false;
      // Worked cases: 45 days shows the plain valid text in hint colour; 10 days is valid but
      // shows the expires text in red with the renew button; -3 days is invalid, shows the
      // cannot-renew text, and the renew button appears only through canRenewExpired.
      if (till1 < 30) {
        canRenew = till1 >= 0;
        isValid = till1 >= 0;
        validPeriodCommentRes = canRenew ? R.string.policy_period_date_expires : R.string.expired_policy_title_cant_renew;
        validPeriodCommentColor = canRenew ? R.color.red_text_error : R.color.red_error;
      } else {
        isValid = true;
        validPeriodCommentRes = R.string.valid_period;
        validPeriodCommentColor = R.color.hint_black_text;
      }

      validPeriodComment.setText(validPeriodCommentRes);
      validPeriodComment.setTextColor(ContextCompat.getColor(context, validPeriodCommentColor));
      setViewVisible(renewPolicy, canRenew || canRenewExpired(policy, till1));
    }

    // till and to stay empty strings when their dates are missing, so the template is still
    // filled.
    validPeriod.setText(getString(R.string.policy_validity_period_dates, till, to));

    // Called last because it needs the isValid result of the date check above.
    bindPolicyAppearance(state, isValid);
  }

  // Expired policies can still be renewed unless they are DMS policies.
  private static boolean canRenewExpired(Policy policy, long daysToExpiration) {
    return daysToExpiration < 0 && !policy.getPolicyType().isDms();
  }

  @Override
  protected void showProgress(PolicyDetailsState state) {
    // The drawer is locked only while loading. showContent and showError unlock it again.
    setDrawerEnabled(false);
    setViewVisible(progressBar, true);
    setViewVisible(content, false);
  }

  @Override
  protected void showError(PolicyDetailsState state) {
    setDrawerEnabled(true);
    setViewVisible(progressBar, false);

    // The tag check stops repeated error states from stacking several dialogs, so only one
    // notification is open at a time.
    if (findDialog("NOTIFICATION_DIALOG_TAG") == null) {
      NotificationDialog dialog = NotificationDialog.create(state.getError().getLocalizedMessage(requireContext()), getString(R.string.ok));
      // Makes this fragment the dialog's target with request code 104, so the dialog can report
      // back to this fragment.
      dialog.setTargetFragment(this, 104);
      showNotificationDialog(dialog);
    }
  }

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_policy_details;
  }

  @Override
  protected Class<PolicyPresenter> getViewModelClass() {
    return PolicyPresenter.class;
  }

  @Override
  protected String getScreenTitle() {
    return getString(R.string.screen_policy);
  }

  @Override
  public void onDestroyView() {
    // Cleared before the view is torn down so the delegate, and the views it holds, are not kept
    // past the view's life.
    scrollDelegate = null;
    super.onDestroyView();
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // A new delegate is built for every view and tied to the view lifecycle rather than the
    // fragment's, matching the clearing in onDestroyView.
    scrollDelegate = new ScrollViewDelegate(contentFrame, scrollView, cardView, image, appBarLayout, getViewLifecycleOwner().getLifecycle());
  }

  @OnClick(R.id.program_button)
  void programClick() {
    // The program button's label was set per policy type in bindPolicyAppearance, but every click
    // goes to the presenter's openUrl.
    viewModel.openUrl();
  }

  @OnClick(R.id.renew_policy)
  void renewClick() {
    // The renew button is visible only when showContent's date check allowed renewal; the click
    // opens the policy document through the presenter.
    viewModel.openPolicyDocument();
  }
}
