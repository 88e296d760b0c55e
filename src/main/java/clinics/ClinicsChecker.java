package clinics;

import android.content.Context;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.maps.MapsInitializer;

/**
 * Tells whether the Clinics tab can be shown: its screen is a Google map, which needs the maps
 * services of Google Play services on the device.
 */
public class ClinicsChecker {

    public boolean isAvailable(Context context) {
        return MapsInitializer.initialize(context) == ConnectionResult.SUCCESS;
    }
}
