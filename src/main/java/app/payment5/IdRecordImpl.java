/*
 * Converts between JSON objects and PolicyId values, which are built as IdRecordImpl around one
 * boxed Long id passed up to ArrearsPolicyValue. The nested adapter reads the object key by key
 * and writes back a single id key. It fetches the Long adapter from the shared Gson on first use
 * and caches it in a volatile field that both directions share.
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
 * Value class for {@link PolicyId} with its Gson type adapter.
 */
@SuppressWarnings({"all"})
final class IdRecordImpl extends ArrearsPolicyValue {
    IdRecordImpl(
            Long id
    ) {
        super(
                id
        );
    }

    public static final class IdRecordAdapter extends TypeAdapter<PolicyId> {
        /**
         * Shared by read and write and set lazily; a race between threads can at most store an
         * equivalent adapter twice.
         */
        private volatile TypeAdapter<Long> idAdapter;

        private final Gson gson;
        private final Map<String, String> boundFields;

        public IdRecordAdapter(Gson gson) {
            ArrayList<String> fieldNames = new ArrayList<>();
            fieldNames.add("id");
            this.gson = gson;
            // renameFields receives ArrearsPolicyValue, the single name id and this Gson's naming
            // strategy; the result is stored in boundFields.
            this.boundFields = Util.renameFields(ArrearsPolicyValue.class, fieldNames, gson.fieldNamingStrategy());
        }

        @Override
        public PolicyId read(JsonReader reader) throws IOException {
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                return null;
            }
            reader.beginObject();
            // Boxed, so a missing or null id stays null instead of becoming 0. Both {} and
            // {"id":null} give a PolicyId with a null id.
            Long aId = null;
            while (reader.hasNext()) {
                String _name = reader.nextName();
                JsonToken peek = reader.peek();
                if (peek == JsonToken.NULL) {
                    reader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "id": {
                        TypeAdapter<Long> idAdapter = this.idAdapter;
                        if (idAdapter == null) {
                            idAdapter = gson.getAdapter(Long.class);
                            this.idAdapter = idAdapter;
                        }
                        aId = idAdapter.read(reader);
                        break;
                    }
                    // Keys other than id are consumed with their whole value and ignored.
                    default:
                        reader.skipValue();
                        break;
                }
            }
            reader.endObject();
            return new IdRecordImpl(
                    aId
            );
        }

        @Override
        public void write(JsonWriter writer, PolicyId instance) throws IOException {
            if (instance == null) {
                writer.nullValue();
                return;
            }
            writer.beginObject();
            writer.name("id");
            // A null id is written as {"id":null}, which read turns back into a null id.
            if (instance.getId() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<Long> idAdapter = this.idAdapter;
                if (idAdapter == null) {
                    idAdapter = gson.getAdapter(Long.class);
                    this.idAdapter = idAdapter;
                }
                idAdapter.write(writer, instance.getId());
            }
            writer.endObject();
        }
    }
}
