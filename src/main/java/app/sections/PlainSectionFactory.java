package app.sections;

import ru.terrakok.cicerone.android.support.SupportAppScreen;

import app.main.MainScreenFactory;
import app.tabs.BaseTabFragment;

public final class PlainSectionFactory extends BaseTabFragment {

    public static PlainSectionFactory newInstance() {
        return new PlainSectionFactory();
    }

    @Override
    protected SupportAppScreen createRootTab() {
        // The root here is MainScreenFactory rather than a CalneLinScreen tab.
        return new MainScreenFactory();
    }
}
