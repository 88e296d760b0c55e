package app.registration2;

import api.error.ApiError;

import l7.s_2;

public interface RegistrationService {

  /**
   * Sends a registration request; the result type is parameterised by ApiError.
   */
  s_2<ApiError> register(RegistrationRequest request);
}
