package entity;

/**
 * A time value stored for a key, one row of registrationsmscode (key = phone, value = timestamp).
 */
public class ValueEntity {
    private final String key;
    private final long value;

    public ValueEntity(String key, long value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public long getValue() {
        return value;
    }
}
