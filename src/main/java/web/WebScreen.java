/*
 * Navigation screen that opens a WebViewFragment for the parameters given at construction. Nested
 * WebParams defines the parcelable parameter type and its builder.
 */
package web;

import android.os.Parcelable;

import androidx.fragment.app.Fragment;

import ru.brabetix.app.presentation.web.WebViewFragment;

import app.screens.Fragment2;

public final class WebScreen extends Fragment2 {

  private final WebParams params;

  public WebScreen(WebParams params) {
    this.params = params;
  }

  @Override
  public Fragment createFragment() {
    return WebViewFragment.newInstance(params);
  }

  public static abstract class WebParams implements Parcelable {

    /**
     * Starts a builder with the flag set to false and an empty screen name, so only the URL has to
     * be set before build.
     */
    public static Builder builder() {
      return new WebParamsValue.Builder()
          .setNeedShowBottomNavigation(false)
          .setScreenName("");
    }

    public abstract boolean getNeedShowBottomNavigation();

    public abstract String getScreenName();

    public abstract String getUrl();

    public static abstract class Builder {
      public abstract Builder setScreenName(String screenName);

      public abstract Builder setUrl(String url);

      public abstract WebParams build();
    }
  }
}
