/*
 * Holds the two visits-screen values immutably and gives them value semantics. equals compares
 * against any VisitsScreenParams through its getters, and hashCode and toString cover both fields.
 * VisitsParamsBuilder, returned by VisitsScreenParams.builder(), collects the values, and its
 * build() creates a ParcelableVisitsParams.
 */
package app.visits2;

import visit.VisitScreen;

abstract class VisitsParams extends VisitsScreen.VisitsScreenParams {

    private final boolean visitWrongPolicyDialog;
    private final VisitScreen.VisitParams visitScreenParams;

    /**
     * A null nested params throws NullPointerException, so equals and hashCode can call methods on
     * it directly.
     */
    VisitsParams(boolean visitWrongPolicyDialog, VisitScreen.VisitParams visitScreenParams) {
        this.visitWrongPolicyDialog = visitWrongPolicyDialog;
        if (visitScreenParams == null) {
            throw new NullPointerException("Null visitScreenParams");
        }
        this.visitScreenParams = visitScreenParams;
    }

    @Override
    public boolean isVisitWrongPolicyDialog() {
        return visitWrongPolicyDialog;
    }

    @Override
    public VisitScreen.VisitParams getVisitScreenParams() {
        return visitScreenParams;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // The comparison goes through the other object's getters, so any VisitsScreenParams
        // implementation with equal values counts as equal.
        if (o instanceof VisitsScreen.VisitsScreenParams) {
            VisitsScreen.VisitsScreenParams other = (VisitsScreen.VisitsScreenParams) o;
            return this.visitWrongPolicyDialog == other.isVisitWrongPolicyDialog()
                && this.visitScreenParams.equals(other.getVisitScreenParams());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Uses the same multiply-and-XOR scheme as the other params classes. For a false flag the
        // running value after the first XOR is 1000003 ^ 1237 = 1001110. That value is then
        // multiplied by 1000003 again and mixed with the nested params' hash.
        int h = 1;
        h *= 1000003;
        h ^= visitWrongPolicyDialog ? 1231 : 1237;
        h *= 1000003;
        h ^= visitScreenParams.hashCode();
        return h;
    }

    @Override
    public String toString() {
        return "Params{"
                + "visitWrongPolicyDialog=" + visitWrongPolicyDialog + ", "
                + "visitScreenParams=" + visitScreenParams
                + "}";
    }

    static final class VisitsParamsBuilder extends VisitsScreen.VisitsScreenParams.VisitsScreenParamsBuilder {
        /**
         * Boxed so that build() can tell a flag that was never set from one set to false.
         */
        private Boolean visitWrongPolicyDialog;
        private VisitScreen.VisitParams visitScreenParams;

        @Override
        public VisitsScreen.VisitsScreenParams.VisitsScreenParamsBuilder setVisitWrongPolicyDialog(boolean launchVisitOnPolicyFail) {
            this.visitWrongPolicyDialog = launchVisitOnPolicyFail;
            return this;
        }

        @Override
        public VisitsScreen.VisitsScreenParams.VisitsScreenParamsBuilder setVisitScreenParams(VisitScreen.VisitParams navigationParams) {
            // Null is rejected here, so the visitScreenParams check in build() fires only when
            // this setter was never called.
            if (navigationParams == null) {
                throw new NullPointerException("Null visitScreenParams");
            }
            this.visitScreenParams = navigationParams;
            return this;
        }

        @Override
        public VisitsScreen.VisitsScreenParams build() {
            // Names of unset properties are appended, each with a leading space. With neither set,
            // the message is "Missing required properties: visitWrongPolicyDialog
            // visitScreenParams".
            String missing = "";
            if (this.visitWrongPolicyDialog == null) {
                missing += " visitWrongPolicyDialog";
            }
            if (this.visitScreenParams == null) {
                missing += " visitScreenParams";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // The null checks above guarantee the Boolean unboxes without throwing.
            return new ParcelableVisitsParams(
                this.visitWrongPolicyDialog,
                this.visitScreenParams);
        }
    }
}
