/*
 * Contract for submitting a document series with an email and receiving an ApiError result.
 */
package app.payment.profile;

import api.error.ApiError;
import io.reactivex.Single;

public interface ProfileDataSource {

    Single<ApiError> requestProfile(String formattedDocSeries, String email);

}
