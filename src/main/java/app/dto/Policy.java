/*
 * Describes the JSON form of an insurance policy as the server returns it, read through the
 * adapter that typeAdapter(gson) supplies. A policy nests other JSON shapes (policy type,
 * contract, insured person, program, clinics and franchises), so decoding one policy decodes all
 * of them too. PolicyRepository maps this object straight to a domain policy, and also splits it
 * into database rows together with its program, clinic and franchise data.
 */
package app.dto;

import app.clinic.Clinic;
import app.franchise.Franchise;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import java.util.List;
import com.google.gson.annotations.SerializedName;

public abstract class Policy {
    @SerializedName("id")
    public abstract long getId();

    @SerializedName("typePolicy")
    public abstract int getTypePolicy();

    @SerializedName("dtBegin")
    public abstract String getDtBegin();

    @SerializedName("dtEnd")
    public abstract String getDtEnd();

    @SerializedName("policyType")
    public abstract PolicyType getPolicyType();

    /**
     * Boxed return types such as this Long, the Integer franchise type and the Boolean archive
     * flag can be null. The primitive getters, such as typePolicy and isChild, cannot.
     */
    @SerializedName("idInsPerson")
    public abstract Long getIdInsPerson();

    @SerializedName("contract")
    public abstract InsurancePolicy getContract();

    @SerializedName("insuredPerson")
    public abstract InsuredPerson getInsuredPerson();

    @SerializedName("docPath")
    public abstract String getDocPath();

    @SerializedName("franchiseType")
    public abstract Integer getFranchiseType();

    @SerializedName("programName")
    public abstract String getProgramName();

    @SerializedName("policynum")
    public abstract String getPolicyNum();

    @SerializedName("isChild")
    public abstract boolean isChild();

    @SerializedName("isArchive")
    public abstract Boolean getIsArchive();

    @SerializedName("program")
    public abstract PolicyProgram getProgram();

    /**
     * PolicyRepository.savePolicy wraps this list with ObjectUtils.nonNullList, so a null clinic
     * list is stored as no clinics.
     */
    @SerializedName("clinics")
    public abstract List<Clinic> getClinics();

    @SerializedName("franchises")
    public abstract List<Franchise> getFranchises();

    public static TypeAdapter<Policy> typeAdapter(Gson gson) {
        return new PolicyRecordImpl.PolicyRecordImplAdapter(gson);
    }
}
