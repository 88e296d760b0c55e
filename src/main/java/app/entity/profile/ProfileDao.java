package app.entity.profile;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.Single;

public abstract class ProfileDao {

    /**
     * Inserts are package-private, so callers outside this package can add rows only through the
     * replace methods, which empty the table first and keep at most one row.
     */
    abstract void insertProfile(Profile profile);

    abstract void insertUserProfile(UserProfile userProfile);

    public abstract void deleteProfiles();

    public abstract void deleteUserProfiles();

    // Clears the table first, so only the given profile stays stored.
    public void replaceProfile(Profile profile) {
        deleteProfiles();
        insertProfile(profile);
    }

    // Clears the table first, so only the given user profile stays stored.
    public void replaceUserProfile(UserProfile userProfile) {
        deleteUserProfiles();
        insertUserProfile(userProfile);
    }

    public abstract Single<List<UserProfile>> getUserProfilesSingle();

    public abstract Observable<List<UserProfile>> getUserProfiles();

    public abstract Observable<List<Profile>> getProfiles();
}
