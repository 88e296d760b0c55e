// Stand-in for AppMetrica (io.appmetrica.analytics.ecommerce.ECommerceCartItem): a product in a cart.
package io.appmetrica.analytics.ecommerce;

public final class ECommerceCartItem {
    private final ECommerceProduct product;
    private final ECommercePrice revenue;
    private final double quantity;

    public ECommerceCartItem(ECommerceProduct product, ECommercePrice revenue, double quantity) {
        this.product = product;
        this.revenue = revenue;
        this.quantity = quantity;
    }

    public ECommerceProduct getProduct() {
        return product;
    }

    public ECommercePrice getRevenue() {
        return revenue;
    }

    public double getQuantity() {
        return quantity;
    }
}
