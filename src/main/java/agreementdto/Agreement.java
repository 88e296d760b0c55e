/*
 * Models the agreement response under the JSON names version and info. The only concrete form is
 * the private AgreementValue, which the adapter returned by typeAdapter builds when it reads. That
 * adapter reads and writes the two keys by hand through Gson's String adapter.
 */
package agreementdto;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * The user agreement as GET api/v1/mobile/agreement sends it: its version and its text.
 */
public abstract class Agreement {

    @com.google.gson.annotations.SerializedName("version")
    public abstract String getVersion();

    @com.google.gson.annotations.SerializedName("info")
    public abstract String getInfo();

    public static TypeAdapter<Agreement> typeAdapter(Gson gson) {
        return new AgreementTypeAdapter(gson);
    }

    private static final class AgreementValue extends Agreement {
        private final String version;
        private final String info;

        AgreementValue(String version, String info) {
            this.version = version;
            this.info = info;
        }

        @Override
        public String getVersion() {
            return version;
        }

        @Override
        public String getInfo() {
            return info;
        }

        @Override
        public String toString() {
            return "Agreement{version=" + version + ", info=" + info + "}";
        }
    }

    /**
     * Reads the "version" and "info" keys; other keys are skipped and a missing one stays null.
     */
    static final class AgreementTypeAdapter extends TypeAdapter<Agreement> {
        private final Gson gson;
        /**
         * Looked up from the Gson instance on first use and then kept; two threads arriving at the
         * same time may both look it up, and either result ends up cached.
         */
        private volatile TypeAdapter<String> stringAdapter;

        AgreementTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        private TypeAdapter<String> strings() {
            TypeAdapter<String> adapter = stringAdapter;
            if (adapter == null) {
                adapter = gson.getAdapter(String.class);
                stringAdapter = adapter;
            }
            return adapter;
        }

        @Override
        public Agreement read(JsonReader reader) throws IOException {
            // A JSON null for the whole object reads as a null Agreement, just as write turns a
            // null Agreement into JSON null.
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                return null;
            }
            String version = null;
            String info = null;
            reader.beginObject();
            while (reader.hasNext()) {
                String name = reader.nextName();
                // A key whose value is null is consumed here and leaves its field null, so
                // {"version":null} reads the same as a missing version.
                if (reader.peek() == JsonToken.NULL) {
                    reader.nextNull();
                    continue;
                }
                switch (name) {
                    case "version":
                        version = strings().read(reader);
                        break;
                    case "info":
                        info = strings().read(reader);
                        break;
                    default:
                        reader.skipValue();
                        break;
                }
            }
            reader.endObject();
            // Nothing is validated: an empty object gives an Agreement whose two values are both
            // null.
            return new AgreementValue(version, info);
        }

        @Override
        public void write(JsonWriter writer, Agreement agreement) throws IOException {
            if (agreement == null) {
                writer.nullValue();
                return;
            }
            // Writes the same two keys that read accepts, so a written agreement reads back with
            // the same values.
            writer.beginObject();
            writer.name("version");
            strings().write(writer, agreement.getVersion());
            writer.name("info");
            strings().write(writer, agreement.getInfo());
            writer.endObject();
        }
    }
}
