package app.payment5;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

/**
 * Задолженность.
 */
public abstract class ArrearsInfo {

    /**
     * Gson reads and writes the keys "arrears" and "policy" through this adapter. Either getter
     * may return null after reading, when its key is absent or holds JSON null.
     */
    public static TypeAdapter<ArrearsInfo> typeAdapter(final Gson gson) {
        return new ArrearsInfoValue.JsonAdapter(gson);
    }

    /**
     * Сумма задолженности по полису.
     *
     * @return Сумма задолженности по полису.
     */
    @SerializedName("arrears")
    public abstract Float getArrears();

    /**
     * Идентификатор полиса.
     *
     * @return Идентификатор полиса.
     */
    @SerializedName("policy")
    public abstract PolicyId getPolicy();
}
