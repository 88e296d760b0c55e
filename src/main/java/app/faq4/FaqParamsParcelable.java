/*
 * Makes FaqParams parcelable by writing its single faqId as one long and reading that long back in
 * createFromParcel. Builders return this class, so every FaqParams from build() can be written to
 * a Parcel.
 */
package app.faq4;

import android.os.Parcel;
import android.os.Parcelable;

final class FaqParamsParcelable extends FaqParamsValue {
  public static final Parcelable.Creator<FaqParamsParcelable> CREATOR = new Parcelable.Creator<FaqParamsParcelable>() {
    @Override
    public FaqParamsParcelable createFromParcel(Parcel source) {
      return new FaqParamsParcelable(source.readLong());
    }

    @Override
    public FaqParamsParcelable[] newArray(int size) {
      return new FaqParamsParcelable[size];
    }
  };

  FaqParamsParcelable(long faqId) {
    super(faqId);
  }

  @Override
  public int describeContents() {
    // No file descriptors are written, so no content flags are reported.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeLong(getFaqId());
  }
}
