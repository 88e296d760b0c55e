/*
 * Holds the single survey id behind SurveyParams with value equality, and supplies the builder
 * that SurveyParams.builder() returns. The class is abstract, so the builder's build() creates the
 * subclass ParcelableSurveyParams, which adds parcel reading and writing on top of the stored id.
 */
package survey2;

@SuppressWarnings("ALL")
abstract class AutoSurveyParams extends SurveyScreen.SurveyParams {

    private final long surveyId;

    AutoSurveyParams(
        long surveyId
    ) {
        this.surveyId = surveyId;
    }

    @Override
    public long getSurveyId() {
        return surveyId;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof SurveyScreen.SurveyParams) {
            SurveyScreen.SurveyParams that = (SurveyScreen.SurveyParams) o;
            return (this.surveyId == that.getSurveyId());
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        // Folds the 64-bit id into 32 bits by XORing its high and low halves, the same way
        // Long.hashCode does, before mixing it into the hash.
        h ^= ((int) ((surveyId >>> 32) ^ surveyId));
        return h;
    }

    @Override
    public String toString() {
        return "Params{"
            + "surveyId=" + surveyId
            + "}";
    }

    static final class Builder extends SurveyScreen.SurveyParams.Builder {

        /**
         * Boxed so that build() can tell an id that was never set apart from an id of zero.
         */
        private Long surveyId;

        Builder() {
        }

        @Override
        public SurveyScreen.SurveyParams.Builder setSurveyId(long surveyId) {
            this.surveyId = surveyId;
            return this;
        }

        @Override
        public SurveyScreen.SurveyParams build() {
            String missing = "";
            if (surveyId == null) {
                missing += " surveyId";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new ParcelableSurveyParams(
                surveyId);
        }

    }

}
