/*
 * Abstract value type that adds, to the load status and error of LoadState, a reception request
 * type, list items, medical functions, a multiple-check flag, checked function ids and
 * manual-input fields. AutoGuaranteeFunctionsState supplies the concrete class and builder; states
 * are made by filling a Builder from emptyBuilder or toBuilder and calling build.
 */
package app.guarantee.state;

import app.data.guarantee.ReceptionRecord;
import app.error.ErrorInfo;
import app.error.LoadState;
import app.error.LoadStatus;
import app.function.list.ListItem;
import teldazo.MedicalFunction;

import java.util.Collections;
import java.util.List;

public abstract class GuaranteeFunctionsState implements LoadState {
    /**
     * Presets every property except requestType and allowMultipleCheck, so both need setting
     * before build; the defaults are IDLE, ErrorInfo.EMPTY, false flags, empty lists and an empty
     * manual input.
     */
    public static GuaranteeFunctionsState.Builder emptyBuilder() {
        return new AutoGuaranteeFunctionsState.Builder()
                .setPrimaryState(LoadStatus.IDLE)
                .setError(ErrorInfo.EMPTY)
                .setInitialized(false)
                .setItems(Collections.emptyList())
                .setFunctions(Collections.emptyList())
                .setCheckedFunctionsIds(Collections.emptyList())
                .setShowManualInput(false)
                .setManualInput("");
    }

    public abstract ReceptionRecord.ReceptionType getRequestType();

    public abstract boolean getInitialized();

    public abstract List<ListItem> getItems();

    public abstract List<MedicalFunction> getFunctions();

    public abstract boolean getAllowMultipleCheck();

    public abstract List<Long> getCheckedFunctionsIds();

    public abstract boolean getShowManualInput();

    public abstract String getManualInput();

    public abstract GuaranteeFunctionsState.Builder toBuilder();

    /**
     * Setters return the builder for chaining, so a state can be built in one expression.
     */
    public abstract static class Builder {
        public abstract Builder setPrimaryState(LoadStatus primaryState);

        public abstract Builder setError(ErrorInfo error);

        public abstract Builder setRequestType(ReceptionRecord.ReceptionType requestType);

        public abstract Builder setInitialized(boolean initialized);

        public abstract Builder setItems(List<ListItem> items);

        public abstract Builder setFunctions(List<MedicalFunction> functions);

        public abstract Builder setAllowMultipleCheck(boolean allowMultipleCheck);

        public abstract Builder setCheckedFunctionsIds(List<Long> checkedFunctions);

        public abstract Builder setShowManualInput(boolean showManualInput);

        public abstract Builder setManualInput(String manualInput);

        public abstract GuaranteeFunctionsState build();
    }
}
