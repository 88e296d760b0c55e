package app.util;

/**
 * Maps the policy lock status the backend sends as statusLocked (kept as USER_POLICY_STATUS) to
 * the access of a signed-in user: 1 blocked, 2 access opens soon, 3 access ends in five days;
 * any other value is full access.
 */
public final class AccessStatusMapper {

    private static final long STATUS_BLOCKED = 1L;
    private static final long STATUS_ACCESS_SOON = 2L;
    private static final long STATUS_ACCESS_FIVE_DAYS = 3L;

    private AccessStatusMapper() {
    }

    public static UserStatus fromTimestamp(Long status) {
        if (status == null) {
            return UserStatus.AUTH;
        }
        if (status == STATUS_BLOCKED) {
            return UserStatus.BLOCKED;
        } else if (status == STATUS_ACCESS_SOON) {
            return UserStatus.ACCESS_SOON;
        } else if (status == STATUS_ACCESS_FIVE_DAYS) {
            return UserStatus.ACCESS_FIVE_DAYS;
        }
        return UserStatus.AUTH;
    }
}
