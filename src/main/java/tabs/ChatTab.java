package tabs;

import androidx.fragment.app.Fragment;

import app.sections.ChatSectionFactory;

public final class ChatTab extends Tab {
    @Override
    public String a() {
        return TabType.CHAT.getTag();
    }

    @Override
    public Fragment c() {
        return ChatSectionFactory.newInstance();
    }
}
