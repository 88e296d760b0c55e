/*
 * Makes the payment-methods parameters Parcelable by writing the flag as a single int and reading
 * it back through CREATOR.
 */
package paymentmethods;

import android.os.Parcel;

final class PaymentMethodsParamsParcel extends PaymentMethodsParamsBase{
    public static final Creator<PaymentMethodsParamsParcel> CREATOR = new Creator<PaymentMethodsParamsParcel>() {
        @Override
        public PaymentMethodsParamsParcel createFromParcel(Parcel source) {
            // Only 1 reads as true and any other int reads as false; writeToParcel emits 1 or 0,
            // so the two sides must keep the same encoding.
            return new PaymentMethodsParamsParcel((source.readInt() == 1));
        }

        @Override
        public PaymentMethodsParamsParcel[] newArray(int size) {
            return new PaymentMethodsParamsParcel[size];
        }
    };

    PaymentMethodsParamsParcel(boolean needAttachedCardDialog) {
        super(needAttachedCardDialog);
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt((isNeedAttachedCardDialog()) ? 1 : 0);
    }
}
