package app.subway;

import com.google.gson.w_2;

import r6.c_2;

public abstract class SubwayStation {

    @c_2("id")
    public abstract long getId();

    @c_2("isArchive")
    public abstract Boolean getIsArchive();

    @c_2("line")
    public abstract SubwayLine getLine();

    @c_2("name")
    public abstract String getName();

    public static w_2<SubwayStation> typeAdapter(com.google.gson.f_2 gson) {
        return new SubwayStationImpl.SubwayStationTypeAdapter(gson);
    }

}
