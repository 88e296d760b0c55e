/*
 * Wires the HTTP stack. One Gson feeds both the token refresh handler and Retrofit's converter.
 * The OkHttpClient chains the Chucker interceptor, an auth header interceptor and a connectivity
 * network interceptor. Retrofit joins that client with RxJava2 call adapters to build MobileApi.
 * The module has no fields, so the injector orders the calls through parameters: Retrofit needs
 * Gson and the client, and MobileApi needs Retrofit.
 */
package app.injection;

import android.content.Context;

import java.util.concurrent.TimeUnit;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import okhttp3.OkHttpClient;

import api.error.TokenRefreshHandler;
import api.error.MobileApi;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import app.network2.NetworkChecker;
import app.network2.NetworkStatus;
import converter.gson.GsonConverterFactory;
import com.chuckerteam.chucker.api.ChuckerInterceptor;
import com.chuckerteam.chucker.api.ChuckerCollector;
import com.chuckerteam.chucker.api.RetentionManager;
import app.network.interceptor.AuthHeaderInterceptor;
import app.network.interceptor.ConnectivityInterceptor;
import retrofit2.Retrofit;
import app.security.prefs.SettingsStore;

import ru.brabetix.app.data.core.network.AutoValueAdapterFactory;

public class NetworkModule
{
    MobileApi provideApiService(final Retrofit restClient)
    {
        // Retrofit builds a MobileApi implementation from the interface's annotations, using the
        // client, call adapter and converter set in provideRetrofit.
        return restClient.create(MobileApi.class);
    }

    ChuckerCollector provideCacheConfig(final Context context)
    {
        // Captured calls are kept for RetentionManager.Period.ONE_HOUR.
        return new ChuckerCollector(context, true, RetentionManager.Period.ONE_HOUR);
    }

    ChuckerInterceptor provideCache(final Context context, final ChuckerCollector collectorConfig)
    {
        // Response bodies are always read, even where the app does not consume them.
        return new ChuckerInterceptor.Builder(context)
                .collector(collectorConfig)
                .alwaysReadResponseBody(true)
                .build();
    }

    NetworkStatus provideCookieStore(final Context context)
    {
        // The returned NetworkStatus is what provideOkHttpClient hands to ConnectivityInterceptor.
        return new NetworkChecker(context);
    }

    TokenRefreshHandler provideApiRepository(final MobileApi apiService,
                                           final SettingsStore settingsStore,
                                           final Gson gson)
    {
        // Needs a MobileApi, so it can be built only once Retrofit and its OkHttpClient exist.
        return new TokenRefreshHandler(apiService, settingsStore, gson);
    }

    Gson provideGson()
    {
        // This one Gson reaches both TokenRefreshHandler and the response converter, so adapters
        // registered here apply to both.
        return new GsonBuilder()
                .registerTypeAdapterFactory(AutoValueAdapterFactory.create())
                .create();
    }

    OkHttpClient provideOkHttpClient(final ChuckerInterceptor cacheInterceptor,
                                     final NetworkStatus connectivity,
                                     final SettingsStore settingsStore)
    {
        OkHttpClient.Builder client = new OkHttpClient.Builder();
        // Chucker, added first, is the outermost application interceptor, so it sees each request
        // before AuthHeaderInterceptor runs and each response after it.
        client.addInterceptor(cacheInterceptor);
        client.addInterceptor(new AuthHeaderInterceptor(settingsStore));
        // As a network interceptor, ConnectivityInterceptor runs after both application
        // interceptors, just before the request goes out over a connection.
        client.addNetworkInterceptor(new ConnectivityInterceptor(connectivity));
        // Reads and writes may each wait up to 60 seconds; the connect timeout keeps OkHttp's
        // default.
        client.readTimeout(60, TimeUnit.SECONDS);
        client.writeTimeout(60, TimeUnit.SECONDS);
        return client.build();
    }

    Retrofit provideRetrofit(final Gson gson,
                                 final OkHttpClient okHttpClient)
    {
        // The RxJava2 adapter lets MobileApi methods return Rx types, and the converter uses the
        // shared Gson. Any base URL passed through the property must end with a slash, or
        // Retrofit's baseUrl throws.
        return new Retrofit.Builder()
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                // The system property brabetix.baseUrl points the app at another server (tests, stand-in).
                .baseUrl(System.getProperty("brabetix.baseUrl", "https://app.example/"))
                .client(okHttpClient)
                .build();
    }
}
