/*
 * Immutable value holding a web screen's name, URL and bottom-navigation flag, with value
 * equality, hashing and a readable string. Its nested Builder collects the three fields, rejects
 * nulls and builds a WebParamsParcel, so the result can be put in a parcel.
 */
package web;

abstract class WebParamsValue extends WebScreen.WebParams {
  private final String screenName;
  private final String url;
  private final boolean needShowBottomNavigation;

  WebParamsValue(
      String screenName,
      String url,
      boolean needShowBottomNavigation) {
    // A null name or URL makes construction fail before the fields are assigned. The flag is a
    // primitive and needs no check.
    if (screenName == null) {
      throw new NullPointerException("Null screenName");
    } else {
      this.screenName = screenName;
      if (url == null) {
        throw new NullPointerException("Null url");
      } else {
        this.url = url;
        this.needShowBottomNavigation = needShowBottomNavigation;
      }
    }
  }

  @Override
  public boolean getNeedShowBottomNavigation() {
    return this.needShowBottomNavigation;
  }

  @Override
  public String getScreenName() {
    return this.screenName;
  }

  @Override
  public String getUrl() {
    return this.url;
  }

  @Override
  public boolean equals(Object o) {
    boolean result;
    if (o == this) {
      result = true;
    } else if (o instanceof WebScreen.WebParams) {
      WebScreen.WebParams that = (WebScreen.WebParams) o;
      result = this.screenName.equals(that.getScreenName())
          && this.url.equals(that.getUrl())
          && this.needShowBottomNavigation == that.getNeedShowBottomNavigation();
    } else {
      result = false;
    }
    return result;
  }

  @Override
  public int hashCode() {
    // Each field is mixed in by multiplying by 1000003 and then XORing its hash. The flag uses
    // 1231 or 1237, the same values Boolean.hashCode gives.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.screenName.hashCode();
    h$ *= 1000003;
    h$ ^= this.url.hashCode();
    h$ *= 1000003;
    h$ ^= this.needShowBottomNavigation ? 1231 : 1237;
    return h$;
  }

  @Override
  public String toString() {
    return "Params{"
        + "screenName=" + screenName + ", "
        + "url=" + url + ", "
        + "needShowBottomNavigation=" + needShowBottomNavigation
        + "}";
  }

  final static class Builder extends WebScreen.WebParams.Builder {
    private String screenName;
    private String url;
    /**
     * Boxed so that build can tell an unset flag (null) from false.
     */
    private Boolean needShowBottomNavigation;

    Builder() {
    }

    @Override
    public WebScreen.WebParams build() {
      // Names every missing field before throwing. For example, with only url set, the message
      // reads "Missing required properties: screenName needShowBottomNavigation".
      String missing = "";
      if (this.screenName == null) {
        missing += " screenName";
      }
      if (this.url == null) {
        missing += " url";
      }
      if (this.needShowBottomNavigation == null) {
        missing += " needShowBottomNavigation";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // The flag is unboxed here; the check above guarantees it is not null.
      return new WebParamsParcel(
          this.screenName,
          this.url,
          this.needShowBottomNavigation);
    }

    @Override
    public WebScreen.WebParams.Builder setScreenName(String screenName) {
      if (screenName == null) {
        throw new NullPointerException("Null screenName");
      } else {
        this.screenName = screenName;
        return this;
      }
    }

    @Override
    public WebScreen.WebParams.Builder setUrl(String url) {
      if (url == null) {
        throw new NullPointerException("Null url");
      } else {
        this.url = url;
        return this;
      }
    }

    public WebScreen.WebParams.Builder setNeedShowBottomNavigation(boolean needShowBottomNavigation) {
      this.needShowBottomNavigation = needShowBottomNavigation;
      return this;
    }
  }
}
