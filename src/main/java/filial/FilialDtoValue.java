/*
 * Stores one branch record immutably and gives it value semantics. The constructor rejects a null
 * name, address or phone, so equals and hashCode can call methods on those three directly, while
 * the other five fields may be null and are compared and hashed null-safely. equals accepts any
 * FilialDto and compares through its getters.
 */
package filial;

import com.google.gson.annotations.SerializedName;

abstract class FilialDtoValue extends FilialDto {

    /**
     * The serialVersionUID parameter carries the id; all nine arguments must follow the adapter's
     * order.
     */
    FilialDtoValue(long serialVersionUID, String name, String address, String phone, String inn, Boolean archive, Double latitude, Double longitude, String timetable) {
        this.id = serialVersionUID;
        // name, address and phone are required: a null one throws NullPointerException naming the
        // field, before later fields are assigned.
        if (name == null) {
            throw new NullPointerException("Null name");
        }
        this.name = name;
        if (address == null) {
            throw new NullPointerException("Null address");
        }
        this.address = address;
        if (phone == null) {
            throw new NullPointerException("Null phone");
        }
        this.phone = phone;
        // inn, archive, latitude, longitude and timetable are optional and stored even when null.
        this.inn = inn;
        this.archive = archive;
        this.latitude = latitude;
        this.longitude = longitude;
        this.timetable = timetable;
    }

    private final long id;
    private final String name;
    private final String address;
    private final String phone;
    private final String inn;
    private final Boolean archive;
    private final Double latitude;
    private final Double longitude;
    private final String timetable;

    @Override
    @SerializedName("address")
    public String getAddress() {
        return address;
    }

    @Override
    @SerializedName("inn")
    public String getInn() {
        return inn;
    }

    @Override
    @SerializedName("isArchive")
    public Boolean getArchive() {
        return archive;
    }

    @Override
    @SerializedName("latitude")
    public Double getLatitude() {
        return latitude;
    }

    @Override
    @SerializedName("longitude")
    public Double getLongitude() {
        return longitude;
    }

    /**
     * Works across any FilialDto, reading the other side through its getters.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof FilialDto) {
            FilialDto that = (FilialDto) o;
            // Required fields use equals directly because the constructor ruled out null; optional
            // ones treat two nulls as equal. Doubles use Double.equals, so two NaN coordinates
            // count as equal.
            return this.id == that.getId()
                    && this.name.equals(that.getName())
                    && this.address.equals(that.getAddress())
                    && this.phone.equals(that.getPhone())
                    && (this.inn == null ? that.getInn() == null : this.inn.equals(that.getInn()))
                    && (this.archive == null ? that.getArchive() == null : this.archive.equals(that.getArchive()))
                    && (this.latitude == null ? that.getLatitude() == null : this.latitude.equals(that.getLatitude()))
                    && (this.longitude == null ? that.getLongitude() == null : this.longitude.equals(that.getLongitude()))
                    && (this.timetable == null ? that.getTimetable() == null : this.timetable.equals(that.getTimetable()));
        }
        return false;
    }

    @Override
    @SerializedName("name")
    public String getName() {
        return name;
    }

    @Override
    @SerializedName("phone")
    public String getPhone() {
        return phone;
    }

    @Override
    @SerializedName("id")
    public long getId() {
        return id;
    }

    /**
     * Mixes fields in the same order as equals, so equal records hash alike.
     */
    @Override
    public int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        // Folds the 64-bit id into 32 bits by XORing its high and low halves; for id 5 the high
        // half is 0, so the term is 5.
        h$ ^= (int) ((id >>> 32) ^ id);
        h$ *= 1000003;
        h$ ^= name.hashCode();
        h$ *= 1000003;
        h$ ^= address.hashCode();
        h$ *= 1000003;
        h$ ^= phone.hashCode();
        h$ *= 1000003;
        // A null optional field contributes 0 before the next multiply.
        h$ ^= (inn == null) ? 0 : inn.hashCode();
        h$ *= 1000003;
        h$ ^= (archive == null) ? 0 : archive.hashCode();
        h$ *= 1000003;
        h$ ^= (latitude == null) ? 0 : latitude.hashCode();
        h$ *= 1000003;
        h$ ^= (longitude == null) ? 0 : longitude.hashCode();
        h$ *= 1000003;
        h$ ^= (timetable == null) ? 0 : timetable.hashCode();
        return h$;
    }

    @Override
    @SerializedName("timetable")
    public String getTimetable() {
        return timetable;
    }

    /**
     * Labels the id as serverId and the archive flag as isArchive in the output.
     */
    @Override
    public String toString() {
        return "FilialDto{"
                + "serverId=" + id + ", "
                + "name=" + name + ", "
                + "address=" + address + ", "
                + "phone=" + phone + ", "
                + "inn=" + inn + ", "
                + "isArchive=" + archive + ", "
                + "latitude=" + latitude + ", "
                + "longitude=" + longitude + ", "
                + "timetable=" + timetable
                + "}";
    }
}
