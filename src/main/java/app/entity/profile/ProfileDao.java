package app.entity.profile;

import java.util.List;

import l7.l_2;
import l7.s_2;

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

    public abstract s_2<List<UserProfile>> getUserProfilesSingle();

    public abstract l_2<List<UserProfile>> getUserProfiles();

    public abstract l_2<List<Profile>> getProfiles();
}
