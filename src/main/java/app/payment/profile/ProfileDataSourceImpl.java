/*
 * Splits a combined document string into series and number and packs them with the email into
 * ProfileData. That data goes to MobileApi.getProfileDataForPay, and the resulting Single is
 * passed with ApiError.class to TokenRefreshHandler.handleSingle, whose Single is returned.
 */
package app.payment.profile;

import api.error.ApiError;
import api.error.MobileApi;
import api.error.TokenRefreshHandler;
import logging.AppLogger;
import io.reactivex.Single;

public final class ProfileDataSourceImpl implements ProfileDataSource {

    private final MobileApi api;
    private final TokenRefreshHandler executor;

    public ProfileDataSourceImpl(MobileApi mobileApi, TokenRefreshHandler tokenRefreshExecutor) {
        this.api = mobileApi;
        this.executor = tokenRefreshExecutor;
    }

    @Override
    public Single<ApiError> requestProfile(
            String formattedDocSeries,
            String email) {
        String[] serialAndNo = new String[0];
        try {
            // The limit of 2 splits only at the first space, so "12 34 567" gives series "12" and
            // number "34 567". A leading space, as in " 1234", gives an empty series.
            serialAndNo = formattedDocSeries.split(" ", 2);
        } catch (IllegalArgumentException iae) {
            AppLogger.logError(iae);
        }

        // Input without a space, including "", yields one element, so a failed Single is returned
        // before any request is made.
        if (serialAndNo.length < 2) {
            return Single.error(new RuntimeException("Invalid array length"));
        }
        // The builder throws NullPointerException for a null email here, directly from this method
        // rather than through the returned Single.
        ProfileData data = ProfileData.builder()
                .setDocSeries(serialAndNo[0])
                .setDocNumber(serialAndNo[1])
                .setEmail(email)
                .build();

        return executor.handleSingle(api.getProfileDataForPay(data), ApiError.class);
    }
}
