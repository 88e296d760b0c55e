/*
 * User actions the clinic details list sends to its presenter; ClinicDetailsPresenter implements
 * all nine.
 */
package app.clinicdetails2;

import app.geo.GeoPoint;

public interface ClinicDetailsView {
    void callPhone(String phone);
    void buildRoute(GeoPoint latLon);
    void openClinicInfo();
    void showMoreDetails();
    void showPolicies();
    void close();
    void openFavorites();
    void openFeedback();
    void openUrl(String url);
}
