/*
 * Immutable implementation of JalviMexState with value-based equals, hashCode and toString, and a
 * builder that both creates new instances and copies existing ones through toBuilder. The builder
 * stores every property as a nullable reference, so it can tell an unset property from a false
 * flag or a zero id, and build reports all unset ones at once. Reference setters reject null
 * immediately, so a null field reaches build only when its setter was never called.
 */
package app.paymentstate;

import androidx.annotation.NonNull;

import payment3.PayDoc;

import app.error.ErrorInfo;
import app.error.LoadStatus;

/**
 * Immutable value behind JalviMexState. Instances come only from Builder.build(), which
 * refuses to run while any property is unset.
 */
final class JalviMexStateValue extends JalviMexState {
    private final LoadStatus primaryState;
    private final ErrorInfo error;
    private final long id;
    private final PayDoc yandexPayDoc;
    private final boolean needErrorPaymentDialog;
    private final boolean needSecureScreen;
    private final boolean needPaymentMethod;

    /**
     * Private, so only the nested Builder creates instances; values are taken as given because
     * build has already checked them.
     */
    private JalviMexStateValue(LoadStatus primaryState, ErrorInfo error, long id, PayDoc yandexPayDoc,
            boolean needErrorPaymentDialog, boolean needSecureScreen, boolean needPaymentMethod) {
        this.primaryState = primaryState;
        this.error = error;
        this.id = id;
        this.yandexPayDoc = yandexPayDoc;
        this.needErrorPaymentDialog = needErrorPaymentDialog;
        this.needSecureScreen = needSecureScreen;
        this.needPaymentMethod = needPaymentMethod;
    }

    @Override
    @NonNull
    public LoadStatus getStatus() {
        return primaryState;
    }

    @Override
    @NonNull
    public ErrorInfo getError() {
        return error;
    }

    @Override
    public long getId() {
        return id;
    }

    @Override
    public boolean isNeedErrorPaymentDialog() {
        return needErrorPaymentDialog;
    }

    @Override
    public boolean isNeedPaymentMethod() {
        return needPaymentMethod;
    }

    @Override
    public boolean isNeedSecureScreen() {
        return needSecureScreen;
    }

    @NonNull
    @Override
    public PayDoc getYandexPayDoc() {
        return yandexPayDoc;
    }

    @Override
    public JalviMexState.Builder toBuilder() {
        // The copy carries every property, so building it without changes yields an instance equal
        // to this one.
        return new Builder(this);
    }

    /**
     * Accepts any JalviMexState and compares it through its getters, so equality does not
     * depend on the concrete class.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof JalviMexState) {
            JalviMexState that = (JalviMexState) o;
            // Compares the same seven properties that hashCode mixes, so equal instances of this
            // class hash alike as long as the field types keep their own equals and hashCode
            // consistent.
            return primaryState.equals(that.getStatus())
                    && error.equals(that.getError())
                    && id == that.getId()
                    && yandexPayDoc.equals(that.getYandexPayDoc())
                    && needErrorPaymentDialog == that.isNeedErrorPaymentDialog()
                    && needSecureScreen == that.isNeedSecureScreen()
                    && needPaymentMethod == that.isNeedPaymentMethod();
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Multiply-then-xor over each property in a fixed order with 1000003 as the multiplier;
        // reordering the steps changes every hash but not equality.
        int h = 1;
        h *= 1000003;
        h ^= primaryState.hashCode();
        h *= 1000003;
        h ^= error.hashCode();
        h *= 1000003;
        // Shift binds tighter than xor, so this is id ^ (id >>> 32), folding the upper and lower
        // 32 bits together. Example: id = -1 gives 0xFFFFFFFF00000000, whose low 32 bits are 0.
        h ^= (int) (id ^ id >>> 32);
        h *= 1000003;
        h ^= yandexPayDoc.hashCode();
        h *= 1000003;
        // 1231 and 1237 are the values Boolean.hashCode uses for true and false.
        h ^= needErrorPaymentDialog ? 1231 : 1237;
        h *= 1000003;
        h ^= needSecureScreen ? 1231 : 1237;
        h *= 1000003;
        h ^= needPaymentMethod ? 1231 : 1237;
        return h;
    }

    @Override
    public String toString() {
        // Prints the abstract type name rather than this class name.
        return "JalviMexState{primaryState=" + primaryState + ", error=" + error + ", id=" + id
                + ", yandexPayDoc=" + yandexPayDoc + ", needErrorPaymentDialog=" + needErrorPaymentDialog
                + ", needSecureScreen=" + needSecureScreen + ", needPaymentMethod=" + needPaymentMethod + "}";
    }

    static final class Builder extends JalviMexState.Builder {
        private LoadStatus primaryState;
        private ErrorInfo error;
        /**
         * Boxed types let null mean unset for the primitive properties; the setters store their
         * arguments autoboxed.
         */
        private Long id;
        private PayDoc yandexPayDoc;
        private Boolean needErrorPaymentDialog;
        private Boolean needSecureScreen;
        private Boolean needPaymentMethod;

