/*
 * Tab screen keyed by the GENERAL tag, whose fragment comes from PlainSectionFactory.newInstance
 * on each request.
 */
package tabs;

import androidx.fragment.app.Fragment;

import app.sections.PlainSectionFactory;

public final class GeneralTab extends Tab {
    @Override
    public String getScreenKey() {
        return TabType.GENERAL.getTag();
    }

    @Override
    public Fragment getFragment() {
        return PlainSectionFactory.newInstance();
    }

}
