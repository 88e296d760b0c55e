package messaging;

/**
 * Title and body of a received push. Either may be null.
 */
public final class PushMessage {
    private final String title;
    private final String body;

    public PushMessage(String title, String body) {
        this.title = title;
        this.body = body;
    }

    public String getTitle() {
        return title;
    }

    public String getBody() {
        return body;
    }
}
