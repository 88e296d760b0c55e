/*
 * Parcelable form of the email params. writeToParcel writes userId, policyId and email in that
 * order, and CREATOR reads them back in the same order into a new instance, so both sides must
 * change together.
 */
package ixrovex;

import android.os.Parcel;
import android.os.Parcelable;

final class EmailParamsParcelable extends EmailParamsValue {

    EmailParamsParcelable(
            final long userId,
            final long policyId,
            final String email
    ) {
        super(
                userId,
                policyId,
                email
        );
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(userId());
        dest.writeLong(policyId());
        dest.writeString(email());
    }

    public static final Parcelable.Creator<EmailParamsParcelable> CREATOR = new Creator<EmailParamsParcelable>() {
        @Override
        public EmailParamsParcelable createFromParcel(Parcel source) {
            // Argument order matches the write order; swapping the two readLong calls would
            // silently exchange userId and policyId.
            return new EmailParamsParcelable(
                    source.readLong(),
                    source.readLong(),
                    source.readString()
            );
        }

        @Override
        public EmailParamsParcelable[] newArray(int size) {
            return new EmailParamsParcelable[size];
        }
    };
}
