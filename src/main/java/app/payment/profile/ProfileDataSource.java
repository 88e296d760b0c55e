package app.payment.profile;

import api.error.ApiError;
import l7.s_2;

public interface ProfileDataSource {

    /**
     * Series and number arrive together in one string, separated by a space.
     */
    s_2<ApiError> requestProfile(String formattedDocSeries, String email);

}
