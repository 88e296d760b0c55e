/*
 * Common type for rows in the function list. FunctionItem is the only row kind declared here: an
 * abstract value type whose builder is always FunctionItemValue's builder.
 */
package app.function.list;

import teldazo.MedicalFunction;

public interface ListItem {
    abstract class FunctionItem implements ListItem {
        public static FunctionItemBuilder builder() {
            return new FunctionItemValue.FunctionItemValueBuilder();
        }

        public abstract boolean getChecked();
        public abstract boolean getShowFirstChar();
        public abstract MedicalFunction getMedicalFunction();

        public abstract static class FunctionItemBuilder {
            public abstract FunctionItemBuilder setChecked(boolean checked);
            /**
             * The parameter name differs, but this sets the value that getShowFirstChar returns.
             */
            public abstract FunctionItemBuilder setShowFirstChar(boolean showHead);
            public abstract FunctionItemBuilder setMedicalFunction(MedicalFunction medicalFunction);
            public abstract FunctionItem build();
        }
    }
}
