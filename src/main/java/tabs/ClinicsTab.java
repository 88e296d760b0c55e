/*
 * Tab screen keyed by the CLINICS tag, whose fragment comes from ClinicsSectionFactory.newInstance
 * on each request.
 */
package tabs;

import androidx.fragment.app.Fragment;

import app.sections.ClinicsSectionFactory;

public final class ClinicsTab extends Tab {
    @Override
    public String getScreenKey() {
        return TabType.CLINICS.getTag();
    }

    @Override
    public Fragment getFragment() {
        return ClinicsSectionFactory.newInstance();
    }

}
