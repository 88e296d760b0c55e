/*
 * Declares a value holding one decimal sum under the JSON key "sum". Its static factories return
 * the builder and the Gson type adapter, so callers need only this abstract type.
 */
package app.payment5;

import java.math.BigDecimal;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class PaymentSum {
    @SerializedName("sum")
    public abstract BigDecimal getSum();


    public static PaymentSumBuilder builder() {
        return new PaymentVisitRequestValue.PaymentVisitRequestValueBuilder();
    }

    public static TypeAdapter<PaymentSum> typeAdapter(Gson gson) {
        return new SumImpl.SumAdapter(gson);
    }


    public static abstract class PaymentSumBuilder {
        public abstract PaymentSumBuilder setSum(BigDecimal s);
        public abstract PaymentSum build();
    }
}
