/*
 * Parcelable form of the bonus screen parameters. writeToParcel stores only the long bonus id, and
 * CREATOR reads that one long back into a new instance, so the written and read types and order
 * must stay matched.
 */
package bonus;

import android.os.Parcel;
import android.os.Parcelable;

final class BonusParamsParcel extends BonusParamsValue {

    public static final Parcelable.Creator<BonusParamsParcel> CREATOR = new Parcelable.Creator<BonusParamsParcel>() {

        @Override
        public BonusParamsParcel createFromParcel(Parcel source) {
            return new BonusParamsParcel(source.readLong());
        }

        @Override
        public BonusParamsParcel[] newArray(int size) {
            return new BonusParamsParcel[size];
        }
    };

    BonusParamsParcel(long bonusId) {
        super(bonusId);
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors, which is true of a single long.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeLong(this.getBonusId());
    }
}
