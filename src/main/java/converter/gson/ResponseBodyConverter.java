/*
 * Parses a Retrofit response body into one value with the given adapter, insists that nothing
 * follows that value, and always closes the body.
 */
package converter.gson;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.JsonIOException;

import retrofit2.Converter;

import java.io.IOException;

import okhttp3.ResponseBody;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

final class ResponseBodyConverter<T> implements Converter<ResponseBody, T> {
    private final Gson gson;
    private final TypeAdapter<T> adapter;

    ResponseBodyConverter(Gson gson, TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        // newJsonReader applies the Gson instance's reader settings, such as leniency.
        JsonReader jsonReader = gson.newJsonReader(value.charStream());
        try {
            T result = adapter.read(jsonReader);
            // Trailing content after the first value is rejected; e.g. a body of {}{} ends in an
            // exception instead of returning the first object.
            if (jsonReader.peek() != JsonToken.END_DOCUMENT) {
                throw new JsonIOException("JSON document was not fully consumed.");
            }
            return result;
        } finally {
            // Runs on every path, including parse failures, so the body is released either way.
            value.close();
        }
    }
}
