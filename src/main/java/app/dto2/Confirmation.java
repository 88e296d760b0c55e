package app.dto2;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import com.google.gson.annotations.SerializedName;

/**
 * Request model for confirming or rejecting a single service by its id.
 */
@SuppressWarnings("unused")
public abstract class Confirmation {

    /**
     * The only way to create an instance from here. The concrete builder lives in
     * ConfirmServicesRequestValue, so callers depend on this abstract type alone.
     */
    public static ConfirmationBuilder builder() {
        return new ConfirmServicesRequestValue.ConfirmServicesRequestBuilder();
    }

    /**
     * Id услуги в БД
     * @return id
     */
    @SerializedName("id")
    public abstract long getId();


    /**
     * признак: услуга подтверждена (true) или
     * опровергнута (false)
     * @return флаг подтверждения услуги
     */
    @SerializedName("isConfirm")
    public abstract boolean isConfirm();

    public abstract static class ConfirmationBuilder {

        /**
         * Id услуги в БД
         * @param id id
         * @return builder
         */
        public abstract ConfirmationBuilder setId(final long id);

        /**
         * признак: услуга подтверждена (true) или
         * опровергнута (false)
         * @param isConfirm флаг подтверждения услуги
         * @return builder
         */
        public abstract ConfirmationBuilder setIsConfirm(final boolean isConfirm);

        public abstract Confirmation build();
    }

    /**
     * Register this adapter with Gson, since Gson cannot construct the abstract class by
     * reflection.
     */
    public static TypeAdapter<Confirmation> typeAdapter(final Gson gson) {
        return new ConfirmServicesRequestImpl.GsonTypeAdapter(gson);
    }
}
