/*
 * Stores an Attachment's four values (id, file name, url and size) in final fields set once by the
 * package-private constructor, and answers the Attachment getters from them. Equality and hashing
 * cover all four values.
 */
package app.domain.model;

import java.util.Objects;

/**
 * Value holder behind Attachment; AttachedFile is its concrete form.
 */
abstract class CalreBexFileDto extends Attachment {
    private final long id;
    private final String nameFile;
    private final String url;
    private final Long sizeFile;

    CalreBexFileDto(long id, String nameFile, String url, Long sizeFile) {
        this.id = id;
        this.nameFile = nameFile;
        this.url = url;
        this.sizeFile = sizeFile;
    }

    @Override
    public long getId() {
        return id;
    }

    @Override
    public String getUrl() {
        return url;
    }

    @Override
    public String getNameFile() {
        return nameFile;
    }

    @Override
    public Long getSizeFile() {
        return sizeFile;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Accepts any Attachment and compares it through its getters; only id is primitive, so the
        // name, url and size are compared null-safely.
        if (!(o instanceof Attachment)) return false;
        Attachment that = (Attachment) o;
        return id == that.getId() && Objects.equals(nameFile, that.getNameFile())
                && Objects.equals(url, that.getUrl()) && Objects.equals(sizeFile, that.getSizeFile());
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, nameFile, url, sizeFile);
    }
}
