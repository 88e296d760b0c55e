package app.sections;

import ru.terrakok.cicerone.android.support.SupportAppScreen;

import app.tabs.BaseTabFragment;

import calnelin.CalneLinScreen;
import calnelin.CalneLinScreen.NonAuthParams;
import calnelin.CalneLinScreen.NonAuthTab;

public final class ChatSectionFactory extends BaseTabFragment {

    public static ChatSectionFactory newInstance() {
        return new ChatSectionFactory();
    }

    @Override
    protected SupportAppScreen createRootTab() {
        // Root screen is CalneLinScreen opened on its CHAT tab, rebuilt on each call.
        return new CalneLinScreen(NonAuthParams.of(NonAuthTab.CHAT));
    }
}
