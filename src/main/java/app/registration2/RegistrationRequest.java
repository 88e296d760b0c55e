/*
 * Defines the immutable registration request with its JSON names, its builder and its Gson
 * adapter; the static factories hide the package-private classes that implement them.
 */
package app.registration2;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import com.google.gson.annotations.SerializedName;

public abstract class RegistrationRequest {

  @SerializedName("lastname")
  public abstract String getLastName();

  @SerializedName("firstname")
  public abstract String getFirstName();

  @SerializedName("parentname")
  public abstract String getParentName();

  @SerializedName("birthday")
  public abstract String getBirthday();

  @SerializedName("agrid")
  public abstract String getPolicyNumber();

  @SerializedName("phone")
  public abstract String getPhone();

  /**
   * Each call returns a fresh builder with nothing set.
   */
  public static Builder builder() {
    return new RegistrationRequestValue.BuilderImpl();
  }

  /**
   * Returns a new adapter on each call; register it with Gson so this abstract type can be read
   * and written.
   */
  public static TypeAdapter<RegistrationRequest> typeAdapter(Gson gson) {
    return new GeneratedRegistrationRequest.RegistrationRequestTypeAdapter(gson);
  }

  public abstract static class Builder {

    public abstract Builder setLastName(String surname);

    public abstract Builder setFirstName(String firstName);

    public abstract Builder setParentName(String parentName);

    public abstract Builder setBirthday(String birthday);

    public abstract Builder setPolicyNumber(String policyNumber);

    public abstract Builder setPhone(String phone);

    /**
     * build() checks that every setter was called before creating the request.
     */
    public abstract RegistrationRequest build();
  }
}
