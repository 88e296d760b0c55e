package app.screens;

import androidx.fragment.app.Fragment;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import ru.terrakok.cicerone.android.support.SupportAppScreen;

/**
 * A screen shown as a fragment. A subclass creates it in createFragment, or, for a bottom sheet, in
 * createSheet; the navigator shows a bottom sheet as a dialog. Like SupportAppScreen, a screen that
 * creates none gives null.
 */
public abstract class Fragment2 extends SupportAppScreen {

    @Override
    public Fragment getFragment() {
        return createFragment();
    }

    public Fragment createFragment() {
        return createSheet();
    }

    public BottomSheetDialogFragment createSheet() {
        return null;
    }
}
