/*
 * Stores the four record values immutably and rejects a null name or code at construction, so
 * equals and hashCode can dereference them without checks. The isArchive getter reads a field
 * named archived, while the JSON key and toString use isArchive.
 */
package dalmerio;

import com.google.gson.annotations.SerializedName;

abstract class GarroRiaDtoBase extends GarroRiaDto {
    private final long id;
    private final String name;
    private final String code;
    private final boolean archived;

    GarroRiaDtoBase(long id, String name, String code, boolean archived) {
        this.id = id;
        if (name == null) {
            throw new NullPointerException("Null name");
        }
        this.name = name;
        if (code == null) {
            throw new NullPointerException("Null code");
        }
        this.code = code;
        this.archived = archived;
    }

    @Override
    @SerializedName("code")
    public String getCode() {
        return code;
    }

    @Override
    @SerializedName("id")
    public long getId() {
        return id;
    }

    @Override
    @SerializedName("isArchive")
    public boolean isArchive() {
        return archived;
    }

    @Override
    @SerializedName("name")
    public String getName() {
        return name;
    }

    /**
     * Any GarroRiaDto with equal fields is equal to this, because the comparison goes through
     * the getters and not the concrete class.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof GarroRiaDto) {
            GarroRiaDto that = (GarroRiaDto) o;
            return id == that.getId()
                    && name.equals(that.getName())
                    && code.equals(that.getCode())
                    && archived == that.isArchive();
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Folds the long id into an int with id ^ (id >>> 32), and uses 1231 and 1237 for true and
        // false, the same values as Long.hashCode and Boolean.hashCode. For id 1 the first step
        // gives 1 ^ 1000003 = 1000002.
        return ((((int) (id ^ id >>> 32) ^ 1000003) * 1000003 ^ name.hashCode()) * 1000003 ^ code.hashCode()) * 1000003
                ^ (archived ? 1231 : 1237);
    }

    @Override
    public String toString() {
        return "GarroRiaDto{id=" + id + ", name=" + name + ", code=" + code + ", isArchive=" + archived + "}";
    }
}
