/*
 * Immutable record of a payment with id, title, note, linked id, type and amount.
 */
package app.domain.bonus;

import java.math.BigDecimal;

public final class PaymentRecord {
    public final long id;
    public final String title;
    public final String note;
    public final long linkedId;
    public final String type;
    public final BigDecimal amount;

    public PaymentRecord(long id, String title, String note, long linkedId, String type, BigDecimal amount) {
        this.id = id;
        this.title = title;
        this.note = note;
        this.linkedId = linkedId;
        this.type = type;
        this.amount = amount;
    }

    public PaymentRecord(long id, String title, String note, BigDecimal amount) {
        // Short form for records with no link or type: linkedId becomes 0 and type an empty
        // string.
        this(id, title, note, 0L, "", amount);
    }
}
