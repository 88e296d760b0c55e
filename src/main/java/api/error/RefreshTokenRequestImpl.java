/*
 * Supplies the concrete refresh-request type and the Gson adapter that reads and writes it as
 * {"refreshToken": ...}. Reading goes through the package-private constructor, so the null check
 * in RefreshTokenRequestValue still applies. The String adapter is fetched from Gson once and
 * cached for both directions.
 */
package api.error;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Map;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import com.ryanharter.auto.value.gson.internal.Util;

final class RefreshTokenRequestImpl extends RefreshTokenRequestValue {

    RefreshTokenRequestImpl(String refreshToken) {
        super(refreshToken);
    }

    public static final class RefreshTokenRequestImplTypeAdapter extends TypeAdapter<RefreshTokenRequest> {
        private final Map<String, String> fieldNameMap;
        private volatile TypeAdapter<String> refreshTokenAdapter;
        private final Gson gson;

        public RefreshTokenRequestImplTypeAdapter(Gson gson) {
            ArrayList<String> fieldNames = new ArrayList();
            fieldNames.add("refreshToken");
            this.gson = gson;
            // The name map is built once per adapter from the single field name and the Gson
            // naming strategy.
            this.fieldNameMap = Util.renameFields(RefreshTokenRequestValue.class, fieldNames, gson.fieldNamingStrategy());
        }

        @Override
        public RefreshTokenRequest read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            } else {
                jsonReader.beginObject();
                String refreshToken = null;

                // Unknown keys are skipped, a JSON null leaves refreshToken null, and if the key
                // repeats, the last string wins.
                while(jsonReader.hasNext()) {
                    String _name = jsonReader.nextName();
                    if (jsonReader.peek() == JsonToken.NULL) {
                        jsonReader.nextNull();
                    } else {
                        if ("refreshToken".equals(_name)) {
                            TypeAdapter<String> stringAdapter = this.refreshTokenAdapter;
                            // Because the field is volatile, a concurrent first use may fetch the
                            // adapter twice, and the later write is kept.
                            if (stringAdapter == null) {
                                stringAdapter = this.gson.getAdapter(String.class);
                                this.refreshTokenAdapter = stringAdapter;
                            }

                            refreshToken = stringAdapter.read(jsonReader);
                        } else {
                            jsonReader.skipValue();
                        }
                    }
                }

                jsonReader.endObject();
                // The superclass constructor throws NullPointerException when refreshToken is
                // still null, so input such as {} fails here instead of producing a request.
                return new RefreshTokenRequestImpl(refreshToken);
            }
        }

        @Override
        public void write(JsonWriter jsonWriter, RefreshTokenRequest object) throws IOException {
            // A null request is written as JSON null, mirroring read.
            if (object == null) {
                jsonWriter.nullValue();
            } else {
                jsonWriter.beginObject();
                jsonWriter.name("refreshToken");
                // This is never null for instances from this package, since the constructor
                // rejects null; the branch handles other RefreshTokenRequest subclasses.
                if (object.getRefreshToken() == null) {
                    jsonWriter.nullValue();
                } else {
                    TypeAdapter<String> stringAdapter = this.refreshTokenAdapter;
                    if (stringAdapter == null) {
                        stringAdapter = this.gson.getAdapter(String.class);
                        this.refreshTokenAdapter = stringAdapter;
                    }

                    stringAdapter.write(jsonWriter, object.getRefreshToken());
                }

                jsonWriter.endObject();
            }
        }
    }
}
