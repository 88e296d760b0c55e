/*
 * Reports whether the device has a connected active network, querying the Android
 * ConnectivityManager from the supplied Context afresh on each call.
 */
package app.network2;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class NetworkChecker implements NetworkStatus {

	private final Context context;

	public NetworkChecker(Context context) {this.context = context;}

	@Override
	public boolean isConnected() {
		ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		// A missing connectivity service is treated as offline instead of throwing.
		if (connectivityManager == null)
			return false;

		NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
		// A null active network also counts as offline; otherwise the network's own connected flag
		// decides.
		return activeNetwork != null && activeNetwork.isConnected();
	}
}
