/*
 * Converts between JSON objects and PolicySummary.PolicySummaryItem values, which are built as
 * IsnImpl around one primitive long isn. The nested adapter reads the object key by key and writes
 * it back with isn as the only key. The Long adapter is fetched lazily from the shared Gson and
 * cached in a volatile field that both read and write use.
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
 * Value class for {@link PolicySummary.PolicySummaryItem} with its Gson type adapter.
 */
@SuppressWarnings({"all"})
final class IsnImpl extends PolicyInfoValue {
    IsnImpl(
            long isn
    ) {
        super(
                isn
        );
    }

    public static final class PolicyIsnAdapter extends TypeAdapter<PolicySummary.PolicySummaryItem> {
        private volatile TypeAdapter<Long> isnAdapter;

        private final Gson gson;
        private final Map<String, String> boundFields;

        public PolicyIsnAdapter(Gson gson) {
            ArrayList<String> fieldNames = new ArrayList<>();
            fieldNames.add("isn");
            this.gson = gson;
            // renameFields receives PolicyInfoValue, the name isn and this Gson's naming strategy;
            // the returned map is kept in boundFields.
            this.boundFields = Util.renameFields(PolicyInfoValue.class, fieldNames, gson.fieldNamingStrategy());
        }

        @Override
        public PolicySummary.PolicySummaryItem read(JsonReader reader) throws IOException {
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                return null;
            }
            reader.beginObject();
            // Primitive default: an object without isn, or with "isn":null, produces isn 0,
            // because the null is skipped before any unboxing.
            long aIsn = 0;
            while (reader.hasNext()) {
                String _name = reader.nextName();
                JsonToken peek = reader.peek();
                if (peek == JsonToken.NULL) {
                    reader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "isn": {
                        TypeAdapter<Long> isnAdapter = this.isnAdapter;
                        if (isnAdapter == null) {
                            isnAdapter = gson.getAdapter(Long.class);
                            this.isnAdapter = isnAdapter;
                        }
                        // The Long returned by the adapter is unboxed into the primitive here; it
                        // cannot be null, because JSON nulls were skipped above.
                        aIsn = isnAdapter.read(reader);
                        break;
                    }
                    default:
                        // Unrecognised keys are consumed with their whole value so the loop can
                        // move on to the next name.
                        reader.skipValue();
                        break;
                }
            }
            reader.endObject();
            return new IsnImpl(
                    aIsn
            );
        }

        @Override
        public void write(JsonWriter writer, PolicySummary.PolicySummaryItem instance) throws IOException {
            if (instance == null) {
                writer.nullValue();
                return;
            }
            writer.beginObject();
            // isn is always written, as 0 when it was unset, so reading {} and writing the result
            // gives {"isn":0}.
            writer.name("isn");
            TypeAdapter<Long> isnAdapter = this.isnAdapter;
            if (isnAdapter == null) {
                isnAdapter = gson.getAdapter(Long.class);
                this.isnAdapter = isnAdapter;
            }
            isnAdapter.write(writer, instance.getIsn());

            writer.endObject();
        }
    }
}
