/*
 * Implements the payment-method editing state as a value object with a builder. The builder keeps
 * each field null until set, rejects nulls in its setters and refuses to build while any field is
 * unset. Built states therefore have non-null fields, which equals and hashCode use without null
 * checks. initialState() fills a fresh builder, and toBuilder() starts from a copy of an existing
 * state.
 */
package app.paymentmethods;

import androidx.annotation.NonNull;

import app.domain.profile.Profile;
import app.error.ErrorInfo;
import app.error.LoadStatus;
import listdecoration.ListItem;

import java.util.List;

/**
 * Every field is final, so a state never changes after build(); changes go through toBuilder() and
 * a new build().
 */
final class EditPaymentMethodsStateImpl extends EditPaymentMethodsState {
    private final LoadStatus primaryState;
    private final ErrorInfo error;
    /**
     * Keeps the list reference it was given; nothing here copies it.
     */
    private final List<ListItem> items;
    private final Profile profile;
    private final long deleteId;
    private final boolean isLastItem;
    private final boolean requiredDialog;
    private final long policyId;

    private EditPaymentMethodsStateImpl(LoadStatus primaryState,
                                        ErrorInfo error,
                                        List<ListItem> items,
                                        Profile profile,
                                        long deleteId,
                                        boolean isLastItem,
                                        boolean requiredDialog,
                                        long policyId) {
        this.primaryState = primaryState;
        this.error = error;
        this.items = items;
        this.profile = profile;
        this.deleteId = deleteId;
        this.isLastItem = isLastItem;
        this.requiredDialog = requiredDialog;
        this.policyId = policyId;
    }

    @NonNull
    @Override
    public List<ListItem> getItems() {
        return items;
    }

    @NonNull
    @Override
    public LoadStatus getStatus() {
        // The value set through setPrimaryState is exposed through LoadState's getStatus().
        return primaryState;
    }

    @NonNull
    @Override
    public ErrorInfo getError() {
        return error;
    }

    @NonNull
    @Override
    public Profile getProfile() {
        return profile;
    }

    @Override
    public long getDeleteId() {
        return deleteId;
    }

    @Override
    public boolean isLastItem() {
        return isLastItem;
    }

    @Override
    public boolean isRequiredDialog() {
        return requiredDialog;
    }

    @Override
    public long getPolicyId() {
        return policyId;
    }

