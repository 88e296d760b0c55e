package tabs;

import androidx.fragment.app.Fragment;

import app.sections.ClinicsSectionFactory;

public final class ClinicsTab extends Tab {
    @Override
    public String a() {
        return TabType.CLINICS.getTag();
    }

    @Override
    public Fragment c() {
        return ClinicsSectionFactory.newInstance();
    }

}
