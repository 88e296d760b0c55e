/*
 * A screen for picking functions from a list or typing a manual query, driven by a
 * SpecialistChoicePresenter that serves as the view model. The overrides showProgress, showContent
 * and showError each take a GuaranteeFunctionsState and set view visibility and the two continue
 * buttons from it. User input goes back to the view model as calls for the search text, a
 * selection refresh or a manual submit. Each resume reloads the specialists, the error dialog's
 * positive button reloads them for one request code, and its negative button clears the state.
 */
package ru.brabetix.app.presentation.guaranteelettercreatefunctions;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import app.specialist.choice.SpecialistChoicePresenter;

import app.function.list.FunctionListAdapter;

import app.guarantee.state.GuaranteeFunctionsState;

import priberex.CalreBexScreen;

import ru.brabetix.R;
import ru.brabetix.app.presentation.core.BaseFragment;
import ru.brabetix.app.presentation.core.view.recyclerview.RecyclerViewSetup;

import dialogs.DialogListener;
import dialogs.NotificationDialog;

import app.util.SimpleTextWatcher;
import app.util.KeyboardUtils;

public final class CalreBexCreateFunctionsFragment extends BaseFragment<GuaranteeFunctionsState, SpecialistChoicePresenter>
        implements DialogListener {

    @BindView(R.id.v_list)
    RecyclerView vList;

    @BindView(R.id.v_continue)
    View vContinue;

    @BindView(R.id.progress_bar)
    View vProgress;

    @BindView(R.id.v_list_input_container)
    View vListInputContainer;

    @BindView(R.id.v_manual_input_container)
    View vManualInputContainer;

    @BindView(R.id.v_manual_input)
    EditText vManualInput;

    @BindView(R.id.v_manual_input_continue)
    View vManualInputContinue;

    /**
     * Created in onViewCreated and null until then, which is why showContent checks it.
     */
    private FunctionListAdapter functionsAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_guarantee_letter_create_functions;
    }

    @Override
    protected String getScreenTitle() {
        return getString(R.string.guarantee_letter_create_functions_title);
    }

    @Override
    protected Class<SpecialistChoicePresenter> getViewModelClass() {
        return SpecialistChoicePresenter.class;
    }

    @Override
    protected void showError(GuaranteeFunctionsState state) {
        // An error hides both input areas and the progress, and turns off both continue buttons,
        // so nothing can be submitted from a failed state.
        setDrawerEnabled(true);
        setViewVisible(vProgress, false);
        setViewVisible(vListInputContainer, false);
        setViewVisible(vManualInputContainer, false);
        vContinue.setEnabled(false);
        vManualInputContinue.setEnabled(false);

        // Looking the dialog up by tag means repeated error states do not stack dialogs; one that
        // is already open keeps its first message.
        DialogFragment dialog = findDialog("NOTIFICATION_DIALOG_TAG");
        if (dialog == null) {
            NotificationDialog notificationDialog =
                    NotificationDialog.newInstance(state.getError().getMessage(), getString(R.string.refresh), getString(R.string.cancel));
            // Only this error code gets the refresh callback (request code 108)
            if (state.getError().getCode() == 9999) {
                notificationDialog.setTargetFragment(this, 108);
            }
            showNotificationDialog(notificationDialog);
        }
    }

    @Override
    protected void showContent(GuaranteeFunctionsState state) {
        setDrawerEnabled(true);
        // Exactly one of the two input containers is visible, chosen by getShowManualInput.
        setViewVisible(vListInputContainer, !state.getShowManualInput());
        setViewVisible(vManualInputContainer, state.getShowManualInput());
        setViewVisible(vProgress, false);
        // An empty item list hides the RecyclerView itself instead of showing an empty list.
        setViewVisible(vList, !state.getItems().isEmpty());
        vContinue.setEnabled(!state.getCheckedFunctionsIds().isEmpty());
        // Example: a query of "ab" (length 2) leaves manual continue disabled, while "abc" (length
        // 3) enables it.
        vManualInputContinue.setEnabled(state.getManualInput().length() >= 3);

        // Guards against a state arriving before setupList has created the adapter.
        if (functionsAdapter != null) functionsAdapter.setItems(state.getItems());
    }

    @Override
    public void onDialogPositiveClick(DialogInterface dialog, int which, int requestCode) {
        // Only dialogs shown with request code 108 trigger a reload; any other positive click does
        // nothing.
        if (requestCode == 108) {
            viewModel.loadSpecialists();
        }
    }

    @Override
    public void onDialogNegativeClick(DialogInterface dialog, int which, int requestCode) {
        // Runs for any request code, unlike the positive handler.
        viewModel.clearState();
    }

    @Override
    public void onDestroyView() {
        // The dialog is dismissed before super tears down the view; the state-loss variant lets
        // this happen even after the instance state has been saved.
        dismissNotificationDialog();
        super.onDestroyView();
    }

    private void dismissNotificationDialog() {
        DialogFragment dialog = findDialog("NOTIFICATION_DIALOG_TAG");
        if (dialog != null) dialog.dismissAllowingStateLoss();
    }

    @Override
    protected void showProgress(GuaranteeFunctionsState state) {
        // The drawer stays locked while loading, and both showContent and showError enable it
        // again.
        setDrawerEnabled(false);
        setViewVisible(vProgress, true);
        vContinue.setEnabled(false);
        vManualInputContinue.setEnabled(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so coming back to the screen reloads the specialists each time.
        viewModel.onScreenLoaded();
        viewModel.loadSpecialists();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupList();
        vManualInput.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Each change sends the whole current text as the search query, not just the
                // changed part.
                viewModel.setSearchQuery(s.toString());
            }
        });
        // Tapping anywhere in the manual container opens the keyboard on the input field.
        vManualInputContainer.setOnClickListener((clickedView) -> onManualInputContainerClick(clickedView));
    }

    private void setupList() {
        // The adapter is built with the view model, the same object that receives every other
        // input call from this screen.
        functionsAdapter = new FunctionListAdapter(viewModel);
        RecyclerViewSetup.setupVerticalList(vList, functionsAdapter);
    }

    @OnClick(R.id.v_continue)
    void onContinueClick() {
        viewModel.refreshSelection();
    }

    @OnClick(R.id.v_manual_input_open)
    void onManualInputOpenClick() {
        viewModel.showManualInputOnClick();
    }

    @OnClick(R.id.v_manual_input_close)
    void onManualInputCloseClick() {
        // Hides the keyboard before asking the view model to hide the manual input.
        KeyboardUtils.hideKeyboard(getActivity());
        viewModel.hideManualInput();
    }

    @OnClick(R.id.v_manual_input_continue)
    void onManualInputContinueClick() {
        viewModel.submitSpecialists();
    }

    private void onManualInputContainerClick(View view) {
        KeyboardUtils.showKeyboard(vManualInput);
    }

    public static Fragment newInstance(CalreBexScreen.GuaranteeParams guaranteeParams) {
        Bundle args = new Bundle();
        // The guarantee params travel in the arguments Bundle, so they survive when the fragment
        // is recreated.
        args.putParcelable("SCREEN_PARAMS", guaranteeParams);
        Fragment fragment = new CalreBexCreateFunctionsFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
