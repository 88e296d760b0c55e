package app.subway;

import com.google.gson.w_2;

import r6.c_2;

public abstract class SubwayLine {

    @c_2("color")
    public abstract String getColor();

    @c_2("id")
    public abstract long getId();

    @c_2("name")
    public abstract String getName();

    public static w_2<SubwayLine> typeAdapter(com.google.gson.f_2 gson) {
        return new SubwayLineImpl.SubwayLineTypeAdapter(gson);
    }

}
