/*
 * Base for the tab screens. It maps navigation item ids to new tab screens and maps screens back
 * to ids through their screen keys.
 */
package tabs;

import ru.brabetix.R;

public abstract class Tab extends ru.terrakok.cicerone.android.support.SupportAppScreen {
    /**
     * bn_home has no case, so it and any unknown id yield GeneralTab, and each call returns a new
     * screen.
     */
    public static Tab create(int tabId) {
        switch (tabId) {
            case R.id.bn_clinics:
                return new ClinicsTab();
            case R.id.bn_visits:
                return new VisitsTab();
            case R.id.bn_more:
                return new MoreTab();
            case R.id.bn_chat:
                return new ChatTab();
            default:
                return new GeneralTab();
        }
    }

    /**
     * Matches the screen key against each TabType tag in turn, and an unmatched key falls back to
     * bn_home. For the five tabs, create(getTabId(t)) gives back a tab of the same kind; for
     * example GeneralTab maps to bn_home and then to the default GeneralTab.
     */
    public static int getTabId(Tab tab) {
        String tag = tab.getScreenKey();
        if (tag.equals(TabType.GENERAL.getTag())) return R.id.bn_home;
        if (tag.equals(TabType.CLINICS.getTag())) return R.id.bn_clinics;
        if (tag.equals(TabType.VISITS.getTag())) return R.id.bn_visits;
        if (tag.equals(TabType.MORE.getTag())) return R.id.bn_more;
        if (tag.equals(TabType.CHAT.getTag())) return R.id.bn_chat;
        return R.id.bn_home;
    }
}
