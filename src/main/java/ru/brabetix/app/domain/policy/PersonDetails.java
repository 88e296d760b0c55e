/*
 * Holds an insured person's contact and identity fields, plus derived getters for the full name
 * and for values stored in reused slots. Instances come from InsuredPersonValue's builder, which
 * builder() returns with preset defaults, so callers override only what they know.
 */
package ru.brabetix.app.domain.policy;

import app.domain.profile.InsuredPersonExt;

public abstract class PersonDetails {
    public abstract long getId();

    public abstract String getNotes();

    public abstract String getFirstName();

    public abstract String getMiddleName();

    public abstract String getLastName();

    public abstract String getEmail();

    public abstract String getPhone();

    public abstract String getAddress();

    public String getFullName() {
        // Joins first and last name with one space and leaves the middle name out. With the
        // default empty names the result is a single space.
        return getFirstName() + " " + getLastName();
    }

    public abstract InsuredPersonExt getCountry();

    /**
     * The short name, which getNotes holds.
     */
    public String getShortName() {
        return getNotes();
    }

    /**
     * The birthday, which getMiddleName holds.
     */
    public String getBirthday() {
        return getMiddleName();
    }

    public static PersonDetails.PersonDetailsBuilder builder() {
        // These defaults leave email and middle name null, so getBirthday returns null until a
        // middle name is set. No id is set here, so Policy.createDefault sets the id itself with
        // setId(-1L).
        return new InsuredPersonValue.InsuredPersonBuilder()
                .setPhone("")
                .setAddress("")
                .setFirstName("")
                .setDocumentNumber("")
                .setLastName("")
                .setEmail(null)
                .setMiddleName(null)
                .setCountry(InsuredPersonExt.builder().build());
    }

    public abstract static class PersonDetailsBuilder {
        public abstract PersonDetails build();
        public abstract PersonDetails.PersonDetailsBuilder setMiddleName(String middleName);
        public abstract PersonDetails.PersonDetailsBuilder setFirstName(String firstName);
        public abstract PersonDetails.PersonDetailsBuilder setPhone(String phone);
        public abstract PersonDetails.PersonDetailsBuilder setId(long id);
        public abstract PersonDetails.PersonDetailsBuilder setCountry(InsuredPersonExt country);
        public abstract PersonDetails.PersonDetailsBuilder setDocumentNumber(String documentNumber);
        public abstract PersonDetails.PersonDetailsBuilder setLastName(String lastName);
        public abstract PersonDetails.PersonDetailsBuilder setEmail(String email);
        public abstract PersonDetails.PersonDetailsBuilder setAddress(String address);
    }
}
