package app.data.guarantee;

import java.util.List;

import app.domain.sync.SyncStatus;
import app.garbetor.SellaNoType;
import io.reactivex.Observable;
import io.reactivex.Single;

/**
 * The list of guarantee-letter requests.
 */
public interface SellaNoRepository {

    /**
     * Loads one page of requests of this type into storage and gives the total count.
     */
    Single<Integer> getPage(int page, SellaNoType type);

    /**
     * The stored requests, updated whenever storage changes.
     */
    Observable<List<ReceptionRecord>> retryPolicy();

    Observable<SyncStatus> observeAll();
}
