package app.util;

/**
 * Access of a signed-in user by the stored policy lock status, as AccessStatusMapper maps it.
 */
public final class UserStatusMapper {

    private UserStatusMapper() {
    }

    public static UserStatus statusFor(long status) {
        return AccessStatusMapper.fromTimestamp(status);
    }
}
