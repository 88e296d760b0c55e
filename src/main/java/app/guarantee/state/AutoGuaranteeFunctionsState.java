/*
 * Immutable GuaranteeFunctionsState implementation with its own builder: ten final fields, three
 * of them booleans, are set once by a private constructor whose only call is in the nested
 * Builder's build. Reference setters refuse null at once, flag setters need no check, and build
 * names every property still unset before it constructs. toBuilder copies the fields into a new
 * Builder for making changed copies; equals and hashCode cover all ten fields, with equals
 * accepting any GuaranteeFunctionsState through its getters. Lists are held as the references
 * given, so later changes to them show through this state.
 */
package app.guarantee.state;

import app.data.guarantee.ReceptionRecord;
import app.error.ErrorInfo;
import app.error.LoadStatus;
import app.function.list.ListItem;
import teldazo.MedicalFunction;

import java.util.List;

final class AutoGuaranteeFunctionsState extends GuaranteeFunctionsState {
    /**
     * Like every reference field here, never null once built, since build refuses to construct
     * otherwise.
     */
    private final LoadStatus primaryState;
    private final ErrorInfo error;
    /**
     * Has no default in emptyBuilder, so every caller must choose a reception type before build.
     */
    private final ReceptionRecord.ReceptionType requestType;
    private final boolean allowMultipleCheck;
    private final boolean initialized;
    private final List<ListItem> items;
    /**
     * Kept beside items as a separate list; checkedFunctionsIds holds Long ids, and nothing here
     * checks that they match entries in functions.
     */
    private final List<MedicalFunction> functions;
    private final List<Long> checkedFunctionsIds;
    private final boolean showManualInput;
    private final String manualInput;

    /**
     * The three flags arrive unboxed from the builder's Boolean fields; reference fields have
     * already been checked for null by build.
     */
    private AutoGuaranteeFunctionsState(LoadStatus primaryState, ErrorInfo error, ReceptionRecord.ReceptionType requestType, boolean allowMultipleCheck, boolean initialized, List<ListItem> items, List<MedicalFunction> functions, List<Long> checkedFunctionsIds, boolean showManualInput, String manualInput) {
        this.primaryState = primaryState;
        this.error = error;
        this.requestType = requestType;
        this.allowMultipleCheck = allowMultipleCheck;
        this.initialized = initialized;
        this.items = items;
        this.functions = functions;
        this.checkedFunctionsIds = checkedFunctionsIds;
        this.showManualInput = showManualInput;
        this.manualInput = manualInput;
    }

    @Override
    public LoadStatus getStatus() {
        return this.primaryState;
    }

    @Override
    public ErrorInfo getError() {
        return this.error;
    }

    @Override
    public boolean getAllowMultipleCheck() {
        return this.allowMultipleCheck;
    }

    @Override
    public List<Long> getCheckedFunctionsIds() {
        return this.checkedFunctionsIds;
    }

    @Override
    public List<MedicalFunction> getFunctions() {
        return this.functions;
    }

    @Override
    public boolean getInitialized() {
        return this.initialized;
    }

    @Override
    public List<ListItem> getItems() {
        return this.items;
    }

    @Override
    public String getManualInput() {
        return this.manualInput;
    }

    @Override
    public ReceptionRecord.ReceptionType getRequestType() {
        return this.requestType;
    }

    @Override
    public boolean getShowManualInput() {
        return this.showManualInput;
    }

    @Override
    public boolean equals(Object o) {
        // Identity shortcut before the field-by-field walk.
        if (o == this) {
            return true;
        }
        // Any GuaranteeFunctionsState qualifies and is read through its getters, so another
        // implementation with equal values compares equal.
        if (o instanceof GuaranteeFunctionsState) {
            GuaranteeFunctionsState that = (GuaranteeFunctionsState) o;
            // Flags compare with ==, everything else with equals; lists match only with the same
            // elements in the same order, and evaluation stops at the first mismatch.
            return (this.primaryState.equals(that.getStatus()))
                    && (this.error.equals(that.getError()))
                    && (this.requestType.equals(that.getRequestType()))
                    && (this.allowMultipleCheck == that.getAllowMultipleCheck())
                    && (this.initialized == that.getInitialized())
                    && (this.items.equals(that.getItems()))
                    && (this.functions.equals(that.getFunctions()))
                    && (this.checkedFunctionsIds.equals(that.getCheckedFunctionsIds()))
                    && (this.showManualInput == that.getShowManualInput())
                    && (this.manualInput.equals(that.getManualInput()));

        }
        // Reached for null and for objects that are not a GuaranteeFunctionsState.
        return false;
    }

