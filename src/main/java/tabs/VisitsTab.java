package tabs;

import androidx.fragment.app.Fragment;

import app.sections.VisitsSectionFactory;

public class VisitsTab extends Tab {
    @Override
    public String a() {
        return TabType.VISITS.getTag();
    }

    @Override
    public Fragment c() {
        return VisitsSectionFactory.newInstance();
    }
}
