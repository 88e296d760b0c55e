/*
 * Holds one contract record as immutable values: an id, a contract number, begin and end times as
 * Long, an optional archive flag and the insurance company it belongs to. The constructor rejects
 * null for every reference field except isArchive, so the getters, equals and hashCode can use
 * those fields without null checks. Equality and hashing go through the InsurancePolicy getters,
 * so any InsurancePolicy with the same values matches. The nested Builder collects values through
 * chained setters, and build creates a ContractDto only after checking that every required field
 * is set.
 */
package app.dto;

import com.google.gson.annotations.SerializedName;

abstract class ContractBase extends InsurancePolicy {

  private final long id;
  private final String contnum;
  private final Long dtBegin;
  private final Long dtEnd;
  private final Boolean isArchive;
  private final InsuranceCompany insurantCompany;

  /**
   * Null checks run in field order, so when several arguments are null the exception names the
   * first of contnum, dtBegin, dtEnd and insurantCompany. The primitive id cannot be null, and
   * isArchive is stored as given.
   */
  ContractBase(long id, String contnum, Long dtBegin, Long dtEnd, Boolean isArchive,
      InsuranceCompany insurantCompany) {
    this.id = id;
    if (contnum == null) {
      throw new NullPointerException("Null contnum");
    }
    this.contnum = contnum;
    if (dtBegin == null) {
      throw new NullPointerException("Null dtBegin");
    }
    this.dtBegin = dtBegin;
    if (dtEnd == null) {
      throw new NullPointerException("Null dtEnd");
    }
    this.dtEnd = dtEnd;
    this.isArchive = isArchive;
    if (insurantCompany == null) {
      throw new NullPointerException("Null insurantCompany");
    }
    this.insurantCompany = insurantCompany;
  }

  @Override
  @SerializedName("contnum")
  public String getContnum() {
    return contnum;
  }
  @Override
  @SerializedName("dtBegin")
  public Long getDateBegin() {
    return dtBegin;
  }
  @Override
  @SerializedName("dtEnd")
  public Long getDateEnd() {
    return dtEnd;
  }
  @Override
  @SerializedName("id")
  public long getId() {
    return id;
  }
  @Override
  @SerializedName("insurantCompany")
  public InsuranceCompany getInsurantCompany() {
    return insurantCompany;
  }
  @Override
  @SerializedName("isArchive")
  public Boolean getIsArchive() {
    return isArchive;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any InsurancePolicy and compares it through its getters, so instances of different InsurancePolicy
    // subclasses with equal values are equal.
    if (o instanceof InsurancePolicy) {
      InsurancePolicy that = (InsurancePolicy) o;
      // isArchive is the only field compared null-safely, because the constructor guarantees that
      // the other reference fields are non-null.
      return id == that.getId()
          && contnum.equals(that.getContnum())
          && dtBegin.equals(that.getDateBegin())
          && dtEnd.equals(that.getDateEnd())
          && (isArchive == null ? that.getIsArchive() == null : isArchive.equals(that.getIsArchive()))
          && insurantCompany.equals(that.getInsurantCompany());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field is folded in by multiplying the running value by 1000003 and then XORing in the
    // field's hash, and int overflow wraps silently. The long id is reduced to 32 bits as (id >>>
    // 32) ^ id: id 5 gives 5, so h becomes 1000003 ^ 5 = 1000006, while id 4294967297 (2^32 + 1)
    // reduces to 0. A null isArchive contributes 0, and the fields are folded in the same order as
    // equals compares them.
    int h = 1;
    h *= 1000003;
    h ^= (int) ((id >>> 32) ^ id);
    h *= 1000003;
    h ^= contnum.hashCode();
    h *= 1000003;
    h ^= dtBegin.hashCode();
    h *= 1000003;
    h ^= dtEnd.hashCode();
    h *= 1000003;
    h ^= (isArchive == null) ? 0 : isArchive.hashCode();
    h *= 1000003;
    h ^= insurantCompany.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "ContractDto{id=" + id + ", contnum=" + contnum + ", dtBegin=" + dtBegin + ", dtEnd=" + dtEnd
        + ", isArchive=" + isArchive + ", insurantCompany=" + insurantCompany + "}";
  }

  /**
   * The required fields are boxed so that null means never set. setId autoboxes its long argument
   * into the Long field.
   */
  static final class Builder extends InsurancePolicy.InsurancePolicyBuilder {
    private Long id;
    private String contnum;
    private Long dtBegin;
    private Long dtEnd;
    private Boolean isArchive;
    private InsuranceCompany insurantCompany;

    @Override
    public InsurancePolicy build() {
      // Each unset required field is appended with a leading space, so a builder missing id and
      // dtEnd fails with "Missing required properties: id dtEnd". isArchive is not checked and may
      // reach the constructor as null.
      String missing = "";
      if (id == null) {
        missing += " id";
      }
      if (contnum == null) {
        missing += " contnum";
      }
      if (dtBegin == null) {
        missing += " dtBegin";
      }
      if (dtEnd == null) {
        missing += " dtEnd";
      }
      if (insurantCompany == null) {
        missing += " insurantCompany";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new ContractDto(
          id,
          contnum,
          dtBegin,
          dtEnd,
          isArchive,
          insurantCompany);
    }
    /**
     * Reference setters throw on null at once rather than waiting for build. Each setter returns
     * this for chaining, and calling a setter again overwrites the earlier value.
     */
    @Override
    public InsurancePolicy.InsurancePolicyBuilder setContnum(String contnum) {
      if (contnum == null) {
        throw new NullPointerException("Null contnum");
      }
      this.contnum = contnum;
      return this;
    }
    @Override
    public InsurancePolicy.InsurancePolicyBuilder setDateBegin(Long dtBegin) {
      if (dtBegin == null) {
        throw new NullPointerException("Null dtBegin");
      }
      this.dtBegin = dtBegin;
      return this;
    }
    @Override
    public InsurancePolicy.InsurancePolicyBuilder setDateEnd(Long dtEnd) {
      if (dtEnd == null) {
        throw new NullPointerException("Null dtEnd");
      }
      this.dtEnd = dtEnd;
      return this;
    }
    @Override
    public InsurancePolicy.InsurancePolicyBuilder setId(long id) {
      this.id = id;
      return this;
    }
    @Override
    public InsurancePolicy.InsurancePolicyBuilder setInsurantCompany(InsuranceCompany insurantCompany) {
      if (insurantCompany == null) {
        throw new NullPointerException("Null insurantCompany");
      }
      this.insurantCompany = insurantCompany;
      return this;
    }
    @Override
    public InsurancePolicy.InsurancePolicyBuilder setIsArchive(Boolean isArchive) {
      this.isArchive = isArchive;
      return this;
    }
  }
}
