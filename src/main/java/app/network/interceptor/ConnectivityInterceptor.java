/*
 * Stops an OkHttp request before it reaches the network when NetworkStatus reports no connection,
 * throwing NoConnectionException instead; otherwise the request is passed on unchanged.
 */
package app.network.interceptor;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import app.network2.NetworkStatus;
import exceptions.NoConnectionException;

public final class ConnectivityInterceptor implements Interceptor {

    private final NetworkStatus connectivity;

    public ConnectivityInterceptor(NetworkStatus connectivity) {
        this.connectivity = connectivity;
    }

    @Override public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // The check runs each time a request reaches this interceptor, so no request is sent while
        // the status says offline.
        if (!connectivity.isConnected()) {
            throw new NoConnectionException("For request to server you must have internet connection");
        }
        return chain.proceed(request);
    }
}
