/*
 * Parcelable form of PoliciesParams. writeToParcel writes the flag as an int and then the id as a
 * long, and CREATOR reads them back in that same order.
 */
package app.policies3;

import android.os.Parcel;

final class PoliciesParamsValue extends PoliciesParamsBase {

    PoliciesParamsValue(boolean fromMoreTab, long blockedPolicyId) {
        super(fromMoreTab, blockedPolicyId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(isFromMoreTab() ? 1 : 0);
        dest.writeLong(getBlockedPolicyId());
    }

    public static final Creator<PoliciesParamsValue> CREATOR = new Creator<PoliciesParamsValue>() {
        public PoliciesParamsValue createFromParcel(Parcel in) {
            // Java evaluates arguments left to right, so readInt runs before readLong, which
            // matches the write order. Any int other than 1 reads back as false.
            return new PoliciesParamsValue(in.readInt() == 1, in.readLong());
        }

        public PoliciesParamsValue[] newArray(int size) {
            return new PoliciesParamsValue[size];
        }
    };
}
