package app.entity.faq;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.Single;

public abstract class FaqDao {
    /**
     * Inserts or replaces each row by id and emits the row ids.
     */
    public abstract Single<List<Long>> insertAll(List<FaqEntity> faqs);

    public abstract Observable<List<FaqEntity>> observeAll();

    /**
     * Emits nothing while no row has the id.
     */
    public abstract Observable<FaqEntity> observeById(long id);
}
