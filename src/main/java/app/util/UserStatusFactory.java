package app.util;

/**
 * Access of a signed-in user by the stored policy lock status, as AccessStatusMapper maps it.
 */
public final class UserStatusFactory {

    private UserStatusFactory() {
    }

    public static UserStatus fromExpiration(long status) {
        return AccessStatusMapper.fromTimestamp(status);
    }
}
