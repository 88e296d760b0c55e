package functionstate;

import app.error.LoadStatus;

import masking.EmailValidator;

/**
 * Completes a FunctionState: the save button is enabled only for a valid e-mail while nothing is
 * being saved.
 */
public final class FunctionStates {

    private FunctionStates() {
    }

    public static FunctionState of(FunctionState state) {
        boolean enabled = state.getStatus() != LoadStatus.PROGRESS && EmailValidator.isValid(state.getEmail());
        return state.toBuilder().setButtonEnabled(enabled).build();
    }
}
