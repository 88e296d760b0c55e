package app.domain.profile;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

/**
 * The user's profile: the full profile row (names, phone), the user-profile row (documents and
 * the extension record with the e-mail) and their sync with the server.
 */
public interface ProfileRepository {

    /**
     * The stored full profile; an empty profile while none is stored.
     */
    Observable<Profile> observeProfile();

    /**
     * Same stream as observeProfile.
     */
    Observable<Profile> observeUser();

    /**
     * The stored user-profile row; an empty profile while none is stored.
     */
    Observable<Profile> observeAllProfiles();

    /**
     * Same stream as observeAllProfiles, which refreshProfile writes to.
     */
    Observable<Profile> observeProfileUpdates();

    /**
     * Fetches the user profile from the server and stores it.
     */
    Completable refreshProfile();

    /**
     * Drops the stored user-profile row and fetches it again from the server.
     */
    Completable clearProfiles();

    /**
     * Fetches the full profile of the given policy's insured person and stores it.
     */
    Completable deleteProfile(long policyId);

    /**
     * The stored user-profile row, read once.
     */
    Single<Profile> loadAllProfiles();

    /**
     * The user profile fetched from the server (and stored); an empty profile on failure.
     */
    Single<Profile> loadProfile();

    /**
     * Sends the extension record of the user profile.
     */
    Single<InsuredPersonExt> updateInsuredPersonExt(InsuredPersonExt insuredPersonExt);

    /**
     * Sends the extension record of the given insured person.
     */
    Single<InsuredPersonExt> updateInsuredPersonExt(long impId, InsuredPersonExt insuredPersonExt);
}
