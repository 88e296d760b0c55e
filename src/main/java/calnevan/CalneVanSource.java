package calnevan;

import io.reactivex.Single;

/**
 * Source of the current personal data policy in domain form, wrapped in Single.
 */
public interface CalneVanSource {
    Single<app.privacy.CalneVan> getPolicy();
}
