package app.sections;

import ru.terrakok.cicerone.android.support.SupportAppScreen;

import app.tabs.BaseTabFragment;

import calnelin.CalneLinScreen;
import calnelin.CalneLinScreen.NonAuthParams;
import calnelin.CalneLinScreen.NonAuthTab;

public final class VisitsSectionFactory extends BaseTabFragment {

    public static VisitsSectionFactory newInstance() {
        return new VisitsSectionFactory();
    }

    @Override
    protected SupportAppScreen createRootTab() {
        // Root screen is CalneLinScreen opened on its VISITS tab, created fresh on each call.
        return new CalneLinScreen(NonAuthParams.of(NonAuthTab.VISITS));
    }
}
