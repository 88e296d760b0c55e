package app.garvafen;

import androidx.fragment.app.Fragment;

import ru.brabetix.app.presentation.sellano.SellaNoFragment;
import ru.terrakok.cicerone.android.support.SupportAppScreen;

public final class SellaNoScreen extends SupportAppScreen {

    @Override
    public Fragment getFragment() {
        return SellaNoFragment.newInstance();
    }
}
