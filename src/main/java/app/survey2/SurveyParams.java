/*
 * Holds the five splash-screen values in an immutable object with value-based equals, hashCode and
 * toString, and defines the builder that SplashScreenParams.builder() returns. The builder keeps
 * most values in nullable boxes so build() can tell which were never set and name them all in one
 * IllegalStateException. When every required value is present, build() creates a
 * ParcelableSurveyParams, which adds the parcel format on top of these fields.
 */
package app.survey2;

import visit.VisitScreen;

/**
 * surveyId, needVisitsScreen, switchToChat and blockedPolicyId are primitives, so only
 * visitParams is null-checked.
 */
abstract class SurveyParams extends SplashScreen.SplashScreenParams {

    private final long surveyId;
    private final boolean needVisitsScreen;
    private final boolean switchToChat;
    private final long blockedPolicyId;
    private final VisitScreen.VisitParams visitParams;

    /**
     * A null visitParams throws NullPointerException, so getVisitParams, equals and hashCode can
     * use it without null checks.
     */
    SurveyParams(long surveyId, boolean needVisitsScreen, boolean switchToChat, long blockedPolicyId, VisitScreen.VisitParams visitParams) {
        this.surveyId = surveyId;
        this.needVisitsScreen = needVisitsScreen;
        this.switchToChat = switchToChat;
        this.blockedPolicyId = blockedPolicyId;
        if (visitParams == null) {
            throw new NullPointerException("Null visitParams");
        }
        this.visitParams = visitParams;
    }

    @Override
    public long getSurveyId() {
        return surveyId;
    }

    @Override
    public boolean isNeedVisitsScreen() {
        return needVisitsScreen;
    }

    @Override
    public boolean isSwitchToChat() {
        return switchToChat;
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
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any SplashScreenParams and compares all five values through the other object's
        // getters.
        if (o instanceof SplashScreen.SplashScreenParams) {
            SplashScreen.SplashScreenParams other = (SplashScreen.SplashScreenParams) o;
            return this.surveyId == other.getSurveyId()
                && this.needVisitsScreen == other.isNeedVisitsScreen()
                && this.switchToChat == other.isSwitchToChat()
                && this.blockedPolicyId == other.getBlockedPolicyId()
                && this.visitParams.equals(other.getVisitParams());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each step multiplies the running value by 1000003 and XORs in one field's hash, in field
        // order. The result therefore depends on which field holds which value, not just on the
        // set of values.
        int h = 1;
        h *= 1000003;
        // Folds the 64-bit id in by XORing its high half into its low half, and the compound
        // assignment keeps only the low 32 bits. For surveyId -1 both halves are all ones, so this
        // term is 0.
        h ^= (surveyId >>> 32) ^ surveyId;
        h *= 1000003;
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
        h ^= needVisitsScreen ? 1231 : 1237;
        h *= 1000003;
        h ^= switchToChat ? 1231 : 1237;
        h *= 1000003;
        h ^= (blockedPolicyId >>> 32) ^ blockedPolicyId;
        h *= 1000003;
        h ^= visitParams.hashCode();
        return h;
    }

    @Override
    public String toString() {
        return "Params{"
                + "surveyId=" + surveyId + ", "
                + "needVisitsScreen=" + needVisitsScreen + ", "
                + "switchToChat=" + switchToChat + ", "
                + "blockedPolicyId=" + blockedPolicyId + ", "
                + "visitParams=" + visitParams
                + "}";
    }

    static final class SurveyParamsBuilder extends SplashScreen.SplashScreenParams.SplashScreenParamsBuilder {
        /**
         * Boxed so that null means never set, and build() reports each field still null by name.
         */
        private Long surveyId;
        private Boolean needVisitsScreen;
        // Unlike the others it may stay unset: no chat switch.
        private boolean switchToChat;
        private Long blockedPolicyId;
        private VisitScreen.VisitParams visitParams;

        @Override
        public SplashScreen.SplashScreenParams.SplashScreenParamsBuilder setSurveyId(long surveyId) {
            this.surveyId = surveyId;
            return this;
        }

        @Override
        public SplashScreen.SplashScreenParams.SplashScreenParamsBuilder setNeedVisitsScreen(boolean needVisitsScreen) {
            this.needVisitsScreen = needVisitsScreen;
            return this;
        }

        @Override
        public SplashScreen.SplashScreenParams.SplashScreenParamsBuilder setSwitchToChat(boolean switchToChat) {
            this.switchToChat = switchToChat;
            return this;
        }

        @Override
        public SplashScreen.SplashScreenParams.SplashScreenParamsBuilder setBlockedPolicyId(long blockedPolicyId) {
            this.blockedPolicyId = blockedPolicyId;
            return this;
        }

        @Override
        public SplashScreen.SplashScreenParams.SplashScreenParamsBuilder setVisitParams(VisitScreen.VisitParams visitParams) {
            // Null is rejected here, so the visitParams check in build() fires only when this
            // setter was never called.
            if (visitParams == null) {
                throw new NullPointerException("Null visitParams");
            }
            this.visitParams = visitParams;
            return this;
        }

        @Override
        public SplashScreen.SplashScreenParams build() {
            // Names of unset properties are appended, each with a leading space. For example, a
            // builder from SplashScreenParams.builder() with no setBlockedPolicyId call fails with
            // "Missing required properties: blockedPolicyId".
            String missing = "";
            if (this.surveyId == null) {
                missing += " surveyId";
            }
            if (this.needVisitsScreen == null) {
                missing += " needVisitsScreen";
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
            // By this point every boxed field is non-null, so unboxing them into the constructor's
            // primitives cannot throw.
            return new ParcelableSurveyParams(
                this.surveyId,
                this.needVisitsScreen,
                this.switchToChat,
                this.blockedPolicyId,
                this.visitParams);
        }
    }
}
