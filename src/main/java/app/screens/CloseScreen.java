package app.screens;

import androidx.fragment.app.Fragment;

import ru.brabetix.app.presentation.passport.PassportFragment;

/**
 * The passport data screen that Payment methods opens before autopayment is turned on. Its Save
 * closes it, and Payment methods, under it, goes on to save the card.
 */
public final class CloseScreen extends Fragment2 {

    @Override
    public Fragment createFragment() {
        return PassportFragment.newInstance();
    }
}
