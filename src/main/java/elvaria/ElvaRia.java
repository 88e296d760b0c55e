/*
 * Clinic-detail list entry holding one work-time string. fromClinic copies a string from the
 * clinic item through the private builder, whose setter throws NullPointerException when that
 * string is null.
 */
package elvaria;

import clinic2.ClinicItem;

import clinicdetails.ClinicDetailItem;

public abstract class ElvaRia implements ClinicDetailItem {

    public abstract String getWorkTime();

    private static ElvaRiaBuilder builder() {
        return new ElvaRiaValue.ElvaRiaValueBuilder();
    }

    public static ElvaRia fromClinic(ClinicItem clinic) {
        return builder()
                .workTime(clinic.clinic().getPhotoUrl())
                .build();
    }

    public static abstract class ElvaRiaBuilder {

        public abstract ElvaRiaBuilder workTime(String workTime);
        public abstract ElvaRia build();
    }
}
