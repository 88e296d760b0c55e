/*
 * Holds the pay button and toolbar view resource ids as constants.
 */
package app.payment2;

import ru.brabetix.R;

public final class ViewIds {
    public static final int buttonPayId = R.id.button_pay;
    public static final int toolbarId = R.id.toolbar;
}
