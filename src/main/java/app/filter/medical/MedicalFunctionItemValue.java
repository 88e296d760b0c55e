/*
 * Immutable MedicalFunctionItemModel implementation together with its builder. ValueBuilder
 * gathers three properties, and build() checks that each was set before calling the private
 * constructor. equals and hashCode use those same three fields, which lets the adapter's diff
 * callback detect content changes.
 */
package app.filter.medical;

import teldazo.MedicalFunction;

final class MedicalFunctionItemValue extends MedicalFunctionItemModel {

    private final MedicalFunction medicalFunction;
    private final boolean clickable;
    private final boolean selected;

    private MedicalFunctionItemValue(MedicalFunction medicalFunction, boolean clickable, boolean selected) {
        this.medicalFunction = medicalFunction;
        this.clickable = clickable;
        this.selected = selected;
    }

    @Override
    public MedicalFunction getMedicalFunction() {
        return medicalFunction;
    }

    @Override
    public boolean isClickable() {
        return clickable;
    }

    @Override
    public boolean isSelected() {
        return selected;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any MedicalFunctionItemModel, not only this class, and compares through its
        // getters. medicalFunction cannot be null here because the builder rejects null.
        if (o instanceof MedicalFunctionItemModel) {
            MedicalFunctionItemModel that = (MedicalFunctionItemModel) o;
            return medicalFunction.equals(that.getMedicalFunction())
                    && clickable == that.isClickable()
                    && selected == that.isSelected();
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Multiplies and then xors over the same fields that equals compares, so equal items
        // produce equal hashes. Int overflow simply wraps.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= medicalFunction.hashCode();
        h$ *= 1000003;
        // 1231 and 1237 are the values Boolean.hashCode returns for true and false.
        h$ ^= clickable ? 1231 : 1237;
        h$ *= 1000003;
        h$ ^= selected ? 1231 : 1237;
        return h$;
    }

    @Override
    public String toString() {
        return "MedicalFunctionItem{" +
                "medicalFunction=" + medicalFunction + ", " +
                "clickable=" + clickable + ", " +
                "isSelected=" + selected +
                "}";
    }

    static final class ValueBuilder extends Builder {

        private MedicalFunction medicalFunction;
        /**
         * Boxed Booleans let null mean "not yet set", which build() detects.
         */
        private Boolean clickable;
        private Boolean selected;

        @Override
        public MedicalFunctionItemModel build() {
            // Appends the name of each unset property. Through MedicalFunctionItemModel.builder()
            // with only medicalFunction set, the message reads "Missing required properties:
            // isSelected".
            String missing = "";
            if (medicalFunction == null) {
                missing += " medicalFunction";
            }
            if (clickable == null) {
                missing += " clickable";
            }
            if (selected == null) {
                missing += " isSelected";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new MedicalFunctionItemValue(
                    medicalFunction,
                    clickable,
                    selected);
        }

        @Override
        public Builder setSelected(boolean selected) {
            this.selected = selected;
            return this;
        }

        @Override
        public Builder setMedicalFunction(MedicalFunction medicalFunction) {
            // Rejects null at once with a NullPointerException instead of leaving it for build()
            // to report.
            if (medicalFunction == null) {
                throw new NullPointerException("Null medicalFunction");
            }
            this.medicalFunction = medicalFunction;
            return this;
        }

        public Builder setClickable(boolean clickable) {
            this.clickable = clickable;
            return this;
        }
    }
}
