/*
 * Declares a summary made of a total sum and a list of policy items, where each item carries one
 * long value under the JSON key "isn". The summary and its nested item type each expose a builder
 * factory and a Gson type adapter factory, so construction and JSON conversion go through these
 * static methods and not the concrete classes.
 */
package app.payment5;

import java.math.BigDecimal;
import java.util.List;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class PolicySummary {

    /**
     * Nested item type with its own builder and adapter factories; each item holds only the isn
     * value.
     */
    public abstract static class PolicySummaryItem {
        @SerializedName("isn")
        public abstract long getIsn();

        public static PolicySummaryItemBuilder builder() {
            return new PolicyInfoValue.PolicyInfoValueBuilder();
        }

        public static TypeAdapter<PolicySummaryItem> typeAdapter(Gson gson) {
            return new IsnImpl.PolicyIsnAdapter(gson);
        }


        public static abstract class PolicySummaryItemBuilder {
            public abstract PolicySummaryItemBuilder setIsn(long i);
            public abstract PolicySummaryItem build();
        }
    }


    @SerializedName("sum")
    public abstract BigDecimal getSum();
    @SerializedName("policies")
    public abstract List<PolicySummaryItem> getPolicies();



    public static PolicySummaryBuilder builder() {
        return new PaymentAllVisitsValue.PaymentAllVisitsValueBuilder();
    }

    public static TypeAdapter<PolicySummary> typeAdapter(Gson gson) {
        return new PolicySumImpl.PolicySumAdapter(gson);
    }



    public static abstract class PolicySummaryBuilder {
        public abstract PolicySummaryBuilder setPolicies(List<PolicySummaryItem> i);
        public abstract PolicySummary build();
    }
}
