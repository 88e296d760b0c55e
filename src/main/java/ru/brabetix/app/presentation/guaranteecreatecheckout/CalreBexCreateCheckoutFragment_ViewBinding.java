/*
 * Connects CalreBexCreateCheckoutFragment's fields to the inflated layout. The constructor looks
 * up each @BindView id and stores the view on the target. It also gives the continue button a
 * debounced click listener that calls onContinueClick. unbind reverses this by nulling every bound
 * field and removing the listener. It may run only once per binding, since the target reference it
 * clears is the one it checks first.
 */
package ru.brabetix.app.presentation.guaranteecreatecheckout;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ru.brabetix.R;
import ru.brabetix.app.presentation.core.BaseFragment_ViewBinding;

public final class CalreBexCreateCheckoutFragment_ViewBinding extends BaseFragment_ViewBinding {

  /**
   * Held so unbind can reach the fields; null after unbind marks the binding as cleared.
   */
  private CalreBexCreateCheckoutFragment target;

  /**
   * Kept apart from target.vContinue because that field is nulled before the listener is removed.
   */
  private View continueButton;

  public CalreBexCreateCheckoutFragment_ViewBinding(final CalreBexCreateCheckoutFragment target,
      final View source) {
    // The superclass binds its own views before this class touches the target.
    super(target, source);

    this.target = target;

    // findRequiredView throws with the given description when the id is missing from the layout,
    // so a renamed id fails at bind time instead of as a later null.
    target.vList = Utils.findRequiredView(source, R.id.v_list, "field 'vList'");
    target.vProgress = Utils.findRequiredView(source, R.id.progress_bar, "field 'vProgress'");
    target.vClinic = Utils.findRequiredViewAsType(source, R.id.v_clinic, "field 'vClinic'", TextView.class);
    target.vUsername = Utils.findRequiredViewAsType(source, R.id.v_username, "field 'vUsername'", TextView.class);
    target.vPolicy = Utils.findRequiredViewAsType(source, R.id.v_policy, "field 'vPolicy'", TextView.class);
    target.vPhone = Utils.findRequiredViewAsType(source, R.id.v_phone, "field 'vPhone'", TextView.class);
    target.vPhoneOther = Utils.findRequiredViewAsType(source, R.id.v_phone_other, "field 'vPhoneOther'", TextView.class);
    target.vPhoneOtherHint = Utils.findRequiredViewAsType(source, R.id.v_phone_other_hint, "field 'vPhoneOtherHint'", TextView.class);
    target.vDiagnosisContainer = Utils.findRequiredView(source, R.id.v_diagnosis_container, "field 'vDiagnosisContainer'");
    target.vDiagnosis = Utils.findRequiredViewAsType(source, R.id.v_diagnosis, "field 'vDiagnosis'", TextView.class);
    target.vServicesContainer = Utils.findRequiredView(source, R.id.v_services_container, "field 'vServicesContainer'");
    target.vServices = Utils.findRequiredViewAsType(source, R.id.v_services, "field 'vServices'", TextView.class);
    target.vSpecialistsContainer = Utils.findRequiredView(source, R.id.v_specialists_container, "field 'vSpecialistsContainer'");
    target.vSpecialists = Utils.findRequiredViewAsType(source, R.id.v_specialists, "field 'vSpecialists'", LinearLayout.class);

    View view = Utils.findRequiredView(source, R.id.v_continue, "field 'vContinue' and method 'onContinueClick'");
    target.vContinue = view;
    continueButton = view;
    // The debouncing listener filters rapid repeated taps, so a double tap on continue calls
    // onContinueClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(final View v) {
          target.onContinueClick();
        }
      });
  }

  @Override public void unbind() {
    final CalreBexCreateCheckoutFragment target = this.target;
    // A second unbind finds target null and throws here instead of touching fields that are
    // already cleared.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.vList = null;
    target.vProgress = null;
    target.vClinic = null;
    target.vUsername = null;
    target.vPolicy = null;
    target.vPhone = null;
    target.vPhoneOther = null;
    target.vPhoneOtherHint = null;
    target.vDiagnosisContainer = null;
    target.vDiagnosis = null;
    target.vServicesContainer = null;
    target.vServices = null;
    target.vSpecialistsContainer = null;
    target.vSpecialists= null;
    target.vContinue = null;

    continueButton.setOnClickListener(null);
    continueButton = null;

    // The superclass is cleared last, after this class's own references.
    super.unbind();
  }
}
