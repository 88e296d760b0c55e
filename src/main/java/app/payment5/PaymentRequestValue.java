/*
 * Reads and writes a payment request as a JSON object with the keys idPayDoc, savePaymentMethod,
 * tokenPayment, idPaymentMethod and typePayment. The nested Gson adapter walks the object key by
 * key, keeps defaults for absent or null keys and skips unknown ones. It then passes the collected
 * values to the constructor, which hands them to the base class. On write, every key is emitted,
 * and null fields become JSON null.
 */
package app.payment5;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

/**
 * Adds only the adapter and a forwarding constructor on top of the base value class.
 */
final class PaymentRequestValue extends YandexPaymentRequestValue {

    public static final class PaymentRequestTypeAdapter extends TypeAdapter<YandexPaymentRequest> {

        private final Map<String, String> fieldNameMap;
        /**
         * Each adapter field is filled on first use and then reused. volatile makes a stored
         * reference visible to other threads, and two threads racing at worst fetch an adapter
         * from Gson more than once.
         */
        private volatile TypeAdapter<Long> idPayDocAdapter;
        private volatile TypeAdapter<Boolean> savePaymentMethodAdapter;
        private volatile TypeAdapter<Long> idPaymentMethodAdapter;
        // shared by the "tokenPayment" and "typePayment" fields
        private volatile TypeAdapter<String> stringAdapter;
        private final Gson gson;

        /**
         * Keeps the Gson instance so that element adapters can be looked up later, inside read and
         * write.
         */
        public PaymentRequestTypeAdapter(final Gson gson) {
            List<String> fieldNames = new ArrayList<>();
            fieldNames.add("idPayDoc");
            fieldNames.add("savePaymentMethod");
            fieldNames.add("tokenPayment");
            fieldNames.add("idPaymentMethod");
            fieldNames.add("typePayment");
            this.gson = gson;
            this.fieldNameMap = com.ryanharter.auto.value.gson.internal.Util.renameFields(YandexPaymentRequestValue.class, fieldNames, gson.fieldNamingStrategy());
        }

        @Override
        public YandexPaymentRequest read(final JsonReader jsonReader) throws IOException {
            // A JSON null in place of the whole object yields a null request instead of an
            // exception.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }

            jsonReader.beginObject();
            // Defaults for keys that are absent or null: savePaymentMethod is false,
            // idPaymentMethod is 0, and the other three are null.
            boolean savePaymentMethod = false;
            Long idPayDoc = null;
            String tokenPayment = null;
            String typePayment = null;
            long idPaymentMethod = 0L;
            String _name;
            while (jsonReader.hasNext()) {
                _name = jsonReader.nextName();
                // A null value is consumed here, before the switch, so the variable keeps its
                // default. For example, {"idPaymentMethod":null} leaves it at 0.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "idPayDoc": {
                        TypeAdapter<Long> _adapter = idPayDocAdapter == null ? (idPayDocAdapter = gson.getAdapter(Long.class)) : idPayDocAdapter;
                        idPayDoc = _adapter.read(jsonReader);
                        continue;
                    }
                    case "savePaymentMethod": {
                        TypeAdapter<Boolean> _adapter = savePaymentMethodAdapter == null ? (savePaymentMethodAdapter = gson.getAdapter(Boolean.class)) : savePaymentMethodAdapter;
                        // The Boolean read is unboxed into the primitive; null tokens never reach
                        // this point because of the check above.
                        savePaymentMethod = _adapter.read(jsonReader);
                        continue;
                    }
                    case "tokenPayment": {
                        TypeAdapter<String> _adapter = stringAdapter == null ? (stringAdapter = gson.getAdapter(String.class)) : stringAdapter;
                        tokenPayment = _adapter.read(jsonReader);
                        continue;
                    }
                    case "idPaymentMethod": {
                        TypeAdapter<Long> _adapter = idPaymentMethodAdapter == null ? (idPaymentMethodAdapter = gson.getAdapter(Long.class)) : idPaymentMethodAdapter;
                        idPaymentMethod = _adapter.read(jsonReader);
                        continue;
                    }
                    case "typePayment": {
                        TypeAdapter<String> _adapter = stringAdapter == null ? (stringAdapter = gson.getAdapter(String.class)) : stringAdapter;
                        typePayment = _adapter.read(jsonReader);
                        continue;
                    }
                    // Unrecognised keys have their value skipped whole, nested objects included,
                    // so the loop stays aligned on the next name.
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            // Arguments follow the constructor's order. A key repeated in the input keeps the last
            // value read, because each case simply overwrites its variable.
            return new PaymentRequestValue(idPayDoc, savePaymentMethod, tokenPayment, idPaymentMethod, typePayment);
        }

        @Override
        public void write(final JsonWriter jsonWriter, final YandexPaymentRequest object) throws IOException {
            // A null request is written as JSON null instead of an object.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("idPayDoc");
            // Nullable fields are still written, as an explicit null, so the output always
            // contains all five keys.
            if (object.getIdPayDoc() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Long> _idPayDocAdapter = idPayDocAdapter == null ? (idPayDocAdapter = gson.getAdapter(Long.class)) : idPayDocAdapter;
                _idPayDocAdapter.write(jsonWriter, object.getIdPayDoc());
            }
            jsonWriter.name("savePaymentMethod");
            // savePaymentMethod and idPaymentMethod are written without a null check, unlike the
            // other three fields.
            TypeAdapter<Boolean> _savePaymentMethodAdapter = savePaymentMethodAdapter == null ? (savePaymentMethodAdapter = gson.getAdapter(Boolean.class)) : savePaymentMethodAdapter;
            _savePaymentMethodAdapter.write(jsonWriter, object.isSavePaymentMethod());
            jsonWriter.name("tokenPayment");
            if (object.getTokenPayment() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> _tokenPaymentAdapter = stringAdapter == null ? (stringAdapter = gson.getAdapter(String.class)) : stringAdapter;
                _tokenPaymentAdapter.write(jsonWriter, object.getTokenPayment());
            }
            jsonWriter.name("idPaymentMethod");
            TypeAdapter<Long> _idPaymentMethodAdapter = idPaymentMethodAdapter == null ? (idPaymentMethodAdapter = gson.getAdapter(Long.class)) : idPaymentMethodAdapter;
            _idPaymentMethodAdapter.write(jsonWriter, object.getIdPaymentMethod());
            jsonWriter.name("typePayment");
            if (object.getTypePayment() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> _typePaymentAdapter = stringAdapter == null ? (stringAdapter = gson.getAdapter(String.class)) : stringAdapter;
                _typePaymentAdapter.write(jsonWriter, object.getTypePayment());
            }
            jsonWriter.endObject();
        }
    }

    /**
     * Forwards all five values, in the same order, to the base constructor.
     */
    PaymentRequestValue(Long idPayDoc,
                        boolean savePaymentMethod,
                        String tokenPayment,
                        long idPaymentMethod,
                        String typePayment) {
        super(idPayDoc, savePaymentMethod, tokenPayment, idPaymentMethod, typePayment);
    }
}
