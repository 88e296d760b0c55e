/*
 * Holds the seven values that configure the code-creation screen as an immutable object, and
 * supplies the builder that assembles them. The builder keeps each value in a boxed field, and
 * build() checks that all seven were set before passing them to a CreateCodeParamsParcel, which
 * extends this class. The constructor rejects a null code or visitParams. equals and hashCode
 * cover the same seven fields, so equal instances hash alike.
 */
package app.createcode;

import app.createcode.CreateCodeScreen.CreateCodeParams;
import app.createcode.CreateCodeScreen.CreateCodeParams.CreateCodeParamsBuilder;
import visit.VisitScreen;

/**
 * Abstract, so instances come from subclasses such as CreateCodeParamsParcel; this class supplies
 * the fields, getters and value semantics they share.
 */
abstract class CreateCodeParamsValue extends CreateCodeParams {
    CreateCodeParamsValue(
            String code,
            boolean isConfirm,
            boolean isConnected,
            boolean needVisitsScreen,
            long surveyId,
            long blockedPolicyId,
            VisitScreen.VisitParams visitParams) {
        // Nulls are rejected here as well as in the builder setters, so a subclass constructed
        // directly still cannot hold a null code; equals and hashCode call code's methods without
        // a null test.
        if (code == null) {
            throw new NullPointerException("Null code");
        }
        this.code = code;
        this.isConfirm = isConfirm;
        this.isConnected = isConnected;
        this.needVisitsScreen = needVisitsScreen;
        this.surveyId = surveyId;
        this.blockedPolicyId = blockedPolicyId;
        // visitParams gets the same check because equals and hashCode also call methods on it
        // without testing for null.
        if (visitParams == null) {
            throw new NullPointerException("Null visitParams");
        }
        this.visitParams = visitParams;
    }

    private final String code;
    private final boolean isConfirm;
    private final boolean isConnected;
    private final boolean needVisitsScreen;
    private final long surveyId;
    private final long blockedPolicyId;
    private final VisitScreen.VisitParams visitParams;

    @Override
    public String getCode() {
        return code;
    }

    @Override
    public boolean isConfirm() {
        return isConfirm;
    }

    @Override
    public boolean isConnected() {
        return isConnected;
    }

    @Override
    public boolean isNeedVisitsScreen() {
        return needVisitsScreen;
    }

    @Override
    public long getSurveyId() {
        return surveyId;
    }

    @Override
    public long getBlockedPolicyId() {
        return blockedPolicyId;
    }

    @Override
    public VisitScreen.VisitParams getVisitParams() {
        return visitParams;
    }

    @Override
    public String toString() {
        return "Params{" +
                "code=" + code +
                ", isConfirm=" + isConfirm +
                ", isConnected=" + isConnected +
                ", needVisitsScreen=" + needVisitsScreen +
                ", surveyId=" + surveyId +
                ", blockedPolicyId=" + blockedPolicyId +
                ", visitParams=" + visitParams +
                "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Compares through the getters of any CreateCodeParams, not only this class, so an
        // instance equals another implementation that holds the same seven values; the longs and
        // booleans use ==, while code and visitParams use equals.
        if (o instanceof CreateCodeParams) {
            CreateCodeParams that = (CreateCodeParams) o;
            return (this.code.equals(that.getCode()))
                    && (this.isConfirm == that.isConfirm())
                    && (this.isConnected == that.isConnected())
                    && (this.needVisitsScreen == that.isNeedVisitsScreen())
                    && (this.surveyId == that.getSurveyId())
                    && (this.blockedPolicyId == that.getBlockedPolicyId())
                    && (this.visitParams.equals(that.getVisitParams()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Folds the fields in the order equals compares them: multiply the running value by
        // 1000003, then XOR in the next field's hash. Booleans add 1231 or 1237, the values
        // Boolean.hashCode uses. Each long adds its high 32 bits XORed with its low bits, as
        // Long.hashCode does; for example surveyId -1 gives (int)(0xFFFFFFFF ^ -1) = 0.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= code.hashCode();
        h$ *= 1000003;
        h$ ^= isConfirm ? 1231 : 1237;
        h$ *= 1000003;
        h$ ^= isConnected ? 1231 : 1237;
        h$ *= 1000003;
        h$ ^= needVisitsScreen ? 1231 : 1237;
        h$ *= 1000003;
        h$ ^= (int) ((surveyId >>> 32) ^ surveyId);
        h$ *= 1000003;
        h$ ^= (int) ((blockedPolicyId >>> 32) ^ blockedPolicyId);
        h$ *= 1000003;
        h$ ^= visitParams.hashCode();
        return h$;
    }

    /**
     * The fields are boxed so that null means the setter was never called, which lets build() name
     * each such field instead of using a default.
     */
    static final class CreateCodeParamsValueBuilder extends CreateCodeParamsBuilder {
        private String code;
        private Boolean isConfirm;
        private Boolean isConnected;
        private Boolean needVisitsScreen;
        private Long surveyId;
        private Long blockedPolicyId;
        private VisitScreen.VisitParams visitParams;

        @Override
        public CreateCodeParamsBuilder setCode(String code) {
            // A null code fails at this call rather than at build(), so build() only reports a
            // code that was never set.
            if (code == null) {
                throw new NullPointerException("Null code");
            }
            this.code = code;
            return this;
        }

        @Override
        public CreateCodeParamsBuilder setConfirm(boolean isConfirm) {
            this.isConfirm = isConfirm;
            return this;
        }

        @Override
        public CreateCodeParamsBuilder setConnected(boolean isConnected) {
            this.isConnected = isConnected;
            return this;
        }

        @Override
        public CreateCodeParamsBuilder setNeedVisitsScreen(boolean needVisitsScreen) {
            this.needVisitsScreen = needVisitsScreen;
            return this;
        }

        @Override
        public CreateCodeParamsBuilder setSurveyId(long surveyId) {
            this.surveyId = surveyId;
            return this;
        }

        @Override
        public CreateCodeParamsBuilder setBlockedPolicyId(long policyId) {
            this.blockedPolicyId = policyId;
            return this;
        }

        @Override
        public CreateCodeParamsBuilder setVisitParams(VisitScreen.VisitParams params) {
            if (params == null) {
                throw new NullPointerException("Null visitParams");
            }
            this.visitParams = params;
            return this;
        }

        @Override
        public CreateCodeParams build() {
            // Collects the name of each unset property with a leading space, so one exception
            // lists them all; with only code and surveyId unset, the message is "Missing required
            // properties: code surveyId".
            String missing = "";
            if (this.code == null) {
                missing += " code";
            }
            if (this.isConfirm == null) {
                missing += " isConfirm";
            }
            if (this.isConnected == null) {
                missing += " isConnected";
            }
            if (this.needVisitsScreen == null) {
                missing += " needVisitsScreen";
            }
            if (this.surveyId == null) {
                missing += " surveyId";
            }
            if (this.blockedPolicyId == null) {
                missing += " blockedPolicyId";
            }
            if (this.visitParams == null) {
                missing += " visitParams";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // Unboxes the Boolean and Long fields into the primitive constructor parameters; the
            // checks above ensure that none of them is null here.
            return new CreateCodeParamsParcel(
                    this.code,
                    this.isConfirm,
                    this.isConnected,
                    this.needVisitsScreen,
                    this.surveyId,
                    this.blockedPolicyId,
                    this.visitParams);
        }
    }
}
