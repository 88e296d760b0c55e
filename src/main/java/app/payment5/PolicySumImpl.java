/*
 * Converts between JSON objects and PolicySummary values, which are built as PolicySumImpl from a
 * BigDecimal sum and a list of PolicySummaryItem entries handed to PaymentAllVisitsValue. The
 * nested adapter reads the two keys into locals and builds the value when the object ends; write
 * emits both keys in that order. The list adapter is obtained from Gson for the parameterised type
 * List<PolicySummaryItem>, so each element passes through whatever adapter Gson holds for
 * PolicySummaryItem. Both adapters are cached lazily in volatile fields that read and write share.
 */
package app.payment5;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import com.ryanharter.auto.value.gson.internal.Util;
import app.payment5.PolicySummary.PolicySummaryItem;

/**
 * Value class for {@link PolicySummary} with its Gson type adapter.
 */
@SuppressWarnings({"all"})
final class PolicySumImpl extends PaymentAllVisitsValue {
    PolicySumImpl(
            BigDecimal sum,
            List<PolicySummaryItem> policies
    ) {
        super(
                sum,
                policies
        );
    }

    public static final class PolicySumAdapter extends TypeAdapter<PolicySummary> {
        private volatile TypeAdapter<BigDecimal> decimalAdapter;
        /**
         * Typed for the parameterised list, which Gson can look up only through a TypeToken and
         * not through a plain Class.
         */
        private volatile TypeAdapter<List<PolicySummaryItem>> policyListAdapter;
        private final Gson gson;
        private final Map<String, String> boundFields;

        public PolicySumAdapter(Gson gson) {
            ArrayList<String> fieldNames = new ArrayList<>();
            fieldNames.add("sum");
            fieldNames.add("policies");
            this.gson = gson;
            // renameFields receives PaymentAllVisitsValue, the names sum and policies and this
            // Gson's naming strategy; the map it returns is kept in boundFields.
            this.boundFields = Util.renameFields(PaymentAllVisitsValue.class, fieldNames, gson.fieldNamingStrategy());
        }

        @Override
        public PolicySummary read(JsonReader reader) throws IOException {
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                return null;
            }
            reader.beginObject();
            // Stays null when sum is missing or JSON null.
            BigDecimal aSum = null;
            // A missing or null policies key leaves the list null rather than empty. {"sum":1}
            // gives a null list, while "policies":[] gives an empty one.
            List<PolicySummaryItem> aPolicies = null;
            while (reader.hasNext()) {
                String _name = reader.nextName();
                JsonToken peek = reader.peek();
                if (peek == JsonToken.NULL) {
                    reader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "sum": {
                        TypeAdapter<BigDecimal> decimalAdapter = this.decimalAdapter;
                        if (decimalAdapter == null) {
                            decimalAdapter = gson.getAdapter(BigDecimal.class);
                            this.decimalAdapter = decimalAdapter;
                        }
                        aSum = decimalAdapter.read(reader);
                        break;
                    }
                    case "policies": {
                        TypeAdapter<List<PolicySummaryItem>> policyListAdapter = this.policyListAdapter;
                        if (policyListAdapter == null) {
                            // TypeToken.getParameterized yields a TypeToken of unknown type, so
                            // the adapter Gson returns must be cast to the list type. The same
                            // lookup and cast are repeated in write.
                            policyListAdapter = (TypeAdapter<List<PolicySummaryItem>>) gson.getAdapter(TypeToken.getParameterized(List.class, PolicySummaryItem.class));
                            this.policyListAdapter = policyListAdapter;
                        }
                        aPolicies = policyListAdapter.read(reader);
                        break;
                    }
                    default:
                        // Keys other than sum and policies are consumed with their whole value and
                        // ignored.
                        reader.skipValue();
                        break;
                }
            }
            reader.endObject();
            return new PolicySumImpl(
                    aSum,
                    aPolicies
            );
        }

        @Override
        public void write(JsonWriter writer, PolicySummary instance) throws IOException {
            if (instance == null) {
                writer.nullValue();
                return;
            }
            writer.beginObject();
            writer.name("sum");
            // A null sum is written as an explicit JSON null, so read restores it as null.
            if (instance.getSum() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<BigDecimal> decimalAdapter = this.decimalAdapter;
                if (decimalAdapter == null) {
                    decimalAdapter = gson.getAdapter(BigDecimal.class);
                    this.decimalAdapter = decimalAdapter;
                }
                decimalAdapter.write(writer, instance.getSum());
            }
            writer.name("policies");
            // A null list is written as null rather than [], so read restores it as null and not
            // as an empty list.
            if (instance.getPolicies() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<List<PolicySummaryItem>> policyListAdapter = this.policyListAdapter;
                if (policyListAdapter == null) {
                    policyListAdapter = (TypeAdapter<List<PolicySummaryItem>>) gson.getAdapter(TypeToken.getParameterized(List.class, PolicySummaryItem.class));
                    this.policyListAdapter = policyListAdapter;
                }
                policyListAdapter.write(writer, instance.getPolicies());
            }
            writer.endObject();
        }
    }
}
