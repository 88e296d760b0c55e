/*
 * Describes the recovery screen destination, whose createFragment passes the stored params to
 * RecoveryFragment.newInstance. Params are made with
 * RecoveryScreenParams.builder().setPhone(...).build(), which yields a ParcelableRecoveryParams.
 */
package app.recovery;

import android.os.Parcelable;

import androidx.fragment.app.Fragment;

import app.screens.Fragment2;
import ru.brabetix.app.presentation.recovery.RecoveryFragment;

public final class RecoveryScreen extends Fragment2 {

    private final RecoveryScreenParams params;

    public RecoveryScreen(RecoveryScreenParams params) {
        this.params = params;
    }

    @Override
    public Fragment createFragment() {
        return RecoveryFragment.newInstance(params);
    }

    public static abstract class RecoveryScreenParams implements Parcelable {

        public static abstract class RecoveryScreenParamsBuilder {
            public abstract RecoveryScreenParamsBuilder setPhone(String phone);

            public abstract RecoveryScreenParams build();
        }

        /**
         * Each call returns a new builder with no phone set.
         */
        public static RecoveryScreenParamsBuilder builder() {
            return new RecoveryParams.RecoveryParamsBuilder();
        }

        public abstract String getPhone();
    }
}
