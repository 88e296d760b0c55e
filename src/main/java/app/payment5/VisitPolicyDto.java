/*
 * Policy value identified only by a long id, with equals, hashCode and toString computed from that
 * id.
 */
package app.payment5;

import com.google.gson.annotations.SerializedName;

abstract class VisitPolicyDto extends Policy {
    private final long id;

    VisitPolicyDto(long id) {
        this.id = id;
    }

    @Override
    @SerializedName("id")
    public long getId() {
        return id;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof Policy) {
            Policy that = (Policy) o;
            return id == that.getId();
        }
        return false;
    }

    @Override
    public int hashCode() {
        // For id 7, 1 * 1000003 gives 1000003, and 1000003 ^ 7 gives 1000004, since the id's high
        // word is 0.
        int h = 1;
        h *= 1000003;
        h ^= (int) ((id >>> 32) ^ id);
        return h;
    }

    @Override
    public String toString() {
        return "VisitPolicyDto{id=" + id + "}";
    }
}
