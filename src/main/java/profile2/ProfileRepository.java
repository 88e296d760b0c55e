package profile2;

import api.error.ApiError;

import l7.b_2;
import l7.s_2;

public interface ProfileRepository {

    /**
     * The implementation stores this flag under the "PROFILE_DATA_VERIFIED" settings key.
     */
    b_2 verifyProfile(boolean verified);

    s_2<ApiError> fetchProfile(String phone, String barCode);
}
