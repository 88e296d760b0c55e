/*
 * Immutable holder of the tab type and user status behind MainTabScreen.Params, with value
 * equality, a hash code and a text form. A null for either field is rejected in the builder
 * setters, in build(), and again in the constructor, so the accessors never return null. The class
 * is abstract, and build() always returns the ParamsParcelable subclass, which adds the Parcelable
 * methods.
 */
package app.presentation.maintab;

import app.presentation.maintab.MainTabScreen.MainTab;
import app.presentation.maintab.MainTabScreen.Params;
import app.util.UserStatus;

abstract class ParamsValue extends Params {

    private final MainTab type;
    private final UserStatus userStatus;

    ParamsValue(MainTab type, UserStatus userStatus) {
        if (type == null) {
            throw new NullPointerException("Null type");
        }
        this.type = type;
        if (userStatus == null) {
            throw new NullPointerException("Null userStatus");
        }
        this.userStatus = userStatus;
    }

    @Override
    public MainTab type() {
        return type;
    }

    @Override
    public UserStatus userStatus() {
        return userStatus;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        // Any Params matches, not only this class, and the comparison uses the two accessors
        // alone. Both are enums, so equals here amounts to ==.
        if (o instanceof Params) {
            Params that = (Params) o;
            return (this.type.equals(that.type()))
                    && (this.userStatus.equals(that.userStatus()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h$ = 1;
        // This uses the multiply-by-1000003-then-XOR scheme. Enum hashCode is identity-based, so
        // the result can differ from one process run to the next and shouldn't be stored.
        h$ *= 1000003;
        h$ ^= type.hashCode();
        h$ *= 1000003;
        h$ ^= userStatus.hashCode();
        return h$;
    }

    @Override
    public String toString() {
        return "Params{"
                + "type=" + type + ", "
                + "userStatus=" + userStatus
                + "}";
    }

    static final class Builder extends Params.Builder {
        private MainTab type;
        private UserStatus userStatus;

        Builder() {
        }

        @Override
        public Params build() {
            // For example, a builder given only setType fails with "Missing required properties:
            // userStatus".
            String missing = "";
            if (type == null) missing += " type";
            if (userStatus == null) missing += " userStatus";
            if (!missing.isEmpty()) throw new IllegalStateException("Missing required properties:" + missing);
            return new ParamsParcelable(type, userStatus);
        }

        @Override
        public Params.Builder setType(MainTab type) {
            if (type == null) {
                throw new NullPointerException("Null type");
            }
            this.type = type;
            return this;
        }

        @Override
        public Params.Builder setUserStatus(UserStatus userStatus) {
            if (userStatus == null) {
                throw new NullPointerException("Null userStatus");
            }
            this.userStatus = userStatus;
            return this;
        }
    }

}
