package app.data.guarantee;

/**
 * A file uploaded for a guarantee-letter request.
 */
public abstract class FileAttachment {

    public abstract long getId();

    public abstract String getName();

    public abstract String getUrl();

    /**
     * Size in bytes.
     */
    public abstract Long getSize();

    /**
     * id, name and size are required; url may stay null.
     */
    public static Builder builder() {
        return new CalreBexFile.CalreBexFileBuilder();
    }

    public abstract static class Builder {
        public abstract Builder setId(long id);

        public abstract Builder setName(String name);

        public abstract Builder setUrl(String url);

        public abstract Builder setSize(Long size);

        public abstract FileAttachment build();
    }
}
