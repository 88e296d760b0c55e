/*
 * Styles the host activity's status bar and installs a fragment's Toolbar as the support action
 * bar, showing the title in a separate TextView. Every call reaches the activity through the
 * fragment's requireActivity or requireContext, so the fragment must be attached. setupToolbar,
 * setTitle and setTitleVisible do nothing when the title view is null.
 */
package app.ui.toolbar;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import app.util.KeyboardUtils;

import ru.brabetix.R;
import ru.brabetix.app.presentation.core.BaseFragment;

public final class ToolbarStyler {

    private final TextView titleView;
    private final BaseFragment fragment;

    public ToolbarStyler(TextView titleView, BaseFragment fragment) {
        this.titleView = titleView;
        this.fragment = fragment;
    }

    public void useDefaultStyle() {
        styleStatusBar(R.color.white, true);
    }

    public void styleStatusBar(int colorResId, boolean useDarkIcons) {
        Activity activity = fragment.requireActivity();
        // LAYOUT_STABLE with LAYOUT_FULLSCREEN lets content draw under the status bar;
        // applyPadding in setupToolbar makes room for it.
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        // LIGHT_STATUS_BAR asks for dark status bar icons. Otherwise LOW_PROFILE is set, which
        // dims the system bars.
        flags |= useDarkIcons
                ? View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                : View.SYSTEM_UI_FLAG_LOW_PROFILE;
        activity.getWindow().getDecorView().setSystemUiVisibility(flags);
        // colorResId must be a color resource ID, because ContextCompat resolves it into a color
        // value.
        activity.getWindow().setStatusBarColor(ContextCompat.getColor(activity, colorResId));
    }

    public void setupToolbar(Toolbar toolbar, boolean animations, String title, boolean displayUp, Integer upDrawableId, boolean applyPadding) {
        // With no toolbar or no title view, nothing is changed, padding included.
        if (toolbar == null || titleView == null) {
            return;
        }
        if (applyPadding) {
            // Adds the status bar height on top of the current padding. Calling again with
            // applyPadding set adds it once more.
            toolbar.setPadding(toolbar.getPaddingLeft(), toolbar.getPaddingTop() +
                            KeyboardUtils.getStatusBarHeight(fragment.requireContext()),
                    toolbar.getPaddingRight(), toolbar.getPaddingBottom());
        }
        FragmentActivity activity = fragment.requireActivity();
        // Activities that are not AppCompatActivity get only the padding change.
        if (activity instanceof AppCompatActivity) {
            AppCompatActivity appCompatActivity = (AppCompatActivity) activity;
            appCompatActivity.setSupportActionBar(toolbar);
            ActionBar actionBar = appCompatActivity.getSupportActionBar();
            if (actionBar == null) {
                return;
            }
            // With animations false, only hide() is called, and the title, up state and up icon stay
            // unchanged.
            if (animations) {
                actionBar.show();
                actionBar.setDisplayShowTitleEnabled(false);
                titleView.setText(title);
                actionBar.setHomeButtonEnabled(displayUp);
                actionBar.setDisplayHomeAsUpEnabled(displayUp);
                // Falls back to R.drawable.ic_back when no up icon ID is given.
                actionBar.setHomeAsUpIndicator(upDrawableId != null ? upDrawableId : R.drawable.ic_back);
            } else {
                actionBar.hide();
            }
        }
    }

    public void setTitle(String title) {
        if (titleView != null) {
            titleView.setText(title);
        }
    }

    public void setTitleVisible(boolean visible) {
        if (titleView != null) {
            setViewVisible(titleView, visible);
        }
    }

    public void setViewVisible(View view, boolean visible) {
        // GONE rather than INVISIBLE, so a hidden view takes no layout space.
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
