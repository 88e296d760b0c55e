/*
 * Screen for picking a letter type with three reception buttons, each forwarding its click to a
 * matching presenter method. newInstance puts the given params in the arguments under
 * "SCREEN_PARAMS". onScreenLoaded runs on every resume, including returns from later screens. The
 * click methods are wired by the matching binding class, so they must keep their names and package
 * visibility.
 */
package ru.brabetix.app.presentation.guaranteelettercreatetype;

import android.os.Bundle;

import butterknife.OnClick;

import calrebex.CalreBexContract;

import app.priberex.CalreBexCreateTypeState;

import app.presentation.appeal.AppealPresenter;

import ru.brabetix.R;
import ru.brabetix.app.presentation.core.BaseFragment;

public final class CalreBexCreateTypeFragment
      extends BaseFragment<CalreBexCreateTypeState, AppealPresenter> {

   public static CalreBexCreateTypeFragment newInstance(final CalreBexContract.CalreBexView params) {
      final Bundle args = new Bundle();
      args.putParcelable("SCREEN_PARAMS", params);
      final CalreBexCreateTypeFragment fragment = new CalreBexCreateTypeFragment();
      fragment.setArguments(args);
      return fragment;
   }

   @Override
   protected String getScreenTitle() {
      return getString(R.string.guarantee_letter_create_type_title);
   }

   @Override
   protected int getLayoutId() {
      return R.layout.fragment_guarantee_letter_create_type;
   }

   @Override
   public void onResume() {
      super.onResume();
      viewModel.onScreenLoaded();
   }

   /**
    * Triggered through the binding's debounced listener on v_initial_reception, not called
    * directly.
    */
   @OnClick(R.id.v_initial_reception)
   void initialReceptionClick() {
      viewModel.onInitialReception();
   }

   @OnClick(R.id.v_secondary_reception)
   void secondaryReceptionClick() {
      viewModel.onSecondaryReception();
   }

   @OnClick(R.id.v_service_approval)
   void serviceApprovalClick() {
      viewModel.onServiceApprovalReception();
   }

   @Override
   protected Class<AppealPresenter> getViewModelClass() {
      return AppealPresenter.class;
   }
}
