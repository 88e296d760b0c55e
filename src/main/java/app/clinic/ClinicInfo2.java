/*
 * Describes a clinic review that Gson writes under the JSON names idClinic, mark and comm.
 * builder() starts from AutoValue_ReviewBase.Builder and typeAdapter() supplies Review.Adapter for
 * Gson.
 */
package app.clinic;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

abstract public class ClinicInfo2 {

    @com.google.gson.annotations.SerializedName("idClinic")
    abstract public long getClinicId();

    @com.google.gson.annotations.SerializedName("mark")
    abstract public int getRate();

    @com.google.gson.annotations.SerializedName("comm")
    abstract public String getComment();

    /**
     * Presets the comment to an empty string, so a review built without calling setComm carries ""
     * rather than an unset comment.
     */
    public static Builder builder() {
        return new AutoValue_ReviewBase.Builder()
                .setComm("");
    }

    static public TypeAdapter<ClinicInfo2> typeAdapter(Gson gson) {
        return new Review.Adapter(gson);
    }

    @SuppressWarnings("UnusedReturnValue")
    abstract public static class Builder {

        public abstract Builder setComm(final String comment);

        public abstract Builder setMark(final int rate);

        public abstract Builder setIdClinic(final long clinicId);

        public abstract ClinicInfo2 build();

    }
}
