/*
 * Form state holding a load status, an error, a request type, a clinic id, request items, attached
 * files and an optional request, created through the nested Builder. empty() returns a builder
 * preset to IDLE, ErrorInfo.EMPTY, empty item and file lists and a null request. Callers must
 * still set a request type and a clinic id, because build() throws IllegalStateException when
 * either is unset. toBuilder() copies all values, so a changed state is built from an existing
 * one.
 */
package app.guarantee;

import app.data.guarantee.CreateRequestCalreBexBase;
import app.data.guarantee.FileAttachment;
import app.data.guarantee.ReceptionRecord;

import app.error.ErrorInfo;
import app.error.LoadState;
import app.error.LoadStatus;

import java.util.Collections;
import java.util.List;

import app.screenstate.RequestItem;

public abstract class CalreBexCreateFormState implements LoadState {

    public static Builder empty() {
        return new CalreBexCreateFormStateImpl.CalreBexCreateFormStateImplBuilder()
                .setPrimaryState(LoadStatus.IDLE)
                .setError(ErrorInfo.EMPTY)
                .setItems(Collections.emptyList())
                .setFiles(Collections.emptyList())
                .setRequest(null);
    }

    public abstract ReceptionRecord.ReceptionType getRequestType();

    public abstract long getClinicId();

    public abstract List<RequestItem> getItems();

    public abstract List<FileAttachment> getFiles();

    /**
     * May be null; it is the only property build() does not require.
     */
    public abstract CreateRequestCalreBexBase getRequest();

    public abstract static class Builder {

        public abstract Builder setPrimaryState(LoadStatus status);

        public abstract Builder setError(ErrorInfo error);

        public abstract Builder setRequestType(ReceptionRecord.ReceptionType type);

        public abstract Builder setClinicId(long value);

        public abstract Builder setItems(List<RequestItem> items);

        public abstract Builder setFiles(List<FileAttachment> files);

        public abstract Builder setRequest(CreateRequestCalreBexBase request);

        public abstract CalreBexCreateFormState build();
    }

    public abstract Builder toBuilder();
}
