package status;

import app.util.AccessStatusMapper;
import app.util.UserStatus;

/**
 * Access of a signed-in user by the stored policy lock status, as AccessStatusMapper maps it.
 */
public final class UserStatusResolver {

    private UserStatusResolver() {
    }

    public static UserStatus resolve(Long status) {
        return AccessStatusMapper.fromTimestamp(status);
    }
}
