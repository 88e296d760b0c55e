/*
 * Enumerates file-upload outcomes, each holding an int errorTitle fixed in its constant.
 * getErrorTitle reads that int and throws NullPointerException when given a null type.
 */
package app.data.chat;

import ru.brabetix.R;

public enum FileUploadError {
    FILE_NOT_FOUND(R.string.file_not_found),
    FILE_TYPE_NOT_ALLOWED(R.string.file_not_allowed),
    FILE_SIZE_EXCEEDED(R.string.file_size_exceeded),
    UNKNOWN(R.string.upload_error),
    EMPTY(R.string.empty);

    private final int errorTitle;

    public static int getErrorTitle(final FileUploadError type) {
        return type.errorTitle;
    }

    FileUploadError(int errorTitle) {
        this.errorTitle = errorTitle;
    }
}
