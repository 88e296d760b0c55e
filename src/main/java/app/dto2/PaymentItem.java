package app.dto2;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

/**
 * JSON model of a single service line. Nullable getters may return null when the key is absent or
 * null in the payload. The primitives then read as 0 or false.
 */
@SuppressWarnings("unused")
public abstract class PaymentItem {

    /**
     * Id услуги в БД
     * @return id
     */
    @SerializedName("id")
    public abstract long getId();

    /**
     * Дата документа-основания
     * @return dtAction
     */
    @SerializedName("dtAction")
    @Nullable
    public abstract String getDtAction();


    /**
     * признак: услуга подтверждена (true) или
     * опровергнута (false)
     * @return флаг подтверждения услуги
     */
    @SerializedName("isConfirm")
    public abstract boolean isConfirm();

    /**
     * признак: услуга подтверждена в системе ЛПУ (true) или
     * не подтверждена (false)
     * @return флаг верификации услуги
     */
    @SerializedName("isVerified")
    public abstract boolean isVerified();

    /**
     * Наименование услуги
     * @return наименование услуги
     */
    @SerializedName("name")
    @Nullable
    public abstract String getName();

    /**
     * Выставленная сумма услуги
     * @return сумма
     */
    @SerializedName("price")
    @Nullable
    public abstract BigDecimal getPrice();

    /**
     * Удельный вес в договоре
     * @return доля
     */
    @SerializedName("sizeRel")
    public abstract float getSizeRel();

    /**
     * Сумма франшизы по услуге
     */
    @SerializedName("franchiseSum")
    @Nullable
    public abstract BigDecimal getFranchiseSum();


    /**
     * Дата оплаты услуги
     */
    @SerializedName("dtPayment")
    @Nullable
    public abstract String getDtPayment();

    /**
     * Код (артикул) услуги
     */
    @SerializedName("code")
    @Nullable
    public abstract String getCode();

    /**
     * Статус услуги
     */
    @SerializedName("status")
    @Nullable
    public abstract String getStatus();

    /**
     * Gson needs this adapter registered to read or write the abstract type. Plain reflection
     * cannot create it.
     */
    public static TypeAdapter<PaymentItem> typeAdapter(final Gson gson) {
        return new PaymentItemValue.PaymentItemTypeAdapter(gson);
    }
}
