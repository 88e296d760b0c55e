package app.auth2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Map;

/**
 * Concrete request built by the adapter's read path; it adds no state beyond BaseInstallRequest.
 */
final class InstallRequest extends BaseInstallRequest {
    InstallRequest(String mobileOs, String store, String installToken) {
        super(mobileOs, store, installToken);
    }

    /**
     * Gson adapter for {@link InstallPushTokenRequest}; null values are skipped when reading
     * and written as JSON null.
     */
    public static final class InstallRequestAdapter extends com.google.gson.w_2<InstallPushTokenRequest> {
        /**
         * Looked up on first use and then cached. It is volatile so a value cached on one thread
         * is seen by others. All three fields share this one adapter.
         */
        private volatile com.google.gson.w_2<String> stringAdapter;
        private final com.google.gson.f_2 gson;
        private final Map<String, String> realFieldNames;

        public InstallRequestAdapter(com.google.gson.f_2 gson) {
            ArrayList<String> fields = new ArrayList<>();
            fields.add("mobileOs");
            fields.add("store");
            fields.add("token");
            this.gson = gson;
            realFieldNames = z6.a_2.b(BaseInstallRequest.class, fields, gson.f());
        }

        @Override
        public InstallPushTokenRequest b(v6.a_2 reader) throws IOException {
            if (reader.F() == v6.b_2.NULL) {
                reader.B();
                return null;
            }
            reader.b();
            // A field that is absent from the input keeps null in the returned request.
            String mobileOs = null;
            String store = null;
            String installToken = null;
            while (reader.n()) {
                String name = reader.z();
                // An explicit null value is consumed and ignored, so it acts the same as an absent
                // field.
                if (reader.F() == v6.b_2.NULL) {
                    reader.B();
                    continue;
                }
                // Names other than these three go to the default branch and set nothing. The token
                // is read from the "installToken" key.
                switch (name) {
                    case "mobileOs": {
                        com.google.gson.w_2<String> adapter = this.stringAdapter;
                        if (adapter == null) {
                            adapter = gson.o(String.class);
                            this.stringAdapter = adapter;
                        }
                        mobileOs = adapter.b(reader);
                        break;
                    }
                    case "store": {
                        com.google.gson.w_2<String> adapter = this.stringAdapter;
                        if (adapter == null) {
                            adapter = gson.o(String.class);
                            this.stringAdapter = adapter;
                        }
                        store = adapter.b(reader);
                        break;
                    }
                    case "installToken": {
                        com.google.gson.w_2<String> adapter = this.stringAdapter;
                        if (adapter == null) {
                            adapter = gson.o(String.class);
                            this.stringAdapter = adapter;
                        }
                        installToken = adapter.b(reader);
                        break;
                    }
                    default:
                        reader.P();
                        break;
                }
            }
            reader.g();
            return new InstallRequest(mobileOs, store, installToken);
        }

        @Override
        public void d(v6.c_2 writer, InstallPushTokenRequest request) throws IOException {
            if (request == null) {
                writer.t();
                return;
            }
            // All three keys are written even when a value is null, so the output always has the
            // same shape. The token is written as "installToken", the same key the read path
            // accepts.
            writer.d();
            writer.q("mobileOs");
            if (request.mobileOs() == null) {
                writer.t();
            } else {
                com.google.gson.w_2<String> adapter = this.stringAdapter;
                if (adapter == null) {
                    adapter = gson.o(String.class);
                    this.stringAdapter = adapter;
                }
                adapter.d(writer, request.mobileOs());
            }
            writer.q("store");
            if (request.store() == null) {
                writer.t();
            } else {
                com.google.gson.w_2<String> adapter = this.stringAdapter;
                if (adapter == null) {
                    adapter = gson.o(String.class);
                    this.stringAdapter = adapter;
                }
                adapter.d(writer, request.store());
            }
            writer.q("installToken");
            if (request.token() == null) {
                writer.t();
            } else {
                com.google.gson.w_2<String> adapter = this.stringAdapter;
                if (adapter == null) {
                    adapter = gson.o(String.class);
                    this.stringAdapter = adapter;
                }
                adapter.d(writer, request.token());
            }
            writer.g();
        }
    }
}
