/*
 * Contract for saving an accepted agreement version and fetching the current agreement.
 */
package app.agreement;

import io.reactivex.Completable;

import io.reactivex.Single;

public interface AgreementRepository {
    Completable saveAgreementVersion(String version);
    Single<Agreement> observeAgreement();
}
