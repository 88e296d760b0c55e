package app.domain.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

public abstract class Attachment {
    /**
     * The adapter is generated as AutoValue_Attachment.GsonTypeAdapter. The id is a primitive
     * long, while sizeFile is a boxed Long.
     */
    public static TypeAdapter<Attachment> typeAdapter(Gson gson) {
        return new AutoValue_Attachment.GsonTypeAdapter(gson);
    }

    @r6.c_2("id")
    public abstract long getId();

    @r6.c_2("url")
    public abstract String getUrl();

    @r6.c_2("nameFile")
    public abstract String getNameFile();

    @r6.c_2("sizeFile")
    public abstract Long getSizeFile();
}
