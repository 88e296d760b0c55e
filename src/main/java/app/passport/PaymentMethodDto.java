/*
 * Holds one saved payment method and the Gson adapter that moves it to and from JSON by hand.
 * typeAdapter builds the adapter around a Gson instance. read fills local defaults and overwrites
 * each one only when its key arrives with a non-null value. Unknown keys are skipped. The nested
 * payInfo object is handed to the adapter the same Gson gives for Passport. write emits the same
 * seven names, so its output can be read back.
 */
package app.passport;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import passport.Passport;

/**
 * A saved payment method as GET payment-methods returns it. Absent keys read as 0, false or null.
 */
public final class PaymentMethodDto {

    @SerializedName("id")
    private final long id;
    @SerializedName("dtCreated")
    private final long dtCreated;
    @SerializedName("type")
    private final String type;
    @SerializedName("name")
    private final String name;
    @SerializedName("active")
    private final boolean active;
    @SerializedName("autoPay")
    private final boolean autoPay;
    @SerializedName("payInfo")
    private final Passport payInfo;

    /**
     * Package-private, so code outside this package gets instances only by parsing through the
     * adapter. All fields are final, so a parsed object does not change afterwards.
     */
    PaymentMethodDto(long id, long dtCreated, String type, String name, boolean active, boolean autoPay,
                     Passport payInfo) {
        this.id = id;
        this.dtCreated = dtCreated;
        this.type = type;
        this.name = name;
        this.active = active;
        this.autoPay = autoPay;
        this.payInfo = payInfo;
    }

    /**
     * Each call returns a new adapter bound to the given Gson. The Passport adapter for payInfo is
     * looked up from that same Gson.
     */
    public static TypeAdapter<PaymentMethodDto> typeAdapter(Gson gson) {
        return new PaymentMethodDtoAdapter(gson);
    }

    public long getId() {
        return id;
    }

    public long getDtCreated() {
        return dtCreated;
    }

    public String getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public boolean isActive() {
        return active;
    }

    public boolean isAutoPay() {
        return autoPay;
    }

    public Passport getPayInfo() {
        return payInfo;
    }

    /**
     * Reads and writes the seven keys; payInfo goes through the adapter gson has for Passport.
     */
    static final class PaymentMethodDtoAdapter extends TypeAdapter<PaymentMethodDto> {
        private final Gson gson;
        /**
         * Empty until the first read or write needs it. volatile makes a stored reference visible
         * to other threads. Two threads racing here may each look it up and store one; both are
         * adapters for the same type.
         */
        private volatile TypeAdapter<Passport> passportAdapter;

        PaymentMethodDtoAdapter(Gson gson) {
            this.gson = gson;
        }

        private TypeAdapter<Passport> passportAdapter() {
            // Reads the field once into a local, so the null check and the return use the same
            // value even if another thread sets the field meanwhile.
            TypeAdapter<Passport> adapter = passportAdapter;
            if (adapter == null) {
                adapter = gson.getAdapter(Passport.class);
                passportAdapter = adapter;
            }
            return adapter;
        }

        @Override
        public void write(JsonWriter writer, PaymentMethodDto value) throws IOException {
            // A null object is written as a JSON null, which read turns back into null.
            if (value == null) {
                writer.nullValue();
                return;
            }
            writer.beginObject();
            writer.name("id").value(value.id);
            writer.name("dtCreated").value(value.dtCreated);
            writer.name("type").value(value.type);
            writer.name("name").value(value.name);
            writer.name("active").value(value.active);
            writer.name("autoPay").value(value.autoPay);
            // Only the name is written here; the Passport adapter writes the value, including a
            // null payInfo.
            writer.name("payInfo");
            passportAdapter().write(writer, value.payInfo);
            writer.endObject();
        }

        @Override
        public PaymentMethodDto read(JsonReader reader) throws IOException {
            // A JSON null for the whole object gives null, not an object full of defaults.
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                return null;
            }
            // These defaults stay when a key is absent or null, so {} reads as id 0, active false
            // and type null.
            long id = 0L;
            long dtCreated = 0L;
            String type = null;
            String name = null;
            boolean active = false;
            boolean autoPay = false;
            Passport payInfo = null;
            reader.beginObject();
            while (reader.hasNext()) {
                String key = reader.nextName();
                // Consumes the null so the reader stays positioned. The field keeps its default,
                // so "id": null gives 0 and "name": null gives null.
                if (reader.peek() == JsonToken.NULL) {
                    reader.nextNull();
                    continue;
                }
                switch (key) {
                    case "id":
                        // Gson's nextLong also accepts a numeric string, so "id": "12" reads as
                        // 12.
                        id = reader.nextLong();
                        break;
                    case "dtCreated":
                        dtCreated = reader.nextLong();
                        break;
                    case "type":
                        type = reader.nextString();
                        break;
                    case "name":
                        name = reader.nextString();
                        break;
                    case "active":
                        active = reader.nextBoolean();
                        break;
                    case "autoPay":
                        autoPay = reader.nextBoolean();
                        break;
                    case "payInfo":
                        payInfo = passportAdapter().read(reader);
                        break;
                    default:
                        // Skips the whole value of an unknown key, nested objects included, so
                        // extra server fields don't break the read.
                        reader.skipValue();
                        break;
                }
            }
            reader.endObject();
            // A key that appears twice keeps its last value, because each case overwrites the
            // local.
            return new PaymentMethodDto(id, dtCreated, type, name, active, autoPay, payInfo);
        }
    }
}
