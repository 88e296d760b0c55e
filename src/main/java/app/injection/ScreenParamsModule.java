/*
 * Reads a fragment's parameters from its arguments under the SCREEN_PARAMS key, and inherits the
 * navigator choice from FragmentRouterModule.
 */
package app.injection;

import android.os.Parcelable;

import app.domain.sync.ScreenFragment;

public abstract class ScreenParamsModule<F extends ScreenFragment, P extends Parcelable> extends FragmentRouterModule<F> {
    public P getScreenParams(F fragment) {
        return fragment.getArguments().getParcelable("SCREEN_PARAMS");
    }
}
