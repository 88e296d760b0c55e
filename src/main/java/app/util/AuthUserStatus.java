package app.util;

/**
 * Access of a signed-in user by the stored policy lock status, as AccessStatusMapper maps it.
 */
public final class AuthUserStatus {

    private AuthUserStatus() {
    }

    public static UserStatus of(long status) {
        return AccessStatusMapper.fromTimestamp(status);
    }
}
