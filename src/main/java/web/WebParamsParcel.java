/*
 * Parcelable form of the web screen parameters. It writes the screen name, the URL and then the
 * flag, and CREATOR reads them back in that same order.
 */
package web;

import android.os.Parcel;

final class WebParamsParcel extends WebParamsValue {

  WebParamsParcel(String screenName, String url, boolean needShowBottomNavigation) {
    super(screenName, url, needShowBottomNavigation);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int i) {
    parcel.writeString(getScreenName());
    parcel.writeString(getUrl());
    // The boolean is written as 1 or 0; on reading, only 1 counts as true.
    parcel.writeInt(getNeedShowBottomNavigation() ? 1 : 0);
  }

  public static final Creator<WebParamsParcel> CREATOR = new Creator<WebParamsParcel>() {
    @Override
    public WebParamsParcel createFromParcel(Parcel parcel) {
      return new WebParamsParcel(
          parcel.readString(),
          parcel.readString(),
          parcel.readInt() == 1
      );
    }

    @Override
    public WebParamsParcel[] newArray(int i) {
      return new WebParamsParcel[i];
    }
  };
}
