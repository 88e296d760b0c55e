package app.util;

/**
 * Access of the signed-in user to the service by the policy lock status (USER_POLICY_STATUS), or
 * NON_AUTH for a user who is not signed in.
 */
public enum UserStatus {
    AUTH,
    NON_AUTH,
    BLOCKED,
    ACCESS_SOON,
    ACCESS_FIVE_DAYS
}
