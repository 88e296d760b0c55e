/*
 * Converts between JSON objects and ClinicNetwork values, which are built as IdNameRecordImpl from
 * an integer id and a name. The nested adapter's read walks the object's keys, fills local
 * defaults and then passes them to the constructor, which hands them to ClinicNetworkValue. Its
 * write emits both keys in a fixed order. Both methods fetch the Integer and String adapters from
 * the shared Gson on first use and cache them in volatile fields, so neither method needs the
 * other to run first.
 */
package app.payment5;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Map;
import com.ryanharter.auto.value.gson.internal.Util;

/**
 * Value class for {@link ClinicNetwork} with its Gson type adapter.
 */
@SuppressWarnings({"all"})
final class IdNameRecordImpl extends ClinicNetworkValue {
    IdNameRecordImpl(
            int id,
            String name
    ) {
        super(
                id,
                name
        );
    }

    public static final class IdNameRecordAdapter extends TypeAdapter<ClinicNetwork> {
        /**
         * Filled on first use by read or write. If two threads race, each may fetch an adapter,
         * but both are adapters for the same type from the same Gson, so either stored value
         * serves.
         */
        private volatile TypeAdapter<Integer> idAdapter;
        private volatile TypeAdapter<String> nameAdapter;

        private final Gson gson;
        private final Map<String, String> boundFields;

        public IdNameRecordAdapter(Gson gson) {
            ArrayList<String> fieldNames = new ArrayList<>();
            fieldNames.add("id");
            fieldNames.add("name");
            this.gson = gson;
            // renameFields receives ClinicNetworkValue, the two property names and this Gson's
            // field naming strategy; the map it returns is kept in boundFields.
            this.boundFields = Util.renameFields(ClinicNetworkValue.class, fieldNames, gson.fieldNamingStrategy());
        }

        @Override
        public ClinicNetwork read(JsonReader reader) throws IOException {
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                return null;
            }
            reader.beginObject();
            // These defaults remain when a key is missing or null: an absent id yields 0 and an
            // absent name yields null. For example, {"name":"A"} gives id 0 and name A.
            int aId = 0;
            String aName = null;
            while (reader.hasNext()) {
                String _name = reader.nextName();
                JsonToken peek = reader.peek();
                // A JSON null is consumed and its key skipped, so the default stays. The null
                // never reaches the Integer adapter, whose null result could not be unboxed into
                // the int aId.
                if (peek == JsonToken.NULL) {
                    reader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "id": {
                        TypeAdapter<Integer> idAdapter = this.idAdapter;
                        if (idAdapter == null) {
                            idAdapter = gson.getAdapter(Integer.class);
                            this.idAdapter = idAdapter;
                        }
                        aId = idAdapter.read(reader);
                        break;
                    }
                    case "name": {
                        TypeAdapter<String> nameAdapter = this.nameAdapter;
                        if (nameAdapter == null) {
                            nameAdapter = gson.getAdapter(String.class);
                            this.nameAdapter = nameAdapter;
                        }
                        aName = nameAdapter.read(reader);
                        break;
                    }
                    default:
                        // Unknown keys are consumed with their whole value, including nested
                        // objects or arrays, so extra fields in the input do not break the parse.
                        reader.skipValue();
                        break;
                }
            }
            reader.endObject();
            return new IdNameRecordImpl(
                    aId,
                    aName
            );
        }

        @Override
        public void write(JsonWriter writer, ClinicNetwork instance) throws IOException {
            if (instance == null) {
                writer.nullValue();
                return;
            }
            writer.beginObject();
            // id is written even when it is 0, since the int getter has no absent state.
            writer.name("id");
            TypeAdapter<Integer> idAdapter = this.idAdapter;
            if (idAdapter == null) {
                idAdapter = gson.getAdapter(Integer.class);
                this.idAdapter = idAdapter;
            }
            idAdapter.write(
                    writer,
                    instance.getId()
            );
            writer.name("name");
            // A null name is written as an explicit JSON null rather than left out, so the output
            // carries both keys; read treats that null the same as a missing key.
            if (instance.getName() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<String> nameAdapter = this.nameAdapter;
                if (nameAdapter == null) {
                    nameAdapter = gson.getAdapter(String.class);
                    this.nameAdapter = nameAdapter;
                }
                nameAdapter.write(writer, instance.getName());
            }
            writer.endObject();
        }
    }
}
