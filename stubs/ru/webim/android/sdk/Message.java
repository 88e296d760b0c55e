// Stand-in for the Webim chat SDK (ru.webim.android.sdk.Message): one chat message. A file message keeps
// its Id when its attachment arrives, so the old and the new copy share getClientSideId().
package ru.webim.android.sdk;

public final class Message {
    private final Id clientSideId;
    private final Type type;
    private final String text;
    private final long time;
    private final Attachment attachment;

    Message(Id clientSideId, Type type, String text, long time, Attachment attachment) {
        this.clientSideId = clientSideId;
        this.type = type;
        this.text = text;
        this.time = time;
        this.attachment = attachment;
    }

    public Id getClientSideId() {
        return clientSideId;
    }

    public Type getType() {
        return type;
    }

    public String getText() {
        return text;
    }

    public long getTime() {
        return time;
    }

    /** Null for text messages and for a visitor's file still being sent. */
    public Attachment getAttachment() {
        return attachment;
    }

    public static final class Id {
        Id() {
        }
    }

    public enum Type {
        FILE_FROM_OPERATOR,
        FILE_FROM_VISITOR,
        OPERATOR,
        VISITOR
    }

    public static final class Attachment {
        private final FileInfo fileInfo;

        Attachment(FileInfo fileInfo) {
            this.fileInfo = fileInfo;
        }

        public FileInfo getFileInfo() {
            return fileInfo;
        }
    }

    public static final class FileInfo {
        private final String fileName;
        private final long size;
        private final String url;

        FileInfo(String fileName, long size, String url) {
            this.fileName = fileName;
            this.size = size;
            this.url = url;
        }

        public String getFileName() {
            return fileName;
        }

        public long getSize() {
            return size;
        }

        public String getUrl() {
            return url;
        }
    }
}
