/*
 * Minimal policy reference that carries only an id, read and written through
 * PaymentRef.PaymentRefJsonAdapter.
 */
package app.payment5;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

public abstract class Policy {

  public static TypeAdapter<Policy> typeAdapter(final Gson gson) {
    return new PaymentRef.PaymentRefJsonAdapter(gson);
  }

  @com.google.gson.annotations.SerializedName("id")
  public abstract long getId();

}
