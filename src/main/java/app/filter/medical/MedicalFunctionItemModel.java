/*
 * Abstract filter row that adds a selected flag. builder() hands out the package-private value
 * builder.
 */
package app.filter.medical;

import teldazo.MedicalFunction;

public abstract class MedicalFunctionItemModel implements MedicalFunctionItem {

    /**
     * clickable is preset to true, and the abstract Builder declares no setter for it. Callers
     * still must set medicalFunction and selected before build().
     */
    public static MedicalFunctionItemModel.Builder builder() {
        return new MedicalFunctionItemValue.ValueBuilder()
                .setClickable(true);
    }

    public abstract boolean isSelected();

    public static abstract class Builder {

        public abstract MedicalFunctionItemModel.Builder setMedicalFunction(MedicalFunction medicalFunction);

        public abstract MedicalFunctionItemModel.Builder setSelected(boolean selected);

        public abstract MedicalFunctionItemModel build();
    }
}
