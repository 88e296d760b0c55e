/*
 * Tab screen keyed by the MORE tag, whose fragment comes from MoreSectionFactory.newInstance on
 * each request.
 */
package tabs;

import androidx.fragment.app.Fragment;

import app.sections.MoreSectionFactory;

public final class MoreTab extends Tab {
    @Override
    public String getScreenKey() {
        return TabType.MORE.getTag();
    }

    @Override
    public Fragment getFragment() {
        return MoreSectionFactory.newInstance();
    }

}
