/*
 * Renders the contacts screen from the ContactsState the base fragment delivers. A progress state
 * hides every section. A content state fills the title, address and schedule and shows or hides
 * each group. An error state raises a retry dialog and keeps only the groups that still have data.
 * Taps on the phone and email views pass their displayed text to the presenter, the call button
 * calls it with no arguments, and the dialog's two buttons turn loading on or off through the same
 * presenter.
 */
package ru.brabetix.app.presentation.contacts;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import app.contacts2.ContactsState;
import app.presentation.contacts.ContactsPresenter;

import ru.brabetix.R;
import ru.brabetix.app.presentation.core.BaseFragment;

import dialogs.DialogListener;
import dialogs.NotificationDialog;

public final class ContactsFragment extends BaseFragment<ContactsState, ContactsPresenter> implements DialogListener {
    @BindView(R.id.title)
    TextView title;

    @BindView(R.id.address)
    TextView address;

    @BindView(R.id.address_group)
    RelativeLayout addressGroup;

    @BindView(R.id.schedule_group)
    RelativeLayout scheduleGroup;

    @BindView(R.id.schedule)
    TextView schedule;

    @BindView(R.id.progress_bar)
    FrameLayout progressBar;

    @BindView(R.id.add_number)
    TextView slNumber;

    @BindView(R.id.email)
    TextView slMail;

    @BindView(R.id.sl_content)
    ViewGroup slContent;

    public static ContactsFragment newInstance() {
        return new ContactsFragment();
    }

    @Override
    protected Class<ContactsPresenter> getViewModelClass() {
        return ContactsPresenter.class;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_contacts;
    }

    @Override
    protected void initToolbar() {
        // The base onViewCreated calls this after setupToolbar, so this transparent status-bar
        // styling is applied last.
        setToolbarColor(R.color.transparent, false);
    }

    @Override
    protected void setupToolbar() {
        setupToolbarWithIcon(toolbar, R.drawable.ic_back_white);
    }

    @Override
    protected String getScreenTitle() {
        return getString(R.string.screen_contacts);
    }

    @Override
    protected void showContent(ContactsState state) {
        setViewVisible(progressBar, false);

        title.setText(state.getTitle());
        address.setText(state.getAddress());
        updateGroupVisibility(state);
        setViewVisible(title, true);

        // The cast requires the schedule view to sit in a RelativeLayout. The same params object
        // is edited and then reassigned below, so the added or removed centering rule takes
        // effect.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) schedule.getLayoutParams();

        // When this flag is set, the schedule shows a fixed around-the-clock string and is
        // centered. Otherwise it shows the timetable, and any centering left from an earlier
        // render is removed, because the params persist between renders.
        if (state.isNorthwind()) {
            schedule.setText(R.string.around_the_clock);
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        } else {
            schedule.setText(state.getTimetable());
            layoutParams.removeRule(RelativeLayout.CENTER_IN_PARENT);
        }

        schedule.setLayoutParams(layoutParams);
    }

    private void updateGroupVisibility(ContactsState state) {
        // TextUtils.isEmpty treats null and "" alike, so a missing address hides the group. The
        // timetable check calls isEmpty directly, so the timetable must not be null.
        setViewVisible(addressGroup, !TextUtils.isEmpty(state.getAddress()));
        setViewVisible(scheduleGroup, !state.getTimetable().isEmpty());
        setViewVisible(slContent, state.isNorthwind());
    }

    @Override
    protected void showProgress(ContactsState state) {
        setViewVisible(progressBar, true);
        setViewVisible(scheduleGroup, false);
        setViewVisible(addressGroup, false);
        setViewVisible(slContent, false);
        setViewVisible(title, false);
    }

    @Override
    protected void showError(ContactsState state) {
        // findDialog only returns a dialog that is currently showing, so repeated error states
        // while the dialog is open do not stack a second one.
        if (findDialog(NOTIFICATION_DIALOG_TAG) == null) {
            NotificationDialog dialog = NotificationDialog
                    .newInstance(
                            state.getError().getMessage(),
                            getString(R.string.refresh),
                            getString(R.string.cancel)
                    );
            // request code of the retry dialog
            dialog.setTargetFragment(this, 104);
            showNotificationDialog(dialog);
        }

        // Set directly to INVISIBLE rather than through setViewVisible, so the progress frame
        // keeps its layout space.
        progressBar.setVisibility(View.INVISIBLE);
        updateGroupVisibility(state);
        setViewVisible(title, false);
    }

    @OnClick(R.id.call_button)
    void callButtonClick() {
        viewModel.onOperatorClick();
    }

    @OnClick(R.id.add_number)
    void slNumberClick() {
        // Sends whatever text the view currently displays; this class never writes to that view.
        viewModel.onPhoneClick(slNumber.getText().toString());
    }

    @OnClick(R.id.email)
    void emailClick() {
        viewModel.onEmailClick(slMail.getText().toString());
    }

    @Override
    public void onPositiveClick(DialogInterface dialog, int which, int notificationDialogId) {
        // Refresh button: asks the presenter to start loading again. The dialog id is ignored, so
        // any notification dialog that targets this fragment triggers a reload.
        viewModel.setLoading(true);
    }

    @Override
    public void onNegativeClick(DialogInterface dialog, int which, int notificationDialogId) {
        // Cancel button: sets the loading flag to off instead of retrying.
        viewModel.setLoading(false);
    }
}
