/*
 * Holds two int values, statusLocked and dateLocked. Equality works against any PolicyLock through
 * its getters, and the hash is built from both values.
 */
package app.dto;

import com.google.gson.annotations.SerializedName;

abstract class PolicyStatusDto extends PolicyLock {

  private final int statusLocked;
  private final int dateLocked;

  PolicyStatusDto(int statusLocked, int dateLocked) {
    this.statusLocked = statusLocked;
    this.dateLocked = dateLocked;
  }

  @Override
  @SerializedName("dateLocked")
  public int getDateLocked() {
    return dateLocked;
  }
  @Override
  @SerializedName("statusLocked")
  public int getStatusLocked() {
    return statusLocked;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PolicyLock) {
      PolicyLock that = (PolicyLock) o;
      return statusLocked == that.getStatusLocked()
          && dateLocked == that.getDateLocked();
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Both ints are XORed in directly after each multiply by 1000003. For example, statusLocked 1
    // and dateLocked 0 give (1000002 * 1000003) ^ 0, wrapped to int.
    int h = 1;
    h *= 1000003;
    h ^= statusLocked;
    h *= 1000003;
    h ^= dateLocked;
    return h;
  }

  @Override
  public String toString() {
    return "PolicyStatusDto{statusLocked=" + statusLocked + ", dateLocked=" + dateLocked + "}";
  }
}
