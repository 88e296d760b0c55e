/*
 * Cicerone screen that keeps one PoliciesParams and passes it to PoliciesFragment.newInstance
 * whenever the fragment is made. getParams returns that same object.
 */
package app.policies3;

import android.os.Parcelable;

import androidx.fragment.app.Fragment;

import ru.brabetix.app.presentation.policies.PoliciesFragment;

public final class PoliciesScreen extends ru.terrakok.cicerone.android.support.SupportAppScreen {
    private final PoliciesParams params;

    public PoliciesScreen(PoliciesParams params) {
        this.params = params;
    }

    @Override
    public Fragment getFragment() {
        return PoliciesFragment.newInstance(params);
    }

    public PoliciesParams getParams() {
        return params;
    }

    public static abstract class PoliciesParams implements Parcelable {

        /**
         * Builds params with a blocked policy id of -1; it gives the same result as
         * of(fromMoreTab, -1).
         */
        public static PoliciesParams ofFromMoreTab(boolean fromMoreTab){
            return new PoliciesParamsValue(fromMoreTab, -1);
        }

        public static PoliciesParams of(boolean fromMoreTab, long policyId){
            return new PoliciesParamsValue(fromMoreTab, policyId);
        }

        public abstract boolean isFromMoreTab();

        public abstract long getBlockedPolicyId();
    }

}
