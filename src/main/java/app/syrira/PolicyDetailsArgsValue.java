/*
 * Parcelable form of the policy-details arguments. writeToParcel writes the id as a long, then the
 * flag as 1 or 0. CREATOR reads them back in the same order.
 */
package app.syrira;

import android.os.Parcel;

final class PolicyDetailsArgsValue extends AbstractPolicyDetailsArgs {

  PolicyDetailsArgsValue(long policyId, boolean fromMoreTab) {
    super(policyId, fromMoreTab);
  }

  public static final Creator<PolicyDetailsArgsValue> CREATOR = new Creator<PolicyDetailsArgsValue>() {
    public PolicyDetailsArgsValue createFromParcel(Parcel in) {
      // The read order must match writeToParcel. Any int other than 1 becomes false.
      return new PolicyDetailsArgsValue(in.readLong(), in.readInt() == 1);
    }

    public PolicyDetailsArgsValue[] newArray(int size) {
      return new PolicyDetailsArgsValue[size];
    }
  };

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeLong(getPolicyId());
    dest.writeInt(isFromMoreTab() ? 1 : 0);
  }
}
