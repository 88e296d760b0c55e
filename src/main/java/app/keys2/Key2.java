/*
 * Gson-bound base type for a key pair of code and value strings. typeAdapter(gson) hands out the
 * adapter that both writes a Key2 and builds the concrete implementation when reading.
 */
package app.keys2;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

/**
 * Сервисные ключи и значения для вызовов
 */
public abstract class Key2 {
    Key2() {}

    public static TypeAdapter<Key2> typeAdapter(Gson gson) {
        return new KeyDtoImpl.KeyDtoTypeAdapter(gson);
    }

    @SerializedName("code")
    public abstract String getCode();

    @SerializedName("value")
    public abstract String getValue();
}
