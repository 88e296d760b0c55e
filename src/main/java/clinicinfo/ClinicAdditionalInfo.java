/*
 * Clinic details list item carrying one reception flag, made through builder(), which returns
 * ClinicAdditionalInfoValueBuilder; its build() fails unless setReception was called.
 */
package clinicinfo;

import clinicdetails.ClinicDetailItem;

public abstract class ClinicAdditionalInfo implements ClinicDetailItem {
    public static ClinicAdditionalInfoBuilder builder() {
        return new ClinicAdditionalInfoValue.ClinicAdditionalInfoValueBuilder();
    }

    public abstract boolean isReception();

    public static abstract class ClinicAdditionalInfoBuilder {
        public abstract ClinicAdditionalInfoBuilder setReception(boolean reception);

        public abstract ClinicAdditionalInfo build();
    }
}
