/*
 * Registers a broadcast receiver on a Context and returns whatever intent registerReceiver
 * returns. It chooses between the overload that takes flags and the plain two-argument overload by
 * platform version.
 */
package app.ipc;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.google.errorprone.annotations.ResultIgnorabilityUnspecified;

import com.google.android.gms.common.util.PlatformVersion;

public final class ReceiverCompat extends androidx.core.content.ContextCompat {

    @ResultIgnorabilityUnspecified
    @Deprecated
    public static Intent registerReceiverCompat(
        Context context,
        BroadcastReceiver receiver,
        IntentFilter filter
    ) {
        // On T and newer, the overload taking flags is called with RECEIVER_EXPORTED. Older
        // versions use the two-argument call, which has no flags parameter.
        if (PlatformVersion.isAtLeastT()) {
            int flags = PlatformVersion.isAtLeastT() ? Context.RECEIVER_EXPORTED : 0;
            return context.registerReceiver(receiver, filter, flags);
        } else {
            return context.registerReceiver(receiver, filter);
        }
    }
}
