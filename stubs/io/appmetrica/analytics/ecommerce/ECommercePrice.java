// Stand-in for AppMetrica (io.appmetrica.analytics.ecommerce.ECommercePrice): a price in money.
package io.appmetrica.analytics.ecommerce;

public final class ECommercePrice {
    private final ECommerceAmount fiat;

    public ECommercePrice(ECommerceAmount fiat) {
        this.fiat = fiat;
    }

    public ECommerceAmount getFiat() {
        return fiat;
    }
}
