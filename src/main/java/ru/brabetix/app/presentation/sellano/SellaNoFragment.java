/*
 * Shows two paged lists of records, active and history, with two tabs that switch between them,
 * driven by SellaNoState values from LettersOfGuaranteePresenter. showContent, showProgress and
 * showError each update the views for one kind of state. showContent picks the visible list from
 * the state's type, fills both adapters and sets the tab flags. Scrolling either list asks the
 * view model to load more, and every resume logs a load event and refreshes. Errors appear in a
 * notification dialog whose positive button can refresh and whose negative button clears the
 * filter.
 */
package ru.brabetix.app.presentation.sellano;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import app.paging.EndlessScrollListener;
import app.paging.ScrollOnInsertObserver;

import ru.brabetix.R;
import ru.brabetix.app.presentation.core.BaseFragment;

import app.guarantee.letters.LettersOfGuaranteePresenter;

import app.sellano.SellaNoAdapter;

import app.garbetor.SellaNoState;
import app.garbetor.SellaNoType;

import dialogs.DialogListener;
import dialogs.NotificationDialog;

import ru.brabetix.app.presentation.core.view.recyclerview.RecyclerViewSetup;

public final class SellaNoFragment extends BaseFragment<SellaNoState, LettersOfGuaranteePresenter>
    implements DialogListener {

    /**
     * Request code set as the error dialog's target; onDialogPositiveClick refreshes only when the
     * callback carries this code.
     */
    static final int DIALOG_NOTIFICATION_CODE = 108;

    @BindView(R.id.active) TextView active;
    @BindView(R.id.history) TextView history;
    @BindView(R.id.v_list_active) RecyclerView vListActive;
    @BindView(R.id.v_list_history) RecyclerView vListHistory;
    @BindView(R.id.v_empty_list) View vEmptyList;
    @BindView(R.id.progress_bar) View vProgress;

    /**
     * Created in setUpLists, so both stay null until onViewCreated has run, which showContent
     * checks for.
     */
    private SellaNoAdapter activeAdapter;
    private SellaNoAdapter historyAdapter;

    private void setUpLists() {
        activeAdapter = new SellaNoAdapter(viewModel);
        historyAdapter = new SellaNoAdapter(viewModel);

        RecyclerViewSetup.setupVerticalList(vListActive, activeAdapter);
        RecyclerViewSetup.setupVerticalList(vListHistory, historyAdapter);

        // Each list gets its own EndlessScrollListener built from that list's layout manager; the
        // cast throws if the manager is not a LinearLayoutManager.
        EndlessScrollListener activeScrollListener = new EndlessScrollListener(
            (LinearLayoutManager) vListActive.getLayoutManager(), this::onActiveScrolled
        );
        EndlessScrollListener historyScrollListener = new EndlessScrollListener(
            (LinearLayoutManager) vListHistory.getLayoutManager(), this::onHistoryScrolled
        );
        vListActive.addOnScrollListener(activeScrollListener);
        vListHistory.addOnScrollListener(historyScrollListener);

        // Each observer is given the list of its own adapter, so inserts in one list only act on
        // that list.
        activeAdapter.registerAdapterDataObserver(new ScrollOnInsertObserver(vListActive));
        historyAdapter.registerAdapterDataObserver(new ScrollOnInsertObserver(vListHistory));
    }

    /**
     * Both scroll callbacks pass only the first visible position to the same view model method, so
     * which list scrolled is not passed on.
     */
    private void onActiveScrolled(int currentFirstVisibleItem) {
        viewModel.loadMoreIfNeeded(currentFirstVisibleItem);
    }

    private void onHistoryScrolled(int currentFirstVisibleItem) {
        viewModel.loadMoreIfNeeded(currentFirstVisibleItem);
    }

    public static Fragment newInstance() {
        return new SellaNoFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_guarantee_letters_list;
    }

    @Override
    protected String getScreenTitle() {
        return getString(R.string.screen_my_visits);
    }

    @Override
    protected Class<LettersOfGuaranteePresenter> getViewModelClass() {
        return LettersOfGuaranteePresenter.class;
    }

    @Override
    protected void showContent(SellaNoState model) {
        setDrawerEnabled(true);

        // Both emptiness flags are computed, but only the one for the selected type is used. For
        // example, with type ACTIVE and an empty active list, both lists are hidden and vEmptyList
        // is shown.
        boolean isActiveListEmpty = model.getActiveSellaNo().isEmpty();
        boolean isHistoryListEmpty = model.getHistorySellaNo().isEmpty();

        if(model.getSellaNoType() == SellaNoType.ACTIVE) {
            setViewVisible(vListActive, !isActiveListEmpty);
            setViewVisible(vListHistory, false);
            setViewVisible(vEmptyList, isActiveListEmpty);
        } else {
            setViewVisible(vListActive, false);
            setViewVisible(vListHistory, !isHistoryListEmpty);
            setViewVisible(vEmptyList, isHistoryListEmpty);
        }

        setViewVisible(vProgress, false);

        // Both adapters are updated on every content state, including the hidden list; the null
        // checks cover a state that arrives before setUpLists has run.
        if(activeAdapter != null)
            activeAdapter.setItems(model.getActiveSellaNo());
        if(historyAdapter != null)
            historyAdapter.setItems(model.getHistorySellaNo());

        // The selected tab is marked activated and disabled, so tapping it again does not call
        // filterByStatus; the other tab stays enabled.
        active.setActivated(model.getSellaNoType() == SellaNoType.ACTIVE);
        active.setEnabled(model.getSellaNoType() != SellaNoType.ACTIVE);
        history.setActivated(model.getSellaNoType() == SellaNoType.HISTORY);
        history.setEnabled(model.getSellaNoType() != SellaNoType.HISTORY);
    }

    @Override
    protected void showProgress(SellaNoState model) {
        // Only locks the drawer and shows the spinner; the lists and empty view keep whatever they
        // showed before.
        setDrawerEnabled(false);
        setViewVisible(vProgress, true);
    }

    @Override
    protected void showError(SellaNoState model) {
        setDrawerEnabled(true);
        // Every list, the empty view and the spinner are hidden, so only the dialog reports the
        // error.
        setViewVisible(vListActive, false);
        setViewVisible(vListHistory, false);
        setViewVisible(vEmptyList, false);
        setViewVisible(vProgress, false);
        // A dialog is created only if none with this tag is found, so repeated error states do not
        // stack dialogs.
        if(findDialog("NOTIFICATION_DIALOG_TAG") == null) {
            NotificationDialog dialog = NotificationDialog.newInstance(model.getError().getMessage(),
                this.getString(R.string.refresh),
                this.getString(R.string.cancel));

            // Only this error code gets the retry callback
            if(model.getError().getCode() == 9999){
                dialog.setTargetFragment(this, DIALOG_NOTIFICATION_CODE);
            }

            showNotificationDialog(dialog);
        }
    }

    private void dismissNotificationDialog() {
        DialogFragment dialog = findDialog("NOTIFICATION_DIALOG_TAG");
        if (dialog != null) {
            // State loss is allowed so the dismissal can also run from onDestroyView after the
            // fragment's state was saved.
            dialog.dismissAllowingStateLoss();
        }
    }

    @Override
    public void onDialogPositiveClick(DialogInterface dialogInterface, int buttonId, int targetCode) {
        // Other target codes are ignored here, so only the notification request code triggers a
        // refresh.
        if (targetCode == DIALOG_NOTIFICATION_CODE) {
            viewModel.refresh();
        }
    }

    @Override
    public void onDialogNegativeClick(DialogInterface dialogInterface, int buttonId, int targetCode) {
        // Unlike the positive click, targetCode is not checked, so every negative click clears the
        // filter.
        viewModel.clearFilter();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // setUpLists runs after super.onViewCreated because it uses vListActive and vListHistory
        // and needs viewModel for the adapters.
        setUpLists();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume, including a return from another screen, so the data is reloaded
        // each time the fragment becomes visible.
        viewModel.trackLoadEvent();
        viewModel.refresh();
    }

    @Override
    public void onDestroyView() {
        // The dialog is dismissed before the base view teardown, so it does not stay on screen
        // after the fragment's views are gone.
        dismissNotificationDialog();
        super.onDestroyView();
    }

    @OnClick(R.id.active)
    void requestActiveClick() {
        viewModel.filterByStatus(SellaNoType.ACTIVE);
    }

    @OnClick(R.id.history)
    void requestHistoryClick() {
        viewModel.filterByStatus(SellaNoType.HISTORY);
    }

    @OnClick(R.id.v_request_button)
    void requestButtonClick() {
        viewModel.onCreateClick();
    }
}
