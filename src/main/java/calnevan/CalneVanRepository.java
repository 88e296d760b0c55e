package calnevan;

import api.error.MobileApi;
import api.error.TokenRefreshHandler;
import app.mapper.Mapper;
import domain.PersonalDataPolicyModel;
import io.reactivex.Single;

public class CalneVanRepository implements CalneVanSource {

    private final Mapper<CalneVan, PersonalDataPolicyModel> mapper;
    private final TokenRefreshHandler store;
    private final MobileApi config;

    public CalneVanRepository(
            Mapper<CalneVan, PersonalDataPolicyModel> mapper,
            TokenRefreshHandler store, MobileApi config) {
        this.mapper = mapper;
        this.store = store;
        this.config = config;
    }

    @Override
    public Single<PersonalDataPolicyModel> getPolicy() {
        // Passes config.getOptions() and CalneVan.class to store.handleSingle. Then map
        // applies mapper.map to turn the result into PersonalDataPolicyModel.
        return store
                .handleSingle(config.getOptions(), CalneVan.class)
                .map(mapper::map);
    }
}
