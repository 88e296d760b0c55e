// Stand-in for AppMetrica (io.appmetrica.analytics.ecommerce.ECommerceProduct): a product by its SKU.
package io.appmetrica.analytics.ecommerce;

import java.util.Map;

public final class ECommerceProduct {
    private final String sku;
    private ECommercePrice actualPrice;
    private Map<String, String> payload;

    public ECommerceProduct(String sku) {
        this.sku = sku;
    }

    public ECommerceProduct setActualPrice(ECommercePrice actualPrice) {
        this.actualPrice = actualPrice;
        return this;
    }

    public ECommerceProduct setPayload(Map<String, String> payload) {
        this.payload = payload;
        return this;
    }

    public String getSku() {
        return sku;
    }

    public ECommercePrice getActualPrice() {
        return actualPrice;
    }

    public Map<String, String> getPayload() {
        return payload;
    }
}
