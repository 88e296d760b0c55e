/*
 * Holds the nine franchise properties immutably and defines value equality, hashing and a text
 * form for them. The constructor rejects a null type, so equals and hashCode can call type
 * directly, while every other reference field is treated as nullable.
 */
package app.franchise;

import com.google.gson.annotations.SerializedName;

abstract class FranchiseValue extends Franchise {
    private final long id;
    private final long policyId;
    private final long clinicId;
    private final String name;
    private final String type;
    private final Float sizeRel;
    private final Float sizeAbs;
    private final Long dtBegin;
    private final Long dtEnd;

    /**
     * Fields are assigned in order, so the null check on type throws before sizeRel and the later
     * fields are set; name may be null.
     */
    FranchiseValue(long id, long policyId, long clinicId, String name, String type, Float sizeRel, Float sizeAbs, Long dtBegin, Long dtEnd) {
        this.id = id;
        this.policyId = policyId;
        this.clinicId = clinicId;
        this.name = name;
        if (type == null) {
            throw new NullPointerException("Null type");
        } else {
            this.type = type;
            this.sizeRel = sizeRel;
            this.sizeAbs = sizeAbs;
            this.dtBegin = dtBegin;
            this.dtEnd = dtEnd;
        }
    }

    @Override
    @SerializedName(
            value = "id",
            alternate = {}
    )
    public long getId() {
        return this.id;
    }

    @Override
    @SerializedName(
            value = "idPolicy",
            alternate = {}
    )
    public long getPolicyId() {
        return this.policyId;
    }

    @Override
    @SerializedName(
            value = "idClinic",
            alternate = {}
    )
    public long getClinicId() {
        return this.clinicId;
    }

    @Override
    @SerializedName(
            value = "name",
            alternate = {}
    )
    public String getName() {
        return this.name;
    }

    /**
     * Never null, because the constructor rejects a null type.
     */
    @Override
    @SerializedName(
            value = "typef",
            alternate = {}
    )
    public String getType() {
        return this.type;
    }

    @Override
    @SerializedName(
            value = "sizeRel",
            alternate = {}
    )
    public Float getSizeRel() {
        return this.sizeRel;
    }

    @Override
    @SerializedName(
            value = "sizeAbs",
            alternate = {}
    )
    public Float getSizeAbs() {
        return this.sizeAbs;
    }

    @Override
    @SerializedName(
            value = "dtBegin",
            alternate = {}
    )
    public Long getDtBegin() {
        return this.dtBegin;
    }

    @Override
    @SerializedName(
            value = "dtEnd",
            alternate = {}
    )
    public Long getDtEnd() {
        return this.dtEnd;
    }

    /**
     * The text begins with FranchiseDto and uses the Java property names, not JSON keys such as
     * typef.
     */
    @Override
    public String toString() {
        return "FranchiseDto{id=" + this.id + ", policyId=" + this.policyId + ", clinicId=" + this.clinicId + ", name=" + this.name + ", type=" + this.type + ", sizeRel=" + this.sizeRel + ", sizeAbs=" + this.sizeAbs + ", dtBegin=" + this.dtBegin + ", dtEnd=" + this.dtEnd + "}";
    }

    /**
     * Accepts any Franchise and compares it through its getters, so this object can equal another
     * implementation that holds the same values. Nullable fields match when both are null. Floats
     * and Longs use equals, so two NaN sizes compare equal while 0.0 and -0.0 do not.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (o instanceof Franchise) {
            Franchise that = (Franchise)o;
            return this.id == that.getId() && this.policyId == that.getPolicyId() && this.clinicId == that.getClinicId() && (this.name == null ? that.getName() == null : this.name.equals(that.getName())) && this.type.equals(that.getType()) && (this.sizeRel == null ? that.getSizeRel() == null : this.sizeRel.equals(that.getSizeRel())) && (this.sizeAbs == null ? that.getSizeAbs() == null : this.sizeAbs.equals(that.getSizeAbs())) && (this.dtBegin == null ? that.getDtBegin() == null : this.dtBegin.equals(that.getDtBegin())) && (this.dtEnd == null ? that.getDtEnd() == null : this.dtEnd.equals(that.getDtEnd()));
        } else {
            return false;
        }
    }

    /**
     * Folds each field into a long by multiplying by 1000003 and XORing, then truncates the result
     * to int. Each long id contributes its high and low halves XORed together; for example, id 1
     * with h$ at 1 gives (1 * 1000003) ^ 1 = 1000002. A null field contributes 0, and the fields
     * are folded in the same order that equals compares them.
     */
    @Override
    public int hashCode() {
        long h$ = 1L;
        h$ = (h$ * 1000003L) ^ (this.id >>> 32 ^ this.id);
        h$ = (h$ * 1000003L) ^ (this.policyId >>> 32 ^ this.policyId);
        h$ = (h$ * 1000003L) ^ (this.clinicId >>> 32 ^ this.clinicId);
        h$ = (h$ * 1000003L) ^ (int)((long)(this.name == null ? 0 : this.name.hashCode()));
        h$ = (h$ * 1000003L) ^ (int)((long)this.type.hashCode());
        h$ = (h$ * 1000003L) ^ (int)((long)(this.sizeRel == null ? 0 : this.sizeRel.hashCode()));
        h$ = (h$ * 1000003L) ^ (int)((long)(this.sizeAbs == null ? 0 : this.sizeAbs.hashCode()));
        h$ = (h$ * 1000003L) ^ (int)((long)(this.dtBegin == null ? 0 : this.dtBegin.hashCode()));
        h$ = (h$ * 1000003L) ^ (int)((long)(this.dtEnd == null ? 0 : this.dtEnd.hashCode()));
        return (int)h$;
    }
}
