/*
 * Stores the active flag and gives SyncStatus value semantics: it equals any SyncStatus with the
 * same flag, hashes to match, and prints a short text form.
 */
package app.syncstatus;

import com.google.gson.annotations.SerializedName;

abstract class SyncStatusDto extends SyncStatus {

  private final boolean active;

  SyncStatusDto(boolean active) {
    this.active = active;
  }

  @SerializedName("isActive")
  @Override
  public boolean isActive() {
    return active;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SyncStatus) {
      SyncStatus that = (SyncStatus) o;
      return this.active == that.isActive();
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // After one multiply step it XORs in 1231 for true or 1237 for false, the same constants
    // Boolean.hashCode uses, so the two states hash differently and stay consistent with equals.
    h$ ^= active ? 1231 : 1237;
    return h$;
  }

  @Override
  public String toString() {
    return "SyncStatusDto{"
        + "active=" + active
        + "}";
  }

}
