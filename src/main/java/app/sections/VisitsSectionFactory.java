package app.sections;

import app.screens.Fragment2;

import app.tabs.BaseTabFragment;

import calnelin.CalneLinScreen;
import calnelin.CalneLinScreen.NonAuthParams;
import calnelin.CalneLinScreen.NonAuthTab;

public final class VisitsSectionFactory extends BaseTabFragment {

    public static VisitsSectionFactory newInstance() {
        return new VisitsSectionFactory();
    }

    @Override
    protected Fragment2 createRootTab() {
        // Root screen is CalneLinScreen opened on its VISITS tab, created fresh on each call.
        return new CalneLinScreen(NonAuthParams.of(NonAuthTab.VISITS));
    }
}
