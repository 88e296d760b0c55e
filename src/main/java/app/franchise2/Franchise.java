/*
 * Holds one franchise row as a mutable bean. The DAO in this package builds each instance with the
 * no-argument constructor and fills every field through the setters, one row at a time. The second
 * getter group returns the same fields as the first under other names, so the two groups always
 * agree.
 */
package app.franchise2;

public final class Franchise {

  private long id;

  private long policyId;

  private long clinicId;

  /**
   * Starts as an empty string, but the DAO passes null here when the name column is NULL.
   */
  private String name = "";

  private String type;

  /**
   * Both sizes start at -1 and both dates at 0 until a setter runs; a row read by the DAO
   * overwrites all of them.
   */
  private float relativeSize = -1;

  private float absoluteSize = -1;

  private long beginDate = 0;

  private long endDate = 0;

  public Franchise() {
  }

  public long getClinicId() {
    return clinicId;
  }

  public void setClinicId(long clinicId) {
    this.clinicId = clinicId;
  }

  public long getBeginDate() {
    return beginDate;
  }

  public void setBeginDate(long beginDate) {
    this.beginDate = beginDate;
  }

  public long getEndDate() {
    return endDate;
  }

  public void setEndDate(long endDate) {
    this.endDate = endDate;
  }

  public long getId() {
    return id;
  }

  public void setId(long id) {
    this.id = id;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public long getPolicyId() {
    return policyId;
  }

  public void setPolicyId(long policyId) {
    this.policyId = policyId;
  }

  public float getAbsoluteSize() {
    return absoluteSize;
  }

  public void setAbsoluteSize(float absoluteSize) {
    this.absoluteSize = absoluteSize;
  }

  public float getRelativeSize() {
    return relativeSize;
  }

  public void setRelativeSize(float relativeSize) {
    this.relativeSize = relativeSize;
  }

  public String getType() {
    return type;
  }

  public void setType(String type) {
    this.type = type;
  }

  // Getters under the franchise table's column names, used by the policy DAO's insert.

  public long getIdPolicy() {
    return policyId;
  }

  public long getIdClinic() {
    return clinicId;
  }

  public String getTypef() {
    return type;
  }

  public float getSizeRel() {
    return relativeSize;
  }

  public float getSizeAbs() {
    return absoluteSize;
  }

  public long getDtBegin() {
    return beginDate;
  }

  public long getDtEnd() {
    return endDate;
  }
}
