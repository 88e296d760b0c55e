package profile2;

import api.error.ApiError;

import app.payment.profile.ProfileDataSource;
import app.security.prefs.SettingsStore;

import l7.b_2;
import l7.s_2;

public final class ProfileRepositoryImpl implements ProfileRepository {

    private final ProfileDataSource api;
    private final SettingsStore storage;

    public ProfileRepositoryImpl(ProfileDataSource api, SettingsStore storage) {
        this.api = api;
        this.storage = storage;
    }

    /**
     * Any reader of this flag must use the same "PROFILE_DATA_VERIFIED" key.
     */
    private Object storeVerifiedFlag(boolean verified) throws Exception {
        return storage.putBoolean("PROFILE_DATA_VERIFIED", verified);
    }

    @Override
    public b_2 verifyProfile(boolean verified) {
        // Passed as a lambda, so the write runs only when b_2.r invokes it, not when this method
        // is called.
        return b_2.r(() -> storeVerifiedFlag(verified));
    }

    @Override
    public s_2<ApiError> fetchProfile(String phone, String barCode) {
        // Phone and barCode are forwarded unchecked.
        return api.requestProfile(phone, barCode);
    }
}
