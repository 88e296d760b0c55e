/*
 * Holds one clinic record with twenty-five properties: ids, flags, coordinates, two lists, a
 * rating, a color and many text fields. The Builder gathers values in nullable, boxed fields. Its
 * setters reject null objects at once, and build throws naming every property still unset, so a
 * built instance carries no nulls. altName is the single exception: it starts as the empty string
 * and build never checks it. toBuilder copies an instance back into a Builder, so callers change
 * some values and build a new record.
 */
package clinic3;

import java.util.List;

import app.domain.garroria.GarroRia;

/**
 * Immutable Station made through Station.builder(); equals and hashCode cover every property.
 */
final class AutoValue_ClinicValue extends Station {

    /**
     * Compared and hashed by value. The builder requires both ids to be set, and 0 counts as a set
     * value.
     */
    private final long id;
    private final long lineId;
    private final String title;
    private final boolean active;
    private final boolean accessible;
    /**
     * The coordinates are compared and hashed through their bit patterns rather than with ==, so
     * NaN matches NaN.
     */
    private final double latitude;
    private final double longitude;
    /**
     * Both lists are kept exactly as the builder received them, without a copy. equals compares
     * them element by element in order, and an empty list is allowed.
     */
    private final List<GarroRia> exits;
    private final List<ClinicStation> clinics;
    private final String photoUrl;
    private final String website;
    private final String notes;
    /**
     * Compared through Float.floatToIntBits, so 0.0f and -0.0f count as different ratings.
     */
    private final float rating;
    /**
     * A plain int, compared with == and mixed into the hash as is.
     */
    private final int color;
    private final String name;
    private final String line;
    private final String city;
    private final String house;
    private final String structure;
    private final String section;
    private final String building;
    private final String description;
    private final String code;
    /**
     * equals and hashCode read this field directly rather than through an accessor. build requires
     * it like the other strings.
     */
    private final String phone;
    /**
     * The only property build does not require. When a Builder never receives a value, it passes
     * the empty string here.
     */
    private final String altName;

    /**
     * Private, so instances come only from Builder.build, which passes the values in declaration
     * order. Swapping two String arguments here would still compile and would mix up fields.
     */
    private AutoValue_ClinicValue(
            long id,
            long lineId,
            String title,
            boolean active,
            boolean accessible,
            double latitude,
            double longitude,
            List<GarroRia> exits,
            List<ClinicStation> clinics,
            String photoUrl,
            String website,
            String notes,
            float rating,
            int color,
            String name,
            String line,
            String city,
            String house,
            String structure,
            String section,
            String building,
            String description,
            String code,
            String phone,
            String altName) {
        this.id = id;
        this.lineId = lineId;
        this.title = title;
        this.active = active;
        this.accessible = accessible;
        this.latitude = latitude;
        this.longitude = longitude;
        this.exits = exits;
        this.clinics = clinics;
        this.photoUrl = photoUrl;
        this.website = website;
        this.notes = notes;
        this.rating = rating;
        this.color = color;
        this.name = name;
        this.line = line;
        this.city = city;
        this.house = house;
        this.structure = structure;
        this.section = section;
        this.building = building;
        this.description = description;
        this.code = code;
        this.phone = phone;
        this.altName = altName;
    }

    @Override
    public long getId() {
        return id;
    }

