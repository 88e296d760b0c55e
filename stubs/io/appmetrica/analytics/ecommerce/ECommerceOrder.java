// Stand-in for AppMetrica (io.appmetrica.analytics.ecommerce.ECommerceOrder): an order of cart items.
package io.appmetrica.analytics.ecommerce;

import java.util.List;
import java.util.Map;

public final class ECommerceOrder {
    private final String identifier;
    private final List<ECommerceCartItem> cartItems;
    private Map<String, String> payload;

    public ECommerceOrder(String identifier, List<ECommerceCartItem> cartItems) {
        this.identifier = identifier;
        this.cartItems = cartItems;
    }

    public ECommerceOrder setPayload(Map<String, String> payload) {
        this.payload = payload;
        return this;
    }

    public String getIdentifier() {
        return identifier;
    }

    public List<ECommerceCartItem> getCartItems() {
        return cartItems;
    }

    public Map<String, String> getPayload() {
        return payload;
    }
}
