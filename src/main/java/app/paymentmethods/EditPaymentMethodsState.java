/*
 * Describes the immutable state of the payment-method editing screen. It combines the load status
 * and error from LoadState with list items, a profile, a delete id, two flags and a policy id.
 * State is made through an abstract builder implemented in EditPaymentMethodsStateImpl.
 * initialState() hands back a builder with every field preset, so build() succeeds at once, and
 * toBuilder() copies an existing state so single fields can be changed.
 */
package app.paymentmethods;

import androidx.annotation.NonNull;

import app.domain.profile.Profile;
import app.error.ErrorInfo;
import app.error.LoadState;
import app.error.LoadStatus;
import listdecoration.ListItem;

import java.util.Collections;
import java.util.List;

public abstract class EditPaymentMethodsState implements LoadState {

    /**
     * Returns a builder rather than a state so callers can change fields first. It presets empty
     * items, IDLE status, ErrorInfo.EMPTY, a profile from an empty Profile builder, -1 for both
     * ids and false for both flags.
     */
    public static EditPaymentMethodsStateBuilder initialState() {
        return new EditPaymentMethodsStateImpl.EditPaymentMethodsStateImplBuilder()
                .setItems(Collections.emptyList())
                .setPrimaryState(LoadStatus.IDLE)
                .setError(ErrorInfo.EMPTY)
                .setProfile(Profile.builder().build())
                .setDeleteId(-1)
                .setIsLastItem(false)
                .setRequiredDialog(false)
                .setPolicyId(-1);
    }


    public abstract @NonNull List<ListItem> getItems();

    public abstract @NonNull Profile getProfile();

    public abstract long getDeleteId();

    public abstract boolean isLastItem();

    public abstract boolean isRequiredDialog();

    public abstract long getPolicyId();

    /**
     * The returned builder is seeded with every current value, so changing one field and calling
     * build() yields a new state while this one stays as it was.
     */
    public abstract EditPaymentMethodsStateBuilder toBuilder();

    public static abstract class EditPaymentMethodsStateBuilder {
        public abstract @NonNull EditPaymentMethodsStateBuilder setItems(@NonNull List<ListItem> items);

        public abstract @NonNull EditPaymentMethodsStateBuilder setError(@NonNull ErrorInfo error);

        public abstract @NonNull EditPaymentMethodsStateBuilder setPrimaryState(@NonNull LoadStatus loadStatus);

        public abstract @NonNull EditPaymentMethodsStateBuilder setProfile(@NonNull Profile profile);

        public abstract @NonNull EditPaymentMethodsStateBuilder setDeleteId(long deleteId);

        public abstract @NonNull EditPaymentMethodsStateBuilder setIsLastItem(boolean isLastItem);

        public abstract @NonNull EditPaymentMethodsStateBuilder setRequiredDialog(boolean requiredDialog);

        public abstract @NonNull EditPaymentMethodsStateBuilder setPolicyId(long policyId);

        public abstract @NonNull EditPaymentMethodsState build();
    }
}
