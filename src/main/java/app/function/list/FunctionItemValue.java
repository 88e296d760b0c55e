/*
 * Immutable FunctionItem holding a checked flag, a showFirstChar flag and a MedicalFunction,
 * created only through the builder that FunctionItem.builder returns. FunctionListAdapter uses
 * this equals to decide whether a row's contents changed. So a row whose function id is unchanged
 * but whose checked or showFirstChar flag differs is treated as the same item with new contents
 * and is redrawn.
 */
package app.function.list;

import teldazo.MedicalFunction;

final class FunctionItemValue extends ListItem.FunctionItem {
    private final boolean checked;
    private final boolean showFirstChar;
    private final MedicalFunction medicalFunction;

    private FunctionItemValue(boolean checked, boolean showFirstChar, MedicalFunction medicalFunction) {
        this.checked = checked;
        this.showFirstChar = showFirstChar;
        this.medicalFunction = medicalFunction;
    }

    @Override
    public boolean getChecked() {
        return this.checked;
    }

    @Override
    public MedicalFunction getMedicalFunction() {
        return this.medicalFunction;
    }

    @Override
    public boolean getShowFirstChar() {
        return this.showFirstChar;
    }

    public String toString() {
        return "FunctionItem{checked=" + this.checked + ", showFirstChar=" + this.showFirstChar + ", medicalFunction=" + this.medicalFunction + "}";
    }

    public boolean equals(Object object) {
        if (object == this) {
            return true;
        } else {
            // Any FunctionItem implementation is accepted and compared through its getters, not
            // only this class.
            if (object instanceof FunctionItem) {
                FunctionItem that = (FunctionItem)object;
                return this.checked == that.getChecked() && this.showFirstChar == that.getShowFirstChar() && this.medicalFunction.equals(that.getMedicalFunction());
            } else {
                return false;
            }
        }
    }

    public int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        // Booleans contribute 1231 or 1237, the same values Boolean.hashCode uses, and they are
        // mixed in with the same multiply-then-XOR steps as the other fields.
        h$ ^= this.checked ? 1231 : 1237;
        h$ *= 1000003;
        h$ ^= this.showFirstChar ? 1231 : 1237;
        h$ *= 1000003;
        h$ ^= this.medicalFunction.hashCode();
        return h$;
    }

    static final class FunctionItemValueBuilder extends FunctionItemBuilder {
        /**
         * Boolean wrappers let null mean "never set", so a flag explicitly set to false still
         * passes build.
         */
        private Boolean checked;
        private Boolean showFirstChar;
        private MedicalFunction medicalFunction;

        public FunctionItemBuilder setChecked(boolean checked) {
            this.checked = checked;
            return this;
        }

        public FunctionItemBuilder setShowFirstChar(boolean showFirstChar) {
            this.showFirstChar = showFirstChar;
            return this;
        }

        public FunctionItemBuilder setMedicalFunction(MedicalFunction medicalFunction) {
            if (medicalFunction == null) {
                throw new NullPointerException("Null medicalFunction");
            } else {
                this.medicalFunction = medicalFunction;
                return this;
            }
        }

        public FunctionItem build() {
            // Collects the name of every unset property. For example, a builder given only a
            // medicalFunction throws "Missing required properties: checked showFirstChar".
            String missing = "";
            if (this.checked == null) {
                missing = missing + " checked";
            }

            if (this.showFirstChar == null) {
                missing = missing + " showFirstChar";
            }

            if (this.medicalFunction == null) {
                missing = missing + " medicalFunction";
            }

            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            } else {
                return new FunctionItemValue(this.checked, this.showFirstChar, this.medicalFunction);
            }
        }
    }
}
