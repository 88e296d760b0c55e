/*
 * Shows a settings screen whose only control is a PIN-code switch, kept in step with a
 * SettingsPresenter. Every onResume calls loadInitial, and the presenter's state comes back
 * through showContent, which sets the switch. User toggles go the other way, through
 * onCheckedChanged to onSwitchChanged. The switch listener must be cleared around each
 * programmatic update and again when the view is destroyed.
 */
package ru.brabetix.app.presentation.settings;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import settings.SettingsPresenter;

import settings2.SettingsState;

import ru.brabetix.R;
import ru.brabetix.app.presentation.core.BaseFragment;

public final class SettingsFragment extends BaseFragment<SettingsState, SettingsPresenter>
        implements CompoundButton.OnCheckedChangeListener {
    public static Fragment newInstance() {
        return new SettingsFragment();
    }

    @BindView(R.id.pin_code_switch) Switch pinCodeSwitch;
    @BindView(R.id.pin_code_description) TextView pinCodeDescription;
    @BindView(R.id.add_pin_code) TextView addPinCode;

    @Override protected void showContent(SettingsState viewModel) {
        // Without clearing the listener first, setChecked would call onCheckedChanged and send the
        // presenter's own value back to it as a user change.
        pinCodeSwitch.setOnCheckedChangeListener(null);
        pinCodeSwitch.setChecked(viewModel.pincode());
        pinCodeSwitch.setOnCheckedChangeListener(this);
    }

    @Override protected int getLayoutId() {
        return R.layout.fragment_settings;
    }

    @Override protected boolean isNavigationEnabled() {
        return true;
    }

    @Override protected String getScreenTitle() {
        return getString(R.string.screen_settings);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Only user toggles reach here, because showContent mutes this listener while it syncs
        // the switch.
        viewModel.onSwitchChanged(isChecked);
    }

    @Override public void onDestroyView() {
        // Detach the listener before the view goes away so the switch no longer points back at
        // this fragment.
        pinCodeSwitch.setOnCheckedChangeListener(null);
        super.onDestroyView();
    }

    @Override public void onResume() {
        super.onResume();
        // Runs on every resume, so the switch is refreshed each time the screen comes back, not
        // only on first display.
        viewModel.loadInitial();
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Both labels are static text, set once per created view.
        addPinCode.setText(R.string.add_pin_code);
        pinCodeDescription.setText(R.string.pin_code_description);
    }

    @Override protected Class<SettingsPresenter> getViewModelClass() {
        return SettingsPresenter.class;
    }
}
