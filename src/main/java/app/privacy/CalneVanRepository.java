package app.privacy;

import io.reactivex.Single;

/**
 * Contract for reading the current CalneVan once, as a Single.
 */
public interface CalneVanRepository {
    Single<CalneVan> observe();
}
