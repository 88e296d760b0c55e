/*
 * Supplies the bonuses screen: createFragment returns whatever BonusesFragment.newInstance builds
 * on each call.
 */
package app.bonuses;

import androidx.fragment.app.Fragment;

import ru.brabetix.app.presentation.bonuses.BonusesFragment;

import app.screens.Fragment2;

public final class BonusesScreenProvider extends Fragment2 {

    @Override
    public Fragment createFragment() { return BonusesFragment.newInstance(); }
}
