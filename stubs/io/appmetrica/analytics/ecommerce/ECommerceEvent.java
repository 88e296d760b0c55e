// Stand-in for AppMetrica (io.appmetrica.analytics.ecommerce.ECommerceEvent): an e-commerce event, kept as its
// type and the product or order it is about.
package io.appmetrica.analytics.ecommerce;

/**
 * Only two of AppMetrica's event factories exist here; purchaseEvent and the cart events are
 * absent.
 */
public final class ECommerceEvent {
    private final String eventType;
    private final ECommerceProduct product;
    private final ECommerceReferrer referrer;
    private final ECommerceOrder order;

    private ECommerceEvent(String eventType, ECommerceProduct product, ECommerceReferrer referrer,
                           ECommerceOrder order) {
        this.eventType = eventType;
        this.product = product;
        this.referrer = referrer;
        this.order = order;
    }

    public static ECommerceEvent showProductDetailsEvent(ECommerceProduct product, ECommerceReferrer referrer) {
        return new ECommerceEvent("show_product_details", product, referrer, null);
    }

    public static ECommerceEvent beginCheckoutEvent(ECommerceOrder order) {
        return new ECommerceEvent("begin_checkout", null, null, order);
    }

    /** "show_product_details" or "begin_checkout". */
    public String getEventType() {
        return eventType;
    }

    public ECommerceProduct getProduct() {
        return product;
    }

    public ECommerceReferrer getReferrer() {
        return referrer;
    }

    public ECommerceOrder getOrder() {
        return order;
    }
}
