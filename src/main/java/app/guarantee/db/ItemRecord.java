package app.guarantee.db;

import java.util.Objects;

/**
 * One row of guaranteeletterfile: a file uploaded for a request being filled in. sequence is the
 * server file id, title the file name, body its url, updatedAt its size in bytes and author the
 * request type it was attached to.
 */
public class ItemRecord {
    private long sequence;
    private String title;
    private String body;
    private Long updatedAt;
    private String author;

    public long getSequence() {
        return sequence;
    }

    public void setSequence(long sequence) {
        this.sequence = sequence;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public Long getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(Long updatedAt) {
        this.updatedAt = updatedAt;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ItemRecord)) return false;
        ItemRecord that = (ItemRecord) o;
        return sequence == that.sequence && Objects.equals(title, that.title) && Objects.equals(body, that.body)
                && Objects.equals(updatedAt, that.updatedAt) && Objects.equals(author, that.author);
    }

    @Override
    public int hashCode() {
        return Objects.hash(sequence, title, body, updatedAt, author);
    }
}
