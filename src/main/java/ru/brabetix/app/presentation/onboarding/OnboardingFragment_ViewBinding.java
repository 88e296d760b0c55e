/*
 * Connects an OnboardingFragment to its inflated layout. The constructor looks up each view by id,
 * stores it in the fragment's fields and wires four click listeners to the fragment's handlers;
 * unbind undoes all of it. The base binding is set up first and torn down last, so its work
 * brackets this class's. A second unbind throws IllegalStateException because target is already
 * null.
 */
package ru.brabetix.app.presentation.onboarding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ru.brabetix.R;
import ru.brabetix.app.presentation.core.BaseFragment_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class OnboardingFragment_ViewBinding extends BaseFragment_ViewBinding {
  private OnboardingFragment target;

  /**
   * These views are kept so unbind can detach their listeners after the fragment's fields have
   * been nulled.
   */
  private View viewTvSkip;

  private View viewFabNext;

  private View viewBtnSkip;

  private View viewBtnMore;

  public OnboardingFragment_ViewBinding(final OnboardingFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each required lookup throws with the field's description if the layout lacks the id, so a
    // layout mismatch surfaces at bind time.
    target.progressStep = Utils.findRequiredViewAsType(source, R.id.progressStep, "field 'progressStep'", ProgressBar.class);
    target.progressBar = Utils.findRequiredView(source, R.id.progress_bar, "field 'progressBar'");
    target.skipView = Utils.findRequiredViewAsType(source, R.id.skipView, "field 'skipView'", RelativeLayout.class);
    // A view that is both a field and a click target is looked up once and then cast; the
    // description names both uses, so a missing view reports each of them.
    view = Utils.findRequiredView(source, R.id.tvSkip, "field 'skip' and method 'onClickSkip'");
    target.skip = Utils.castView(view, R.id.tvSkip, "field 'skip'", TextView.class);
    viewTvSkip = view;
    // DebouncingOnClickListener drops a click that follows another too closely, so rapid taps
    // reach onClickSkip once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClickSkip();
      }
    });
    view = Utils.findRequiredView(source, R.id.fabNext, "field 'next' and method 'onClickFab'");
    target.next = Utils.castView(view, R.id.fabNext, "field 'next'", FloatingActionButton.class);
    viewFabNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClickFab();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSkip, "field 'actionSkip' and method 'onClickSkipAction'");
    target.actionSkip = Utils.castView(view, R.id.btnSkip, "field 'actionSkip'", TextView.class);
    viewBtnSkip = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClickSkipAction();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnMore, "field 'actionMore' and method 'onClickMore'");
    target.actionMore = Utils.castView(view, R.id.btnMore, "field 'actionMore'", Button.class);
    viewBtnMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClickMore();
      }
    });
    target.onboarding = Utils.findRequiredViewAsType(source, R.id.rvListOnboarding, "field 'onboarding'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    OnboardingFragment target = this.target;
    // The target doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressStep = null;
    target.progressBar = null;
    target.skipView = null;
    target.skip = null;
    target.next = null;
    target.actionSkip = null;
    target.actionMore = null;
    target.onboarding = null;

    // Clearing the listeners stops the views from keeping references to the fragment through these
    // callbacks.
    viewTvSkip.setOnClickListener(null);
    viewTvSkip = null;
    viewFabNext.setOnClickListener(null);
    viewFabNext = null;
    viewBtnSkip.setOnClickListener(null);
    viewBtnSkip = null;
    viewBtnMore.setOnClickListener(null);
    viewBtnMore = null;

    super.unbind();
  }
}
