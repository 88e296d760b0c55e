/*
 * FAQ repository backed by the local database's FAQ DAO. The observe methods stream stored
 * entities mapped to app.data.faq.Faq. syncFaqs fetches the remote list, maps it to FaqEntity rows
 * and inserts them, so observers see the new data through the DAO streams.
 */
package app.faq;

import java.util.List;

import io.reactivex.Completable;
import io.reactivex.Observable;

import ru.brabetix.app.data.core.db.AppDb;

import api.error.MobileApi;
import api.error.TokenRefreshHandler;
import app.mapper.Mapper;
import app.entity.faq.FaqEntity;

public final class RoomFaqRepository implements FaqRepository {

    private final AppDb database;

    private final MobileApi remoteSource;

    private final TokenRefreshHandler preferences;

    /**
     * Maps this package's JSON Faq to database entities; the other Faq type needs its full name
     * here to avoid the clash.
     */
    private final Mapper<Faq, FaqEntity> answerMapper;

    private final Mapper<FaqEntity, app.data.faq.Faq> faqMapper;

    //region Constructor
    public RoomFaqRepository(AppDb database,
                             MobileApi remoteSource,
                             TokenRefreshHandler preferences,
                             Mapper<Faq, FaqEntity> answerMapper,
                             Mapper<FaqEntity, app.data.faq.Faq> faqMapper) {
        this.database = database;
        this.remoteSource = remoteSource;
        this.preferences = preferences;
        this.answerMapper = answerMapper;
        this.faqMapper = faqMapper;
    }
    //endregion

    @Override
    public Observable<List<app.data.faq.Faq>> observeFaqs() {
        return database.getFaqDao()
                .observeAll()
                .map(faqMapper::mapList);
    }

    @Override
    public Observable<app.data.faq.Faq> observeFaq(long id) {
        return database.getFaqDao()
                .observeById(id)
                .map(faqMapper::map);
    }

    @Override
    public Completable syncFaqs() {
        // The fetch goes through preferences.handleList with Faq.class as the element type. The
        // insert result is discarded, so the Completable only reports success or the first error.
        return preferences.handleList(remoteSource.getFaq(), Faq.class)
                .map(answerMapper::mapList)
                .flatMap(database.getFaqDao()::insertAll)
                .ignoreElement();
    }
}
