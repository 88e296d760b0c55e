// Stand-in for AppMetrica (io.appmetrica.analytics.ecommerce.ECommerceReferrer): where a product was opened
// from. The app passes none.
package io.appmetrica.analytics.ecommerce;

public final class ECommerceReferrer {
}
