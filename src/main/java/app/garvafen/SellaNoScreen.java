package app.garvafen;

import androidx.fragment.app.Fragment;

import ru.brabetix.app.presentation.sellano.SellaNoFragment;

public final class SellaNoScreen extends du.a_2 {

    @Override
    public Fragment c() {
        return SellaNoFragment.newInstance();
    }
}
