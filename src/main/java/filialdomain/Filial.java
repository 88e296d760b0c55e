/*
 * Immutable office value built only through FilialBuilder. The builder gives the five text fields
 * an empty-string default, and build() copies all nine fields into the value. Unlike the table
 * row, the value carries no brokerId. equals, hashCode and toString cover every field. equals and
 * hashCode call methods on the text fields directly, so those fields must be non-null.
 */
package filialdomain;

/**
 * One office of a broker, as the screens get it. Immutable; get instances from builder().
 */
public final class Filial {

    private final long serverId;
    private final String name;
    private final String address;
    private final String phone;
    private final String inn;
    private final boolean archive;
    private final double latitude;
    private final double longitude;
    private final String timetable;

    /**
     * Copies the builder at build(), so later builder changes do not affect objects already built.
     */
    private Filial(FilialBuilder b) {
        this.serverId = b.serverId;
        this.name = b.name;
        this.address = b.address;
        this.phone = b.phone;
        this.inn = b.inn;
        this.archive = b.archive;
        this.latitude = b.latitude;
        this.longitude = b.longitude;
        this.timetable = b.timetable;
    }

    /**
     * The text fields start as empty strings, so a field the mapper skips for null stays "".
     */
    public static FilialBuilder builder() {
        return new FilialBuilder();
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof Filial)) {
            return false;
        }
        Filial that = (Filial) o;
        // Text fields are dereferenced, so a null set through a setter makes equals throw
        // NullPointerException. Coordinates go through Double.compare, which treats NaN as equal
        // to NaN and keeps 0.0 apart from -0.0, matching Double.hashCode.
        return serverId == that.serverId
                && name.equals(that.name)
                && address.equals(that.address)
                && phone.equals(that.phone)
                && inn.equals(that.inn)
                && archive == that.archive
                && Double.compare(latitude, that.latitude) == 0
                && Double.compare(longitude, that.longitude) == 0
                && timetable.equals(that.timetable);
    }

    @Override
    public int hashCode() {
        // Folds the long id into an int by XOR of its high and low halves. For example, serverId
        // (1L << 32) | 1 gives 1 ^ 1, which is 0.
        int h = (int) (serverId ^ (serverId >>> 32));
        // Each step multiplies by 1000003 before XOR-ing in the next field, so the order of fields
        // changes the hash. A null text field throws here, as it does in equals.
        h = h * 1000003 ^ name.hashCode();
        h = h * 1000003 ^ address.hashCode();
        h = h * 1000003 ^ phone.hashCode();
        h = h * 1000003 ^ inn.hashCode();
        // Uses the same 1231 and 1237 constants as Boolean.hashCode.
        h = h * 1000003 ^ (archive ? 1231 : 1237);
        h = h * 1000003 ^ Double.hashCode(latitude);
        h = h * 1000003 ^ Double.hashCode(longitude);
        h = h * 1000003 ^ timetable.hashCode();
        return h;
    }

    @Override
    public String toString() {
        // Prints every field, including phone and inn; a field left at its default prints as
        // nothing after the equals sign.
        return "Filial{serverId=" + serverId + ", name=" + name + ", address=" + address + ", phone=" + phone
                + ", inn=" + inn + ", archive=" + archive + ", latitude=" + latitude + ", longitude=" + longitude
                + ", timetable=" + timetable + "}";
    }

    /**
     * Starts with empty text, a server id of 0, archive false and zero coordinates until a setter
     * changes them.
     */
    public static final class FilialBuilder {
        private long serverId;
        private String name = "";
        private String address = "";
        private String phone = "";
        private String inn = "";
        private boolean archive;
        private double latitude;
        private double longitude;
        private String timetable = "";

        /**
         * Package-private, so code outside this package gets builders only through
         * Filial.builder().
         */
        FilialBuilder() {
        }

        public FilialBuilder setServerId(long serverId) {
            this.serverId = serverId;
            return this;
        }

        /**
         * Stores the value as given, including null, which replaces the empty-string default and
         * breaks equals and hashCode on the built value.
         */
        public FilialBuilder setName(String name) {
            this.name = name;
            return this;
        }

        public FilialBuilder setAddress(String address) {
            this.address = address;
            return this;
        }

        public FilialBuilder setPhone(String phone) {
            this.phone = phone;
            return this;
        }

        public FilialBuilder setInn(String inn) {
            this.inn = inn;
            return this;
        }

        public FilialBuilder setArchive(boolean archive) {
            this.archive = archive;
            return this;
        }

        public FilialBuilder setLatitude(double latitude) {
            this.latitude = latitude;
            return this;
        }

        public FilialBuilder setLongitude(double longitude) {
            this.longitude = longitude;
            return this;
        }

        public FilialBuilder setTimetable(String timetable) {
            this.timetable = timetable;
            return this;
        }

        public Filial build() {
            return new Filial(this);
        }
    }
}
