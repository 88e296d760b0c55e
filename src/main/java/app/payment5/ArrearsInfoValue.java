/*
 * Reads and writes an arrears record, made of a Float amount and a PolicyId, as a JSON object with
 * the keys "arrears" and "policy". ArrearsInfo.typeAdapter hands out the nested JsonAdapter. Its
 * read builds an ArrearsInfoValue. Its write goes only through the ArrearsInfo getters, so it can
 * write any ArrearsInfo implementation. The Float and PolicyId adapters come from the shared Gson
 * on first use and are kept in volatile fields, so later calls on the same JsonAdapter reuse them.
 */
package app.payment5;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Map;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.ryanharter.auto.value.gson.internal.Util;

/**
 * Задолженность.
 */
final class ArrearsInfoValue extends ArrearsValue {

    ArrearsInfoValue(Float arrears, PolicyId policy) {
        super(arrears, policy);
    }

    /**
     * Json Adapter to read/write from/to json
     */
    public static final class JsonAdapter extends TypeAdapter<ArrearsInfo> {

        /**
         * @return Map from field name to json key name.
         */
        private static Map<String, String> fieldNames(Gson gson) {
            // Builds the name map from the two field names of ArrearsValue, and the Gson
            // instance's field naming strategy decides each JSON key.
            ArrayList<String> fields = new ArrayList<>();
            fields.add("arrears");
            fields.add("policy");
            return Util.renameFields(ArrearsValue.class, fields, gson.fieldNamingStrategy());
        }

        private final Gson gson;

        // Computed once per adapter; reading and writing use the literal keys.
        private final Map<String, String> fieldNames;

        /**
         * Stays null until the first read or write that needs it. The local copy in read and write
         * means this volatile field is read once per use. Two threads arriving together may each
         * call gson.getAdapter, and the later store replaces the earlier one.
         */
        private volatile TypeAdapter<Float> arrearsAdapter;
        private volatile TypeAdapter<PolicyId> policyAdapter;

        public JsonAdapter(Gson gson) {
            this.gson = gson;
            this.fieldNames = fieldNames(gson);
        }

        @Override
        public ArrearsInfo read(JsonReader jsonReader) throws IOException {
            // A top-level JSON null gives a null ArrearsInfo, not an object with null fields.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }

            Float arrears = null;
            PolicyId policy = null;

            // Keys may come in any order. A key given twice keeps its last value, and a missing
            // key leaves its local null.
            jsonReader.beginObject();
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // A property whose value is JSON null is consumed and treated as absent, so
                // {"arrears":null} gives the same result as {}.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }

                switch (_name) {
                    case "arrears":
                        TypeAdapter<Float> arrears_adapter = this.arrearsAdapter;
                        if (arrears_adapter == null) {
                            this.arrearsAdapter = arrears_adapter = this.gson.getAdapter(Float.class);
                        }
                        arrears = arrears_adapter.read(jsonReader);
                        break;

                    case "policy":
                        TypeAdapter<PolicyId> policy_adapter = this.policyAdapter;
                        if (policy_adapter == null) {
                            this.policyAdapter = policy_adapter = this.gson.getAdapter(PolicyId.class);
                        }
                        policy = policy_adapter.read(jsonReader);
                        break;

                    // An unknown key is skipped together with its whole value, nested objects
                    // included, so extra fields do not stop parsing.
                    default:
                        jsonReader.skipValue();
                        break;
                }
            }
            jsonReader.endObject();

            // No step above rejects a missing key, so for the input {} both arguments passed here
            // are null.
            return new ArrearsInfoValue(arrears, policy);
        }

        @Override
        public void write(JsonWriter jsonWriter, ArrearsInfo arrearsInfo) throws IOException {
            // Mirrors read: a null object is written as a bare JSON null.
            if (arrearsInfo == null) {
                jsonWriter.nullValue();
                return;
            }

            jsonWriter.beginObject();

            // Both keys are always written, in this order. A null getter result becomes an
            // explicit JSON null, which read turns back into a null field.
            jsonWriter.name("arrears");
            if (arrearsInfo.getArrears() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Float> arrears_adapter = this.arrearsAdapter;
                if (arrears_adapter == null) {
                    this.arrearsAdapter = arrears_adapter = this.gson.getAdapter(Float.class);
                }
                arrears_adapter.write(jsonWriter, arrearsInfo.getArrears());
            }

            jsonWriter.name("policy");
            if (arrearsInfo.getPolicy() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<PolicyId> policy_adapter = this.policyAdapter;
                if (policy_adapter == null) {
                    this.policyAdapter = policy_adapter = this.gson.getAdapter(PolicyId.class);
                }
                policy_adapter.write(jsonWriter, arrearsInfo.getPolicy());
            }

            jsonWriter.endObject();
        }
    }
}
