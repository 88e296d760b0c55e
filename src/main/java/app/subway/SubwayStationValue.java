/*
 * Immutable subway station value that requires a name and a line, allows a null archive flag, and
 * gives value-based equals, hashCode and toString. Equality compares against any SubwayStation and
 * uses the line's own equals for the nested line.
 */
package app.subway;

import com.google.gson.annotations.SerializedName;

abstract class SubwayStationValue extends SubwayStation {

    private final long id;
    private final String name;
    private final SubwayLine line;
    private final Boolean isArchive;

    SubwayStationValue(long id, String name, SubwayLine subwayLine, Boolean isArchive) {
        this.id = id;
        // Checks run in order, name then line, so with both null the message is Null name.
        if (name == null) {
            throw new NullPointerException("Null name");
        }
        this.name = name;
        if (subwayLine == null) {
            throw new NullPointerException("Null line");
        }
        this.line = subwayLine;
        this.isArchive = isArchive;
    }

    @Override
    @SerializedName("id")
    public long getId() {
        return this.id;
    }

    @Override
    @SerializedName("isArchive")
    public Boolean getIsArchive() {
        return this.isArchive;
    }

    @Override
    @SerializedName("line")
    public SubwayLine getLine() {
        return this.line;
    }

    @Override
    @SerializedName("name")
    public String getName() {
        return this.name;
    }

    @Override
    public String toString() {
        return "SubwayStationDto{id=" + this.id + ", name=" + this.name + ", line=" + this.line + ", isArchive=" + this.isArchive + "}";
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SubwayStation)) {
            return false;
        }
        SubwayStation subwayStation = (SubwayStation) obj;
        // Nested lines compare by value through SubwayLine equals; the archive flag is compared
        // null-safely only after the other three fields match.
        if (this.id == subwayStation.getId() && this.name.equals(subwayStation.getName()) && this.line.equals(subwayStation.getLine())) {
            Boolean bool = this.isArchive;
            Boolean isArchive = subwayStation.getIsArchive();
            return bool == null ? isArchive == null : bool.equals(isArchive);
        }
        return false;
    }

    @Override
    public int hashCode() {
        long j = this.id;
        // Uses the same 1000003 mixing as lines, folding the id halves and including the line's
        // hashCode. A null isArchive contributes 0, while Boolean values contribute their own
        // nonzero hash of 1231 or 1237.
        int hashCode = (((((((int) (j ^ (j >>> 32))) ^ 1000003) * 1000003) ^ this.name.hashCode()) * 1000003) ^ this.line.hashCode()) * 1000003;
        Boolean bool = this.isArchive;
        return hashCode ^ (bool == null ? 0 : bool.hashCode());
    }
}
