/*
 * Declares the HTTP endpoints of the mobile backend as a Retrofit interface. Each method returns
 * an RxJava Single of the raw Response with an untyped JSON body, and status checks, error
 * detection and parsing are left to TokenRefreshHandler.handleSingle or handleList. Paths have no
 * leading slash, so Retrofit resolves them against the configured base URL. @Path arguments are
 * substituted into the URL template, @Query arguments are appended as query parameters, and @Body
 * objects are serialized by the installed converter.
 */
package api.error;

import app.auth2.AuthRequest;
import app.auth2.ForgotPasswordRequest;
import app.auth2.InstallPushTokenRequest;
import app.clinic.ClinicInfo2;
import app.domain.model.RequestForm;
import app.dto.feedback.FeedbackRequest;
import app.dto.profile.PolicyInfo;
import app.dto2.Confirmation;
import app.payment.profile.ProfileData;
import app.payment5.PaymentSum;
import app.payment5.PolicySummary;
import app.payment5.YandexPaymentRequest;
import app.registration2.RegistrationRequest;
import app.survey.SurveyResultRequest;

import com.google.gson.JsonElement;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

import java.util.List;

import retrofit2.Response;

import okhttp3.MultipartBody;

import io.reactivex.Single;

public interface MobileApi {
    @GET("api/v1/mobile/app-rating")
    Single<Response<JsonElement>> getAppRating();

    @POST("api/v1/mobile/app-rating")
    Single<Response<JsonElement>> rateApp(@Body final FeedbackRequest request);

    /**
     * The policy id fills the {id} segment; for example, id 42 requests
     * api/v1/mobile/policies/42/is-locked.
     */
    @GET("api/v1/mobile/policies/{id}/is-locked")
    Single<Response<JsonElement>> isPolicyLocked(@Path("id") final long id);

    /**
     * Posts a ClinicInfo2 body to the clinic rating endpoint.
     */
    @POST("api/v1/mobile/clinic-rating")
    Single<Response<JsonElement>> alleRix(@Body final ClinicInfo2 request);

    @GET("api/v1/mobile/faq")
    Single<Response<JsonElement>> getFaq();

    @GET("api/v1/mobile/agreement")
    Single<Response<JsonElement>> getAgreement();

    /**
     * withChild is sent as withChild=true or withChild=false.
     */
    @GET("api/v1/mobile/policies")
    Single<Response<JsonElement>> getPolicies(@Query("withChild") boolean withChild);

    @GET("api/v1/mobile/policies/{id}")
    Single<Response<JsonElement>> getPolicy(@Path("id") final long id);

    @GET("api/v1/mobile/current-policy")
    Single<Response<JsonElement>> getCurrentPolicy(@Query("withChild") boolean withChild);

    /**
     * Requests the same path with the same method as getPolicy.
     */
    @GET("api/v1/mobile/policies/{id}")
    Single<Response<JsonElement>> getPolicyDetails(@Path("id") final long id);

    /**
     * This path sits outside the api/v1/mobile prefix that every other endpoint here uses.
     */
    @GET("api/v1/keys")
    Single<Response<JsonElement>> getKeys();

    @GET("api/v1/mobile/brokers")
    Single<Response<JsonElement>> getBrokers();

    @POST("api/v1/mobile/logout")
    Single<Response<JsonElement>> logout();

    @GET("api/v1/mobile/options")
    Single<Response<JsonElement>> getOptions();

    @DELETE("api/v1/mobile/delete-login")
    Single<Response<JsonElement>> deleteLogin();

    @GET("api/v1/mobile/bonuses/{idPolicy}")
    Single<Response<JsonElement>> getBonuses(@Path("idPolicy") final long idPolicy);

    /**
     * TokenRefreshHandler calls this to exchange the stored refresh token for a new token pair.
     */
    @POST("api/v1/mobile/auth-refresh-token")
    Single<Response<JsonElement>> refreshAuthToken(@Body final RefreshTokenRequest request);

    /**
     * The list is serialized as a JSON array body.
     */
    @POST("api/v1/mobile/confirm-services")
    Single<Response<JsonElement>> confirmServices(@Body final List<Confirmation> request);

    @POST("api/v1/mobile/auth-request-token")
    Single<Response<JsonElement>> requestAuthToken(@Body final AuthRequest request);

    @POST("api/v1/mobile/registration")
    Single<Response<JsonElement>> register(@Body final RegistrationRequest request);

    @POST("api/v1/mobile/forgot-password")
    Single<Response<JsonElement>> forgotPassword(@Body final ForgotPasswordRequest request);

    @GET("api/v1/mobile/user-profile")
    Single<Response<JsonElement>> getUserProfile();

    @POST("api/v1/mobile/user-profile")
    Single<Response<JsonElement>> updateUserProfile(@Body final PolicyInfo request);

    @GET("api/v1/mobile/user-profile-policy/{id}")
    Single<Response<JsonElement>> getUserProfilePolicy(@Path("id") final long id);

    /**
     * Combines a path id with a PolicyInfo body; getUserProfilePolicy reads the same path with
     * GET.
     */
    @POST("api/v1/mobile/user-profile-policy/{id}")
    Single<Response<JsonElement>> updateUserProfilePolicy(@Path("id") final long id, @Body final PolicyInfo request);

