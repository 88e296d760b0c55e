/*
 * Concrete value class behind CalreBexCreateFormState, together with the builder that creates it.
 * The setters reject null for every reference property except the request. build() gathers the
 * names of all unset required properties into one IllegalStateException, so no state exists
 * without a status, error, request type, clinic id, items and files. equals and hashCode cover all
 * seven fields, with the request compared null-aware.
 */
package app.guarantee;

import app.data.guarantee.CreateRequestCalreBexBase;
import app.data.guarantee.FileAttachment;
import app.data.guarantee.ReceptionRecord;

import app.error.ErrorInfo;
import app.error.LoadStatus;

import java.util.List;

import app.screenstate.RequestItem;

final class CalreBexCreateFormStateImpl extends CalreBexCreateFormState {

    private final LoadStatus status;
    private final ErrorInfo error;
    private final ReceptionRecord.ReceptionType requestType;
    private final long clinicId;
    private final List<RequestItem> items;
    private final List<FileAttachment> files;
    private final CreateRequestCalreBexBase request;

    /**
     * Values are stored as given, with no copying; the lists are held by reference, so they are
     * the same list objects the builder received.
     */
    private CalreBexCreateFormStateImpl(LoadStatus status, ErrorInfo error,
            ReceptionRecord.ReceptionType requestType, long clinicId, List<RequestItem> items,
            List<FileAttachment> files, CreateRequestCalreBexBase request) {
        this.status = status;
        this.error = error;
        this.requestType = requestType;
        this.clinicId = clinicId;
        this.items = items;
        this.files = files;
        this.request = request;
    }

    /**
     * This value appears as primaryState in the builder, in toString and in build() error
     * messages.
     */
    @Override
    public LoadStatus getStatus() {
        return status;
    }

    @Override
    public ErrorInfo getError() {
        return error;
    }

    @Override
    public ReceptionRecord.ReceptionType getRequestType() {
        return requestType;
    }

    @Override
    public long getClinicId() {
        return clinicId;
    }

    @Override
    public List<RequestItem> getItems() {
        return items;
    }

    @Override
    public List<FileAttachment> getFiles() {
        return files;
    }

    @Override
    public CreateRequestCalreBexBase getRequest() {
        return request;
    }

    @Override
    public Builder toBuilder() {
        return new CalreBexCreateFormStateImplBuilder(this);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Compares through the abstract getters, so another CalreBexCreateFormState
        // subclass with equal values counts as equal.
        if (o instanceof CalreBexCreateFormState) {
            CalreBexCreateFormState that = (CalreBexCreateFormState) o;
            // Every field except request is non-null by construction, so each can be dereferenced
            // without a check.
            return status.equals(that.getStatus())
                    && error.equals(that.getError())
                    && requestType.equals(that.getRequestType())
                    && clinicId == that.getClinicId()
                    && items.equals(that.getItems())
                    && files.equals(that.getFiles())
                    && (request == null ? that.getRequest() == null : request.equals(that.getRequest()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each step multiplies by 1000003 and XORs in the next field's hash, so field order
        // matters and int overflow simply wraps.
        int h = 1;
        h *= 1000003;
        h ^= status.hashCode();
        h *= 1000003;
        h ^= error.hashCode();
        h *= 1000003;
        h ^= requestType.hashCode();
        h *= 1000003;
        // Folds the 64-bit id into 32 bits as high half XOR low half, e.g. (1L << 32) | 5 gives 1
        // ^ 5 = 4.
        h ^= (int) (clinicId ^ clinicId >>> 32);
        h *= 1000003;
        h ^= items.hashCode();
        h *= 1000003;
        h ^= files.hashCode();
        h *= 1000003;
        // A null request contributes 0, which matches equals treating two null requests as equal.
        h ^= request == null ? 0 : request.hashCode();
        return h;
    }

    @Override
    public String toString() {
        return "CalreBexCreateFormState{primaryState=" + status + ", error=" + error + ", requestType=" + requestType
                + ", clinicId=" + clinicId + ", items=" + items + ", files=" + files + ", request=" + request + "}";
    }

    static final class CalreBexCreateFormStateImplBuilder extends Builder {

        private LoadStatus status;
        private ErrorInfo error;
        private ReceptionRecord.ReceptionType requestType;
        /**
         * Boxed so that null means never set; a primitive long would default to 0, and build()
         * could not detect a missing clinic id.
         */
        private Long clinicId;
        private List<RequestItem> items;
        private List<FileAttachment> files;
        private CreateRequestCalreBexBase request;

        /**
         * Starts with every property null; empty() is what fills in the defaults.
         */
        CalreBexCreateFormStateImplBuilder() {}

        /**
         * Copies every property, so calling build() on an unchanged copy passes all checks and
         * yields a state equal to source.
         */
        private CalreBexCreateFormStateImplBuilder(CalreBexCreateFormState source) {
            status = source.getStatus();
            error = source.getError();
            requestType = source.getRequestType();
            clinicId = source.getClinicId();
            items = source.getItems();
            files = source.getFiles();
            request = source.getRequest();
        }

        @Override
        public CalreBexCreateFormState build() {
            // Each missing name is appended with a leading space, e.g. unset requestType and
            // clinicId give "Missing required properties: requestType clinicId".
            String missing = "";
            if (status == null) {
                missing = missing + " primaryState";
            }
            if (error == null) {
                missing = missing + " error";
            }
            if (requestType == null) {
                missing = missing + " requestType";
            }
            if (clinicId == null) {
                missing = missing + " clinicId";
            }
            if (items == null) {
                missing = missing + " items";
            }
            if (files == null) {
                missing = missing + " files";
            }
            // request is absent from these checks, so a null request still builds.
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new CalreBexCreateFormStateImpl(status, error, requestType, clinicId, items, files, request);
        }

        @Override
        public Builder setClinicId(long value) {
            clinicId = value;
            return this;
        }

        /**
         * These setters fail at the call with NullPointerException, while build() reports
         * properties that were never set at all.
         */
        @Override
        public Builder setError(ErrorInfo error) {
            if (error == null) {
                throw new NullPointerException("Null error");
            }
            this.error = error;
            return this;
        }

        @Override
        public Builder setFiles(List<FileAttachment> files) {
            if (files == null) {
                throw new NullPointerException("Null files");
            }
            this.files = files;
            return this;
        }

        @Override
        public Builder setItems(List<RequestItem> items) {
            if (items == null) {
                throw new NullPointerException("Null items");
            }
            this.items = items;
            return this;
        }

        @Override
        public Builder setPrimaryState(LoadStatus status) {
            if (status == null) {
                throw new NullPointerException("Null primaryState");
            }
            this.status = status;
            return this;
        }

        /**
         * This is the only setter that accepts null, which keeps the request optional.
         */
        @Override
        public Builder setRequest(CreateRequestCalreBexBase request) {
            this.request = request;
            return this;
        }

        @Override
        public Builder setRequestType(ReceptionRecord.ReceptionType type) {
            if (type == null) {
                throw new NullPointerException("Null requestType");
            }
            this.requestType = type;
            return this;
        }
    }
}
