package filial;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import r6.c_2;

public abstract class FilialDto {
    /**
     * Returns a new adapter on every call, each with its own delegate cache. Register the result
     * with Gson to map FilialDto.
     */
    public static TypeAdapter<FilialDto> typeAdapter(Gson gson) {
        return new FilialDtoImpl.FilialDtoTypeAdapter(gson);
    }

    @c_2("id")
    public abstract long getId();

    @c_2("name")
    public abstract String getName();

    @c_2("address")
    public abstract String getAddress();

    @c_2("phone")
    public abstract String getPhone();

    @c_2("inn")
    public abstract String getInn();

    @c_2("isArchive")
    public abstract Boolean getArchive();

    @c_2("latitude")
    public abstract Double getLatitude();

    @c_2("longitude")
    public abstract Double getLongitude();

    @c_2("timetable")
    public abstract String getTimetable();
}
