package app.sections;

import ru.terrakok.cicerone.android.support.SupportAppScreen;

import app.tabs.BaseTabFragment;

import calnelin.CalneLinScreen;
import calnelin.CalneLinScreen.NonAuthParams;
import calnelin.CalneLinScreen.NonAuthTab;

public final class ClinicsSectionFactory extends BaseTabFragment {

    public static ClinicsSectionFactory newInstance() {
        return new ClinicsSectionFactory();
    }

    @Override
    protected SupportAppScreen createRootTab() {
        // Root screen is CalneLinScreen opened on its CLINICS tab, created fresh on each call.
        return new CalneLinScreen(NonAuthParams.of(NonAuthTab.CLINICS));
    }
}
