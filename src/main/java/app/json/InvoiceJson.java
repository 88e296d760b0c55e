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
        // The written copy carries the URL passed through UrlResolver.absoluteUrl; fromJson does
        // not convert it back.
        return gson.toJson(obj.toBuilder().setUrl(UrlResolver.absoluteUrl(obj.getUrl())).build());
    }

    public static PaymentDocument fromJson(String str) {
        if (TextUtils.isEmpty(str)) {
            // Null or empty text yields a placeholder: ids -1, amounts zero, blank strings, status
            // 0, expiresAt -1.
            return PaymentDocument.builder().setDate(0L).setId(-1L).setStatus(0).setUrl("").setAmount(BigDecimal.ZERO)
                    .setTitle("").setNumber("").setPolicyId(-1L)
                    .setYandexPayDoc(YandexPayDoc.builder().setAmount(BigDecimal.ZERO).setOrderId("").setCurrency("")
                            .setDescription("").setId(-1L).setInvoiceId(-1L).setPolicyId(-1L).setToken("")
                            .setExpiresAt(-1L).build()).build();
        }

        return gson.fromJson(str, PaymentDocument.class);
    }
}
