/*
 * Dependency-injection factory that builds a new ProfileDataSourceImpl on every get(), taking a
 * MobileApi and a TokenRefreshHandler from their providers at that moment. Whether those instances
 * are shared between calls depends on how the providers are scoped, not on this class; create is a
 * static shorthand for the constructor.
 */
package app.payment.profile;

import api.error.MobileApi;
import api.error.TokenRefreshHandler;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProfileDataSourceFactory implements Factory<ProfileDataSourceImpl> {

    private final Provider<MobileApi> apiProvider;
    private final Provider<TokenRefreshHandler> executorProvider;

    public ProfileDataSourceFactory(
            Provider<MobileApi> apiProvider,
            Provider<TokenRefreshHandler> executorProvider) {
        this.apiProvider = apiProvider;
        this.executorProvider = executorProvider;
    }

    public static ProfileDataSourceFactory create(
            Provider<MobileApi> apiProvider,
            Provider<TokenRefreshHandler> executorProvider) {
        return new ProfileDataSourceFactory(
                apiProvider,
                executorProvider
        );
    }

    @Override
    public ProfileDataSourceImpl get() {
        return new ProfileDataSourceImpl(
                apiProvider.get(),
                executorProvider.get()
        );
    }

}
