package app.domain.sync;

import dagger.android.support.DaggerFragment;

/**
 * A fragment whose fields are injected when it attaches.
 */
public abstract class ScreenFragment extends DaggerFragment {
}
