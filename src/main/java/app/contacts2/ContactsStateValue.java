/*
 * Implements ContactsState as a final value class with seven final fields, together with its
 * builder. The builder rejects null in every setter, and build() refuses to create a value until
 * all seven fields are set. Because of that, equals and hashCode can dereference every field
 * without null checks. toBuilder() copies the current fields into a new builder, so a changed copy
 * is made by editing that builder and building again, while the original stays as it was.
 */
package app.contacts2;

import app.error.ErrorInfo;
import app.error.LoadStatus;

final class ContactsStateValue extends ContactsState {

  private final LoadStatus primaryState;
  private final ErrorInfo error;
  private final String title;
  private final String address;
  private final String timetable;
  private final String phone;
  private final boolean isNorthwind;

  /**
   * Private, so a value can only come from build(), which has already checked that no argument is
   * null.
   */
  private ContactsStateValue(LoadStatus primaryState,
      ErrorInfo error,
      String title,
      String address,
      String timetable,
      String phone,
      boolean isNorthwind) {
    this.primaryState = primaryState;
    this.error = error;
    this.title = title;
    this.address = address;
    this.timetable = timetable;
    this.phone = phone;
    this.isNorthwind = isNorthwind;
  }

  @Override
  public LoadStatus getStatus() {
    return primaryState;
  }

  @Override
  public ErrorInfo getError() {
    return error;
  }

  @Override
  public String getAddress() {
    return address;
  }

  @Override
  public boolean isNorthwind() {
    return isNorthwind;
  }

  /**
   * Compares against any ContactsState through its getters, not only this class, field by field
   * including status and error. The field set must stay in step with hashCode so that equal values
   * hash alike.
   */
  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    } else if (obj instanceof ContactsState) {
      ContactsState other = (ContactsState) obj;
      return primaryState.equals(other.getStatus())
          && error.equals(other.getError())
          && title.equals(other.getTitle())
          && address.equals(other.getAddress())
          && timetable.equals(other.getTimetable())
          && phone.equals(other.getPhone())
          && isNorthwind == other.isNorthwind();
    }
    return false;
  }

  @Override
  public String getPhone() {
    return phone;
  }

  @Override
  public String getTimetable() {
    return timetable;
  }

  @Override
  public String getTitle() {
    return title;
  }

  @Override
  public int hashCode() {
    // Starts at 1 and, for each field in equals order, multiplies by 1000003 and XORs in that
    // field's hash, so both the values and their order shape the result. The boolean adds 1231 for
    // true and 1237 for false, the numbers Boolean.hashCode uses. Two states that differ only in
    // isNorthwind differ in the last step by an XOR with 1231 ^ 1237 = 26.
    int h = 1;
    h *= 1000003;
    h ^= primaryState.hashCode();
    h *= 1000003;
    h ^= error.hashCode();
    h *= 1000003;
    h ^= title.hashCode();
    h *= 1000003;
    h ^= address.hashCode();
    h *= 1000003;
    h ^= timetable.hashCode();
    h *= 1000003;
    h ^= phone.hashCode();
    h *= 1000003;
    h ^= isNorthwind ? 1231 : 1237;

    return h;
  }

  @Override
  public ContactsStateBuilder toBuilder() {
    return new ContactsStateValue.ContactsStateValueBuilder(this);
  }

  @Override
  public String toString() {
    return "ContactsState{"
        + "primaryState=" + primaryState + ", "
        + "error=" + error + ", "
        + "title=" + title + ", "
        + "address=" + address + ", "
        + "timetable=" + timetable + ", "
        + "phone=" + phone + ", "
        + "isNorthwind=" + isNorthwind
        + "}";
  }

  /**
   * Collects fields one at a time, and each stays null until set. isNorthwind is a boxed Boolean
   * so that an unset flag can be told apart from false.
   */
  static final class ContactsStateValueBuilder extends ContactsState.ContactsStateBuilder {
    private LoadStatus primaryState;
    private ErrorInfo error;
    private String title;
    private String address;
    private String timetable;
    private String phone;
    private Boolean isNorthwind;

    ContactsStateValueBuilder() {
    }

    /**
     * Reads through the ContactsState getters, so any implementation can be copied. The copy
     * starts with every field set and can build() at once.
     */
    private ContactsStateValueBuilder(ContactsState source) {
      this.primaryState = source.getStatus();
      this.error = source.getError();
      this.title = source.getTitle();
      this.address = source.getAddress();
      this.timetable = source.getTimetable();
      this.phone = source.getPhone();
      this.isNorthwind = source.isNorthwind();
    }

    @Override
    public ContactsState.ContactsStateBuilder setAddress(String address) {
      if (address == null) {
        throw new NullPointerException("Null address");
      }
      this.address = address;
      return this;
    }

    @Override
    public ContactsState build() {
      // Gathers the name of every unset field, in declaration order, before failing, so one
      // exception reports them all. Example: builder() presets only error, so an immediate build()
      // throws with "Missing required properties: primaryState title address timetable phone
      // isNorthwind".
      String missing = "";
      if (this.primaryState == null) {
        missing += " primaryState";
      }
      if (this.error == null) {
        missing += " error";
      }
      if (this.title == null) {
        missing += " title";
      }
      if (this.address == null) {
        missing += " address";
      }
      if (this.timetable == null) {
        missing += " timetable";
      }
      if (this.phone == null) {
        missing += " phone";
      }
      if (this.isNorthwind == null) {
        missing += " isNorthwind";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new ContactsStateValue(this.primaryState, this.error, this.title,
          this.address, this.timetable, this.phone, this.isNorthwind);
    }

    @Override
    public ContactsState.ContactsStateBuilder setError(ErrorInfo error) {
      if (error == null) {
        throw new NullPointerException("Null error");
      }
      this.error = error;
      return this;
    }

    @Override
    public ContactsState.ContactsStateBuilder setIsNorthwind(boolean isNorthwind) {
      // Takes a primitive, so there is no null to reject; autoboxing stores it and marks the field
      // as set.
      this.isNorthwind = isNorthwind;
      return this;
    }

    @Override
    public ContactsState.ContactsStateBuilder setPhone(String phone) {
      if (phone == null) {
        throw new NullPointerException("Null phone");
      }
      this.phone = phone;
      return this;
    }

    @Override
    public ContactsState.ContactsStateBuilder setPrimaryState(LoadStatus primaryState) {
      if (primaryState == null) {
        throw new NullPointerException("Null primaryState");
      }
      this.primaryState = primaryState;
      return this;
    }

    @Override
    public ContactsState.ContactsStateBuilder setTimetable(String timetable) {
      if (timetable == null) {
        throw new NullPointerException("Null timetable");
      }
      this.timetable = timetable;
      return this;
    }

    @Override
    public ContactsState.ContactsStateBuilder setTitle(String title) {
      if (title == null) {
        throw new NullPointerException("Null title");
      }
      this.title = title;
      return this;
    }
  }

}
