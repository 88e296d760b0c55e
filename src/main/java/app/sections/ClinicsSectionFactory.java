package app.sections;

import app.screens.Fragment2;

import app.tabs.BaseTabFragment;

import calnelin.CalneLinScreen;
import calnelin.CalneLinScreen.NonAuthParams;
import calnelin.CalneLinScreen.NonAuthTab;

public final class ClinicsSectionFactory extends BaseTabFragment {

    public static ClinicsSectionFactory newInstance() {
        return new ClinicsSectionFactory();
    }

    @Override
    protected Fragment2 createRootTab() {
        // Root screen is CalneLinScreen opened on its CLINICS tab, created fresh on each call.
        return new CalneLinScreen(NonAuthParams.of(NonAuthTab.CLINICS));
    }
}
