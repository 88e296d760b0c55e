/*
 * Tab screen keyed by the CHAT tag, whose fragment comes from ChatSectionFactory.newInstance on
 * each request.
 */
package tabs;

import androidx.fragment.app.Fragment;

import app.sections.ChatSectionFactory;

public final class ChatTab extends Tab {
    @Override
    public String getScreenKey() {
        return TabType.CHAT.getTag();
    }

    @Override
    public Fragment getFragment() {
        return ChatSectionFactory.newInstance();
    }
}
