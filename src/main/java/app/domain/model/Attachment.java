package app.domain.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

public abstract class Attachment {
    /**
     * The adapter is AttachedFile.AttachedFileAdapter. The id is a primitive long, while sizeFile
     * is a boxed Long.
     */
    public static TypeAdapter<Attachment> typeAdapter(Gson gson) {
        return new AttachedFile.AttachedFileAdapter(gson);
    }

    @com.google.gson.annotations.SerializedName("id")
    public abstract long getId();

    @com.google.gson.annotations.SerializedName("url")
    public abstract String getUrl();

    @com.google.gson.annotations.SerializedName("nameFile")
    public abstract String getNameFile();

    @com.google.gson.annotations.SerializedName("sizeFile")
    public abstract Long getSizeFile();
}
