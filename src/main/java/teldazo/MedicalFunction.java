/*
 * A medical function identified by an id and a name, with a clickable flag, whose builder is
 * implemented by MedicalFunctionValue. builder presets clickable to true, so callers need only set
 * the id and name. The id -1 marks the unknown function: empty builds one with an empty name, and
 * isUnknown tests for that id alone, so any function with id -1 counts as unknown.
 */
package teldazo;

import app.filter.medical.MedicalFunctionItem;

public abstract class MedicalFunction implements MedicalFunctionItem {

    public static Builder builder() {
        // The preset means a function is clickable unless a caller turns that off.
        return new MedicalFunctionValue.Builder()
                .setClickable(true);
    }

    public static MedicalFunction empty() {
        return builder()
                .setId(-1)
                .setName("")
                .build();
    }

    /**
     * A null argument throws, because getId is called on it directly.
     */
    public static boolean isUnknown(MedicalFunction medicalFunction) {
        return -1 == medicalFunction.getId();
    }

    @Override
    public MedicalFunction getMedicalFunction() {
        return this;
    }

    public abstract long getId();

    public abstract String getName();

    public abstract Builder toBuilder();

    public abstract static class Builder {

        public abstract Builder setClickable(boolean clickable);

        public abstract Builder setId(long id);

        public abstract Builder setName(String name);

        public abstract MedicalFunction build();
    }

}