    @POST("api/v1/mobile/install-token")
    Single<Response<JsonElement>> sendInstallToken(@Body final InstallPushTokenRequest request);

    @GET("api/v1/mobile/banners")
    Single<Response<JsonElement>> getBanners();

    @GET("api/v1/mobile/user-banners")
    Single<Response<JsonElement>> getUserBanners(@Query("idPolicy") final long idPolicy);

    @GET("api/v1/mobile/surveys")
    Single<Response<JsonElement>> getSurveys(@Query("idPolicy") final long idPolicy);

    /**
     * Takes the survey id in the path and the policy id as a query parameter, for example
     * surveys/7?idPolicy=3.
     */
    @GET("api/v1/mobile/surveys/{id}")
    Single<Response<JsonElement>> getSurvey(@Path("id") final long id, @Query("idPolicy") final long idPolicy);

    /**
     * The policy id goes in the query string, while the survey answers travel as the body.
     */
    @POST("api/v1/mobile/result-survey")
    Single<Response<JsonElement>> sendSurveyResult(@Query("idPolicy") final long idPolicy, @Body final SurveyResultRequest request);

    /**
     * page is appended as a query parameter alongside the person id in the path.
     */
    @GET("api/v1/mobile/all-visits/{idInsuredPerson}")
    Single<Response<JsonElement>> getAllVisits(@Path("idInsuredPerson") final long idInsuredPerson, @Query("page") final int page);

    /**
     * The three path segments are filled in order, and the date string is inserted URL-encoded as
     * given, so its format is up to the caller.
     */
    @GET("api/v1/mobile/visit-ext/{idPolicy}/{idClinicNet}/{dt}")
    Single<Response<JsonElement>> getVisitExt(@Path("idPolicy") final long idPolicy, @Path("idClinicNet") final long idClinicNet, @Path("dt") final String date);

    /**
     * Filters by page and a free-form type string, both sent as query parameters.
     */
    @GET("api/v1/mobile/guarantee-letters/all-requests/{idInsuredPerson}")
    Single<Response<JsonElement>> getCalreBexRequests(@Path("idInsuredPerson") final long idInsuredPerson, @Query("page") final int page, @Query("type") final String type);

    @GET("api/v1/mobile/guarantee-letters/medical-functions")
    Single<Response<JsonElement>> getMedicalFunctions();

    @POST("api/v1/mobile/guarantee-letters/request")
    Single<Response<JsonElement>> requestCalreBex(@Body final RequestForm request);

    /**
     * The body is a JSON array of numeric ids, for example [1,2].
     */
    @POST("api/v1/mobile/guarantee-letters/viewed/{idPolicy}")
    Single<Response<JsonElement>> markSellaNoViewed(@Path("idPolicy") final long idPolicy, @Body final List<Long> files);

    @Multipart
    @POST("api/v1/mobile/guarantee-letters/files/upload/{fileName}")
    Single<Response<JsonElement>> uploadCalreBexFile(@Path("fileName") String name, @Part MultipartBody.Part file);

    @DELETE("api/v1/mobile/guarantee-letters/files/delete/{idRecGuarLetFile}")
    Single<Response<JsonElement>> deleteCalreBexFile(@Path("idRecGuarLetFile") final long idRecGuarLetFile);

    @POST("api/v1/mobile/profile-data-for-pay")
    Single<Response<JsonElement>> getProfileDataForPay(@Body final ProfileData data);

    @GET("api/v1/mobile/payment-methods")
    Single<Response<JsonElement>> getPaymentMethods();

    @DELETE("api/v1/mobile/payment-methods/{idMethod}")
    Single<Response<JsonElement>> deletePaymentMethod(@Path("idMethod") final long idMethod);

    @GET("api/v1/mobile/arrears")
    Single<Response<JsonElement>> getArrears(@Query("withChild") boolean withChild);

    @POST("api/v1/mobile/visits/list/payment")
    Single<Response<JsonElement>> createVisitsListPayment(@Body final PolicySummary request);

    /**
     * Retrofit binds parameters by annotation, not by position, so the body may come before the
     * path id.
     */
    @POST("api/v1/mobile/visits/{idPolicy}/payment")
    Single<Response<JsonElement>> createVisitPayment(@Body final PaymentSum request, @Path("idPolicy") final long idPolicy);

    /**
     * The payment amount goes in the body, and the visit is identified by the policy, clinic
     * network and date path segments.
     */
    @POST("api/v1/mobile/visits/{idPolicy}/{idClinicNet}/{dt}/payment")
    Single<Response<JsonElement>> createVisitPaymentByDate(@Body final PaymentSum request, @Path("idPolicy") final long idPolicy, @Path("idClinicNet") final long idClinicNet, @Path("dt") final String dt);

    @POST("api/v1/mobile/ya-payments/new")
    Single<Response<JsonElement>> createYaPayment(@Body final YandexPaymentRequest request);

    /**
     * confirm is sent as a query flag with the value true or false.
     */
    @POST("api/v1/mobile/ya-payments/{idYaPayment}/confirm")
    Single<Response<JsonElement>> confirmYaPayment(@Path("idYaPayment") final long idYaPayment, @Query("confirm") final boolean confirm);

    @GET("api/v1/mobile/sync-status")
    Single<Response<JsonElement>> getSyncStatus();
}
