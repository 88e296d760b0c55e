/*
 * An immutable review value. The constructor stores the mark, the clinic id and the comment, and
 * the getters expose them under the names ClinicInfo2 declares: getRate, getClinicId and
 * getComment. equals accepts any ClinicInfo2 and compares through its getters. hashCode mixes the
 * same three values, with a null comment counting as 0.
 */
package app.clinic;

/**
 * Holds the mark, the clinic id and the comment of a clinic review.
 */
abstract class ReviewBase extends ClinicInfo2 {
  private final int mark;
  private final long idClinic;
  private final String comm;

  ReviewBase(int mark, long idClinic, String comm) {
    this.mark = mark;
    this.idClinic = idClinic;
    this.comm = comm;
  }

  @Override
  public long getClinicId() {
    return idClinic;
  }

  @Override
  public int getRate() {
    return mark;
  }

  @Override
  public String getComment() {
    return comm;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // The check is against ClinicInfo2, not this class, so any implementation whose three getters
    // return equal values compares equal.
    if (!(o instanceof ClinicInfo2)) {
      return false;
    }
    ClinicInfo2 that = (ClinicInfo2) o;
    return mark == that.getRate()
        && idClinic == that.getClinicId()
        && (comm == null ? that.getComment() == null : comm.equals(that.getComment()));
  }

  @Override
  public int hashCode() {
    int h = 1;
    h = h * 1000003 ^ mark;
    // The long clinic id is folded to 32 bits by XORing its two halves. For example, idClinic 2^32
    // + 5 gives 1 ^ 5 = 4.
    h = h * 1000003 ^ (int) ((idClinic >>> 32) ^ idClinic);
    h = h * 1000003 ^ (comm == null ? 0 : comm.hashCode());
    return h;
  }

  @Override
  public String toString() {
    return "ClinicInfo2{mark=" + mark + ", idClinic=" + idClinic + ", comm=" + comm + "}";
  }
}
