package faq3;

import androidx.fragment.app.Fragment;

import du.a_2;

import ru.brabetix.app.presentation.faq.FaqFragment;

public final class FaqScreenFactory extends a_2 {
    @Override
    public Fragment c() {
        return FaqFragment.newInstance();
    }
}
