/*
 * Stores an answer's four values as given, allowing null body and url. It supplies content
 * equality, hashing and a text form, so answers can be compared by value rather than identity.
 */
package app.survey;

import com.google.gson.annotations.SerializedName;

abstract class AnswerDto extends Answer {
    private final long id;
    private final int num;
    private final String body;
    private final String url;

    @Override
    @SerializedName("body")
    public String getBody() {
        return body;
    }

    @Override
    @SerializedName("id")
    public long getId() {
        return id;
    }

    @Override
    @SerializedName("num")
    public int getNum() {
        return num;
    }

    @Override
    @SerializedName("url")
    public String getUrl() {
        return url;
    }

    AnswerDto(long id, int num, String body, String url) {
        this.id = id;
        this.num = num;
        this.body = body;
        this.url = url;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Compares through the getters of any Answer, so another Answer implementation with the
        // same id, num, body and url counts as equal. A null body or url matches only null.
        if (o instanceof Answer) {
            Answer that = (Answer) o;
            return id == that.getId()
                    && num == that.getNum()
                    && (body == null ? that.getBody() == null : body.equals(that.getBody()))
                    && (url == null ? that.getUrl() == null : url.equals(that.getUrl()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        // Folds the 64-bit id into 32 bits by XORing its halves. Id 5 gives 5, id 1L<<32 gives 1,
        // and id -1 gives 0 because the halves cancel.
        h ^= (int) ((id >>> 32) ^ id);
        h *= 1000003;
        h ^= num;
        h *= 1000003;
        // Null strings contribute 0, consistent with equals treating two null bodies as equal.
        h ^= (body == null) ? 0 : body.hashCode();
        h *= 1000003;
        h ^= (url == null) ? 0 : url.hashCode();
        return h;
    }

    @Override
    public String toString() {
        return "AnswerDto{id=" + id + ", num=" + num + ", body=" + body + ", url=" + url + "}";
    }
}
