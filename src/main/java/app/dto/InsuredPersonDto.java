/*
 * Holds an insured person as immutable values: an id, full and short names, optional first, last
 * and parent names, a mobile phone, a birthday as a String and an optional PolicyInfo extension.
 * The constructor requires only fullName and shortName, so every other reference field may be
 * null, which is why equals and hashCode guard each of them. Equality compares against any
 * InsuredPerson through its getters, so the values decide the result, not the concrete class. The
 * nested Builder collects values and, once id, fullName and shortName are present, builds a
 * PersonDto that receives every collected field.
 */
package app.dto;

import app.dto.profile.PolicyInfo;
import com.google.gson.annotations.SerializedName;

abstract class InsuredPersonDto extends InsuredPerson {

  private final long id;
  private final String fullName;
  private final String shortName;
  private final String firstName;
  private final String lastName;
  private final String parentName;
  private final String phoneMobile;
  private final String birthday;
  private final PolicyInfo insuredPersonExt;

  /**
   * The parameters come in a fixed order, and firstName, lastName and parentName sit next to each
   * other as Strings, so swapping two of them still compiles without error.
   */
  InsuredPersonDto(long id, String fullName, String shortName, String firstName, String lastName,
      String parentName, String phoneMobile, String birthday, PolicyInfo insuredPersonExt) {
    this.id = id;
    if (fullName == null) {
      throw new NullPointerException("Null fullName");
    }
    this.fullName = fullName;
    if (shortName == null) {
      throw new NullPointerException("Null shortName");
    }
    this.shortName = shortName;
    this.firstName = firstName;
    this.lastName = lastName;
    this.parentName = parentName;
    this.phoneMobile = phoneMobile;
    this.birthday = birthday;
    this.insuredPersonExt = insuredPersonExt;
  }

  @Override
  @SerializedName("birthday")
  public String getBirthday() {
    return birthday;
  }
  /**
   * Several annotation strings differ from the Java names in case (firstname, fullname, lastname,
   * phonemobile, shortname), while parentName and insuredPersonExt keep camel case. Renaming a
   * getter does not change these strings.
   */
  @Override
  @SerializedName("firstname")
  public String getFirstName() {
    return firstName;
  }
  @Override
  @SerializedName("fullname")
  public String getFullName() {
    return fullName;
  }
  @Override
  @SerializedName("id")
  public long getId() {
    return id;
  }
  @Override
  @SerializedName("insuredPersonExt")
  public PolicyInfo getInsuredPersonExt() {
    return insuredPersonExt;
  }
  @Override
  @SerializedName("lastname")
  public String getLastName() {
    return lastName;
  }
  @Override
  @SerializedName("parentName")
  public String getParentName() {
    return parentName;
  }
  @Override
  @SerializedName("phonemobile")
  public String getPhoneMobile() {
    return phoneMobile;
  }
  @Override
  @SerializedName("shortname")
  public String getShortName() {
    return shortName;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof InsuredPerson) {
      InsuredPerson that = (InsuredPerson) o;
      // Each optional field uses the pattern a == null ? b == null : a.equals(b), so two nulls
      // match but a null never matches a value. insuredPersonExt is compared with its own equals.
      return id == that.getId()
          && fullName.equals(that.getFullName())
          && shortName.equals(that.getShortName())
          && (firstName == null ? that.getFirstName() == null : firstName.equals(that.getFirstName()))
          && (lastName == null ? that.getLastName() == null : lastName.equals(that.getLastName()))
          && (parentName == null ? that.getParentName() == null : parentName.equals(that.getParentName()))
          && (phoneMobile == null ? that.getPhoneMobile() == null : phoneMobile.equals(that.getPhoneMobile()))
          && (birthday == null ? that.getBirthday() == null : birthday.equals(that.getBirthday()))
          && (insuredPersonExt == null
              ? that.getInsuredPersonExt() == null
              : insuredPersonExt.equals(that.getInsuredPersonExt()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Nine fields are folded in the order equals compares them, each after a multiply by 1000003.
    // Each nullable field contributes 0 when null, so two people with only the required fields set
    // can differ in hash only through id, fullName and shortName.
    int h = 1;
    h *= 1000003;
    h ^= (int) ((id >>> 32) ^ id);
    h *= 1000003;
    h ^= fullName.hashCode();
    h *= 1000003;
    h ^= shortName.hashCode();
    h *= 1000003;
    h ^= (firstName == null) ? 0 : firstName.hashCode();
    h *= 1000003;
    h ^= (lastName == null) ? 0 : lastName.hashCode();
    h *= 1000003;
    h ^= (parentName == null) ? 0 : parentName.hashCode();
    h *= 1000003;
    h ^= (phoneMobile == null) ? 0 : phoneMobile.hashCode();
    h *= 1000003;
    h ^= (birthday == null) ? 0 : birthday.hashCode();
    h *= 1000003;
    h ^= (insuredPersonExt == null) ? 0 : insuredPersonExt.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "InsuredPersonDto{id=" + id + ", fullName=" + fullName + ", shortName=" + shortName + ", firstName="
        + firstName + ", lastName=" + lastName + ", parentName=" + parentName + ", phoneMobile=" + phoneMobile
        + ", birthday=" + birthday + ", insuredPersonExt=" + insuredPersonExt + "}";
  }

  /**
   * id is held as Long so that null marks it as unset, and setId autoboxes its primitive argument.
   */
  static final class Builder extends InsuredPerson.Builder {
    private Long id;
    private String fullName;
    private String shortName;
    private String firstName;
    private String lastName;
    private String parentName;
    private String phoneMobile;
    private String birthday;
    private PolicyInfo insuredPersonExt;

    @Override
    public InsuredPerson build() {
      // Only id, fullName and shortName are checked. The other six fields go to the PersonDto
      // constructor as they stand, which is null if they were never set. With only fullName set,
      // the message is "Missing required properties: id shortName".
      String missing = "";
      if (id == null) {
        missing += " id";
      }
      if (fullName == null) {
        missing += " fullName";
      }
      if (shortName == null) {
        missing += " shortName";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new PersonDto(
          id,
          fullName,
          shortName,
          firstName,
          lastName,
          parentName,
          phoneMobile,
          birthday,
          insuredPersonExt);
    }
    @Override
    public InsuredPerson.Builder setFullName(String fullName) {
      if (fullName == null) {
        throw new NullPointerException("Null fullName");
      }
      this.fullName = fullName;
      return this;
    }
    @Override
    public InsuredPerson.Builder setId(long id) {
      this.id = id;
      return this;
    }
    @Override
    public InsuredPerson.Builder setShortName(String shortName) {
      if (shortName == null) {
        throw new NullPointerException("Null shortName");
      }
      this.shortName = shortName;
      return this;
    }
    /**
     * birthday is stored without any null or format check, so any String, or null, is kept as
     * given.
     */
    @Override
    public InsuredPerson.Builder setBirthday(String birthday) {
      this.birthday = birthday;
      return this;
    }
  }
}
