/*
 * Holds the surface, primary and accent color resource ids as static constants.
 */
package app.payment2;

import ru.brabetix.R;

public final class ColorIds {
    public static final int colorSurfaceId = R.color.surface;
    public static final int colorPrimaryId = R.color.colorPrimary;
    public static final int colorAccentId = R.color.colorAccent;
}