    @Override
    public int hashCode() {
        // Folds the fields in the same order as equals: multiply the running value by 1000003,
        // then XOR in the field's hash, letting int overflow wrap, so equal
        // AutoGuaranteeFunctionsStates hash alike.
        int h = 1;
        h *= 1000003;
        h ^= this.primaryState.hashCode();
        h *= 1000003;
        h ^= this.error.hashCode();
        h *= 1000003;
        h ^= this.requestType.hashCode();
        h *= 1000003;
        // A flag contributes 1231 when true and 1237 when false, the same pair Boolean.hashCode
        // uses; e.g. allowMultipleCheck true XORs 1231 into the value just multiplied.
        h ^= this.allowMultipleCheck ? 1231 : 1237;
        h *= 1000003;
        h ^= this.initialized ? 1231 : 1237;
        h *= 1000003;
        h ^= this.items.hashCode();
        h *= 1000003;
        h ^= this.functions.hashCode();
        h *= 1000003;
        h ^= this.checkedFunctionsIds.hashCode();
        h *= 1000003;
        h ^= this.showManualInput ? 1231 : 1237;
        h *= 1000003;
        h ^= this.manualInput.hashCode();
        return h;
    }

    @Override
    public Builder toBuilder() {
        // Each field reference is copied into a new builder, so setting values there leaves this
        // state unchanged while the lists stay shared.
        return new Builder(this);
    }

    /**
     * Lists and the manual input print through their own toString, so the text grows with the list
     * sizes.
     */
    @Override
    public String toString() {
        // The printed label is CalreBexCreateFunctionsState, not this class's name.
        return "CalreBexCreateFunctionsState{" +
                "primaryState=" + this.primaryState + ", " +
                "error=" + this.error + ", " +
                "requestType=" + this.requestType + ", " +
                "allowMultipleCheck=" + this.allowMultipleCheck + ", " +
                "initialized=" + this.initialized + ", " +
                "items=" + this.items + ", " +
                "functions=" + this.functions + ", " +
                "checkedFunctionsIds=" + this.checkedFunctionsIds + ", " +
                "showManualInput=" + this.showManualInput + ", " +
                "manualInput=" + this.manualInput +
                "}";
    }

    /**
     * Mutable staging area; fields start null, and the Boolean wrappers let build tell a flag
     * never set apart from one set to false.
     */
    static final class Builder extends GuaranteeFunctionsState.Builder {
        private LoadStatus primaryState;
        private ErrorInfo error;
        private ReceptionRecord.ReceptionType requestType;
        /**
         * Named allowMultipleCheck2, yet build reports it as allowMultipleCheck, the name the
         * setter and getter use.
         */
        private Boolean allowMultipleCheck2;
        private Boolean initialized;
        private List<ListItem> items;
        private List<MedicalFunction> functions;
        private List<Long> checkedFunctionsIds;
        private Boolean showManualInput;
        private String manualInput;

        /**
         * Blank builder; emptyBuilder layers its defaults over it.
         */
        Builder() {
        }

        /**
         * Reached through toBuilder; each boolean getter's result autoboxes, so a copied builder
         * has no unset flag.
         */
        private Builder(GuaranteeFunctionsState source) {
            this.primaryState = source.getStatus();
            this.error = source.getError();
            this.requestType = source.getRequestType();
            this.allowMultipleCheck2 = source.getAllowMultipleCheck();
            this.initialized = source.getInitialized();
            this.items = source.getItems();
            this.functions = source.getFunctions();
            this.checkedFunctionsIds = source.getCheckedFunctionsIds();
            this.showManualInput = source.getShowManualInput();
            this.manualInput = source.getManualInput();
        }

