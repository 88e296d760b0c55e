/*
 * Holds a policy as immutable values: its number, begin and end dates as Strings, a numeric type
 * and a PolicyType object, the insured person's id and object, lists of clinics and franchises, a
 * program, the owning InsurancePolicy contract and several flags. The constructor requires only
 * policynum and policyType, and all other reference fields may be null, so they are compared and
 * hashed null-safely. Equality matches any Policy through its getters and recurses into the nested
 * contract, program, insured person and lists. The lists are not copied, so the getters return the
 * same List objects the constructor received.
 */
package app.dto;

import app.clinic.Clinic;
import app.franchise.Franchise;
import com.google.gson.annotations.SerializedName;
import java.util.List;

abstract class PolicyDto extends Policy {

  private final long id;
  private final String policynum;
  /**
   * Dates are held as strings here, whereas InsurancePolicy holds them as Long.
   */
  private final String dtBegin;
  private final String dtEnd;
  /**
   * typePolicy is a plain int kept separately from policyType, and the constructor does not check
   * that the two agree.
   */
  private final int typePolicy;
  private final PolicyType policyType;
  private final Long idInsPerson;
  private final Boolean isArchive;
  private final String docPath;
  /**
   * The list is stored as passed, so if a caller later changes it, that changes what getClinics
   * returns and what equals and hashCode see.
   */
  private final List<Clinic> clinics;
  private final List<Franchise> franchises;
  private final PolicyProgram program;
  private final InsurancePolicy contract;
  private final Integer franchiseType;
  private final String programName;
  /**
   * isChild is a primitive, so it can never be null and its getter is isChild, unlike the Boolean
   * isArchive, which may be null.
   */
  private final boolean isChild;
  private final InsuredPerson insuredPerson;

  /**
   * Only policynum and policyType throw on null, checked in that order. dtBegin and dtEnd are
   * adjacent String parameters, so swapping them compiles silently.
   */
  PolicyDto(long id, String policynum, String dtBegin, String dtEnd, int typePolicy, PolicyType policyType,
      Long idInsPerson, Boolean isArchive, String docPath, List<Clinic> clinics, List<Franchise> franchises,
      PolicyProgram program, InsurancePolicy contract, Integer franchiseType, String programName, boolean isChild,
      InsuredPerson insuredPerson) {
    this.id = id;
    if (policynum == null) {
      throw new NullPointerException("Null policynum");
    }
    this.policynum = policynum;
    this.dtBegin = dtBegin;
    this.dtEnd = dtEnd;
    this.typePolicy = typePolicy;
    if (policyType == null) {
      throw new NullPointerException("Null policyType");
    }
    this.policyType = policyType;
    this.idInsPerson = idInsPerson;
    this.isArchive = isArchive;
    this.docPath = docPath;
    this.clinics = clinics;
    this.franchises = franchises;
    this.program = program;
    this.contract = contract;
    this.franchiseType = franchiseType;
    this.programName = programName;
    this.isChild = isChild;
    this.insuredPerson = insuredPerson;
  }

