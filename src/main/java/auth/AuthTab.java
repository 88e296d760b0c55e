package auth;

import androidx.fragment.app.Fragment;

import ru.brabetix.app.presentation.auth.AuthFragment;

public final class AuthTab extends du.a_2 {

    @Override
    public Fragment c() {
        return AuthFragment.newInstance();
    }

}
