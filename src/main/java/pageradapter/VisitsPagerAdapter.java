package pageradapter;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.visits2.VisitsScreen;

import ru.brabetix.app.presentation.sellano.SellaNoFragment;
import ru.brabetix.app.presentation.visits.VisitsFragment;

/**
 * The two pages of the visits tab: the visits at position 0 and the letters of guarantee at
 * position 1, in the order of BriroDorFragment's tab titles.
 */
public final class VisitsPagerAdapter extends FragmentStateAdapter {

    private final VisitsScreen.VisitsScreenParams visitsScreenParams;

    public VisitsPagerAdapter(Fragment fragment, VisitsScreen.VisitsScreenParams visitsScreenParams) {
        super(fragment);
        this.visitsScreenParams = visitsScreenParams;
    }

    @Override
    public Fragment createFragment(int position) {
        return position == 0 ? VisitsFragment.newInstance(visitsScreenParams) : SellaNoFragment.newInstance();
    }

    @Override
    public int getItemCount() {
        return 2;
    }
}
