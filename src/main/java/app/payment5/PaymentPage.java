/*
 * One page of visit results, made of items plus pagination and read through the VisitPage adapter.
 * syncStored takes the total count from pagination and uses 1 when pagination is absent.
 */
package app.payment5;

import app.policy.PolicyPagination;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import java.util.List;

public abstract class PaymentPage {

  public static TypeAdapter<PaymentPage> typeAdapter(final Gson gson) {
    return new VisitPage.VisitPageJsonAdapter(gson);
  }

  @com.google.gson.annotations.SerializedName("pagination")
  public abstract PolicyPagination getPagination();

  @com.google.gson.annotations.SerializedName("items")
  public abstract List<PaymentItem> getItems();
}
