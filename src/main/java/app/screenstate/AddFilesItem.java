/*
 * Value class for the list item holding attached files, exposed through PoliciesState.getPolicies.
 * This class defines no toBuilder and its Builder has only the implicit constructor, so each
 * change builds a new item from a fresh builder.
 */
package app.screenstate;

import app.data.guarantee.FileAttachment;

import java.util.List;

final class AddFilesItem extends RequestItem.PoliciesState {
    private final List<FileAttachment> files;

    private AddFilesItem(List<FileAttachment> files) {
        this.files = files;
    }

    @Override
    public List<FileAttachment> getPolicies() {
        return files;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Equal to any PoliciesState whose files list is equal, compared element by element.
        if (o instanceof RequestItem.PoliciesState) {
            RequestItem.PoliciesState that = (RequestItem.PoliciesState) o;
            return files.equals(that.getPolicies());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // An empty list has hash 1, giving 1 ^ 1000003 = 1000002.
        return files.hashCode() ^ 1000003;
    }

    @Override
    public String toString() {
        return "AddFilesItem{files=" + files + "}";
    }

    static final class Builder extends RequestItem.PoliciesState.Builder {
        private List<FileAttachment> files;

        @Override
        public RequestItem.PoliciesState build() {
            String missing = "";
            if (files == null) {
                missing = missing + " files";
            }
            // Reached only when setPolicies was never called, because that setter already rejects
            // null.
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new AddFilesItem(files);
        }

        @Override
        public RequestItem.PoliciesState.Builder setPolicies(List<FileAttachment> files) {
            if (files == null) {
                throw new NullPointerException("Null files");
            }
            this.files = files;
            return this;
        }
    }
}
