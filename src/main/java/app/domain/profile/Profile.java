/*
 * Keeps the signed-in user's profile as an immutable value, created either from builder() with
 * nothing preset or from empty() with placeholder values. Both factories return a Builder rather
 * than a Profile, so callers can override fields before build(). Equality is by value across all
 * nine fields and includes the nested InsuredPersonExt, which compares by value too, so two
 * profiles built from empty() are equal.
 */
package app.domain.profile;

import java.util.Objects;

/**
 * The signed-in user's profile: name, phone, passport series and number, and the extension record
 * with the e-mail.
 */
public final class Profile {

    /**
     * Primitive, so a profile from builder() without setId has id 0, not the -1 that empty() uses.
     */
    private final long id;
    private final String lastName;
    private final String firstName;
    private final String parentName;
    private final String phone;
    private final String fullName;
    private final String docser;
    private final String docno;
    private final InsuredPersonExt insuredPersonExt;

    private Profile(long id, String lastName, String firstName, String parentName, String phone,
                    String fullName, String docser, String docno, InsuredPersonExt insuredPersonExt) {
        this.id = id;
        this.lastName = lastName;
        this.firstName = firstName;
        this.parentName = parentName;
        this.phone = phone;
        this.fullName = fullName;
        this.docser = docser;
        this.docno = docno;
        this.insuredPersonExt = insuredPersonExt;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The "not loaded" profile: id -1, empty strings and an empty extension record.
     */
    public static Builder empty() {
        // Returning the builder lets callers start from the placeholder and replace some fields,
        // for example Profile.empty().setPhone(p).build(). The extension record comes from
        // InsuredPersonExt.builder(), so its email is "" and its ids are null.
        return new Builder()
                .setId(-1L)
                .setLastName("")
                .setFirstName("")
                .setParentName("")
                .setPhone("")
                .setFullName("")
                .setDocser("")
                .setDocno("")
                .setInsuredPersonExt(InsuredPersonExt.builder().build());
    }

    public long getId() {
        return id;
    }

    public String getLastName() {
        return lastName;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getParentName() {
        return parentName;
    }

    public String getPhone() {
        return phone;
    }

    public String getFullName() {
        return fullName;
    }

    public String getDocser() {
        return docser;
    }

    public String getDocno() {
        return docno;
    }

    public InsuredPersonExt getInsuredPersonExt() {
        return insuredPersonExt;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof Profile)) {
            return false;
        }
        Profile that = (Profile) o;
        // id is compared with == as a primitive; the other fields use Objects.equals, so a null
        // field equals only null, and "" differs from null.
        return id == that.id
                && Objects.equals(lastName, that.lastName)
                && Objects.equals(firstName, that.firstName)
                && Objects.equals(parentName, that.parentName)
                && Objects.equals(phone, that.phone)
                && Objects.equals(fullName, that.fullName)
                && Objects.equals(docser, that.docser)
                && Objects.equals(docno, that.docno)
                && Objects.equals(insuredPersonExt, that.insuredPersonExt);
    }

    @Override
    public int hashCode() {
        // Objects.hash boxes id and combines it with the same fields equals uses, so equal
        // profiles get equal hash codes.
        return Objects.hash(id, lastName, firstName, parentName, phone, fullName, docser, docno, insuredPersonExt);
    }

    @Override
    public String toString() {
        // Prints only id, fullName and the extension record; the names, phone and passport fields
        // are left out, while the extension record's own toString includes the email.
        return "Profile{id=" + id + ", fullName=" + fullName + ", insuredPersonExt=" + insuredPersonExt + "}";
    }

    /**
     * Every setter returns this and checks nothing; String fields left unset stay null, unlike the
     * empty strings that empty() presets.
     */
    public static final class Builder {
        private long id;
        private String lastName;
        private String firstName;
        private String parentName;
        private String phone;
        private String fullName;
        private String docser;
        private String docno;
        private InsuredPersonExt insuredPersonExt;

        public Builder setId(long id) {
            this.id = id;
            return this;
        }

        public Builder setLastName(String lastName) {
            this.lastName = lastName;
            return this;
        }

        public Builder setFirstName(String firstName) {
            this.firstName = firstName;
            return this;
        }

        public Builder setParentName(String parentName) {
            this.parentName = parentName;
            return this;
        }

        public Builder setPhone(String phone) {
            this.phone = phone;
            return this;
        }

        public Builder setFullName(String fullName) {
            this.fullName = fullName;
            return this;
        }

        public Builder setDocser(String docser) {
            this.docser = docser;
            return this;
        }

        public Builder setDocno(String docno) {
            this.docno = docno;
            return this;
        }

        public Builder setInsuredPersonExt(InsuredPersonExt insuredPersonExt) {
            this.insuredPersonExt = insuredPersonExt;
            return this;
        }

        public Profile build() {
            return new Profile(id, lastName, firstName, parentName, phone, fullName, docser, docno, insuredPersonExt);
        }
    }
}
