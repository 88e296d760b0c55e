package calnevan;

import api.error.MobileApi;
import api.error.TokenRefreshHandler;
import app.mapper.Mapper;
import io.reactivex.Single;

public class CalneVanRepository implements CalneVanSource {

    private final Mapper<CalneVan, app.privacy.CalneVan> mapper;
    private final TokenRefreshHandler store;
    private final MobileApi config;

    public CalneVanRepository(
            Mapper<CalneVan, app.privacy.CalneVan> mapper,
            TokenRefreshHandler store, MobileApi config) {
        this.mapper = mapper;
        this.store = store;
        this.config = config;
    }

    @Override
    public Single<app.privacy.CalneVan> getPolicy() {
        // Passes config.getAgreement() and CalneVan.class to store.handleSingle. Then map
        // applies mapper.map to turn the result into the domain CalneVan.
        return store
                .handleSingle(config.getAgreement(), CalneVan.class)
                .map(mapper::map);
    }
}
