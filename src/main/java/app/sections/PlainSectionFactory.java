package app.sections;

import app.screens.Fragment2;

import app.main.MainScreenFactory;
import app.tabs.BaseTabFragment;

public final class PlainSectionFactory extends BaseTabFragment {

    public static PlainSectionFactory newInstance() {
        return new PlainSectionFactory();
    }

    @Override
    protected Fragment2 createRootTab() {
        // The root here is MainScreenFactory rather than a CalneLinScreen tab.
        return new MainScreenFactory();
    }
}
