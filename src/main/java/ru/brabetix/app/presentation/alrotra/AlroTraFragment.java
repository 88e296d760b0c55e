/*
 * Shows a letter's details as a vertical list and opens links from that list in a Custom Tab.
 * newInstance stores the screen params in the arguments. onViewCreated builds the adapter and
 * passes the params' request letter id to the presenter's onDocumentSelected. Each onResume calls
 * onScreenLoaded, and showContent pushes the state's items into the adapter.
 */
package ru.brabetix.app.presentation.alrotra;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import suggestions.SearchListener;
import suggestions.SuggestionAdapter;

import ru.brabetix.R;
import ru.brabetix.app.presentation.core.BaseFragment;
import ru.brabetix.app.presentation.core.view.recyclerview.RecyclerViewSetup;

import calrebex.details.AlroTraState;

import guarantee.letter.AlroTraScreen;

import app.statement2.StatementPresenter;

public final class AlroTraFragment
      extends BaseFragment<AlroTraState, StatementPresenter> implements SearchListener {

   @BindView(R.id.v_list)
   RecyclerView vList;

   private SuggestionAdapter adapter;

   /**
    * The params go under the key "SCREEN_PARAMS", which onViewCreated reads back, so both strings
    * must stay identical.
    */
   public static Fragment newInstance(final AlroTraScreen.CalreBexParams params) {
      final Fragment fragment = new AlroTraFragment();
      final Bundle args = new Bundle();
      args.putParcelable("SCREEN_PARAMS", params);
      fragment.setArguments(args);
      return fragment;
   }

   private void initAdapter() {
      adapter = new SuggestionAdapter(this);
      RecyclerViewSetup.setupVerticalList(vList, adapter);
   }

   @Override
   protected void showContent(AlroTraState state) {
      // The adapter is only assigned in initAdapter from onViewCreated, so this relies on the view
      // having been created first.
      adapter.setItems(state.getItems());
   }

   @Override
   protected String getScreenTitle() {
      return getString(R.string.guarantee_letter_title);
   }

   @Override
   protected int getLayoutId() {
      return R.layout.fragment_guarantee_letter_details;
   }

   @Override
   public void onResume() {
      super.onResume();
      viewModel.onScreenLoaded();
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      initAdapter();
      // getArguments() is null unless the fragment was made through newInstance, which would throw
      // here.
      AlroTraScreen.CalreBexParams args = getArguments().getParcelable("SCREEN_PARAMS");
      viewModel.onDocumentSelected(args.getRequestLetterId());
   }

   @Override
   public void onQuery(final String query) {
      // The query string is used as a URL: the presenter is told first, then the link opens in a
      // Custom Tab.
      viewModel.onOpenDocumentClick();
      new CustomTabsIntent.Builder().build().launchUrl(requireContext(), Uri.parse(query));
   }

   @Override
   protected void setupToolbar() {
      setToolbarDefault(toolbar);
   }

   @Override
   protected Class<StatementPresenter> getViewModelClass() {
      return StatementPresenter.class;
   }

}
