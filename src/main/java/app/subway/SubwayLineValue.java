/*
 * Immutable subway line value with a required name and an optional color. It provides value-based
 * equals, hashCode and toString that compare against any SubwayLine. The id may be any long,
 * including 0 for lines read without an id.
 */
package app.subway;

import com.google.gson.annotations.SerializedName;

abstract class SubwayLineValue extends SubwayLine {

    private final long id;
    private final String name;
    private final String color;

    SubwayLineValue(long id, String name, String color) {
        this.id = id;
        // Name must be non-null; color may stay null.
        if (name == null) {
            throw new NullPointerException("Null name");
        }
        this.name = name;
        this.color = color;
    }

    @Override
    @SerializedName("color")
    public String getColor() {
        return this.color;
    }

    @Override
    @SerializedName("id")
    public long getId() {
        return this.id;
    }

    @Override
    @SerializedName("name")
    public String getName() {
        return this.name;
    }

    @Override
    public String toString() {
        return "SubwayLineDto{id=" + this.id + ", name=" + this.name + ", color=" + this.color + "}";
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SubwayLine)) {
            return false;
        }
        SubwayLine subwayLine = (SubwayLine) obj;
        // Compares against any SubwayLine through its getters, so equal values from another
        // subclass compare equal.
        if (this.id != subwayLine.getId() || !this.name.equals(subwayLine.getName())) {
            return false;
        }
        String str = this.color;
        String color = subwayLine.getColor();
        return str == null ? color == null : str.equals(color);
    }

    @Override
    public int hashCode() {
        long j = this.id;
        // Folds the 64-bit id to 32 bits by XOR of its halves (e.g. id 1 gives 1), then mixes in
        // name and color with 1000003; a null color contributes 0.
        int hashCode = ((((((int) (j ^ (j >>> 32))) ^ 1000003) * 1000003) ^ this.name.hashCode()) * 1000003);
        String str = this.color;
        return hashCode ^ (str == null ? 0 : str.hashCode());
    }
}
