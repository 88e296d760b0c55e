/*
 * Adds the Gson adapter for the record. Reading walks the JSON object key by key, keeps defaults
 * for absent or null keys, skips unknown ones, and then builds the value through the base
 * constructor. Writing emits all four keys in a fixed order. Element adapters are fetched from the
 * Gson instance on first use and cached in volatile fields.
 */
package dalmerio;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class GarroRiaDtoImpl extends GarroRiaDtoBase {

    public static final class GarroRiaDtoTypeAdapter extends TypeAdapter<GarroRiaDto> {

        private final Map<String, String> fieldNameMap;
        /**
         * Filled on first use. volatile publishes the cached adapter to other threads, and a race
         * at worst looks it up more than once.
         */
        private volatile TypeAdapter<Long> idAdapter;
        // shared by the "name" and "code" fields
        private volatile TypeAdapter<String> nameAdapter;
        private volatile TypeAdapter<Boolean> isArchiveAdapter;
        private final Gson gson;

        public GarroRiaDtoTypeAdapter(Gson gson) {
            List<String> fieldNames = new ArrayList<>();
            fieldNames.add("id");
            fieldNames.add("name");
            fieldNames.add("code");
            fieldNames.add("isArchive");
            this.gson = gson;
            this.fieldNameMap = com.ryanharter.auto.value.gson.internal.Util.renameFields(GarroRiaDtoBase.class, fieldNames, gson.fieldNamingStrategy());
        }

        @Override
        public GarroRiaDto read(JsonReader jsonReader ) throws IOException {
            // A top-level JSON null returns null instead of a record.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }

            jsonReader.beginObject();
            // Defaults for keys that are absent or null: isArchive is false and id is 0. name and
            // code stay null, which the base constructor then rejects.
            boolean isArchive = false;
            String name = null;
            String code = null;
            long id = 0L;
            String _name = null;
            while (jsonReader.hasNext()) {
                _name = jsonReader.nextName();
                // Null values are consumed before the switch, so longValue and booleanValue below
                // are reached only for non-null tokens.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "id": {
                        TypeAdapter<Long> _adapter = idAdapter == null ? (idAdapter = gson.getAdapter(Long.class)) : idAdapter;
                        id = _adapter.read(jsonReader).longValue();
                        continue;
                    }
                    case "name": {
                        TypeAdapter<String> _adapter = nameAdapter == null ? (nameAdapter = gson.getAdapter(String.class)) : nameAdapter;
                        name = _adapter.read(jsonReader);
                        continue;
                    }
                    case "code": {
                        TypeAdapter<String> _adapter = nameAdapter == null ? (nameAdapter = gson.getAdapter(String.class)) : nameAdapter;
                        code = _adapter.read(jsonReader);
                        continue;
                    }
                    case "isArchive": {
                        TypeAdapter<Boolean> _adapter = isArchiveAdapter == null ? (isArchiveAdapter = gson.getAdapter(Boolean.class)) : isArchiveAdapter;
                        isArchive = _adapter.read(jsonReader).booleanValue();
                        continue;
                    }
                    // Values under unknown keys are skipped whole, nested objects included.
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            // An object without a non-null name or code fails here with a NullPointerException
            // from the base constructor. For example, {"id":1,"code":"x"} throws "Null name".
            return new GarroRiaDtoImpl(id, name, code, isArchive);
        }

        @Override
        public void write(JsonWriter jsonWriter, GarroRiaDto object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("id");
            // id and isArchive come from primitive getters, so they are written without a null
            // check.
            TypeAdapter<Long> _adapter = idAdapter == null ? (idAdapter = gson.getAdapter(Long.class)) : idAdapter;
            _adapter.write(jsonWriter, object.getId());
            jsonWriter.name("name");
            // Base instances never have a null name, but other GarroRiaDto implementations may,
            // so null is written as JSON null.
            if (object.getName() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> name__adapter = nameAdapter == null ? (nameAdapter = gson.getAdapter(String.class)) : nameAdapter;
                name__adapter.write(jsonWriter, object.getName());
            }
            jsonWriter.name("code");
            // Same null handling as name, using the same cached String adapter.
            if (object.getCode() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> name__adapter = nameAdapter == null ? (nameAdapter = gson.getAdapter(String.class)) : nameAdapter;
                name__adapter.write(jsonWriter, object.getCode());
            }
            jsonWriter.name("isArchive");
            TypeAdapter<Boolean> _adapter1 = isArchiveAdapter == null ? (isArchiveAdapter = gson.getAdapter(Boolean.class)) : isArchiveAdapter;
            _adapter1.write(jsonWriter, object.isArchive());
            jsonWriter.endObject();
        }
    }

    /**
     * Forwards unchanged to the base constructor, which performs the null checks.
     */
    GarroRiaDtoImpl(long id, String name, String code, boolean isArchive) {
        super(id, name, code, isArchive);
    }
}