    @Override
    public EditPaymentMethodsStateBuilder toBuilder() {
        return new EditPaymentMethodsStateImplBuilder(this);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any EditPaymentMethodsState and compares it through its getters. The four object
        // fields here are never null, so calling equals on them cannot throw; a null getter result
        // on the other side simply gives false.
        if (o instanceof EditPaymentMethodsState) {
            EditPaymentMethodsState that = (EditPaymentMethodsState) o;
            return primaryState.equals(that.getStatus())
                    && error.equals(that.getError())
                    && items.equals(that.getItems())
                    && profile.equals(that.getProfile())
                    && deleteId == that.getDeleteId()
                    && isLastItem == that.isLastItem()
                    && requiredDialog == that.isRequiredDialog()
                    && policyId == that.getPolicyId();
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Uses the same multiply-and-XOR scheme and field order as equals. Booleans map to 1231 or
        // 1237, and longs fold as v ^ (v >>> 32). For the initial deleteId of -1 this is
        // 0xFFFFFFFFFFFFFFFF ^ 0x00000000FFFFFFFF = 0xFFFFFFFF00000000, which casts to int 0, so
        // that step adds nothing. A field added to equals must be added here as well.
        int h = 1000003;
        h ^= primaryState.hashCode();
        h *= 1000003;
        h ^= error.hashCode();
        h *= 1000003;
        h ^= items.hashCode();
        h *= 1000003;
        h ^= profile.hashCode();
        h *= 1000003;
        h ^= (int) (deleteId ^ (deleteId >>> 32));
        h *= 1000003;
        h ^= isLastItem ? 1231 : 1237;
        h *= 1000003;
        h ^= requiredDialog ? 1231 : 1237;
        h *= 1000003;
        h ^= (int) (policyId ^ (policyId >>> 32));
        return h;
    }

    @Override
    public String toString() {
        return "EditPaymentMethodsState{primaryState=" + primaryState + ", error=" + error + ", items=" + items
                + ", profile=" + profile + ", deleteId=" + deleteId + ", isLastItem=" + isLastItem
                + ", requiredDialog=" + requiredDialog + ", policyId=" + policyId + "}";
    }

    static final class EditPaymentMethodsStateImplBuilder extends EditPaymentMethodsStateBuilder {
        /**
         * All fields are boxed so that null marks a property that was never set, including the
         * primitive ones.
         */
        private LoadStatus primaryState;
        private ErrorInfo error;
        private List<ListItem> items;
        private Profile profile;
        private Long deleteId;
        private Boolean isLastItem;
        private Boolean requiredDialog;
        private Long policyId;

        /**
         * Starts with every field null; initialState() uses it and then sets them all.
         */
        EditPaymentMethodsStateImplBuilder() {}

        /**
         * Used by toBuilder(); it copies every property, so build() succeeds straight away.
         */
        private EditPaymentMethodsStateImplBuilder(EditPaymentMethodsState source) {
            primaryState = source.getStatus();
            error = source.getError();
            items = source.getItems();
            profile = source.getProfile();
            deleteId = source.getDeleteId();
            isLastItem = source.isLastItem();
            requiredDialog = source.isRequiredDialog();
            policyId = source.getPolicyId();
        }

        @NonNull
        @Override
        public EditPaymentMethodsState build() {
            // Names every unset property in one exception. A new builder given only setItems fails
            // with "Missing required properties: primaryState error profile deleteId isLastItem
            // requiredDialog policyId".
            String missing = "";
            if (primaryState == null) {
                missing = missing + " primaryState";
            }
            if (error == null) {
                missing = missing + " error";
            }
            if (items == null) {
                missing = missing + " items";
            }
            if (profile == null) {
                missing = missing + " profile";
            }
            if (deleteId == null) {
                missing = missing + " deleteId";
            }
            if (isLastItem == null) {
                missing = missing + " isLastItem";
            }
            if (requiredDialog == null) {
                missing = missing + " requiredDialog";
            }
            if (policyId == null) {
                missing = missing + " policyId";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new EditPaymentMethodsStateImpl(primaryState, error, items, profile, deleteId, isLastItem,
                    requiredDialog, policyId);
        }

        @NonNull
        @Override
        public EditPaymentMethodsStateBuilder setItems(@NonNull List<ListItem> items) {
            // The check exists because @NonNull is not enforced at runtime; a null reaching
            // build() would otherwise be reported as missing rather than as the caller's error.
            if (items == null) {
                throw new NullPointerException("Null items");
            }
            this.items = items;
            return this;
        }

        @NonNull
        @Override
        public EditPaymentMethodsStateBuilder setPrimaryState(@NonNull LoadStatus primaryState) {
            if (primaryState == null) {
                throw new NullPointerException("Null primaryState");
            }
            this.primaryState = primaryState;
            return this;
        }

        @NonNull
        @Override
        public EditPaymentMethodsStateBuilder setError(@NonNull ErrorInfo error) {
            if (error == null) {
                throw new NullPointerException("Null error");
            }
            this.error = error;
            return this;
        }

        @NonNull
        @Override
        public EditPaymentMethodsStateBuilder setProfile(@NonNull Profile profile) {
            if (profile == null) {
                throw new NullPointerException("Null profile");
            }
            this.profile = profile;
            return this;
        }

        @NonNull
        @Override
        public EditPaymentMethodsStateBuilder setDeleteId(long deleteId) {
            // Primitive arguments cannot be null; autoboxing stores them as set, so a value of -1
            // counts as present.
            this.deleteId = deleteId;
            return this;
        }

        @NonNull
        @Override
        public EditPaymentMethodsStateBuilder setIsLastItem(boolean isLastItem) {
            this.isLastItem = isLastItem;
            return this;
        }

        @NonNull
        @Override
        public EditPaymentMethodsStateBuilder setRequiredDialog(boolean requiredDialog) {
            this.requiredDialog = requiredDialog;
            return this;
        }

        @NonNull
        @Override
        public EditPaymentMethodsStateBuilder setPolicyId(long policyId) {
            this.policyId = policyId;
            return this;
        }
    }
}
