package app.profile;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.screens.Fragment2;

import ru.brabetix.app.presentation.profileoptionsdialog.ProfileOptionsFragment;

/**
 * The profile options bottom sheet, opened from the profile screen's menu.
 */
public final class ProfileOptionsScreen extends Fragment2 {

    @Override
    public BottomSheetDialogFragment createSheet() {
        return new ProfileOptionsFragment();
    }
}
