/*
 * Turns the MobileApi agreement request into the app's Agreement: the request goes through the
 * TokenRefreshHandler together with the DTO class, and the mapper converts each DTO it emits.
 */
package agreement2;

import api.error.MobileApi;
import api.error.TokenRefreshHandler;

import app.agreement.Agreement;
import app.mapper.Mapper;

import io.reactivex.Single;

/**
 * Fetches the current user agreement from the server.
 */
public class AgreementProvider {

    private final Mapper<agreementdto.Agreement, Agreement> mapper;
    private final TokenRefreshHandler requestExecutor;
    private final MobileApi api;

    public AgreementProvider(Mapper<agreementdto.Agreement, Agreement> mapper,
                             TokenRefreshHandler requestExecutor,
                             MobileApi api) {
        this.mapper = mapper;
        this.requestExecutor = requestExecutor;
        this.api = api;
    }

    public Single<Agreement> fetch() {
        // Each call builds a new Single; an error from the handler reaches the subscriber without
        // passing through the mapper.
        return requestExecutor.handleSingle(api.getAgreement(), agreementdto.Agreement.class)
                .map(mapper::map);
    }
}
