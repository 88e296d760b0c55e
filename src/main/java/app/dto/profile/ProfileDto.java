/*
 * Immutable person record of id, name parts, phone, full name, document series and number, and a
 * nested PolicyInfo, filled by the package-private constructor and read through the getters it
 * overrides from InsuredPerson. Only the full name is required: the constructor rejects null
 * there. equals, hashCode and toString rely on that by using it without null checks, while every
 * other reference field is compared and hashed null-safely. equals accepts any InsuredPerson and
 * compares the nested PolicyInfo with that object's own equals.
 */
package app.dto.profile;

import com.google.gson.annotations.SerializedName;

abstract class ProfileDto extends InsuredPerson {


    private final long id;
    private final String lastName;
    private final String firstName;
    private final String parentName;
    private final String phone;
    private final String fullName;
    private final String docser;
    private final String docno;
    /**
     * May be null; equals treats null as equal only to null, and hashCode hashes it as 0.
     */
    private final PolicyInfo insuredPersonExt;

    /* package private */ ProfileDto(
            long id,
            String lastname,
            String firstname,
            String parentname,
            String phonemobile,
            String fullname,
            String docser,
            String docno,
            PolicyInfo insuredPersonExt) {
        // Parameters use the lowercase spellings (lastname, phonemobile, fullname) and land in
        // camel-case fields; phonemobile is stored in phone.
        this.id = id;
        this.lastName = lastname;
        this.firstName = firstname;
        this.parentName = parentname;
        this.phone = phonemobile;
        // fullname is the only argument checked; a null throws before the remaining fields are
        // assigned.
        if (fullname == null) {
            throw new NullPointerException("Null fullName");
        }
        this.fullName = fullname;
        this.docser = docser;
        this.docno = docno;
        this.insuredPersonExt = insuredPersonExt;
    }

    @SerializedName("docno")
    @Override
    public String getDocno() {
        return docno;
    }

    @SerializedName("docser")
    @Override
    public String getDocser() {
        return docser;
    }

    @SerializedName("firstname")
    @Override
    public String getFirstname() {
        return firstName;
    }

    @SerializedName("fullname")
    @Override
    public String getFullname() {
        return fullName;
    }

    @SerializedName("id")
    @Override
    public long getId() {
        return id;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any InsuredPerson qualifies, because the other side is read only through getters such as
        // getPhonemobile and getFullname.
        if (o instanceof InsuredPerson) {
            InsuredPerson that = (InsuredPerson) o;
            return (this.id == that.getId())
                    && (this.lastName == null ? that.getLastname() == null : this.lastName.equals(that.getLastname()))
                    && (this.firstName == null ? that.getFirstname() == null : this.firstName.equals(that.getFirstname()))
                    && (this.parentName == null ? that.getParentname() == null : this.parentName.equals(that.getParentname()))
                    && (this.phone == null ? that.getPhonemobile() == null : this.phone.equals(that.getPhonemobile()))
                    && this.fullName.equals(that.getFullname())
                    && (this.docser == null ? that.getDocser() == null : this.docser.equals(that.getDocser()))
                    && (this.docno == null ? that.getDocno() == null : this.docno.equals(that.getDocno()))
                    && (this.insuredPersonExt == null ? that.getInsuredPersonExt() == null : this.insuredPersonExt.equals(that.getInsuredPersonExt()));
        }
        return false;
    }

    @SerializedName("insuredPersonExt")
    @Override
    public PolicyInfo getInsuredPersonExt() {
        return insuredPersonExt;
    }

    @SerializedName("lastname")
    @Override
    public String getLastname() {
        return lastName;
    }

    @SerializedName("parentname")
    @Override
    public String getParentname() {
        return parentName;
    }

    /**
     * Same multiply-then-xor scheme over the nine fields in the order equals checks them; null
     * fields contribute 0, and fullName is hashed directly because the constructor rejected null.
     */
    @Override
    public int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        // The compound ^= narrows the folded long to its low 32 bits, as Long.hashCode does.
        h$ ^= (this.id >>> 32) ^ this.id;
        h$ *= 1000003;
        h$ ^= (this.lastName == null) ? 0 : this.lastName.hashCode();
        h$ *= 1000003;
        h$ ^= (this.firstName == null) ? 0 : this.firstName.hashCode();
        h$ *= 1000003;
        h$ ^= (this.parentName == null) ? 0 : this.parentName.hashCode();
        h$ *= 1000003;
        h$ ^= (this.phone == null) ? 0 : this.phone.hashCode();
        h$ *= 1000003;
        h$ ^= this.fullName.hashCode();
        h$ *= 1000003;
        h$ ^= (this.docser == null) ? 0 : this.docser.hashCode();
        h$ *= 1000003;
        h$ ^= (this.docno == null) ? 0 : this.docno.hashCode();
        h$ *= 1000003;
        h$ ^= (this.insuredPersonExt == null) ? 0 : this.insuredPersonExt.hashCode();
        return h$;
    }

    @SerializedName("phonemobile")
    @Override
    public String getPhonemobile() {
        return phone;
    }

    @Override
    public String toString() {
        // Labels use the camel-case field names such as phone and lastName, not the serialized
        // names phonemobile and lastname.
        return "ProfileDto{"
                + "id=" + id + ", "
                + "lastName=" + lastName + ", "
                + "firstName=" + firstName + ", "
                + "parentName=" + parentName + ", "
                + "phone=" + phone + ", "
                + "fullName=" + fullName + ", "
                + "docser=" + docser + ", "
                + "docno=" + docno + ", "
                + "insuredPersonExt=" + insuredPersonExt
                + "}";
    }
}
