/*
 * Holds the concrete ProfileData type plus the Gson TypeAdapter that writes it to, and reads it
 * from, a JSON object with the keys "docser", "docno" and "email". Writing emits all three keys in
 * that order. Reading accepts them in any order, ignores other keys and hands the collected
 * strings to the ProfileDataValue constructor, which rejects any null. The String adapter is
 * fetched from Gson lazily on first use, then cached in one field that both directions reuse.
 */
package app.payment.profile;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Adds nothing beyond ProfileDataValue; it is the class actually created by both the builder and
 * the adapter's read.
 */
final class GeneratedProfileData extends ProfileDataValue {

    GeneratedProfileData(
            String docSer,
            String docNo,
            String emai) {
        super(docSer, docNo, emai);
    }

    public static final class ProfileDataTypeAdapter extends TypeAdapter<ProfileData> {

        /**
         * Cached Gson String adapter. It is volatile so an adapter stored by one thread is visible
         * to others; if two threads both see null, each fetches one from Gson.
         */
        private volatile TypeAdapter<String> stringAdapter;

        private final Gson gson;

        private final Map<String, String> fieldNameMap;

        public ProfileDataTypeAdapter(Gson gson) {
            List<String> fieldNames = new ArrayList<>();
            fieldNames.add("docSer");
            fieldNames.add("docNo");
            fieldNames.add("email");
            this.gson = gson;
            this.fieldNameMap = com.ryanharter.auto.value.gson.internal.Util.renameFields(ProfileDataValue.class, fieldNames, gson.fieldNamingStrategy());
        }

        @Override
        public void write(JsonWriter jsonWriter, ProfileData object) throws IOException {
            // A null ProfileData becomes a JSON null rather than an empty object.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("docser");
            // A null property is still written with its key and a JSON null value. Instances built
            // through ProfileDataValue cannot hold null, so this only matters for other
            // ProfileData subclasses.
            if (object.getDocSeries() == null) {
                jsonWriter.nullValue();
            } else {
                // Reads the field once into a local so the null test and the write use the same
                // adapter even if another thread updates the field.
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
                }
                stringAdapter.write(jsonWriter, object.getDocSeries());
            }
            jsonWriter.name("docno");
            if (object.getDocNumber() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter1 = this.stringAdapter;
                if (stringAdapter1 == null) {
                    this.stringAdapter = stringAdapter1 = this.gson.getAdapter(String.class);
                }
                stringAdapter1.write(jsonWriter, object.getDocNumber());
            }
            jsonWriter.name("email");
            if (object.getEmail() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter1 = this.stringAdapter;
                if (stringAdapter1 == null) {
                    this.stringAdapter = stringAdapter1 = this.gson.getAdapter(String.class);
                }
                stringAdapter1.write(jsonWriter, object.getEmail());
            }
            jsonWriter.endObject();
        }

        @Override
        public ProfileData read(JsonReader jsonReader) throws IOException {
            // A top-level JSON null yields null instead of a ProfileData.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            String docSer = null;
            String docNo = null;
            String emai = null;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // A null member value is consumed and skipped, so its local stays null. For
                // example {"docser":"AB","docno":null,"email":"a@b"} reaches the constructor with
                // docNo null and fails with NullPointerException "Null docNo".
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "docser": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
                        }
                        docSer = stringAdapter.read(jsonReader);
                        break;
                    }
                    case "docno": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
                        }
                        docNo = stringAdapter.read(jsonReader);
                        break;
                    }
                    case "email": {
                        TypeAdapter<String> stringAdapter = this.stringAdapter;
                        if (stringAdapter == null) {
                            this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
                        }
                        emai = stringAdapter.read(jsonReader);
                        break;
                    }
                    // Unknown keys are skipped with skipValue, so extra fields in the object do
                    // not break parsing.
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            // A key that never appeared leaves its value null, so missing keys also end in the
            // constructor's NullPointerException.
            return new GeneratedProfileData(docSer, docNo, emai);
        }
    }

}
