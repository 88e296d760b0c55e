/*
 * Connects PolicyDetailsFragment's @BindView fields and @OnClick methods to the inflated layout,
 * and later disconnects them. The constructor looks up each required view by id, casts it to the
 * field's type and stores it in the fragment. For the three clickable views it also keeps the view
 * and attaches a listener that calls the fragment's handler. unbind can run only once: it nulls
 * the fragment's fields, removes the listeners and then lets the base binding clean up its own
 * state.
 */
package ru.brabetix.app.presentation.policydetails;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

import ru.brabetix.R;
import ru.brabetix.app.presentation.core.BaseFragment_ViewBinding;
import ru.brabetix.app.presentation.core.view.scrollview.ScrollViewLockable;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public final class PolicyDetailsFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Set to null by unbind, which uses that null to detect a second unbind call.
   */
  private PolicyDetailsFragment target;

  /**
   * The three clickable views are kept here, apart from the fragment's fields, so unbind can still
   * remove their listeners after it has nulled those fields.
   */
  private View defaultPolicyButtonView;

  private View programButtonView;

  private View renewPolicyButtonView;

  public PolicyDetailsFragment_ViewBinding(final PolicyDetailsFragment target, View source) {
    // The base binding runs first and handles whatever BaseFragment binds for itself.
    super(target, source);

    this.target = target;

    // findRequiredViewAsType fails if the id is missing from the layout or the view has another
    // type; the quoted text names the field in that error.
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", FrameLayout.class);
    target.imageLogo = Utils.findRequiredViewAsType(source, R.id.image_logo, "field 'imageLogo'", ImageView.class);
    target.dmsImage = Utils.findRequiredViewAsType(source, R.id.dms_image, "field 'dmsImage'", ImageView.class);
    target.dmsGradient = Utils.findRequiredViewAsType(source, R.id.dms_gradient, "field 'dmsGradient'", FrameLayout.class);
    target.policyNumber = Utils.findRequiredViewAsType(source, R.id.policy_number, "field 'policyNumber'", TextView.class);
    target.validPeriod = Utils.findRequiredViewAsType(source, R.id.valid_period, "field 'validPeriod'", TextView.class);
    target.validPeriodComment = Utils.findRequiredViewAsType(source, R.id.valid_period_comment, "field 'validPeriodComment'", TextView.class);
    target.insurant = Utils.findRequiredViewAsType(source, R.id.insurant, "field 'insurant'", TextView.class);
    target.defaultPolicy = Utils.findRequiredViewAsType(source, R.id.default_policy, "field 'defaultPolicy'", TextView.class);
    // Clickable views are first found as plain Views so that the same view can be cast into the
    // field and also given the listener.
    View view = Utils.findRequiredView(source, R.id.default_policy_button, "field 'defaultPolicyButton' and method 'defaultPolicyClick'");
    target.defaultPolicyButton = Utils.castView(view, R.id.default_policy_button, "field 'defaultPolicyButton'", MaterialButton.class);
    defaultPolicyButtonView = view;
    // ButterKnife's debouncing listener ignores a click that comes right after another, so a quick
    // double tap calls defaultPolicyClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.defaultPolicyClick();
      }
    });
    target.defaultPolicyGroup = Utils.findRequiredViewAsType(source, R.id.default_policy_group, "field 'defaultPolicyGroup'", ViewGroup.class);
    target.defaultPolicyYes = Utils.findRequiredViewAsType(source, R.id.default_policy_yes, "field 'defaultPolicyYes'", ImageView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", FrameLayout.class);
    target.contentFrame = Utils.findRequiredViewAsType(source, R.id.content_frame, "field 'contentFrame'", FrameLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollViewLockable.class);
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.program_button, "field 'programButton' and method 'programClick'");
    target.programButton = Utils.castView(view, R.id.program_button, "field 'programButton'", MaterialButton.class);
    programButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.programClick();
      }
    });
    target.cardView = Utils.findRequiredViewAsType(source, R.id.card, "field 'cardView'", CardView.class);
    view = Utils.findRequiredView(source, R.id.renew_policy, "field 'renewPolicy' and method 'renewClick'");
    target.renewPolicy = Utils.castView(view, R.id.renew_policy, "field 'renewPolicy'", MaterialButton.class);
    renewPolicyButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.renewClick();
      }
    });
    target.insurantGroup = Utils.findRequiredViewAsType(source, R.id.insurant_group, "field 'insurantGroup'", ViewGroup.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    PolicyDetailsFragment target = this.target;
    // A second unbind call throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appBarLayout = null;
    target.image = null;
    target.imageLogo = null;
    target.dmsImage = null;
    target.dmsGradient = null;
    target.policyNumber = null;
    target.validPeriod = null;
    target.validPeriodComment = null;
    target.insurant = null;
    target.defaultPolicy = null;
    target.defaultPolicyButton = null;
    target.defaultPolicyGroup = null;
    target.defaultPolicyYes = null;
    target.progressBar = null;
    target.contentFrame = null;
    target.scrollView = null;
    target.root = null;
    target.programButton = null;
    target.cardView = null;
    target.renewPolicy = null;
    target.insurantGroup = null;
    target.content = null;

    // The listeners are removed first so the views stop referencing the anonymous listeners that
    // hold target, and then the view references are dropped.
    defaultPolicyButtonView.setOnClickListener(null);
    defaultPolicyButtonView = null;
    programButtonView.setOnClickListener(null);
    programButtonView = null;
    renewPolicyButtonView.setOnClickListener(null);
    renewPolicyButtonView = null;

    // Base cleanup runs last, after this class has cleared its own fields and listeners.
    super.unbind();
  }
}
