/*
 * Describes the load state of a contacts screen as an immutable value, together with its address,
 * phone, timetable, title and a northwind flag. builder() and toBuilder() return a
 * ContactsStateValue builder. Fields are set through its chained setters, and build() creates the
 * value.
 */
package app.contacts2;

import app.error.ErrorInfo;
import app.error.LoadState;
import app.error.LoadStatus;

public abstract class ContactsState implements LoadState {

  public abstract String getAddress();

  public abstract boolean isNorthwind();

  public abstract String getPhone();

  public abstract String getTimetable();

  public abstract String getTitle();

  public static abstract class ContactsStateBuilder {
    public abstract ContactsStateBuilder setPrimaryState(LoadStatus primaryState);
    public abstract ContactsStateBuilder setError(ErrorInfo errorInfo);
    public abstract ContactsStateBuilder setAddress(String address);
    public abstract ContactsStateBuilder setIsNorthwind(boolean isNorthwind);
    public abstract ContactsStateBuilder setPhone(String phone);
    public abstract ContactsStateBuilder setTimetable(String address);
    public abstract ContactsStateBuilder setTitle(String title);
    public abstract ContactsState build();
  }

  public abstract ContactsStateBuilder toBuilder();

  public static ContactsStateBuilder builder() {
    // Only the error is preset, to ErrorInfo.EMPTY. Every other field must be set before build(),
    // or build() throws.
    return new ContactsStateValue.ContactsStateValueBuilder()
        .setError(ErrorInfo.EMPTY);
  }
}
