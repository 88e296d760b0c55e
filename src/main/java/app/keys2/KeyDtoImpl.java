/*
 * Gson adapter for Key2. write() emits a Key2 as an object with "code" then "value". read() walks
 * an object's keys, keeps the last string seen for each of those two keys and passes them to
 * KeyDtoImpl, whose superclass rejects nulls. One String adapter is fetched from the Gson instance
 * on first use and cached in a volatile field that both directions share.
 */
package app.keys2;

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
 * Concrete class that read() instantiates; it adds nothing to KeyDto.
 */
final class KeyDtoImpl extends KeyDto {
    KeyDtoImpl(String code, String value) {
        super(code, value);
    }

    /**
     * TypeAdapter для выполнения сериализации/десериализации
     */
    public static final class KeyDtoTypeAdapter extends TypeAdapter<Key2> {
        private final Gson gson;
        private final Map<String, String> nameMap;
        /**
         * Filled lazily from gson.getAdapter(String.class). It is volatile so that a value stored
         * by one thread is seen by others. Two threads may both fetch the adapter at once; the
         * later store simply replaces the earlier one.
         */
        private volatile TypeAdapter<String> stringAdapter;
        public KeyDtoTypeAdapter(Gson gson) {
            this.gson = gson;
            nameMap = Util.renameFields(KeyDto.class, new ArrayList<String>() {
                { add("code"); add("value"); }
            }, gson.fieldNamingStrategy());
        }
        @Override
        public void write(JsonWriter out, Key2 value) throws IOException {
            // A null Key2 is written as JSON null instead of an object.
            if (value == null) {
                out.nullValue();
                return;
            }
            out.beginObject();
            out.name("code");
            if (value.getCode() == null) {
                out.nullValue();
            } else {
                // The volatile field is read once into a local, so the null check and the write
                // use the same adapter.
                TypeAdapter<String> slowStringAdapter = stringAdapter;
                if (slowStringAdapter == null) {
                    stringAdapter = slowStringAdapter = gson.getAdapter(String.class);
                }
                slowStringAdapter.write(out, value.getCode());
            }
            out.name("value");
            if (value.getValue() == null) {
                out.nullValue();
            } else {
                TypeAdapter<String> slowStringAdapter = stringAdapter;
                if (slowStringAdapter == null) {
                    stringAdapter = slowStringAdapter = gson.getAdapter(String.class);
                }
                slowStringAdapter.write(out, value.getValue());
            }
            out.endObject();
        }

        @Override
        public Key2 read(JsonReader in) throws IOException {
            // A top-level JSON null yields a null Key2 without entering the object.
            if (in.peek() == JsonToken.NULL){
                in.nextNull();
                return null;
            }
            in.beginObject();
            String code;
            String value;
            code = null;
            value = null;
            while (in.hasNext()) {
                String name = in.nextName();
                // Keys whose value is JSON null are consumed and ignored.
                // {"code":null,"value":"x"} therefore behaves like a missing code and ends in the
                // constructor's NullPointerException.
                if (in.peek() == JsonToken.NULL) {
                    in.nextNull();
                    continue;
                }
                switch (name) {
                    case "code": {
                        TypeAdapter<String> slowStringAdapter = stringAdapter;
                        if (slowStringAdapter == null) {
                            stringAdapter = slowStringAdapter = gson.getAdapter(String.class);
                        }
                        code = slowStringAdapter.read(in);
                        break;
                    }
                    case "value": {
                        TypeAdapter<String> slowStringAdapter = stringAdapter;
                        if (slowStringAdapter == null) {
                            stringAdapter = slowStringAdapter = gson.getAdapter(String.class);
                        }
                        value = slowStringAdapter.read(in);
                        break;
                    }
                    default:
                        // Unknown keys are skipped whole, so extra fields do not break parsing.
                        in.skipValue();
                }
            }
            in.endObject();
            // Throws NullPointerException if either key was absent or null. If a key appears more
            // than once, its last value wins.
            return new KeyDtoImpl(code, value);
        }
    }
}
