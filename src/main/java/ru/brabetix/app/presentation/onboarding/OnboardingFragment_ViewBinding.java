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

import z0.b_2;
import z0.c_2;

/**
 * Binds OnboardingFragment's views and click handlers from the inflated layout. unbind() must run
 * exactly once per binding.
 */
public class OnboardingFragment_ViewBinding extends BaseFragment_ViewBinding {
  private OnboardingFragment target;

  private View viewTvSkip;

  private View viewFabNext;

  private View viewBtnSkip;

  private View viewBtnMore;

  public OnboardingFragment_ViewBinding(final OnboardingFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.progressStep = c_2.d(source, R.id.progressStep, "field 'progressStep'", ProgressBar.class);
    target.progressBar = c_2.c(source, R.id.progress_bar, "field 'progressBar'");
    target.skipView = c_2.d(source, R.id.skipView, "field 'skipView'", RelativeLayout.class);
    view = c_2.c(source, R.id.tvSkip, "field 'skip' and method 'onClickSkip'");
    target.skip = c_2.a(view, R.id.tvSkip, "field 'skip'", TextView.class);
    // The clickable view is kept so that unbind can detach its listener.
    viewTvSkip = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void b(View view) {
        target.onClickSkip();
      }
    });
    view = c_2.c(source, R.id.fabNext, "field 'next' and method 'onClickFab'");
    target.next = c_2.a(view, R.id.fabNext, "field 'next'", FloatingActionButton.class);
    viewFabNext = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void b(View view) {
        target.onClickFab();
      }
    });
    view = c_2.c(source, R.id.btnSkip, "field 'actionSkip' and method 'onClickSkipAction'");
    target.actionSkip = c_2.a(view, R.id.btnSkip, "field 'actionSkip'", TextView.class);
    viewBtnSkip = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void b(View view) {
        target.onClickSkipAction();
      }
    });
    view = c_2.c(source, R.id.btnMore, "field 'actionMore' and method 'onClickMore'");
    target.actionMore = c_2.a(view, R.id.btnMore, "field 'actionMore'", Button.class);
    viewBtnMore = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void b(View view) {
        target.onClickMore();
      }
    });
    target.onboarding = c_2.d(source, R.id.rvListOnboarding, "field 'onboarding'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    OnboardingFragment target = this.target;
    // A second unbind throws, so callers must not clear twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the fragment from holding views after its layout is gone.
    target.progressStep = null;
    target.progressBar = null;
    target.skipView = null;
    target.skip = null;
    target.next = null;
    target.actionSkip = null;
    target.actionMore = null;
    target.onboarding = null;

    // Each listener captures target, so it is removed to keep the fragment from staying reachable
    // through the views.
    viewTvSkip.setOnClickListener(null);
    viewTvSkip = null;
    viewFabNext.setOnClickListener(null);
    viewFabNext = null;
    viewBtnSkip.setOnClickListener(null);
    viewBtnSkip = null;
    viewBtnMore.setOnClickListener(null);
    viewBtnMore = null;

    // The base class bindings are released last, after this class's own.
    super.unbind();
  }
}
