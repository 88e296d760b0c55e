/*
 * Defines the read-only shape of a guarantee letter together with a matching abstract Builder.
 * builder() starts from CalreBex.CalreBexBuilder. toBuilder() lets a caller derive a letter with
 * some fields changed. Apart from the primitive id, every getter returns an object reference.
 */
package app.data.guarantee;

import clinic3.Station;
import teldazo.MedicalFunction;

/**
 * A guarantee letter issued for a request, with its clinic and medical function.
 */
public abstract class CalreBexBase {

    /**
     * The id is a primitive long, so it cannot be null; a letter always carries some numeric id.
     */
    public abstract long getId();

    public abstract String getStatus();

    public abstract MedicalFunction getMedicalFunction();

    public abstract Long getIsn();

    public abstract Station getClinic();

    public abstract Long getIdPolicy();

    public abstract String getNum();

    public abstract String getStartDate();

    public abstract String getFinishDate();

    public abstract String getUrl();

    /**
     * This is the way to change a letter, since the abstract type declares getters but no setters.
     */
    public abstract Builder toBuilder();

    /**
     * Only the id is required; every other field may stay null.
     */
    public static Builder builder() {
        return new CalreBex.CalreBexBuilder();
    }

    /**
     * Every setter returns the builder, so calls can be chained and finished with build().
     */
    public abstract static class Builder {
        public abstract Builder setId(long id);

        public abstract Builder setStatus(String status);

        public abstract Builder setMedicalFunction(MedicalFunction medicalFunction);

        public abstract Builder setIsn(Long isn);

        public abstract Builder setClinic(Station clinic);

        public abstract Builder setIdPolicy(Long idPolicy);

        public abstract Builder setNum(String num);

        public abstract Builder setStartDate(String startDate);

        public abstract Builder setFinishDate(String finishDate);

        public abstract Builder setUrl(String url);

        public abstract CalreBexBase build();
    }
}
