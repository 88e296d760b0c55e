/*
 * Converts PaymentDocument to and from JSON through the shared GsonHolder instance. Writing first
 * rebuilds the document with its url made absolute by UrlResolver, while reading keeps the url as
 * stored. Null writes as empty text, and null or empty text reads as a fully filled placeholder,
 * including a nested YandexPayDoc, instead of null.
 */
package app.json;

import android.text.TextUtils;

import app.network.GsonHolder;
import app.network.UrlResolver;
import app.payment5.PaymentDocument;
import app.payment5.YandexPayDoc;

import com.google.gson.Gson;

import java.math.BigDecimal;

public final class InvoiceJson {
    private static final Gson gson = GsonHolder.GSON;

    public static String toJson(PaymentDocument obj) {
        if (obj == null) {
            return "";
        }
        // The absolute url is applied only when writing, so text written here and read back holds
        // the absolute form.
        return gson.toJson(obj.toBuilder().setUrl(UrlResolver.absoluteUrl(obj.getUrl())).build());
    }

    public static PaymentDocument fromJson(String str) {
        if (TextUtils.isEmpty(str)) {
            // Null or empty text yields a placeholder: ids -1, amounts zero, blank strings, status
            // 0, createdAt -1.
            return PaymentDocument.builder().setDtCreate(0L).setId(-1L).setStatus(0).setUrl("").setSumDoc(BigDecimal.ZERO)
                    .setStatusText("").setAccNum("").setIdPolicy(-1L)
                    .setYaPayment(YandexPayDoc.builder().setAmount(BigDecimal.ZERO).setStatus("").setCurrency("")
                            .setConfirmationUrl("").setId(-1L).setIdPayDoc(-1L).setIdPaymentMethod(-1L).setErrorMessage("")
                            .setCreatedAt(-1L).build()).build();
        }

        return gson.fromJson(str, PaymentDocument.class);
    }
}
