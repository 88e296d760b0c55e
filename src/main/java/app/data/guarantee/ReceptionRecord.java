/*
 * Describes a stored reception record as an abstract value built through ReceptionRecordBuilder,
 * together with the mapping between its type and status enums and the string codes the data layer
 * stores. ReceptionRepositoryImpl converts types with typeToCode before calling its data source
 * and reads records back. getStatus and getAttachmentIds derive views from the stored status code
 * and the attached CalreBexBase items.
 */
package app.data.guarantee;

import clinic3.Station;
import app.sellano.SellaNoItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static java.util.Objects.isNull;

public abstract class ReceptionRecord implements SellaNoItem {

    /**
     * Each of the three named types has a string code in typeFromCode and typeToCode; UNKNOWN
     * stands for any other or null code and maps back to null.
     */
    public enum ReceptionType {
        INITIAL_RECEPTION,
        SECONDARY_RECEPTION,
        SERVICE_APPROVAL,
        UNKNOWN
    }

    /**
     * getStatus maps status codes to these values, and nothing in this class maps them back to
     * codes.
     */
    public enum ReceptionStatus {
        IN_PROCESSING,
        REVIEWED,
        DECLINED
    }

    public static  abstract class ReceptionRecordBuilder {

        public abstract ReceptionRecordBuilder setComment(String comment);

        public abstract ReceptionRecordBuilder setTitle(String title);

        public abstract ReceptionRecordBuilder setCount(Integer count);

        public abstract ReceptionRecordBuilder setServices(List<ReceptionItem> services);

        public abstract ReceptionRecordBuilder setPolicy(Station policy);

        public abstract ReceptionRecordBuilder setStartDate(String startDate);

        public abstract ReceptionRecordBuilder setEndDate(String endDate);

        public abstract ReceptionRecordBuilder setSignature(String signature);

        public abstract ReceptionRecordBuilder setRemark(String remark);

        public abstract ReceptionRecordBuilder setClinicId(long clinicId);

        public abstract ReceptionRecordBuilder setDocId(Long docId);

        public abstract ReceptionRecordBuilder setSourceId(Long sourceId);

        public abstract ReceptionRecordBuilder setPatientId(long patientId);

        public abstract ReceptionRecordBuilder setStatusCode(String statusCode);

        public abstract ReceptionRecordBuilder setItems(List<CalreBexBase> items);

        public abstract ReceptionRecord build();
    }

    public abstract long getClinicId();
    public abstract long getPatientId();
    public abstract Long getDocId();
    public abstract Long getSourceId();
    public abstract String getComment();
    public abstract String getTitle();
    public abstract Integer getCount();
    public abstract Station getPolicy();
    public abstract String getStartDate();
    public abstract String getEndDate();
    public abstract String getSignature();
    public abstract String getRemark();
    public abstract String getStatusCode();
    public abstract List<ReceptionItem> getServices();
    public abstract List<CalreBexBase> getItems();

    public abstract ReceptionRecordBuilder toBuilder();

    /**
     * statusCode starts as "" rather than null because getStatus switches on the string, and
     * switching on a null String throws NullPointerException; "" falls through to IN_PROCESSING.
     */
    public static ReceptionRecordBuilder emptyBuilder() {
        return new ReceptionRecordImpl.Builder()
                .setClinicId(0L)
                .setSourceId(null)
                .setPatientId(0L)
                .setRemark(null)
                .setStatusCode("")
                .setPolicy(null)
                .setDocId(null)
                .setStartDate(null)
                .setEndDate(null)
                .setComment(null)
                .setCount(null)
                .setTitle(null)
                .setSignature(null)
                .setServices(null)
                .setItems(null);
    }

    /**
     * Matching is exact and case-sensitive, so "Initial_Reception" or any unrecognised code yields
     * UNKNOWN, as does null.
     */
    public static ReceptionType typeFromCode(String code) {
        if (code == null) {
            return ReceptionType.UNKNOWN;
        }
        switch (code) {
            case "initial_reception":
                return ReceptionType.INITIAL_RECEPTION;
            case "secondary_reception":
                return ReceptionType.SECONDARY_RECEPTION;
            case "service_approval":
                return ReceptionType.SERVICE_APPROVAL;
            default:
                return ReceptionType.UNKNOWN;
        }
    }

    /**
     * UNKNOWN yields null, which makes Maybe.fromCallable in ReceptionRepositoryImpl an empty
     * Maybe. The return after the switch is required because Java does not treat an enum switch
     * without default as exhaustive. A null argument throws NullPointerException at the switch.
     */
    public static String typeToCode(ReceptionType type) {
        switch (type) {
            case SECONDARY_RECEPTION:
                return "secondary_reception";
            case SERVICE_APPROVAL:
                return "service_approval";
            case INITIAL_RECEPTION:
                return "initial_reception";
            case UNKNOWN:
                return null;
        }
        return null;
    }

    /**
     * "success" means REVIEWED and "cancel" means DECLINED; any other code, including the "" from
     * emptyBuilder, counts as IN_PROCESSING.
     */
    public ReceptionStatus getStatus() {
        switch (getStatusCode()) {
            case "success":
                return ReceptionStatus.REVIEWED;
            case "cancel":
                return ReceptionStatus.DECLINED;
            default:
                return ReceptionStatus.IN_PROCESSING;
        }
    }

    /**
     * Returns the item ids in list order, e.g. items with ids 7 and 9 give [7, 9]; a null item
     * list gives an immutable empty list rather than null.
     */
    public List<Long> getAttachmentIds() {
        final List<CalreBexBase> items = getItems();
        if (isNull(items)) {
            return Collections.emptyList();
        }
        final List<Long> result = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            result.add(items.get(i).getId());
        }
        return result;
    }
}
