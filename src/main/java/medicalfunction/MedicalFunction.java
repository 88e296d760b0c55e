/*
 * Gson-mapped id and name pair that compares and hashes by both fields.
 */
package medicalfunction;

import com.google.gson.annotations.SerializedName;

/**
 * A medical function (doctor speciality) as the server sends it inside clinics, programs and
 * guarantee letters.
 */
public final class MedicalFunction {

    /**
     * Filled by Gson from the "id" key; stays 0 when the key is absent.
     */
    @SerializedName("id")
    private long id;

    @SerializedName("name")
    private String name;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof MedicalFunction)) {
            return false;
        }
        MedicalFunction that = (MedicalFunction) o;
        // Name is compared null-safely, so two entries with the same id and no name are equal.
        return id == that.id && (name == null ? that.name == null : name.equals(that.name));
    }

    @Override
    public int hashCode() {
        // Folds the 64-bit id into 32 bits by XOR of its halves, then mixes in the name with null
        // counting as 0, e.g. id 5 and no name give 5 * 1000003 = 5000015.
        int h = (int) (id ^ (id >>> 32));
        h = h * 1000003 ^ (name == null ? 0 : name.hashCode());
        return h;
    }

    @Override
    public String toString() {
        return "MedicalFunction{id=" + id + ", name=" + name + "}";
    }
}
