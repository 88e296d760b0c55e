/*
 * Converts a Policy to and from a JSON object holding only an id, using Gson. read builds a
 * PaymentRef, which forwards the id to VisitPolicyDto. write emits {"id": n} from getId() of any
 * Policy, sharing one lazily cached Long adapter with read.
 */
package app.payment5;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import com.ryanharter.auto.value.gson.internal.Util;

final class PaymentRef extends VisitPolicyDto {
    PaymentRef(final long id) {
        super(id);
    }

    /**
     * Handles Policy, the type PaymentPolicyJsonAdapter requests from Gson for the "policy" key.
     */
    public static final class PaymentRefJsonAdapter extends TypeAdapter<Policy> {
        private final Gson gson;
        private final Map<String, String> fieldNames;
        private volatile TypeAdapter<Long> longAdapter;

        public PaymentRefJsonAdapter(Gson gson) {
            List<String> list = new ArrayList<>();
            list.add("id");
            this.gson = gson;
            // Property names resolved through the Gson field naming strategy
            this.fieldNames = Util.renameFields(VisitPolicyDto.class, list, gson.fieldNamingStrategy());
        }

        @Override
        public Policy read(final JsonReader reader) throws IOException {
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                return null;
            }
            reader.beginObject();
            // An absent or null id leaves 0, so both {} and {"id": null} give a PaymentRef with id
            // 0. Every other key is skipped.
            long id = 0;
            while (reader.hasNext()) {
                String name = reader.nextName();
                if (reader.peek() == JsonToken.NULL) {
                    reader.nextNull();
                    continue;
                }
                switch (name) {
                    case "id":
                        TypeAdapter<Long> longAdapter = this.longAdapter;
                        if (longAdapter == null) {
                            longAdapter = this.gson.getAdapter(Long.class);
                            this.longAdapter = longAdapter;
                        }
                        id = longAdapter.read(reader);
                        break;
                    default:
                        reader.skipValue();
                        break;
                }
            }
            reader.endObject();
            return new PaymentRef(id);
        }

        @Override
        public void write(final JsonWriter writer, final Policy patientRef) throws IOException {
            if (patientRef == null) {
                writer.nullValue();
                return;
            }
            writer.beginObject();
            writer.name("id");
            TypeAdapter<Long> longAdapter = this.longAdapter;
            if (longAdapter == null) {
                longAdapter = this.gson.getAdapter(Long.class);
                this.longAdapter = longAdapter;
            }
            // Only the id is written, so any other data on the given Policy is not carried over.
            // Reading this output back yields a PaymentRef with the same id.
            longAdapter.write(writer, patientRef.getId());
            writer.endObject();
        }
    }
}
