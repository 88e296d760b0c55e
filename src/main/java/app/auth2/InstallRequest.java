/*
 * Reads and writes the push-token install request as a JSON object with mobileOs, store and
 * installToken string fields. On reading, the adapter streams over the object, fills three local
 * strings by key and builds an InstallRequest from them. On writing, it emits the same three keys
 * from an InstallPushTokenRequest's getters. Both paths share one String adapter, fetched lazily
 * from the supplied Gson instance.
 */
package app.auth2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Map;

/**
 * Concrete request built by the adapter's read path; it adds no state beyond AutoValueInstallPushTokenRequest.
 */
final class InstallRequest extends AutoValueInstallPushTokenRequest {
    InstallRequest(String mobileOs, String store, String installToken) {
        super(mobileOs, store, installToken);
    }

    /**
     * Gson adapter for {@link InstallPushTokenRequest}; null values are skipped when reading
     * and written as JSON null.
     */
    public static final class InstallRequestAdapter extends com.google.gson.TypeAdapter<InstallPushTokenRequest> {
        /**
         * Filled on first use. If threads race, each one may fetch and store the adapter, and the
         * field only ever receives the adapter that Gson returns for String.
         */
        private volatile com.google.gson.TypeAdapter<String> stringAdapter;
        private final com.google.gson.Gson gson;
        private final Map<String, String> realFieldNames;

        public InstallRequestAdapter(com.google.gson.Gson gson) {
            ArrayList<String> fields = new ArrayList<>();
            fields.add("mobileOs");
            fields.add("store");
            fields.add("token");
            this.gson = gson;
            realFieldNames = com.ryanharter.auto.value.gson.internal.Util.renameFields(AutoValueInstallPushTokenRequest.class, fields, gson.fieldNamingStrategy());
        }

        @Override
        public InstallPushTokenRequest read(com.google.gson.stream.JsonReader reader) throws IOException {
            // A top-level JSON null is consumed and yields a null request rather than an object.
            if (reader.peek() == com.google.gson.stream.JsonToken.NULL) {
                reader.nextNull();
                return null;
            }
            reader.beginObject();
            String mobileOs = null;
            String store = null;
            String installToken = null;
            while (reader.hasNext()) {
                String name = reader.nextName();
                // A null value under any key is consumed and skipped, so that field stays null
                // just as if the key were absent.
                if (reader.peek() == com.google.gson.stream.JsonToken.NULL) {
                    reader.nextNull();
                    continue;
                }
                // Keys must match exactly. Any other key is passed to skipValue, which also
                // consumes a nested object or array, so unknown content cannot break the loop.
                switch (name) {
                    case "mobileOs": {
                        com.google.gson.TypeAdapter<String> adapter = this.stringAdapter;
                        if (adapter == null) {
                            adapter = gson.getAdapter(String.class);
                            this.stringAdapter = adapter;
                        }
                        mobileOs = adapter.read(reader);
                        break;
                    }
                    case "store": {
                        com.google.gson.TypeAdapter<String> adapter = this.stringAdapter;
                        if (adapter == null) {
                            adapter = gson.getAdapter(String.class);
                            this.stringAdapter = adapter;
                        }
                        store = adapter.read(reader);
                        break;
                    }
                    case "installToken": {
                        com.google.gson.TypeAdapter<String> adapter = this.stringAdapter;
                        if (adapter == null) {
                            adapter = gson.getAdapter(String.class);
                            this.stringAdapter = adapter;
                        }
                        installToken = adapter.read(reader);
                        break;
                    }
                    default:
                        reader.skipValue();
                        break;
                }
            }
            reader.endObject();
            // Keys that are absent or null reach the constructor as null. For example,
            // {"store":"x","extra":1} gives store "x" and null mobileOs and installToken.
            return new InstallRequest(mobileOs, store, installToken);
        }

        @Override
        public void write(com.google.gson.stream.JsonWriter writer, InstallPushTokenRequest request) throws IOException {
            // A null request is written as a bare JSON null instead of an object.
            if (request == null) {
                writer.nullValue();
                return;
            }
            // All three keys are written in a fixed order under the same names that read()
            // matches, so output from write() can be read back field for field.
            writer.beginObject();
            writer.name("mobileOs");
            if (request.getMobileOs() == null) {
                writer.nullValue();
            } else {
                com.google.gson.TypeAdapter<String> adapter = this.stringAdapter;
                if (adapter == null) {
                    adapter = gson.getAdapter(String.class);
                    this.stringAdapter = adapter;
                }
                adapter.write(writer, request.getMobileOs());
            }
            writer.name("store");
            if (request.getStore() == null) {
                writer.nullValue();
            } else {
                com.google.gson.TypeAdapter<String> adapter = this.stringAdapter;
                if (adapter == null) {
                    adapter = gson.getAdapter(String.class);
                    this.stringAdapter = adapter;
                }
                adapter.write(writer, request.getStore());
            }
            writer.name("installToken");
            if (request.getInstallToken() == null) {
                writer.nullValue();
            } else {
                com.google.gson.TypeAdapter<String> adapter = this.stringAdapter;
                if (adapter == null) {
                    adapter = gson.getAdapter(String.class);
                    this.stringAdapter = adapter;
                }
                adapter.write(writer, request.getInstallToken());
            }
            writer.endObject();
        }
    }
}
