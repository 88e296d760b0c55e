/*
 * Holds an insurance company as immutable values: id, name, inn, an optional archive flag, an int
 * icon and an optional department id. The constructor checks only name and inn for null, so
 * isArchive and idDepartment may be null, and equals, hashCode and toString all handle that.
 * Equality compares against any InsuranceCompany through its getters. The nested Builder gathers
 * the values through chained setters and, after checking the required ones, constructs an
 * OrganizationDto from them.
 */
package app.dto;

import com.google.gson.annotations.SerializedName;

abstract class InsurantCompanyDto extends InsuranceCompany {

  private final long id;
  private final String name;
  private final String inn;
  private final Boolean isArchive;
  private final int icon;
  private final String idDepartment;

  /**
   * id and icon are primitives and cannot be null. name is checked before inn, so when both are
   * null the message names name.
   */
  InsurantCompanyDto(long id, String name, String inn, Boolean isArchive, int icon, String idDepartment) {
    this.id = id;
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
    if (inn == null) {
      throw new NullPointerException("Null inn");
    }
    this.inn = inn;
    this.isArchive = isArchive;
    this.icon = icon;
    this.idDepartment = idDepartment;
  }

  @Override
  @SerializedName("icon")
  public int getIcon() {
    return icon;
  }
  @Override
  @SerializedName("id")
  public long getId() {
    return id;
  }
  @Override
  @SerializedName("idDepartment")
  public String getIdDepartment() {
    return idDepartment;
  }
  @Override
  @SerializedName("inn")
  public String getInn() {
    return inn;
  }
  @Override
  @SerializedName("isArchive")
  public Boolean getIsArchive() {
    return isArchive;
  }
  @Override
  @SerializedName("name")
  public String getName() {
    return name;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Matches any InsuranceCompany through its getters. Two null isArchive values, or two null
    // idDepartment values, count as equal.
    if (o instanceof InsuranceCompany) {
      InsuranceCompany that = (InsuranceCompany) o;
      return id == that.getId()
          && name.equals(that.getName())
          && inn.equals(that.getInn())
          && (isArchive == null ? that.getIsArchive() == null : isArchive.equals(that.getIsArchive()))
          && icon == that.getIcon()
          && (idDepartment == null ? that.getIdDepartment() == null : idDepartment.equals(that.getIdDepartment()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Uses the same multiply-by-1000003-then-XOR step for each field, in the order equals compares
    // them. The int icon is XORed in directly, and a null isArchive or idDepartment contributes 0.
    // For example, id 0 leaves h at 1000003 ^ 0 = 1000003 after the first step.
    int h = 1;
    h *= 1000003;
    h ^= (int) ((id >>> 32) ^ id);
    h *= 1000003;
    h ^= name.hashCode();
    h *= 1000003;
    h ^= inn.hashCode();
    h *= 1000003;
    h ^= (isArchive == null) ? 0 : isArchive.hashCode();
    h *= 1000003;
    h ^= icon;
    h *= 1000003;
    h ^= (idDepartment == null) ? 0 : idDepartment.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "InsurantCompanyDto{id=" + id + ", name=" + name + ", inn=" + inn + ", isArchive=" + isArchive
        + ", icon=" + icon + ", idDepartment=" + idDepartment + "}";
  }

  /**
   * icon is held as Integer so that build can tell an unset icon from one set to 0, and id is held
   * as Long for the same reason.
   */
  static final class Builder extends InsuranceCompany.InsuranceCompanyBuilder {
    private Long id;
    private String name;
    private String inn;
    private Boolean isArchive;
    private Integer icon;
    private String idDepartment;

    @Override
    public InsuranceCompany build() {
      // id, name, inn and icon are required, while isArchive and idDepartment pass through even
      // when never set. A builder with only name set fails with "Missing required properties: id
      // inn icon".
      String missing = "";
      if (id == null) {
        missing += " id";
      }
      if (name == null) {
        missing += " name";
      }
      if (inn == null) {
        missing += " inn";
      }
      if (icon == null) {
        missing += " icon";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new OrganizationDto(
          id,
          name,
          inn,
          isArchive,
          icon,
          idDepartment);
    }
    @Override
    public InsuranceCompany.InsuranceCompanyBuilder setIcon(int icon) {
      this.icon = icon;
      return this;
    }
    @Override
    public InsuranceCompany.InsuranceCompanyBuilder setId(long id) {
      this.id = id;
      return this;
    }
    /**
     * Unlike setName and setInn, this setter and setIsArchive accept null, which matches the
     * fields the constructor leaves optional.
     */
    @Override
    public InsuranceCompany.InsuranceCompanyBuilder setIdDepartment(String idDepartment) {
      this.idDepartment = idDepartment;
      return this;
    }
    @Override
    public InsuranceCompany.InsuranceCompanyBuilder setInn(String inn) {
      if (inn == null) {
        throw new NullPointerException("Null inn");
      }
      this.inn = inn;
      return this;
    }
    @Override
    public InsuranceCompany.InsuranceCompanyBuilder setIsArchive(Boolean isArchive) {
      this.isArchive = isArchive;
      return this;
    }
    @Override
    public InsuranceCompany.InsuranceCompanyBuilder setName(String name) {
      if (name == null) {
        throw new NullPointerException("Null name");
      }
      this.name = name;
      return this;
    }
  }
}
