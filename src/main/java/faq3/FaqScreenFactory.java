/*
 * Cicerone screen whose getFragment builds a fresh FaqFragment through newInstance each time the
 * router asks.
 */
package faq3;

import androidx.fragment.app.Fragment;

import ru.terrakok.cicerone.android.support.SupportAppScreen;

import ru.brabetix.app.presentation.faq.FaqFragment;

public final class FaqScreenFactory extends SupportAppScreen {
    @Override
    public Fragment getFragment() {
        return FaqFragment.newInstance();
    }
}