    @Override
    public long getLineId() {
        return lineId;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public boolean isActive() {
        return active;
    }

    @Override
    public boolean isAccessible() {
        return accessible;
    }

    @Override
    public double getLatitude() {
        return latitude;
    }

    @Override
    public double getLongitude() {
        return longitude;
    }

    /**
     * Returns the same list object the builder received.
     */
    @Override
    public List<GarroRia> getExits() {
        return exits;
    }

    @Override
    public List<ClinicStation> getClinics() {
        return clinics;
    }

    @Override
    public String getPhotoUrl() {
        return photoUrl;
    }

    @Override
    public String getWebsite() {
        return website;
    }

    @Override
    public String getNotes() {
        return notes;
    }

    @Override
    public float getRating() {
        return rating;
    }

    @Override
    public int getColor() {
        return color;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getLine() {
        return line;
    }

    @Override
    public String getCity() {
        return city;
    }

    @Override
    public String getHouse() {
        return house;
    }

    @Override
    public String getStructure() {
        return structure;
    }

    @Override
    public String getSection() {
        return section;
    }

    @Override
    public String getBuilding() {
        return building;
    }

    @Override
    public String getDescription() {
        return description;
    }

    @Override
    public String getCode() {
        return code;
    }

    /**
     * Returns the empty string when the Builder that made this instance kept its default.
     */
    @Override
    public String getAltName() {
        return altName;
    }

    /**
     * The new Builder already holds every property, so its build succeeds at once. The two lists
     * are shared with this instance, not copied.
     */
    @Override
    public Station.Builder toBuilder() {
        return new Builder(this);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Only another instance of this same class can be equal. A different Station
        // implementation with identical values is not equal.
        if (!(o instanceof AutoValue_ClinicValue)) {
            return false;
        }
        AutoValue_ClinicValue that = (AutoValue_ClinicValue) o;
        // Compares all twenty-five properties in declaration order and stops at the first
        // difference. Strings and lists use null-safe equals, the doubles and the float use their
        // bit patterns, and longs, ints and booleans use ==.
        return this.id == that.getId()
                && this.lineId == that.getLineId()
                && (this.title == null ? that.getTitle() == null : this.title.equals(that.getTitle()))
                && this.active == that.isActive()
                && this.accessible == that.isAccessible()
                && Double.doubleToLongBits(this.latitude) == Double.doubleToLongBits(that.getLatitude())
                && Double.doubleToLongBits(this.longitude) == Double.doubleToLongBits(that.getLongitude())
                && (this.exits == null ? that.getExits() == null : this.exits.equals(that.getExits()))
                && (this.clinics == null ? that.getClinics() == null : this.clinics.equals(that.getClinics()))
                && (this.photoUrl == null ? that.getPhotoUrl() == null : this.photoUrl.equals(that.getPhotoUrl()))
                && (this.website == null ? that.getWebsite() == null : this.website.equals(that.getWebsite()))
                && (this.notes == null ? that.getNotes() == null : this.notes.equals(that.getNotes()))
                && Float.floatToIntBits(this.rating) == Float.floatToIntBits(that.getRating())
                && this.color == that.getColor()
                && (this.name == null ? that.getName() == null : this.name.equals(that.getName()))
                && (this.line == null ? that.getLine() == null : this.line.equals(that.getLine()))
                && (this.city == null ? that.getCity() == null : this.city.equals(that.getCity()))
                && (this.house == null ? that.getHouse() == null : this.house.equals(that.getHouse()))
                && (this.structure == null ? that.getStructure() == null : this.structure.equals(that.getStructure()))
                && (this.section == null ? that.getSection() == null : this.section.equals(that.getSection()))
                && (this.building == null ? that.getBuilding() == null : this.building.equals(that.getBuilding()))
                && (this.description == null ? that.getDescription() == null : this.description.equals(that.getDescription()))
                && (this.code == null ? that.getCode() == null : this.code.equals(that.getCode()))
                && (this.phone == null ? that.phone == null : this.phone.equals(that.phone))
                && (this.altName == null ? that.getAltName() == null : this.altName.equals(that.getAltName()));
    }

    @Override
    public int hashCode() {
        // Each step multiplies by 1000003 and then xors in the next property, because * binds
        // tighter than ^; a null object counts as 0. For example, with id 7 the first step gives 1
        // * 1000003 ^ 7 = 1000004.
        int h = 1;
        // A long is folded into an int by xoring its high and low halves, as Long.hashCode does.
        // For example, lineId 0x100000002 gives 1 ^ 0x100000002, which casts to the int 3.
        h = h * 1000003 ^ (int) ((id >>> 32) ^ id);
        h = h * 1000003 ^ (int) ((lineId >>> 32) ^ lineId);
        h = h * 1000003 ^ (title == null ? 0 : title.hashCode());
        // Uses 1231 for true and 1237 for false, the values Boolean.hashCode uses.
        h = h * 1000003 ^ (active ? 1231 : 1237);
        h = h * 1000003 ^ (accessible ? 1231 : 1237);
        // Uses the same bit pattern as equals, so values that equals treats as equal hash alike.
        h = h * 1000003 ^ (int) ((Double.doubleToLongBits(latitude) >>> 32) ^ Double.doubleToLongBits(latitude));
        h = h * 1000003 ^ (int) ((Double.doubleToLongBits(longitude) >>> 32) ^ Double.doubleToLongBits(longitude));
        h = h * 1000003 ^ (exits == null ? 0 : exits.hashCode());
        h = h * 1000003 ^ (clinics == null ? 0 : clinics.hashCode());
        h = h * 1000003 ^ (photoUrl == null ? 0 : photoUrl.hashCode());
        h = h * 1000003 ^ (website == null ? 0 : website.hashCode());
        h = h * 1000003 ^ (notes == null ? 0 : notes.hashCode());
        // The float's raw bits serve directly as its hash.
        h = h * 1000003 ^ Float.floatToIntBits(rating);
        h = h * 1000003 ^ color;
        h = h * 1000003 ^ (name == null ? 0 : name.hashCode());
        h = h * 1000003 ^ (line == null ? 0 : line.hashCode());
        h = h * 1000003 ^ (city == null ? 0 : city.hashCode());
        h = h * 1000003 ^ (house == null ? 0 : house.hashCode());
        h = h * 1000003 ^ (structure == null ? 0 : structure.hashCode());
        h = h * 1000003 ^ (section == null ? 0 : section.hashCode());
        h = h * 1000003 ^ (building == null ? 0 : building.hashCode());
        h = h * 1000003 ^ (description == null ? 0 : description.hashCode());
        h = h * 1000003 ^ (code == null ? 0 : code.hashCode());
        // phone is read from the field, matching equals.
        h = h * 1000003 ^ (phone == null ? 0 : phone.hashCode());
        // altName, last in the order, is part of the hash even though build never requires it.
        h = h * 1000003 ^ (altName == null ? 0 : altName.hashCode());
        return h;
    }

    @Override
    public String toString() {
        // Prints every property as name=value under the label Station, in declaration order. Lists
        // print through their own toString.
        return "Station{"
                + "id=" + id
                + ", lineId=" + lineId
                + ", title=" + title
                + ", active=" + active
                + ", accessible=" + accessible
                + ", latitude=" + latitude
                + ", longitude=" + longitude
                + ", exits=" + exits
                + ", clinics=" + clinics
                + ", photoUrl=" + photoUrl
                + ", website=" + website
                + ", notes=" + notes
                + ", rating=" + rating
                + ", color=" + color
                + ", name=" + name
                + ", line=" + line
                + ", city=" + city
                + ", house=" + house
                + ", structure=" + structure
                + ", section=" + section
                + ", building=" + building
                + ", description=" + description
                + ", code=" + code
                + ", phone=" + phone
                + ", altName=" + altName
                + "}";
    }

    /**
     * Keeps every property in a nullable field, boxed for primitives, so build can tell a
     * never-set value from 0, false or 0.0.
     */
    static final class Builder extends Station.Builder {
        private Long id;
        private Long lineId;
        private String title;
        private Boolean active;
        private Boolean accessible;
        private Double latitude;
        private Double longitude;
        private List<GarroRia> exits;
        private List<ClinicStation> clinics;
        private String photoUrl;
        private String website;
        private String notes;
        private Float rating;
        private Integer color;
        private String name;
        private String line;
        private String city;
        private String house;
        private String structure;
        private String section;
        private String building;
        private String description;
        private String code;
        private String phone;
        /**
         * Pre-set so that altName is present even when no call sets it. build does not check it.
         */
        private String altName = "";

        /**
         * Starts with every property unset except altName.
         */
        Builder() {
        }

        /**
         * Autoboxes each primitive of the source, so every required field is non-null and build
         * will succeed with no further calls.
         */
        private Builder(AutoValue_ClinicValue source) {
            this.id = source.id;
            this.lineId = source.lineId;
            this.title = source.title;
            this.active = source.active;
            this.accessible = source.accessible;
            this.latitude = source.latitude;
            this.longitude = source.longitude;
            this.exits = source.exits;
            this.clinics = source.clinics;
            this.photoUrl = source.photoUrl;
            this.website = source.website;
            this.notes = source.notes;
            this.rating = source.rating;
            this.color = source.color;
            this.name = source.name;
            this.line = source.line;
            this.city = source.city;
            this.house = source.house;
            this.structure = source.structure;
            this.section = source.section;
            this.building = source.building;
            this.description = source.description;
            this.code = source.code;
            this.phone = source.phone;
            // Carried over so the copy keeps the source's altName rather than the empty default.
            this.altName = source.altName;
        }

        /**
         * Primitive parameters need no null check. Any value, including 0, marks the property as
         * set.
         */
        @Override
        public Station.Builder setId(long id) {
            this.id = id;
            return this;
        }

        @Override
        public Station.Builder setLineId(long lineId) {
            this.lineId = lineId;
            return this;
        }

        @Override
        public Station.Builder setTitle(String title) {
            // Object setters fail here with a NullPointerException naming the property, so the
            // null surfaces at the call that passed it rather than at build. Empty strings are
            // accepted.
            if (title == null) {
                throw new NullPointerException("Null title");
            }
            this.title = title;
            return this;
        }

        @Override
        public Station.Builder setActive(boolean active) {
            this.active = active;
            return this;
        }

        @Override
        public Station.Builder setAccessible(boolean accessible) {
            this.accessible = accessible;
            return this;
        }

        /**
         * Stored without a range check, like the longitude.
         */
        @Override
        public Station.Builder setLatitude(double latitude) {
            this.latitude = latitude;
            return this;
        }

        @Override
        public Station.Builder setLongitude(double longitude) {
            this.longitude = longitude;
            return this;
        }

        @Override
        public Station.Builder setExits(List<GarroRia> exits) {
            // Only null is rejected; an empty list is a valid value for exits.
            if (exits == null) {
                throw new NullPointerException("Null exits");
            }
            this.exits = exits;
            return this;
        }

        @Override
        public Station.Builder setClinics(List<ClinicStation> clinics) {
            // Follows the same rule as exits: an empty clinics list passes.
            if (clinics == null) {
                throw new NullPointerException("Null clinics");
            }
            this.clinics = clinics;
            return this;
        }

        @Override
        public Station.Builder setPhotoUrl(String photoUrl) {
            if (photoUrl == null) {
                throw new NullPointerException("Null photoUrl");
            }
            this.photoUrl = photoUrl;
            return this;
        }

        @Override
        public Station.Builder setWebsite(String website) {
            if (website == null) {
                throw new NullPointerException("Null website");
            }
            this.website = website;
            return this;
        }

        @Override
        public Station.Builder setNotes(String notes) {
            if (notes == null) {
                throw new NullPointerException("Null notes");
            }
            this.notes = notes;
            return this;
        }

        /**
         * A NaN rating is accepted and later compares equal to another NaN rating.
         */
        @Override
        public Station.Builder setRating(float rating) {
            this.rating = rating;
            return this;
        }

        @Override
        public Station.Builder setColor(int color) {
            this.color = color;
            return this;
        }

        @Override
        public Station.Builder setName(String name) {
            if (name == null) {
                throw new NullPointerException("Null name");
            }
            this.name = name;
            return this;
        }

        @Override
        public Station.Builder setLine(String line) {
            if (line == null) {
                throw new NullPointerException("Null line");
            }
            this.line = line;
            return this;
        }

        @Override
        public Station.Builder setCity(String city) {
            if (city == null) {
                throw new NullPointerException("Null city");
            }
            this.city = city;
            return this;
        }

        @Override
        public Station.Builder setHouse(String house) {
            if (house == null) {
                throw new NullPointerException("Null house");
            }
            this.house = house;
            return this;
        }

        @Override
        public Station.Builder setStructure(String structure) {
            if (structure == null) {
                throw new NullPointerException("Null structure");
            }
            this.structure = structure;
            return this;
        }

        @Override
        public Station.Builder setSection(String section) {
            if (section == null) {
                throw new NullPointerException("Null section");
            }
            this.section = section;
            return this;
        }

        @Override
        public Station.Builder setBuilding(String building) {
            if (building == null) {
                throw new NullPointerException("Null building");
            }
            this.building = building;
            return this;
        }

        @Override
        public Station.Builder setDescription(String description) {
            if (description == null) {
                throw new NullPointerException("Null description");
            }
            this.description = description;
            return this;
        }

        @Override
        public Station.Builder setCode(String code) {
            if (code == null) {
                throw new NullPointerException("Null code");
            }
            this.code = code;
            return this;
        }

        /**
         * Rejects null like the other string setters. phone is the last property build checks.
         */
        @Override
        public Station.Builder setPhone(String phone) {
            if (phone == null) {
                throw new NullPointerException("Null phone");
            }
            this.phone = phone;
            return this;
        }

        /**
         * Checks every required property in declaration order and appends each unset name with a
         * leading space, then throws once. For example, if only city and code were never set, the
         * message is "Missing required properties: city code".
         */
        @Override
        public Station build() {
            String missing = "";
            if (this.id == null) {
                missing += " id";
            }
            if (this.lineId == null) {
                missing += " lineId";
            }
            if (this.title == null) {
                missing += " title";
            }
            if (this.active == null) {
                missing += " active";
            }
            if (this.accessible == null) {
                missing += " accessible";
            }
            if (this.latitude == null) {
                missing += " latitude";
            }
            if (this.longitude == null) {
                missing += " longitude";
            }
            if (this.exits == null) {
                missing += " exits";
            }
            if (this.clinics == null) {
                missing += " clinics";
            }
            if (this.photoUrl == null) {
                missing += " photoUrl";
            }
            if (this.website == null) {
                missing += " website";
            }
            if (this.notes == null) {
                missing += " notes";
            }
            if (this.rating == null) {
                missing += " rating";
            }
            if (this.color == null) {
                missing += " color";
            }
            if (this.name == null) {
                missing += " name";
            }
            if (this.line == null) {
                missing += " line";
            }
            if (this.city == null) {
                missing += " city";
            }
            if (this.house == null) {
                missing += " house";
            }
            if (this.structure == null) {
                missing += " structure";
            }
            if (this.section == null) {
                missing += " section";
            }
            if (this.building == null) {
                missing += " building";
            }
            if (this.description == null) {
                missing += " description";
            }
            if (this.code == null) {
                missing += " code";
            }
            if (this.phone == null) {
                missing += " phone";
            }
            // altName is not among the checks, so a builder with every other property set always
            // builds.
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // Unboxing the Long, Boolean, Double, Float and Integer fields here cannot fail,
            // because the checks above have already thrown on any null.
            return new AutoValue_ClinicValue(
                    this.id,
                    this.lineId,
                    this.title,
                    this.active,
                    this.accessible,
                    this.latitude,
                    this.longitude,
                    this.exits,
                    this.clinics,
                    this.photoUrl,
                    this.website,
                    this.notes,
                    this.rating,
                    this.color,
                    this.name,
                    this.line,
                    this.city,
                    this.house,
                    this.structure,
                    this.section,
                    this.building,
                    this.description,
                    this.code,
                    this.phone,
                    this.altName);
        }
    }
}
