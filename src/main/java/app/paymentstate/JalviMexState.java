/*
 * Abstract load state carrying the LoadState status and error plus an id, a PayDoc and three
 * flags, with JalviMexStateValue holding the data. defaultState returns an unbuilt builder, so
 * callers can change fields before calling build.
 */
package app.paymentstate;

import androidx.annotation.NonNull;

import payment3.PayDoc;

import app.error.ErrorInfo;
import app.error.LoadState;
import app.error.LoadStatus;

public abstract class JalviMexState implements LoadState {

    /**
     * Presets every property: IDLE status, id -1, all three flags false, a PayDoc from an empty
     * builder and ErrorInfo.EMPTY, so the result builds without a missing-property error.
     */
    public static Builder defaultState() {
        return new JalviMexStateValue.Builder()
                .setPrimaryState(LoadStatus.IDLE)
                .setId(-1)
                .setNeedSecureScreen(false)
                .setNeedPaymentMethod(false)
                .setNeedErrorPaymentDialog(false)
                .setYandexPayDoc(PayDoc.builder().build())
                .setError(ErrorInfo.EMPTY);
    }

    @NonNull
    public abstract PayDoc getYandexPayDoc();

    public abstract long getId();

    public abstract boolean isNeedSecureScreen();

    public abstract boolean isNeedErrorPaymentDialog();

    public abstract boolean isNeedPaymentMethod();

    public abstract Builder toBuilder();

    public abstract static class Builder {
        public abstract JalviMexState build();
        public abstract Builder setError(@NonNull ErrorInfo error);
        public abstract Builder setPrimaryState(@NonNull LoadStatus primaryState);
        public abstract Builder setYandexPayDoc(@NonNull PayDoc payDoc);
        public abstract Builder setId(long id);
        public abstract Builder setNeedSecureScreen(boolean needSecureScreen);
        public abstract Builder setNeedErrorPaymentDialog(boolean needErrorPaymentDialog);
        public abstract Builder setNeedPaymentMethod(boolean needPaymentMethod);
    }
}
