// Stand-in for AppMetrica (io.appmetrica.analytics.ecommerce.ECommerceAmount): an amount in a unit (currency).
package io.appmetrica.analytics.ecommerce;

import java.math.BigDecimal;

public final class ECommerceAmount {
    private final BigDecimal amount;
    private final String unit;

    public ECommerceAmount(BigDecimal amount, String unit) {
        this.amount = amount;
        this.unit = unit;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public String getUnit() {
        return unit;
    }
}
