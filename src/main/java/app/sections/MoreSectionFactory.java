package app.sections;

import ru.terrakok.cicerone.android.support.SupportAppScreen;

import app.tabs.BaseTabFragment;

import calnelin.CalneLinScreen;
import calnelin.CalneLinScreen.NonAuthParams;
import calnelin.CalneLinScreen.NonAuthTab;

public final class MoreSectionFactory extends BaseTabFragment {

    public static MoreSectionFactory newInstance() {
        return new MoreSectionFactory();
    }

    @Override
    protected SupportAppScreen createRootTab() {
        // Root screen is CalneLinScreen opened on its MORE tab, rebuilt on each call.
        return new CalneLinScreen(NonAuthParams.of(NonAuthTab.MORE));
    }
}
