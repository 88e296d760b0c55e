/*
 * Holds one immutable file attachment with an id, a name, an optional url and a size, created only
 * through CalreBexFileBuilder because the constructor is private. The builder rejects a null name
 * or size in their setters and again in build. That is why equals and hashCode use name and size
 * without null checks. The builder has no copy constructor, so each attachment is built from
 * scratch.
 */
package app.data.guarantee;

final class CalreBexFile extends FileAttachment {
    private final long id;
    private final String name;
    private final String url;
    private final Long size;

    private CalreBexFile(long id, String name, String url, Long size) {
        this.id = id;
        this.name = name;
        this.url = url;
        this.size = size;
    }

    @Override
    public long getId() {
        return id;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public Long getSize() {
        return size;
    }

    @Override
    public String getUrl() {
        return url;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any FileAttachment and reads the other side through getters. name and size use
        // plain equals since build never lets them be null, while url keeps the null check because
        // it is optional.
        if (o instanceof FileAttachment) {
            FileAttachment that = (FileAttachment) o;
            return (this.id == that.getId())
                    && (this.name.equals(that.getName()))
                    && (this.url == null ? that.getUrl() == null : this.url.equals(that.getUrl()))
                    && (this.size.equals(that.getSize()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        // Xors the high and low 32 bits of id into one int, so ids that differ only in the high
        // half still hash differently.
        h ^= (int) ((this.id >>> 32) ^ this.id);
        h *= 1000003;
        h ^= this.name.hashCode();
        h *= 1000003;
        h ^= (this.url == null) ? 0 : this.url.hashCode();
        h *= 1000003;
        h ^= this.size.hashCode();
        return h;
    }

    @Override
    public String toString() {
        return "CalreBexFile{" +
                "id=" + id + ", " +
                "name=" + name + ", " +
                "url=" + url + ", " +
                "size=" + size +
                "}";
    }

    static final class CalreBexFileBuilder extends Builder {
        private Long id;
        private String name;
        private String url;
        private Long size;
        CalreBexFileBuilder() {
        }
        @Override
        public FileAttachment build() {
            // Lists every unset required property in one message. For example, a builder given
            // only a url fails with "Missing required properties: id name size".
            String missing = "";
            if (this.id == null) {
                missing += " id";
            }
            if (this.name == null) {
                missing += " name";
            }
            if (this.size == null) {
                missing += " size";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new CalreBexFile(
                    this.id,
                    this.name,
                    this.url,
                    this.size);
        }
        @Override
        public Builder setId(long id) {
            this.id = id;
            return this;
        }
        @Override
        public Builder setName(String name) {
            // Fails at the setter rather than later in build, so the exception points to the
            // caller that passed null. The same guard applies to size below.
            if (name == null) {
                throw new NullPointerException("Null name");
            }
            this.name = name;
            return this;
        }
        @Override
        public Builder setSize(Long size) {
            if (size == null) {
                throw new NullPointerException("Null size");
            }
            this.size = size;
            return this;
        }
        @Override
        public Builder setUrl(String url) {
            this.url = url;
            return this;
        }
    }
}
