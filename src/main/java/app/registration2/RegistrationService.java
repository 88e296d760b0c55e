/*
 * Declares registration as one asynchronous call that emits an ApiError.
 */
package app.registration2;

import api.error.ApiError;

import io.reactivex.Single;

public interface RegistrationService {

  Single<ApiError> register(RegistrationRequest request);
}