        Builder() {}

        /**
         * Copies through the getters, so any JalviMexState can be the source, not only this class.
         */
        private Builder(JalviMexState source) {
            primaryState = source.getStatus();
            error = source.getError();
            id = source.getId();
            yandexPayDoc = source.getYandexPayDoc();
            needErrorPaymentDialog = source.isNeedErrorPaymentDialog();
            needSecureScreen = source.isNeedSecureScreen();
            needPaymentMethod = source.isNeedPaymentMethod();
        }

        @Override
        public JalviMexState.Builder setPrimaryState(@NonNull LoadStatus primaryState) {
            // The @NonNull annotation does not stop a null at run time, so the check is explicit
            // and fails at the setter rather than at build.
            if (primaryState == null) {
                throw new NullPointerException("Null primaryState");
            }
            this.primaryState = primaryState;
            return this;
        }

        @Override
        public JalviMexState.Builder setError(@NonNull ErrorInfo error) {
            if (error == null) {
                throw new NullPointerException("Null error");
            }
            this.error = error;
            return this;
        }

        @Override
        public JalviMexState.Builder setId(long id) {
            this.id = id;
            return this;
        }

        @Override
        public JalviMexState.Builder setNeedErrorPaymentDialog(boolean needErrorPaymentDialog) {
            this.needErrorPaymentDialog = needErrorPaymentDialog;
            return this;
        }

        @Override
        public JalviMexState.Builder setNeedPaymentMethod(boolean needPaymentMethod) {
            this.needPaymentMethod = needPaymentMethod;
            return this;
        }

        @Override
        public JalviMexState.Builder setNeedSecureScreen(boolean needSecureScreen) {
            this.needSecureScreen = needSecureScreen;
            return this;
        }

        @Override
        public JalviMexState.Builder setYandexPayDoc(@NonNull PayDoc yandexPayDoc) {
            if (yandexPayDoc == null) {
                throw new NullPointerException("Null yandexPayDoc");
            }
            this.yandexPayDoc = yandexPayDoc;
            return this;
        }

        @Override
        public JalviMexState build() {
            // Collects the names of every unset property before failing. Example: a fresh Builder
            // with only setId(5) fails listing primaryState error yandexPayDoc
            // needErrorPaymentDialog needSecureScreen needPaymentMethod.
            String missing = "";
            if (primaryState == null) {
                missing += " primaryState";
            }
            if (error == null) {
                missing += " error";
            }
            if (id == null) {
                missing += " id";
            }
            if (yandexPayDoc == null) {
                missing += " yandexPayDoc";
            }
            if (needErrorPaymentDialog == null) {
                missing += " needErrorPaymentDialog";
            }
            if (needSecureScreen == null) {
                missing += " needSecureScreen";
            }
            if (needPaymentMethod == null) {
                missing += " needPaymentMethod";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // Unboxing id and the flags here cannot fail, as each was checked for null above.
            return new JalviMexStateValue(primaryState, error, id, yandexPayDoc,
                    needErrorPaymentDialog, needSecureScreen, needPaymentMethod);
        }
    }
}
