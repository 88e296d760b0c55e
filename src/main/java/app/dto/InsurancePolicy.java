/*
 * Declares the abstract policy contract value: an id, a contract number, the insurer company,
 * begin and end dates held as Long, and an archive flag, each getter tagged with its JSON key. The
 * builder() and typeAdapter(Gson) factories return ContractBase.Builder and
 * ContractDto.ContractAdapter behind the abstract types.
 */
package app.dto;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

/**
 * The Policy Info
 */
public abstract class InsurancePolicy {

  @SerializedName("id")
  public abstract long getId();

  /**
   * Number of contract
   */
  @SerializedName("contnum")
  public abstract String getContnum();

  /**
   * Insurer of policy
   */
  @SerializedName("insurantCompany")
  public abstract InsuranceCompany getInsurantCompany();

  /**
   * Date begin of policy
   */
  @SerializedName("dtBegin")
  public abstract Long getDateBegin();

  /**
   * Date end of policy
   */
  @SerializedName("dtEnd")
  public abstract Long getDateEnd();

  @SerializedName("isArchive")
  public abstract Boolean getIsArchive();

  /**
   * @see InsurancePolicyBuilder
   *
   * @return builder
   */
  public static InsurancePolicyBuilder builder() {
    return new ContractBase.Builder();
  }

  public static TypeAdapter<InsurancePolicy> typeAdapter(Gson gson) {
    return new ContractDto.ContractAdapter(gson);
  }

  /**
   * Build the instance of the class {@link InsurancePolicy}
   */
  public static abstract class InsurancePolicyBuilder {

    public abstract InsurancePolicyBuilder setId(long id);

    public abstract InsurancePolicyBuilder setContnum(String contnum);

    public abstract InsurancePolicyBuilder setInsurantCompany(InsuranceCompany company);

    /**
     * Dates are boxed Long, so the builder accepts null for an unset begin or end date.
     */
    public abstract InsurancePolicyBuilder setDateBegin(Long dtBegin);
    
    public abstract InsurancePolicyBuilder setDateEnd(Long dtEnd);

    public abstract InsurancePolicyBuilder setIsArchive(Boolean isArchive);

    public abstract InsurancePolicy build();
  }

  
}
