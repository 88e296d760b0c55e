package datasource;

import java.util.Collections;
import java.util.List;

import api.error.MobileApi;
import api.error.TokenRefreshHandler;
import app.broker.Broker;
import app.broker2.BrokerWithFilials;
import app.mapper.Mapper;
import brokerdto.BrokerDto;
import io.reactivex.Completable;
import io.reactivex.Observable;
import ru.brabetix.app.data.core.db.AppDb;

/**
 * Brokers from GET mobile/brokers, kept in the broker table; the screens observe the table.
 */
public class BrokerDataSource {

    private final MobileApi api;
    private final AppDb database;
    private final TokenRefreshHandler errorHandler;
    private final Mapper<BrokerDto, app.broker2.Broker> dtoMapper;
    private final Mapper<BrokerWithFilials, Broker> entityMapper;

    public BrokerDataSource(MobileApi api, AppDb database, TokenRefreshHandler errorHandler,
            Mapper<BrokerDto, app.broker2.Broker> dtoMapper, Mapper<BrokerWithFilials, Broker> entityMapper) {
        this.api = api;
        this.database = database;
        this.errorHandler = errorHandler;
        this.dtoMapper = dtoMapper;
        this.entityMapper = entityMapper;
    }

    /**
     * Replaces the stored brokers with the server's list. The server sends no filials with the
     * brokers, so the filial rows are cleared with them.
     */
    public Completable refresh() {
        return errorHandler.handleList(api.getBrokers(), BrokerDto.class)
                .flatMapCompletable(brokers -> Completable.fromAction(() ->
                        database.brokerDao().replaceAll(dtoMapper.mapList(brokers), Collections.emptyList())));
    }

    /**
     * The stored brokers, refreshed from the server first; a failed refresh leaves the stored ones
     * (none at first start), and the screen then offers its own refresh.
     */
    public Observable<List<Broker>> observeBrokers() {
        return refresh().onErrorComplete()
                .andThen(database.brokerDao().observeBrokers().map(entityMapper::mapList));
    }
}
