/*
 * Sends the request through MobileApi.register, passes that call to the handler's handleSingle
 * with ApiError.class, and returns the Single that handleSingle produces.
 */
package app.registration2;

import api.error.ApiError;
import api.error.MobileApi;
import api.error.TokenRefreshHandler;

import io.reactivex.Single;

public final class RegistrationServiceImpl implements RegistrationService {
  private final MobileApi api;
  private final TokenRefreshHandler rxAdapter;

  public RegistrationServiceImpl(MobileApi api, TokenRefreshHandler rxAdapter) {
    this.api = api;
    this.rxAdapter = rxAdapter;
  }

  @Override
  public Single<ApiError> register(RegistrationRequest request) {
    return rxAdapter.handleSingle(api.register(request), ApiError.class);
  }
}
