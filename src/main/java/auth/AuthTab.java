/*
 * Cicerone support screen whose getFragment returns the fragment built by AuthFragment.newInstance
 * on each request.
 */
package auth;

import androidx.fragment.app.Fragment;

import ru.brabetix.app.presentation.auth.AuthFragment;

public final class AuthTab extends ru.terrakok.cicerone.android.support.SupportAppScreen {

    @Override
    public Fragment getFragment() {
        return AuthFragment.newInstance();
    }

}
