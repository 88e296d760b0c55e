/*
 * Repository that writes the verified flag to the settings store and forwards profile requests to
 * the data source. The flag write is deferred inside a Completable; the fetch returns the data
 * source's Single unchanged.
 */
package profile2;

import api.error.ApiError;

import app.payment.profile.ProfileDataSource;
import app.security.prefs.SettingsStore;

import io.reactivex.Completable;
import io.reactivex.Single;

public final class ProfileRepositoryImpl implements ProfileRepository {

    private final ProfileDataSource api;
    private final SettingsStore storage;

    public ProfileRepositoryImpl(ProfileDataSource api, SettingsStore storage) {
        this.api = api;
        this.storage = storage;
    }

    private Object storeVerifiedFlag(boolean verified) throws Exception {
        // The key string must match wherever this flag is read back.
        return storage.putBoolean("PROFILE_DATA_VERIFIED", verified);
    }

    @Override
    public Completable verifyProfile(boolean verified) {
        // Passed as a lambda, so the write runs only when Completable.r invokes it, not when this method
        // is called.
        return Completable.fromCallable(() -> storeVerifiedFlag(verified));
    }

    @Override
    public Single<ApiError> fetchProfile(String phone, String barCode) {
        // Passed straight through with no caching or error mapping, so subscribers see the data
        // source's own results and errors.
        return api.requestProfile(phone, barCode);
    }
}
