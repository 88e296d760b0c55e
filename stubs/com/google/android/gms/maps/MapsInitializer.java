// Stand-in for Google Maps (com.google.android.gms.maps.MapsInitializer): the stand-in map needs no Google Play
// services, so initializing always succeeds.
package com.google.android.gms.maps;

import android.content.Context;

import com.google.android.gms.common.ConnectionResult;

public final class MapsInitializer {
    private MapsInitializer() {
    }

    /** Returns ConnectionResult.SUCCESS, as the real one does when the maps services are ready. */
    public static synchronized int initialize(Context context) {
        return ConnectionResult.SUCCESS;
    }
}
