/*
 * Plugs a Gson instance into Retrofit. For each request or response body type, the factory looks
 * up the matching Gson TypeAdapter and wraps it in a RequestBodyConverter or a
 * ResponseBodyConverter that shares the same Gson.
 */
package converter.gson;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import retrofit2.Converter;
import retrofit2.Retrofit;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/**
 * A {@linkplain Converter.Factory converter} which uses Gson for JSON.
 * <p>
 * This converter assumes that it can handle all types.
 */
public final class GsonConverterFactory extends Converter.Factory {

    private final Gson gson;

    private GsonConverterFactory(Gson gson) {
        this.gson = gson;
    }

    /**
     * Create an instance using the given {@link Gson} instance for conversion.
     */
    public static GsonConverterFactory create(Gson gson) {
        // Fails when the factory is set up rather than on the first call; the private constructor
        // leaves create as the only way to get an instance.
        if (gson == null) {
            throw new NullPointerException("gson == null");
        }
        return new GsonConverterFactory(gson);
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type,
                                       Annotation[] parameterAnnotations,
                                       Annotation[] methodAnnotations,
                                       Retrofit retrofit) {
        // The annotations are ignored, and the adapter depends only on the type; a converter is
        // returned whenever the lookup succeeds, so Retrofit does not move on to a later factory.
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new RequestBodyConverter<>(gson, adapter);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type,
                                        Annotation[] annotations,
                                        Retrofit retrofit) {
        // Same lookup as for requests, so one type reads and writes through the same adapter.
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new ResponseBodyConverter<>(gson, adapter);
    }
}
