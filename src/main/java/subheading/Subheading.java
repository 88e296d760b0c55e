/*
 * List item for the clinic detail list. builder() is private, so create(int) is the only way to
 * get one, and SubheadingDelegate recognises it by type.
 */
package subheading;

import clinicdetails.ClinicDetailItem;

public abstract class Subheading implements ClinicDetailItem {

    public abstract int getTitle();

    private static Subheading.Builder builder() {
        return new AutoSubheading.Builder();
    }

    public static Subheading create(int title) {
        return builder().setTitle(title).build();
    }

    public static abstract class Builder {

        public abstract Subheading.Builder setTitle(int title);

        public abstract Subheading build();
    }
}
