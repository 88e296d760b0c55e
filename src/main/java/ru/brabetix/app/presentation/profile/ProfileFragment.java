/*
 * Renders the user's profile: surname, first name, parent name, phone and email. Each empty value
 * falls back to an empty-field string, and a progress overlay replaces the content while loading.
 * onViewCreated creates a scroll delegate over the card, image and app bar and attaches a phone
 * mask watcher. showContent then attaches or detaches that mask depending on whether a phone is
 * present. HomePresenter handles the options menu item and the email edit click, and it gets a
 * reload check on each resume.
 */
package ru.brabetix.app.presentation.profile;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;

import app.home.HomePresenter;

import profile.ProfileState;

import maskpatterns.PassportMasks;

import maskwatchers.MaskWatcher;
import maskwatchers.MaskedWatcher;

import app.domain.profile.Profile;

import masking.MaskDescriptor;

import ru.brabetix.R;
import ru.brabetix.app.presentation.core.BaseFragment;
import ru.brabetix.app.presentation.core.view.scrollview.ScrollViewDelegate;
import ru.brabetix.app.presentation.core.view.scrollview.ScrollViewLockable;

public final class ProfileFragment extends BaseFragment<ProfileState, HomePresenter> {
    @BindView(R.id.surname)
    TextView surname;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.second_name)
    TextView secondName;
    @BindView(R.id.phone)
    TextView phone;
    @BindView(R.id.email)
    TextView email;
    @BindView(R.id.content_frame)
    FrameLayout contentFrame;
    @BindView(R.id.card)
    CardView cardView;
    @BindView(R.id.scroll_view)
    ScrollViewLockable scrollView;
    @BindView(R.id.app_bar_layout)
    AppBarLayout appBarLayout;
    @BindView(R.id.image)
    ImageView imageView;
    @BindView(R.id.content)
    ViewGroup content;
    @BindView(R.id.progress_bar)
    ViewGroup progress;
    @BindView(R.id.edit)
    ImageButton emailEdit;
    /**
     * Built in onViewCreated with the view's lifecycle and released in onDestroyView, so it lives
     * only as long as the view.
     */
    private ScrollViewDelegate scrollDelegate;
    /**
     * Created only in onViewCreated, which is why showContent checks it for null before attaching
     * or detaching.
     */
    private MaskWatcher phoneMask;

    public static ProfileFragment newInstance() {
        return new ProfileFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_profile;
    }

    @Override
    protected String getScreenTitle() {
        return getString(R.string.screen_profile);
    }

    @Override
    protected void showProgress(ProfileState state) {
        setViewVisible(progress, true);
        // Progress and content are always swapped together, so only one of them is visible at a
        // time.
        setViewVisible(content, false);
    }

    @Override
    protected void showContent(ProfileState state) {
        setViewVisible(progress, false);
        setViewVisible(content, true);
        Profile profile = state.profile();

        // TextUtils.isEmpty treats both null and "" as empty. Every field is written on each
        // render, either with its value or R.string.empty_field, so no value from an earlier
        // profile is left behind.
        if (!TextUtils.isEmpty(profile.getLastName())) {
            surname.setText(profile.getLastName());
        } else {
            surname.setText(R.string.empty_field);
        }
        if (!TextUtils.isEmpty(profile.getFirstName())) {
            name.setText(profile.getFirstName());
        } else {
            name.setText(R.string.empty_field);
        }
        if (!TextUtils.isEmpty(profile.getParentName())) {
            secondName.setText(profile.getParentName());
        } else {
            secondName.setText(R.string.empty_field);
        }
        if (!TextUtils.isEmpty(profile.getPhone())) {
            // The mask is attached only when a phone exists and detached before the placeholder
            // string is set, so the placeholder does not pass through the phone mask.
            if (phoneMask != null) {
                phoneMask.attach(phone);
            }
            phone.setText(profile.getPhone());
        } else {
            if (phoneMask != null) {
                phoneMask.detach();
            }
            phone.setText(R.string.empty_field);
        }
        // getInsuredPersonExt() is used without a null check, so every profile passed here must
        // carry it.
        if (!TextUtils.isEmpty(profile.getInsuredPersonExt().getEmail())) {
            email.setText(profile.getInsuredPersonExt().getEmail());
        } else {
            email.setText(R.string.empty_field);
        }
        // Re-evaluated on every content render, so the edit button follows the latest state.
        emailEdit.setEnabled(state.isEmailEditEnabled());
    }

    @Override
    protected Class<HomePresenter> getViewModelClass() {
        return HomePresenter.class;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without this call Android does not call onCreateOptionsMenu for this fragment, and the
        // options item never appears.
        setHasOptionsMenu(true);
        scrollDelegate = new ScrollViewDelegate(contentFrame, scrollView, cardView, imageView,
                appBarLayout, getViewLifecycleOwner().getLifecycle());
        MaskDescriptor descriptor = MaskDescriptor.of(PassportMasks.PHONE);
        descriptor.setAutoClear(false);
        phoneMask = new MaskedWatcher(descriptor);
        phoneMask.attach(phone);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.profile_menu, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void onDestroyView() {
        if (scrollDelegate != null) {
            scrollDelegate = null;
        }
        // Removes the mask watcher from the phone view's text listeners, so the view stops calling
        // it once the view is being destroyed.
        phone.removeTextChangedListener(phoneMask);
        super.onDestroyView();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Returning true marks the item as handled, so it is not passed on to super.
        if (item.getItemId() == R.id.options) {
            viewModel.openIntro();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @OnClick(R.id.edit)
    void editClick() {
        viewModel.openReport();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Called on every resume. Whether data is actually reloaded is up to the presenter.
        viewModel.reloadIfNeeded();
    }
}
