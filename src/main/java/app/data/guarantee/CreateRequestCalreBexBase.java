package app.data.guarantee;

import clinic3.Station;
import ru.brabetix.app.domain.policy.Policy;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The guarantee-letter request being filled in for one request type, with its policy, clinic and
 * chosen specialists.
 */
public abstract class CreateRequestCalreBexBase {

    public abstract String getReqType();

    public abstract Long getIdPolicy();

    public abstract Long getIdClinic();

    public abstract String getPhone();

    public abstract String getPhoneOther();

    public abstract String getComment();

    public abstract String getDiagnosis();

    public abstract String getNeedServices();

    public abstract Policy getPolicy();

    public abstract Station getClinic();

    public abstract List<ReceptionItem> getSymptomsMedicalFunctions();

    public abstract Builder toBuilder();

    /**
     * The request type read from its code.
     */
    public ReceptionRecord.ReceptionType getType() {
        return ReceptionRecord.typeFromCode(getReqType());
    }

    /**
     * The specialist list starts empty, so only the request type has to be set before build().
     */
    public static Builder builder() {
        return new CreateRequestCalreBex.CreateRequestCalreBexBuilder()
                .setSymptomsMedicalFunctions(Collections.emptyList());
    }

    /**
     * The ids of the attachments, in list order.
     */
    public static List<Long> extractFileIds(List<FileAttachment> attachments) {
        List<Long> ids = new ArrayList<>(attachments.size());
        for (FileAttachment attachment : attachments) {
            ids.add(attachment.getId());
        }
        return ids;
    }

    public abstract static class Builder {
        public abstract Builder setReqType(String reqType);

        public abstract Builder setIdPolicy(Long idPolicy);

        public abstract Builder setIdClinic(Long idClinic);

        public abstract Builder setPhone(String phone);

        public abstract Builder setPhoneOther(String phoneOther);

        public abstract Builder setComment(String comment);

        public abstract Builder setDiagnosis(String diagnosis);

        public abstract Builder setNeedServices(String needServices);

        public abstract Builder setPolicy(Policy policy);

        public abstract Builder setClinic(Station clinic);

        public abstract Builder setSymptomsMedicalFunctions(List<ReceptionItem> symptomsMedicalFunctions);

        public abstract CreateRequestCalreBexBase build();
    }
}
