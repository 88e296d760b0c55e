/*
 * Abstract station record holding identity, coordinates, display fields, address parts, linked
 * clinics and exits. It is created through builder() and copied through toBuilder(). builder()
 * fills every setter with a default, so build() can be called after setting only the fields a
 * caller needs. formatAddress() assembles the address parts into one line, and hasNoId() detects
 * the default id.
 */
package clinic3;

import android.graphics.Color;
import android.text.TextUtils;

import app.geo.GeoPoint;
import app.domain.garroria.GarroRia;

import java.util.Collections;
import java.util.List;

public abstract class Station {

    /**
     * Defaults are -1 for ids and rating, 500 for latitude and longitude (outside any valid
     * coordinate), empty strings, a transparent color, accessible true, inactive, and immutable
     * empty lists for clinics and exits.
     */
    public static Station.Builder builder() {
        return new AutoValue_ClinicValue.Builder()
                .setId(-1L)
                .setLineId(-1L)
                .setPhone("")
                .setDescription("")
                .setCode("")
                .setLatitude(500)
                .setLongitude(500)
                .setTitle("")
                .setPhotoUrl("")
                .setWebsite("")
                .setNotes("")
                .setSection("")
                .setActive(false)
                .setLine("")
                .setCity("")
                .setName("")
                .setHouse("")
                .setBuilding("")
                .setStructure("")
                .setRating(-1)
                .setColor(Color.TRANSPARENT)
                .setAccessible(true)
                .setName("")
                .setClinics(Collections.emptyList())
                .setExits(Collections.emptyList())
                ;
    }

    public static abstract class Builder {
        public abstract Builder setId(long id);
        public abstract Builder setLineId(long lineId);
        public abstract Builder setTitle(String title);
        public abstract Builder setActive(boolean b);
        public abstract Builder setAccessible(boolean b);

        public abstract Builder setLatitude(double latitude);
        public abstract Builder setLongitude(double longitude);

        public abstract Builder setExits(List<GarroRia> exits);
        public abstract Builder setClinics(List<ClinicStation> list);

        public abstract Builder setPhotoUrl(String URI);
        public abstract Builder setWebsite(String url);
        public abstract Builder setRating(float rating);
        public abstract Builder setColor(int color);

        public abstract Builder setName(String name);
        public abstract Builder setLine(String line);
        public abstract Builder setCity(String city);
        public abstract Builder setHouse(String hos);
        public abstract Builder setStructure(String structure);
        public abstract Builder setSection(String section);
        public abstract Builder setBuilding(String building);
        public abstract Builder setDescription(String description);
        public abstract Builder setCode(String code);
        public abstract Builder setPhone(String phone);
        public abstract Builder setNotes(String notes);

        public abstract Station build();
    }

    public abstract long getId();

    public abstract long getLineId();

    public abstract String getTitle();

    public abstract boolean isActive();

    public abstract boolean isAccessible();

    public abstract double getLatitude();

    public abstract double getLongitude();

    /**
     * Builds a new GeoPoint on each call from the current latitude and longitude.
     */
    public GeoPoint toLatLng() {
        return new GeoPoint(getLatitude(), getLongitude(), -1.0F);
    }

    public abstract List<GarroRia> getExits();

    public abstract String getPhotoUrl();

    public abstract String getWebsite();

    public abstract String getNotes();

    public abstract float getRating();

    public abstract int getColor();

    public abstract List<ClinicStation> getClinics();

    public abstract Builder toBuilder();


    /* DOMAIN: Address */
    public abstract String getName();
    public abstract String getLine();
    public abstract String getCity();
    public abstract String getHouse();
    public abstract String getStructure();
    public abstract String getSection();
    public abstract String getBuilding();
    public abstract String getDescription();
    public abstract String getCode();
    public abstract String getAltName();

    /**
     * Joins city, name, house and building with ", ", skipping parts that are null or empty, with
     * no separator before the first part. Structure attaches to the building with a single space
     * when a building exists, and otherwise with ", ". For example, city A, name B, house 5,
     * building 2 and structure 1 give "A, B, 5, 2 1"; with no building the result is "A, B, 5, 1".
     * The StringBuilder is returned so callers can append more.
     */
    public StringBuilder formatAddress() {
        StringBuilder builder = new StringBuilder();
        if (!TextUtils.isEmpty(getCity())) {
            builder.append(getCity());
        }
        if (!TextUtils.isEmpty(getName())) {
            // Checks the text built so far, so a separator is added only when something comes
            // before this part.
            if (!TextUtils.isEmpty(builder)) {
                builder.append(",");
                builder.append(" ");
            }
            builder.append(getName());
        }
        if (!TextUtils.isEmpty(getHouse())) {
            if (!TextUtils.isEmpty(builder)) {
                builder.append(",");
                builder.append(" ");
            }
            builder.append(getHouse());
        }
        if (!TextUtils.isEmpty(getBuilding())) {
            if (!TextUtils.isEmpty(builder)) {
                builder.append(",");
                builder.append(" ");
            }
            builder.append(getBuilding());
        }

        if (!TextUtils.isEmpty(getStructure())) {
            // When the building is empty, the structure follows whatever part came last, or starts
            // the line if nothing did.
            if (TextUtils.isEmpty(getBuilding())) {
                if (!TextUtils.isEmpty(builder)) {
                    builder.append(",");
                    builder.append(" ");
                }
            } else {
                builder.append(" ");
            }
            builder.append(getStructure());
        }

        return builder;
    }


    /**
     * True only for the -1 id that builder() presets, meaning a station whose id was never set.
     */
    public boolean hasNoId() {
        return getId() == -1L;
    }
}