        @Override
        public GuaranteeFunctionsState.Builder setAllowMultipleCheck(boolean allowMultipleCheck) {
            // Autoboxes the argument, so after any call the flag counts as set, whether true or
            // false.
            this.allowMultipleCheck2 = allowMultipleCheck;
            return this;
        }

        @Override
        public GuaranteeFunctionsState.Builder setCheckedFunctionsIds(List<Long> checkedFunctionsIds) {
            // Null is refused here instead of being left for build, so the failure points at the
            // caller.
            if (checkedFunctionsIds == null) {
                throw new NullPointerException("Null checkedFunctionsIds");
            }
            this.checkedFunctionsIds = checkedFunctionsIds;
            return this;
        }

        @Override
        public GuaranteeFunctionsState.Builder setError(ErrorInfo error) {
            if (error == null) {
                throw new NullPointerException("Null error");
            }
            this.error = error;
            return this;
        }

        @Override
        public GuaranteeFunctionsState.Builder setFunctions(List<MedicalFunction> functions) {
            if (functions == null) {
                throw new NullPointerException("Null functions");
            }
            this.functions = functions;
            return this;
        }

        @Override
        public GuaranteeFunctionsState.Builder setInitialized(boolean initialized) {
            this.initialized = initialized;
            return this;
        }

        @Override
        public GuaranteeFunctionsState.Builder setItems(List<ListItem> items) {
            if (items == null) {
                throw new NullPointerException("Null items");
            }
            this.items = items;
            return this;
        }

        @Override
        public GuaranteeFunctionsState.Builder setManualInput(String manualInput) {
            // An empty string is accepted and is the emptyBuilder default; only null is refused.
            if (manualInput == null) {
                throw new NullPointerException("Null manualInput");
            }
            this.manualInput = manualInput;
            return this;
        }

        @Override
        public GuaranteeFunctionsState.Builder setPrimaryState(LoadStatus primaryState) {
            if (primaryState == null) {
                throw new NullPointerException("Null primaryState");
            }
            this.primaryState = primaryState;
            return this;
        }

        @Override
        public GuaranteeFunctionsState.Builder setRequestType(ReceptionRecord.ReceptionType requestType) {
            if (requestType == null) {
                throw new NullPointerException("Null requestType");
            }
            this.requestType = requestType;
            return this;
        }

        @Override
        public GuaranteeFunctionsState.Builder setShowManualInput(boolean showManualInput) {
            this.showManualInput = showManualInput;
            return this;
        }

        @Override
        public GuaranteeFunctionsState build() {
            // All unset names are collected before failing, each with a leading space; building
            // straight from emptyBuilder gives "Missing required properties: requestType
            // allowMultipleCheck".
            String missing = "";
            if (this.primaryState == null) {
                missing += " primaryState";
            }
            if (this.error == null) {
                missing += " error";
            }
            if (this.requestType == null) {
                missing += " requestType";
            }
            if (this.allowMultipleCheck2 == null) {
                missing += " allowMultipleCheck";
            }
            if (this.initialized == null) {
                missing += " initialized";
            }
            if (this.items == null) {
                missing += " items";
            }
            if (this.functions == null) {
                missing += " functions";
            }
            if (this.checkedFunctionsIds == null) {
                missing += " checkedFunctionsIds";
            }
            if (this.showManualInput == null) {
                missing += " showManualInput";
            }
            if (this.manualInput == null) {
                missing += " manualInput";
            }
            // Any missing property aborts with IllegalStateException, keeping null out of the
            // final fields that equals and hashCode call methods on.
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // The three Boolean fields unbox here, which the checks above keep from throwing
            // NullPointerException.
            return new AutoGuaranteeFunctionsState(
                    this.primaryState,
                    this.error,
                    this.requestType,
                    this.allowMultipleCheck2,
                    this.initialized,
                    this.items,
                    this.functions,
                    this.checkedFunctionsIds,
                    this.showManualInput,
                    this.manualInput
            );
        }
    }
}
