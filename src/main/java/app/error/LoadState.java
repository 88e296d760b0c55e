/*
 * View state contract pairing a load status with its error details.
 */
package app.error;

import app.tabs.ViewState;

public interface LoadState extends ViewState {

    LoadStatus getStatus();
    ErrorInfo getError();

}
