/*
 * Contract for saving a profile-verified flag and for requesting profile data by phone and bar
 * code.
 */
package profile2;

import api.error.ApiError;

import io.reactivex.Completable;
import io.reactivex.Single;

public interface ProfileRepository {

    Completable verifyProfile(boolean verified);

    Single<ApiError> fetchProfile(String phone, String barCode);
}
