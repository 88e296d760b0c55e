/*
 * Immutable passport record of nine strings and one boolean, built only through Builder and
 * converted to and from a JSON object by the nested Gson TypeAdapter. Builder setters store values
 * without checks and build() copies them into final fields, so any string may be null and the
 * confirmation flag may be false. write emits all ten keys in a fixed order and read fills a fresh
 * Builder key by key, so a record written and then read back keeps every field.
 */
package passport;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Passport data attached to a payment method (payInfo), stored as JSON.
 */
public final class Passport {

    private final String series;
    private final String number;
    private final boolean isConfirmed;
    private final String issuedBy;
    private final String issueDate;
    private final String birthPlace;
    private final String departmentCode;
    private final String address;
    private final String citizenship;
    private final String nationality;

    /**
     * Private so the Builder is the only way in; fields are copied once, so later setter calls on
     * the same Builder do not change an already built Passport.
     */
    private Passport(Builder builder) {
        this.series = builder.series;
        this.number = builder.number;
        this.isConfirmed = builder.isConfirmed;
        this.issuedBy = builder.issuedBy;
        this.issueDate = builder.issueDate;
        this.birthPlace = builder.birthPlace;
        this.departmentCode = builder.departmentCode;
        this.address = builder.address;
        this.citizenship = builder.citizenship;
        this.nationality = builder.nationality;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Returns a new PassportTypeAdapter on each call, which Gson can register to read and write
     * Passport with the keys below.
     */
    public static TypeAdapter<Passport> typeAdapter(Gson gson) {
        return new PassportTypeAdapter();
    }

    public String getSeries() {
        return series;
    }

    public String getNumber() {
        return number;
    }

    public String getIssuedBy() {
        return issuedBy;
    }

    public String getIssueDate() {
        return issueDate;
    }

    public String getBirthPlace() {
        return birthPlace;
    }

    /**
     * The issuing department's code.
     */
    public String getDivisionCode() {
        return departmentCode;
    }

    public String getCitizenship() {
        return citizenship;
    }

    public String getNationality() {
        return nationality;
    }

    /**
     * Mutable builder; unset strings stay null and the flag stays false, and build() accepts any
     * combination, including an empty builder.
     */
    public static final class Builder {
        private String series;
        private String number;
        private boolean isConfirmed;
        private String issuedBy;
        private String issueDate;
        private String birthPlace;
        private String departmentCode;
        private String address;
        private String citizenship;
        private String nationality;

        public Builder setSeries(String series) {
            this.series = series;
            return this;
        }

        public Builder setNumber(String number) {
            this.number = number;
            return this;
        }

        public Builder setIsConfirmed(boolean isConfirmed) {
            this.isConfirmed = isConfirmed;
            return this;
        }

        public Builder setIssuedBy(String issuedBy) {
            this.issuedBy = issuedBy;
            return this;
        }

        public Builder setIssueDate(String issueDate) {
            this.issueDate = issueDate;
            return this;
        }

        public Builder setBirthPlace(String birthPlace) {
            this.birthPlace = birthPlace;
            return this;
        }

        public Builder setDepartmentCode(String departmentCode) {
            this.departmentCode = departmentCode;
            return this;
        }

        public Builder setAddress(String address) {
            this.address = address;
            return this;
        }

        public Builder setCitizenship(String citizenship) {
            this.citizenship = citizenship;
            return this;
        }

        public Builder setNationality(String nationality) {
            this.nationality = nationality;
            return this;
        }

        /**
         * Can be called more than once; each call makes a separate Passport from the current
         * values.
         */
        public Passport build() {
            return new Passport(this);
        }
    }

    /**
     * Writes and reads the ten keys; unknown keys are skipped and a JSON null gives null.
     */
    static final class PassportTypeAdapter extends TypeAdapter<Passport> {

        @Override
        public void write(JsonWriter out, Passport value) throws IOException {
            // A null Passport is written as a JSON null rather than an empty object, matching
            // read's handling of a NULL token.
            if (value == null) {
                out.nullValue();
                return;
            }
            out.beginObject();
            // value(String) with a null field writes a JSON null, or drops the pair when the
            // writer is set not to serialize nulls; read ends up with null either way.
            out.name("series").value(value.series);
            out.name("number").value(value.number);
            // Written as a JSON boolean, which read expects through nextBoolean().
            out.name("isConfirmed").value(value.isConfirmed);
            out.name("issuedBy").value(value.issuedBy);
            out.name("issueDate").value(value.issueDate);
            out.name("birthPlace").value(value.birthPlace);
            out.name("departmentCode").value(value.departmentCode);
            out.name("address").value(value.address);
            out.name("citizenship").value(value.citizenship);
            out.name("nationality").value(value.nationality);
            out.endObject();
        }

        @Override
        public Passport read(JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            Builder builder = builder();
            in.beginObject();
            while (in.hasNext()) {
                String name = in.nextName();
                // A null value for a known key is consumed and ignored, so the field keeps its
                // Builder default; for isConfirmed that default is false.
                if (in.peek() == JsonToken.NULL) {
                    in.nextNull();
                    continue;
                }
                // Duplicate keys are not rejected: each occurrence calls the setter again, so the
                // last value wins.
                switch (name) {
                    case "series":
                        // nextString() also accepts a JSON number and returns its text, so a
                        // numeric series still reads; an object or array value throws
                        // IllegalStateException and aborts the read.
                        builder.setSeries(in.nextString());
                        break;
                    case "number":
                        builder.setNumber(in.nextString());
                        break;
                    case "isConfirmed":
                        // nextBoolean() throws IllegalStateException if the value is not true or
                        // false, which aborts the whole read.
                        builder.setIsConfirmed(in.nextBoolean());
                        break;
                    case "issuedBy":
                        builder.setIssuedBy(in.nextString());
                        break;
                    case "issueDate":
                        builder.setIssueDate(in.nextString());
                        break;
                    case "birthPlace":
                        builder.setBirthPlace(in.nextString());
                        break;
                    case "departmentCode":
                        builder.setDepartmentCode(in.nextString());
                        break;
                    case "address":
                        builder.setAddress(in.nextString());
                        break;
                    case "citizenship":
                        builder.setCitizenship(in.nextString());
                        break;
                    case "nationality":
                        builder.setNationality(in.nextString());
                        break;
                    default:
                        // skipValue() consumes the whole value, nested objects included, so the
                        // reader stays aligned on the next key.
                        in.skipValue();
                }
            }
            in.endObject();
            return builder.build();
        }
    }
}
