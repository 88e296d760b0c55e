/*
 * Immutable two-field base that rejects nulls at construction and defines value equality, hashing
 * and a text form.
 */
package calnevan;

import com.google.gson.annotations.SerializedName;

abstract class CalneVanValue extends CalneVan {
    private final String version;
    private final String info;

    /**
     * version is checked before info, so when both are null the message is "Null version".
     */
    CalneVanValue(String version, String info) {
        if (version == null) {
            throw new NullPointerException("Null version");
        }
        this.version = version;
        if (info == null) {
            throw new NullPointerException("Null info");
        }
        this.info = info;
    }

    @Override
    @SerializedName("info")
    public String getInfo() {
        return info;
    }

    @Override
    @SerializedName("ver")
    public String getVersion() {
        return version;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (obj instanceof CalneVan) {
            CalneVan that = (CalneVan) obj;
            return this.getVersion().equals(that.getVersion())
                    && this.getInfo().equals(that.getInfo());
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Multiply-then-xor mix with int overflow: ((1 × 1000003) ^ h(version)) × 1000003 ^
        // h(info). It uses the same two fields as equals, so equal values hash alike.
        int h = 1;
        h *= 1000003;
        h ^= getVersion().hashCode();
        h *= 1000003;
        h ^= getInfo().hashCode();
        return h;
    }

    @Override
    public String toString() {
        return "CalneVanDto{"
                + "version=" + getVersion() + ", "
                + "info=" + getInfo()
                + "}";
    }
}
