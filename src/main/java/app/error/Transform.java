/*
 * Maps one view state to a new state of the same type.
 */
package app.error;

import app.tabs.ViewState;

public interface Transform<S extends ViewState> {

    S apply(S viewState);
}
