/*
 * Holds a policy identifier as an immutable value. Its equality, hash and text form all come from
 * the one nullable id, and its getter maps to the JSON key "id".
 */
package app.payment5;

import com.google.gson.annotations.SerializedName;

abstract class ArrearsPolicyValue extends PolicyId {
    private final Long id;

    ArrearsPolicyValue(Long id) {
        this.id = id;
    }

    @Override
    @SerializedName("id")
    public Long getId() {
        return id;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof PolicyId) {
            PolicyId that = (PolicyId) o;
            // Matches any PolicyId through getId, not by class, and treats two null ids as equal.
            return id == null ? that.getId() == null : id.equals(that.getId());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // A null id hashes as 0 ^ 1000003 = 1000003, so every null-id value gets that one hash,
        // which keeps it consistent with equals.
        return (id == null ? 0 : id.hashCode()) ^ 1000003;
    }

    @Override
    public String toString() {
        return "ArrearsPolicyDto{id=" + id + "}";
    }
}
