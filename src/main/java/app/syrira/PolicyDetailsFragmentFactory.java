/*
 * Screen entry that keeps a PolicyDetailsArgs and passes it to PolicyDetailsFragment.newInstance
 * when the fragment is requested. The nested args type is Parcelable, and its create method
 * returns the PolicyDetailsArgsValue implementation.
 */
package app.syrira;

import android.os.Parcelable;

import androidx.fragment.app.Fragment;

import app.screens.Fragment2;

import ru.brabetix.app.presentation.policydetails.PolicyDetailsFragment;

public final class PolicyDetailsFragmentFactory extends Fragment2 {

  private final PolicyDetailsArgs args;

  public PolicyDetailsFragmentFactory(PolicyDetailsArgs args) {
    this.args = args;
  }

  @Override
  public Fragment getFragment() {
    return PolicyDetailsFragment.newInstance(args);
  }

  public static abstract class PolicyDetailsArgs implements Parcelable {

    /**
     * Callers get the abstract type, so the concrete parcelable class stays package-private.
     */
    public static PolicyDetailsArgs create(long policyId, boolean fromMoreTab) {
      return new PolicyDetailsArgsValue(policyId, fromMoreTab);
    }

    public abstract boolean isFromMoreTab();

    public abstract long getPolicyId();

  }

}
