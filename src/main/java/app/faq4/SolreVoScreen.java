/*
 * Navigation screen for the Cicerone router that opens a SolreVoFragment for one FAQ entry,
 * identified by FaqParams. The parameters are fixed at construction and passed to the fragment
 * factory each time getFragment() is called.
 */
package app.faq4;

import android.os.Parcelable;

import androidx.fragment.app.Fragment;

import ru.brabetix.app.presentation.solrevo.SolreVoFragment;
import ru.terrakok.cicerone.android.support.SupportAppScreen;

public class SolreVoScreen extends SupportAppScreen {

  private final FaqParams params;

  public SolreVoScreen(FaqParams params) {
    this.params = params;
  }

  @Override
  public Fragment getFragment() {
    return SolreVoFragment.newInstance(params);
  }

  public static abstract class FaqParams implements Parcelable {

    public abstract long getFaqId();

    public abstract static class FaqParamsBuilder {

      public abstract FaqParamsBuilder setFaqId(long faqId);

      /**
       * Same as setFaqId under the unprefixed name.
       */
      public FaqParamsBuilder faqId(long faqId) {
        return setFaqId(faqId);
      }

      public abstract FaqParams build();
    }

    public static FaqParamsBuilder builder() {
      // Presets faqId to -1, so build() succeeds even when no id is given.
      return new FaqParamsValue.FaqParamsValueBuilder()
          .setFaqId(-1L);
    }

  }
}
