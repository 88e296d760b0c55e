package action;

import android.os.Parcel;
import android.os.Parcelable;

import app.data.guarantee.ReceptionRecord;

/**
 * What a tap on a clinic in the clinics list does. The screen params carry it as a Parcelable, so
 * every kind has its own CREATOR.
 */
public abstract class ClickAction implements Parcelable {

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * A tap does nothing.
     */
    public static final class Nothing extends ClickAction {

        public static ClickAction create() {
            return new Nothing();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof Nothing;
        }

        @Override
        public int hashCode() {
            return Nothing.class.hashCode();
        }

        @Override
        public String toString() {
            return "Nothing";
        }

        public static final Creator<Nothing> CREATOR = new Creator<Nothing>() {
            @Override
            public Nothing createFromParcel(Parcel in) {
                return new Nothing();
            }

            @Override
            public Nothing[] newArray(int size) {
                return new Nothing[size];
            }
        };
    }

    /**
     * The action a new clinics list state starts with until the screen params set theirs.
     */
    public static final class Builder {

        private Builder() {
        }

        public static ClickAction builder() {
            return Nothing.create();
        }
    }

    /**
     * A tap opens the details of the clinic.
     */
    public static final class OpenClinicDetails extends ClickAction {

        @Override
        public void writeToParcel(Parcel dest, int flags) {
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof OpenClinicDetails;
        }

        @Override
        public int hashCode() {
            return OpenClinicDetails.class.hashCode();
        }

        @Override
        public String toString() {
            return "OpenClinicDetails";
        }

        public static final Creator<OpenClinicDetails> CREATOR = new Creator<OpenClinicDetails>() {
            @Override
            public OpenClinicDetails createFromParcel(Parcel in) {
                return new OpenClinicDetails();
            }

            @Override
            public OpenClinicDetails[] newArray(int size) {
                return new OpenClinicDetails[size];
            }
        };
    }

    /**
     * A tap chooses the clinic for a guarantee letter request of the given type and opens the
     * request form.
     */
    public static final class OpenCalreBex extends ClickAction {

        private final ReceptionRecord.ReceptionType requestType;

        public OpenCalreBex(ReceptionRecord.ReceptionType requestType) {
            if (requestType == null) {
                throw new NullPointerException("Null requestType");
            }
            this.requestType = requestType;
        }

        public ReceptionRecord.ReceptionType getRequestType() {
            return requestType;
        }

        /**
         * The type is written by name, as the other screen params write their enums.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(requestType.name());
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof OpenCalreBex && ((OpenCalreBex) o).requestType == requestType;
        }

        @Override
        public int hashCode() {
            return requestType.hashCode();
        }

        @Override
        public String toString() {
            return "OpenCalreBex{requestType=" + requestType + "}";
        }

        public static final Creator<OpenCalreBex> CREATOR = new Creator<OpenCalreBex>() {
            @Override
            public OpenCalreBex createFromParcel(Parcel in) {
                return new OpenCalreBex(Enum.valueOf(ReceptionRecord.ReceptionType.class, in.readString()));
            }

            @Override
            public OpenCalreBex[] newArray(int size) {
                return new OpenCalreBex[size];
            }
        };
    }
}
