/*
 * Holds the two strings for Key2 and rejects null for either at construction. It gives equality
 * and hashing over both values against any Key2, so two keys with the same code and value compare
 * equal whatever their implementation.
 */
package app.keys2;

import com.google.gson.annotations.SerializedName;

abstract class KeyDto extends Key2 {
    private final String code;
    private final String value;

    KeyDto(String code, String value) {
        // Checked before anything else is assigned. A code that is absent in the JSON therefore
        // surfaces here as NullPointerException "Null code", and no half-built instance is
        // created.
        if (code == null) {
            throw new NullPointerException("Null code");
        }
        this.code = code;
        if (value == null) {
            throw new NullPointerException("Null value");
        }
        this.value = value;
    }

    @Override
    @SerializedName("code")
    public String getCode() {
        return code;
    }

    @Override
    @SerializedName("value")
    public String getValue() {
        return value;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof Key2) {
            Key2 that = (Key2) o;
            return code.equals(that.getCode()) && value.equals(that.getValue());
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= code.hashCode();
        h *= 1000003;
        h ^= value.hashCode();
        return h;
    }

    @Override
    public String toString() {
        return "KeyDto{code=" + code + ", value=" + value + "}";
    }
}
