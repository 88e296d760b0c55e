/*
 * Supplies the concrete error type and the Gson adapter that converts between it and a JSON object
 * with code, message, suggestion and isError keys. read builds an ApiErrorResult directly through
 * the package-private constructor, so a key that is missing or null leaves its field null with no
 * checks. write emits the same four keys in a fixed order. The adapter looks up Gson's Integer,
 * String and Boolean adapters lazily on first use and keeps them in volatile fields shared by read
 * and write.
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

/**
 * Adds no state of its own; both the builder and the adapter create this class.
 */
final class ApiErrorResult extends ApiErrorValue {
    ApiErrorResult(Integer code, String message, String suggestion, Boolean isError) {
        super(code, message, suggestion, isError);
    }

    public static final class ApiErrorTypeAdapter extends TypeAdapter<ApiError> {
        private final Map<String, String> fieldNameMap;
        /**
         * The cached adapters start null and are filled on first use. volatile makes a filled
         * value visible to other threads. If two threads race, both look it up and the later write
         * replaces the earlier one.
         */
        private volatile TypeAdapter<Integer> codeAdapter;
        private volatile TypeAdapter<String> messageAdapter;
        private volatile TypeAdapter<Boolean> isErrorAdapter;
        private final Gson gson;

        public ApiErrorTypeAdapter(Gson gson) {
            ArrayList<String> fieldNames = new ArrayList();
            fieldNames.add("nullableCode");
            fieldNames.add("nullableMessage");
            fieldNames.add("nullableSuggestion");
            fieldNames.add("nullableIsError");
            this.gson = gson;
            // Builds the name map once per adapter from ApiErrorValue.class, the four names above
            // and the given Gson's field naming strategy.
            this.fieldNameMap = Util.renameFields(ApiErrorValue.class, fieldNames, gson.fieldNamingStrategy());
        }

        @Override
        public ApiError read(JsonReader jsonReader) throws IOException {
            // A top-level JSON null maps to a null ApiError, not to an object with null fields.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            } else {
                jsonReader.beginObject();
                // Every field starts null, so a key that is absent, or present with a JSON null,
                // leaves its field null in the result.
                Integer code = null;
                String message = null;
                String suggestion = null;
                Boolean isError = null;

                while(jsonReader.hasNext()) {
                    String _name = jsonReader.nextName();
                    // The null value is consumed here so the reader stays positioned on the next
                    // name.
                    if (jsonReader.peek() == JsonToken.NULL) {
                        jsonReader.nextNull();
                    } else {
                        // Keys are matched case-sensitively against these literal names, and if a
                        // key repeats, the last value wins.
                        switch(_name) {
                            case "code":
                                TypeAdapter<Integer> intAdapter = this.codeAdapter;
                                if (intAdapter == null) {
                                    intAdapter = this.gson.getAdapter(Integer.class);
                                    this.codeAdapter = intAdapter;
                                }

                                code = intAdapter.read(jsonReader);
                                break;
                            case "message":
                                TypeAdapter<String> messageStringAdapter = this.messageAdapter;
                                if (messageStringAdapter == null) {
                                    messageStringAdapter = this.gson.getAdapter(String.class);
                                    this.messageAdapter = messageStringAdapter;
                                }

                                message = messageStringAdapter.read(jsonReader);
                                break;
                            case "suggestion":
                                // Suggestion shares the String adapter cached in messageAdapter,
                                // so whichever of the two keys is read first fills the cache for
                                // both.
                                TypeAdapter<String> suggestionStringAdapter = this.messageAdapter;
                                if (suggestionStringAdapter == null) {
                                    suggestionStringAdapter = this.gson.getAdapter(String.class);
                                    this.messageAdapter = suggestionStringAdapter;
                                }

                                suggestion = suggestionStringAdapter.read(jsonReader);
                                break;
                            case "isError":
                                TypeAdapter<Boolean> boolAdapter = this.isErrorAdapter;
                                if (boolAdapter == null) {
                                    boolAdapter = this.gson.getAdapter(Boolean.class);
                                    this.isErrorAdapter = boolAdapter;
                                }

                                isError = boolAdapter.read(jsonReader);
                                break;
                            default:
                                // Unknown keys are skipped whole, including nested objects or
                                // arrays, so extra server fields do not stop parsing.
                                jsonReader.skipValue();
                        }
                    }
                }

                jsonReader.endObject();
                // Nothing is validated here; for example {"code":5} yields code 5 with message,
                // suggestion and isError all null.
                return new ApiErrorResult(code, message, suggestion, isError);
            }
        }

        @Override
        public void write(JsonWriter jsonWriter, ApiError object) throws IOException {
            // A null error is written as a bare JSON null, mirroring read.
            if (object == null) {
                jsonWriter.nullValue();
            } else {
                jsonWriter.beginObject();
                // All four keys are always written in the order code, message, suggestion,
                // isError, and a null field becomes an explicit null value.
                jsonWriter.name("code");
                if (object.getCode() == null) {
                    jsonWriter.nullValue();
                } else {
                    TypeAdapter<Integer> intAdapter = this.codeAdapter;
                    if (intAdapter == null) {
                        intAdapter = this.gson.getAdapter(Integer.class);
                        this.codeAdapter = intAdapter;
                    }

                    intAdapter.write(jsonWriter, object.getCode());
                }

                jsonWriter.name("message");
                // Reads through getErrorMessage, which ApiErrorValue maps to the message field.
                if (object.getErrorMessage() == null) {
                    jsonWriter.nullValue();
                } else {
                    TypeAdapter<String> stringAdapter = this.messageAdapter;
                    if (stringAdapter == null) {
                        stringAdapter = this.gson.getAdapter(String.class);
                        this.messageAdapter = stringAdapter;
                    }

                    stringAdapter.write(jsonWriter, object.getErrorMessage());
                }

                jsonWriter.name("suggestion");
                if (object.getSuggestion() == null) {
                    jsonWriter.nullValue();
                } else {
                    TypeAdapter<String> stringAdapter = this.messageAdapter;
                    if (stringAdapter == null) {
                        stringAdapter = this.gson.getAdapter(String.class);
                        this.messageAdapter = stringAdapter;
                    }

                    stringAdapter.write(jsonWriter, object.getSuggestion());
                }

                jsonWriter.name("isError");
                if (object.isError() == null) {
                    jsonWriter.nullValue();
                } else {
                    TypeAdapter<Boolean> boolAdapter = this.isErrorAdapter;
                    if (boolAdapter == null) {
                        boolAdapter = this.gson.getAdapter(Boolean.class);
                        this.isErrorAdapter = boolAdapter;
                    }

                    boolAdapter.write(jsonWriter, object.isError());
                }

                jsonWriter.endObject();
            }
        }
    }
}
