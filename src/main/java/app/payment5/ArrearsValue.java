/*
 * Pairs an arrears amount with the policy it belongs to, as an immutable value. Both parts are
 * required, and equality, hashing and text are computed from the two of them.
 */
package app.payment5;

import com.google.gson.annotations.SerializedName;

abstract class ArrearsValue extends ArrearsInfo {
    private final Float arrears;
    private final PolicyId policy;

    ArrearsValue(Float arrears,
                 PolicyId policy) {
        // Both arguments are checked here, so every instance has non-null fields, and equals and
        // hashCode below can call methods on them without further checks.
        if (arrears == null) {
            throw new NullPointerException("Null arrears");
        }
        this.arrears = arrears;
        if (policy == null) {
            throw new NullPointerException("Null policy");
        }
        this.policy = policy;
    }

    @Override
    @SerializedName("arrears")
    public Float getArrears() {
        return arrears;
    }

    @Override
    @SerializedName("policy")
    public PolicyId getPolicy() {
        return policy;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ArrearsInfo) {
            ArrearsInfo that = (ArrearsInfo) o;
            // Float.equals compares bit patterns, so NaN equals NaN while 0.0f and -0.0f differ.
            // The other side is read through its getters, so any ArrearsInfo can match.
            return arrears.equals(that.getArrears()) && policy.equals(that.getPolicy());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Multiplication binds before XOR, so this is ((arrears hash ^ 1000003) * 1000003) ^
        // policy hash, and int overflow wraps silently.
        return (arrears.hashCode() ^ 1000003) * 1000003 ^ policy.hashCode();
    }

    @Override
    public String toString() {
        return "ArrearsDto{arrears=" + arrears + ", policy=" + policy + "}";
    }
}
