/*
 * Concrete value class for the policy record, plus a hand-written Gson TypeAdapter that turns a
 * record into a JSON object with the keys id, email, idPolicyCurrent and idPaymentMethod, and back
 * again. The adapter delegates each value to Gson's own Long and String adapters, which it looks
 * up on first use and keeps in volatile fields. Reading starts from defaults of 0 and null, fills
 * in the known keys that carry non-null values and skips everything else. It then constructs the
 * value directly, so the builder's required-property check does not run on this path.
 */
package app.dto.profile;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import com.ryanharter.auto.value.gson.internal.Util;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

/**
 * Adds no fields; state, equals, hashCode and toString all come from InsuredPersonExtDto.
 */
final class InsuredPersonExtDtoValue extends InsuredPersonExtDto {

    InsuredPersonExtDtoValue(
            long id,
            String email,
            long idPolicyCurrent,
            long idPaymentMethod) {
        super(id, email, idPolicyCurrent, idPaymentMethod);
    }

    /**
     * write accepts any PolicyInfo and reads it through the getters, while read always produces an
     * InsuredPersonExtDtoValue or null.
     */
    public static final class InsuredPersonExtDtoTypeAdapter extends TypeAdapter<PolicyInfo> {

        private final Map<String, String> fieldNames;
        private final Gson gson;
        /**
         * Filled lazily by the first write or read that needs it, and volatile so a value stored
         * by one thread is visible to others; one cached Long adapter serves all three long
         * fields.
         */
        private volatile TypeAdapter<Long> longAdapter;
        private volatile TypeAdapter<String> stringAdapter;

        public InsuredPersonExtDtoTypeAdapter(Gson gson) {
            List<String> fieldsList = new ArrayList<>();
            fieldsList.add("id");
            fieldsList.add("email");
            fieldsList.add("idPolicyCurrent");
            fieldsList.add("idPaymentMethod");
            this.gson = gson;
            this.fieldNames = Util.renameFields(InsuredPersonExtDto.class, fieldsList, gson.fieldNamingStrategy());
        }

        @Override
        public void write(JsonWriter jsonWriter, PolicyInfo object) throws IOException {
            // A null record becomes a JSON null, which read maps back to null.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("id");
            // Copying the field to a local reads the volatile once, so the null check and the
            // write use the same adapter; if it is still null, the adapter is fetched from Gson
            // and stored for later calls.
            TypeAdapter<Long> longAdapter = this.longAdapter;
            if (longAdapter == null) {
                longAdapter = this.gson.getAdapter(Long.class);
                this.longAdapter = longAdapter;
            }
            // The primitive long from the getter is autoboxed to Long for the adapter.
            longAdapter.write(jsonWriter, object.getId());
            jsonWriter.name("email");
            // A null email goes to nullValue() instead of to the String adapter; whether the key
            // then appears in the output depends on the writer's serializeNulls setting.
            if (object.getEmail() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(jsonWriter, object.getEmail());
            }
            jsonWriter.name("idPolicyCurrent");
            // Reads the same cache that the id step may have just filled, so normally no second
            // lookup happens.
            TypeAdapter<Long> longAdapter2 = this.longAdapter;
            if (longAdapter2 == null) {
                longAdapter2 = this.gson.getAdapter(Long.class);
                this.longAdapter = longAdapter2;
            }
            longAdapter2.write(jsonWriter, object.getIdPolicyCurrent());
            jsonWriter.name("idPaymentMethod");
            TypeAdapter<Long> longAdapter3 = this.longAdapter;
            if (longAdapter3 == null) {
                longAdapter3 = this.gson.getAdapter(Long.class);
                this.longAdapter = longAdapter3;
            }
            longAdapter3.write(jsonWriter, object.getIdPaymentMethod());
            jsonWriter.endObject();
        }

        @Override
        public PolicyInfo read(JsonReader jsonReader) throws IOException {
            // A top-level JSON null is consumed and gives a null result, mirroring write.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Defaults for missing keys; e.g. {"id":5,"foo":[1,2]} yields id 5, email null and
            // both other ids 0.
            String email = null;
            long id = 0;
            long idPaymentMethod = 0;
            long idPolicyCurrent = 0;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // A null value under any key, known or not, is consumed here and leaves the
                // default in place, so a Long adapter never hands null to a long local, which
                // would throw on unboxing.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                } else {
                    // Keys must match the fixed names that write uses exactly; any other spelling
                    // falls through to skipValue.
                    switch (_name) {
                        case "id": {
                            TypeAdapter<Long> longAdapter = this.longAdapter;
                            if (longAdapter == null) {
                                longAdapter = this.gson.getAdapter(Long.class);
                                this.longAdapter = longAdapter;
                            }
                            id = longAdapter.read(jsonReader);
                            break;
                        }
                        case "email": {
                            TypeAdapter<String> stringAdapter = this.stringAdapter;
                            if (stringAdapter == null) {
                                stringAdapter = this.gson.getAdapter(String.class);
                                this.stringAdapter = stringAdapter;
                            }
                            email = stringAdapter.read(jsonReader);
                            break;
                        }
                        case "idPolicyCurrent": {
                            TypeAdapter<Long> longAdapter2 = this.longAdapter;
                            if (longAdapter2 == null) {
                                longAdapter2 = this.gson.getAdapter(Long.class);
                                this.longAdapter = longAdapter2;
                            }
                            idPolicyCurrent = longAdapter2.read(jsonReader);
                            break;
                        }
                        case "idPaymentMethod": {
                            TypeAdapter<Long> longAdapter3 = this.longAdapter;
                            if (longAdapter3 == null) {
                                longAdapter3 = this.gson.getAdapter(Long.class);
                                this.longAdapter = longAdapter3;
                            }
                            idPaymentMethod = longAdapter3.read(jsonReader);
                            break;
                        }
                        default: {
                            // Consumes the whole value, including nested arrays or objects, so the
                            // reader stays positioned on the next name.
                            jsonReader.skipValue();
                        }
                    }
                }
            }
            jsonReader.endObject();
            // Built through the constructor rather than the builder, so no missing-property
            // exception is raised; an object with none of the id keys reads as ids 0.
            return new InsuredPersonExtDtoValue(
                    id,
                    email,
                    idPolicyCurrent,
                    idPaymentMethod);
        }

    }
}
