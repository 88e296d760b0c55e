/*
 * Contacts entry for a clinic details list. create takes two strings from the ClinicItem's clinic
 * and passes them through the builder, which throws if either one is null.
 */
package app.clinicdetails;

import clinic2.ClinicItem;

import clinicdetails.ClinicDetailItem;

abstract public class ClinicContacts implements ClinicDetailItem {

    public static ClinicContacts create(ClinicItem clinic) {
        return newBuilder().setPhone(clinic.clinic().getWebsite())
                .setSite(clinic.clinic().getNotes())
                .build();
    }

    public abstract String phone();

    public abstract String site();


    /**
     * Private, so create is the only way code outside this file obtains a ClinicContacts.
     */
    private static Builder newBuilder() {
        return new AutoValue_ClinicContacts.Builder();
    }

    abstract public static class Builder {

        public abstract Builder setPhone(String value);

        public abstract Builder setSite(String value);

        public abstract ClinicContacts build();
    }
}
