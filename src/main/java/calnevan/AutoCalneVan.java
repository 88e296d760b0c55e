/*
 * Converts CalneVan values to and from a JSON object, producing AutoCalneVan instances on read.
 * read walks the object's members, drops JSON nulls and unknown keys, and builds the value after
 * endObject. write always emits both keys, in the same order, and writes JSON null where a getter
 * returns null. Both directions share one String adapter that is fetched lazily from the Gson
 * instance.
 */
package calnevan;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Map;

/**
 * The concrete value the adapter builds; all null checks and equality come from CalneVanValue.
 */
final class AutoCalneVan extends CalneVanValue {
    AutoCalneVan(String version, String info) {
        super(version, info);
    }

    /**
     * Gson adapter for CalneVan. The JSON keys are "ver" and "info", and the key names
     * must stay the same in read and write.
     */
    public static final class CalneVanTypeAdapter extends TypeAdapter<CalneVan> {
        private final Map<String, String> fieldNames;

        private final Gson gson;

        /**
         * Shared by both fields because both are String; volatile so a fetched adapter is seen
         * across threads, and a race at worst asks gson for it twice.
         */
        private volatile TypeAdapter<String> stringAdapter;

        public CalneVanTypeAdapter(Gson gson) {
            ArrayList<String> fieldsList = new ArrayList<>();
            fieldsList.add("version");
            fieldsList.add("info");
            this.gson = gson;
            fieldNames = com.ryanharter.auto.value.gson.internal.Util.renameFields(CalneVanValue.class, fieldsList, gson.fieldNamingStrategy());
        }

        @Override
        public CalneVan read(JsonReader jsonReader) throws IOException {
            // A top-level JSON null maps to a null CalneVan and not to an object with empty
            // fields.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            String version = null;
            String info = null;
            while (jsonReader.hasNext()) {
                String name = jsonReader.nextName();
                // A member whose value is null is consumed and ignored, so its local stays null.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                // Keys are matched exactly, so a differently cased or renamed key falls to default
                // and is skipped.
                switch (name) {
                    case "ver":
                        TypeAdapter<String> versionAdapter = stringAdapter;
                        if (versionAdapter == null) {
                            versionAdapter = gson.getAdapter(String.class);
                            stringAdapter = versionAdapter;
                        }
                        version = versionAdapter.read(jsonReader);
                        break;
                    case "info":
                        TypeAdapter<String> infoAdapter = stringAdapter;
                        if (infoAdapter == null) {
                            infoAdapter = gson.getAdapter(String.class);
                            stringAdapter = infoAdapter;
                        }
                        info = infoAdapter.read(jsonReader);
                        break;
                    default:
                        // Unknown members are skipped whole, including nested objects and arrays,
                        // so extra server fields do not break parsing.
                        jsonReader.skipValue();
                        break;
                }
            }
            jsonReader.endObject();
            // If "ver" or "info" was absent or null, the local is still null and the CalneVanValue
            // constructor throws NullPointerException. For example, {"ver":"2"} fails on info,
            // while {} fails on version because version is checked first.
            return new AutoCalneVan(version, info);
        }

        @Override
        public void write(JsonWriter jsonWriter, CalneVan object) throws IOException {
            // A null object becomes a JSON null, which read turns back into null.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("ver");
            // Another CalneVan implementation may return null here, and it is written as
            // a JSON null.
            if (object.getVersion() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> versionAdapter = stringAdapter;
                if (versionAdapter == null) {
                    versionAdapter = gson.getAdapter(String.class);
                    stringAdapter = versionAdapter;
                }
                versionAdapter.write(jsonWriter, object.getVersion());
            }
            jsonWriter.name("info");
            if (object.getInfo() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> infoAdapter = stringAdapter;
                if (infoAdapter == null) {
                    infoAdapter = gson.getAdapter(String.class);
                    stringAdapter = infoAdapter;
                }
                infoAdapter.write(jsonWriter, object.getInfo());
            }
            jsonWriter.endObject();
        }
    }
}
