/*
 * Tab screen keyed by the VISITS tag, whose fragment comes from VisitsSectionFactory.newInstance
 * on each request.
 */
package tabs;

import androidx.fragment.app.Fragment;

import app.sections.VisitsSectionFactory;

public class VisitsTab extends Tab {
    @Override
    public String getScreenKey() {
        return TabType.VISITS.getTag();
    }

    @Override
    public Fragment getFragment() {
        return VisitsSectionFactory.newInstance();
    }
}