  @Override
  @SerializedName("clinics")
  public List<Clinic> getClinics() {
    return clinics;
  }
  @Override
  @SerializedName("contract")
  public InsurancePolicy getContract() {
    return contract;
  }
  @Override
  @SerializedName("docPath")
  public String getDocPath() {
    return docPath;
  }
  @Override
  @SerializedName("dtBegin")
  public String getDtBegin() {
    return dtBegin;
  }
  @Override
  @SerializedName("dtEnd")
  public String getDtEnd() {
    return dtEnd;
  }
  @Override
  @SerializedName("franchiseType")
  public Integer getFranchiseType() {
    return franchiseType;
  }
  @Override
  @SerializedName("franchises")
  public List<Franchise> getFranchises() {
    return franchises;
  }
  @Override
  @SerializedName("id")
  public long getId() {
    return id;
  }
  @Override
  @SerializedName("idInsPerson")
  public Long getIdInsPerson() {
    return idInsPerson;
  }
  @Override
  @SerializedName("insuredPerson")
  public InsuredPerson getInsuredPerson() {
    return insuredPerson;
  }
  @Override
  @SerializedName("isArchive")
  public Boolean getIsArchive() {
    return isArchive;
  }
  @Override
  @SerializedName("isChild")
  public boolean isChild() {
    return isChild;
  }
  @Override
  @SerializedName("policyType")
  public PolicyType getPolicyType() {
    return policyType;
  }
  @Override
  @SerializedName("policynum")
  public String getPolicyNum() {
    return policynum;
  }
  @Override
  @SerializedName("program")
  public PolicyProgram getProgram() {
    return program;
  }
  @Override
  @SerializedName("programName")
  public String getProgramName() {
    return programName;
  }
  @Override
  @SerializedName("typePolicy")
  public int getTypePolicy() {
    return typePolicy;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Policy) {
      Policy that = (Policy) o;
      // Nested values use their own equals. clinics and franchises compare element by element in
      // list order, and contract and insuredPerson use the comparisons of their own classes.
      return id == that.getId()
          && policynum.equals(that.getPolicyNum())
          && (dtBegin == null ? that.getDtBegin() == null : dtBegin.equals(that.getDtBegin()))
          && (dtEnd == null ? that.getDtEnd() == null : dtEnd.equals(that.getDtEnd()))
          && typePolicy == that.getTypePolicy()
          && policyType.equals(that.getPolicyType())
          && (idInsPerson == null ? that.getIdInsPerson() == null : idInsPerson.equals(that.getIdInsPerson()))
          && (isArchive == null ? that.getIsArchive() == null : isArchive.equals(that.getIsArchive()))
          && (docPath == null ? that.getDocPath() == null : docPath.equals(that.getDocPath()))
          && (clinics == null ? that.getClinics() == null : clinics.equals(that.getClinics()))
          && (franchises == null ? that.getFranchises() == null : franchises.equals(that.getFranchises()))
          && (program == null ? that.getProgram() == null : program.equals(that.getProgram()))
          && (contract == null ? that.getContract() == null : contract.equals(that.getContract()))
          && (franchiseType == null
              ? that.getFranchiseType() == null
              : franchiseType.equals(that.getFranchiseType()))
          && (programName == null ? that.getProgramName() == null : programName.equals(that.getProgramName()))
          && isChild == that.isChild()
          && (insuredPerson == null
              ? that.getInsuredPerson() == null
              : insuredPerson.equals(that.getInsuredPerson()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Folds seventeen fields in the order equals compares them, using
    // multiply-by-1000003-then-XOR. isChild adds 1231 for true and 1237 for false, the same values
    // Boolean.hashCode uses. List hashes depend on element order, so two lists holding the same
    // clinics in a different order give different hashes and are not equal.
    int h = 1;
    h *= 1000003;
    h ^= (int) ((id >>> 32) ^ id);
    h *= 1000003;
    h ^= policynum.hashCode();
    h *= 1000003;
    h ^= (dtBegin == null) ? 0 : dtBegin.hashCode();
    h *= 1000003;
    h ^= (dtEnd == null) ? 0 : dtEnd.hashCode();
    h *= 1000003;
    h ^= typePolicy;
    h *= 1000003;
    h ^= policyType.hashCode();
    h *= 1000003;
    h ^= (idInsPerson == null) ? 0 : idInsPerson.hashCode();
    h *= 1000003;
    h ^= (isArchive == null) ? 0 : isArchive.hashCode();
    h *= 1000003;
    h ^= (docPath == null) ? 0 : docPath.hashCode();
    h *= 1000003;
    h ^= (clinics == null) ? 0 : clinics.hashCode();
    h *= 1000003;
    h ^= (franchises == null) ? 0 : franchises.hashCode();
    h *= 1000003;
    h ^= (program == null) ? 0 : program.hashCode();
    h *= 1000003;
    h ^= (contract == null) ? 0 : contract.hashCode();
    h *= 1000003;
    h ^= (franchiseType == null) ? 0 : franchiseType.hashCode();
    h *= 1000003;
    h ^= (programName == null) ? 0 : programName.hashCode();
    h *= 1000003;
    h ^= isChild ? 1231 : 1237;
    h *= 1000003;
    h ^= (insuredPerson == null) ? 0 : insuredPerson.hashCode();
    return h;
  }

  @Override
  public String toString() {
    // In this text the docPath value is labelled docFile.
    return "PolicyDto{id=" + id + ", policynum=" + policynum + ", dtBegin=" + dtBegin + ", dtEnd=" + dtEnd
        + ", typePolicy=" + typePolicy + ", policyType=" + policyType + ", idInsPerson=" + idInsPerson
        + ", isArchive=" + isArchive + ", docFile=" + docPath + ", clinics=" + clinics + ", franchises="
        + franchises + ", program=" + program + ", contract=" + contract + ", franchiseType=" + franchiseType
        + ", programName=" + programName + ", isChild=" + isChild + ", insuredPerson=" + insuredPerson + "}";
  }
}
