/*
 * Stores the six request fields as non-null finals and supplies the value semantics: equals,
 * hashCode and toString each use all six fields. Nulls are rejected twice, once by each builder
 * setter and again in the constructor. build() reports every unset field at once, before the
 * constructor runs.
 */
package app.registration2;

import com.google.gson.annotations.SerializedName;

abstract class RegistrationRequestValue extends RegistrationRequest {
  private final String lastName;
  private final String firstName;
  private final String parentName;
  private final String birthday;
  private final String policyNumber;
  private final String phone;

  /**
   * Fields are checked in declaration order, so with several nulls the message names the first,
   * such as Null surname for lastName; the messages use the labels surname, name, secondName and
   * birth.
   */
  RegistrationRequestValue(
      String lastName,
      String firstName,
      String parentName,
      String birthday,
      String policyNumber,
      String phone) {
    if (lastName == null) {
      throw new NullPointerException("Null surname");
    }
    this.lastName = lastName;
    if (firstName == null) {
      throw new NullPointerException("Null name");
    }
    this.firstName = firstName;
    if (parentName == null) {
      throw new NullPointerException("Null secondName");
    }
    this.parentName = parentName;
    if (birthday == null) {
      throw new NullPointerException("Null birth");
    }
    this.birthday = birthday;
    if (policyNumber == null) {
      throw new NullPointerException("Null policyNumber");
    }
    this.policyNumber = policyNumber;
    if (phone == null) {
      throw new NullPointerException("Null phone");
    }
    this.phone = phone;
  }

  @Override
  @SerializedName("lastname")
  public String getLastName() {
    return lastName;
  }

  @Override
  @SerializedName("parentname")
  public String getParentName() {
    return parentName;
  }

  @Override
  @SerializedName("firstname")
  public String getFirstName() {
    return firstName;
  }

  @Override
  @SerializedName("birthday")
  public String getBirthday() {
    return birthday;
  }

  @Override
  @SerializedName("agrid")
  public String getPolicyNumber() {
    return policyNumber;
  }

  @Override
  @SerializedName("phone")
  public String getPhone() {
    return phone;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares with any RegistrationRequest through its getters, not only with this class; a null
    // getter result on the other side makes the match false.
    if (o instanceof RegistrationRequest) {
      RegistrationRequest that = (RegistrationRequest) o;
      return lastName.equals(that.getLastName())
          && firstName.equals(that.getFirstName())
          && parentName.equals(that.getParentName())
          && birthday.equals(that.getBirthday())
          && policyNumber.equals(that.getPolicyNumber())
          && phone.equals(that.getPhone());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 1000003 and XORs in the next field's hash, so field order changes
    // the result; the first step turns h from 1 into 1000003 before lastName's hash is mixed in.
    // Equal requests always hash alike because both methods use the same six fields.
    int h = 1;
    h *= 1000003;
    h ^= lastName.hashCode();
    h *= 1000003;
    h ^= firstName.hashCode();
    h *= 1000003;
    h ^= parentName.hashCode();
    h *= 1000003;
    h ^= birthday.hashCode();
    h *= 1000003;
    h ^= policyNumber.hashCode();
    h *= 1000003;
    h ^= phone.hashCode();
    return h;
  }

  @Override
  public String toString() {
    // Labels follow the property names surname, name, secondName and birth rather than the field
    // names.
    return "RegistrationRequest{surname=" + lastName + ", name=" + firstName + ", secondName=" + parentName
        + ", birth=" + birthday + ", policyNumber=" + policyNumber + ", phone=" + phone + "}";
  }

  /**
   * Mutable builder; each setter throws NullPointerException at once on null, so a field stays
   * unset only if its setter is never called.
   */
  static final class BuilderImpl extends RegistrationRequest.Builder {
    private String lastName;
    private String firstName;
    private String parentName;
    private String birthday;
    private String policyNumber;
    private String phone;

    @Override
    public RegistrationRequest.Builder setBirthday(String birthday) {
      if (birthday == null) {
        throw new NullPointerException("Null birth");
      }
      this.birthday = birthday;
      return this;
    }

    @Override
    public RegistrationRequest build() {
      // Collect the names of all properties that were never set
      String missing = "";
      // Checks run in a fixed order, so with birthday and phone unset the message is Missing
      // required properties: birth phone, with each name led by a space.
      if (lastName == null) {
        missing += " surname";
      }
      if (firstName == null) {
        missing += " name";
      }
      if (parentName == null) {
        missing += " secondName";
      }
      if (birthday == null) {
        missing += " birth";
      }
      if (policyNumber == null) {
        missing += " policyNumber";
      }
      if (phone == null) {
        missing += " phone";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Reached only when all six fields are non-null, so the constructor's checks cannot throw
      // here.
      return new GeneratedRegistrationRequest(lastName, firstName, parentName, birthday, policyNumber, phone);
    }

    @Override
    public RegistrationRequest.Builder setFirstName(String firstName) {
      if (firstName == null) {
        throw new NullPointerException("Null name");
      }
      this.firstName = firstName;
      return this;
    }

    @Override
    public RegistrationRequest.Builder setPhone(String phone) {
      if (phone == null) {
        throw new NullPointerException("Null phone");
      }
      this.phone = phone;
      return this;
    }

    @Override
    public RegistrationRequest.Builder setPolicyNumber(String policyNumber) {
      if (policyNumber == null) {
        throw new NullPointerException("Null policyNumber");
      }
      this.policyNumber = policyNumber;
      return this;
    }

    @Override
    public RegistrationRequest.Builder setParentName(String parentName) {
      if (parentName == null) {
        throw new NullPointerException("Null secondName");
      }
      this.parentName = parentName;
      return this;
    }

    @Override
    public RegistrationRequest.Builder setLastName(String lastName) {
      if (lastName == null) {
        throw new NullPointerException("Null surname");
      }
      this.lastName = lastName;
      return this;
    }
  }
}
