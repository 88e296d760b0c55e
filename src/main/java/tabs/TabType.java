/*
 * Fixed tag per tab kind. Tab subclasses return these as screen keys, and Tab.getTabId matches on
 * them.
 */
package tabs;

public enum TabType {
    GENERAL("GENERAL_TAB_TAG"),
    CLINICS("CLINICS_TAB_TAG"),
    CHAT("CHAT_TAB_TAG"),
    VISITS("VISITS_TAB_TAG"),
    MORE("MORE_TAB_TAG");

    private final String tag;

    TabType(String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }
}
