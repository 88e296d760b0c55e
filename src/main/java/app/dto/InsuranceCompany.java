/*
 * Declares the abstract insurance company value, with a JSON key name on each getter, and a
 * matching abstract builder. The static builder() and typeAdapter(Gson) factories return
 * InsurantCompanyDto.Builder and OrganizationDto.OrganizationAdapter, so callers only ever see the
 * abstract types. A company is built by chaining setters on the builder and ending with build().
 */
package app.dto;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

/**
 * Base information about insurance company.
 */
public abstract class InsuranceCompany {
  /**
   * Идентификатор организации
   */
  @SerializedName("id")
  public abstract long getId();

  /**
   * Наименование орагнизации-холдинга
   */
  @SerializedName("name")
  public abstract String getName();

  @SerializedName("idDepartment")
  public abstract String getIdDepartment();

  @SerializedName("isArchive")
  public abstract Boolean getIsArchive();

  @SerializedName("icon")
  public abstract int getIcon();

  @SerializedName("inn")
  public abstract String getInn();

  /**
   * @see InsuranceCompanyBuilder
   *
   * @return builder
   */
  public static InsuranceCompanyBuilder builder() {
    // Callers get the concrete builder only through the abstract InsuranceCompanyBuilder type, and
    // each setter returns that type so the calls can chain.
    return new InsurantCompanyDto.Builder();
  }

  public static TypeAdapter<InsuranceCompany> typeAdapter(Gson gson) {
    return new OrganizationDto.OrganizationAdapter(gson);
  }

  /**
   * Build the instance of the class {@link InsuranceCompany}
   */
  public static abstract class InsuranceCompanyBuilder {

    public abstract InsuranceCompanyBuilder setId(long id);

    public abstract InsuranceCompanyBuilder setName(String name);

    public abstract InsuranceCompanyBuilder setIdDepartment(String idDepartment);

    public abstract InsuranceCompanyBuilder setInn(String inn);

    public abstract InsuranceCompanyBuilder setIsArchive(Boolean isArchive);

    public abstract InsuranceCompanyBuilder setIcon(int ico);
    

    public abstract InsuranceCompany build();
  }

}
