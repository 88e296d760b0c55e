package app.payment2;

import ru.brabetix.R;

/**
 * Drawable ids of the clinic map markers, exposed as plain int constants.
 */
public final class MarkerImageRes {
    public static final int markerRed = R.drawable.ic_marker_red;
    public static final int markerOrange = R.drawable.ic_marker_orange;
    public static final int markerGreen = R.drawable.ic_marker_green;
    public static final int positiveIcon = R.drawable.ic_recommended;
    public static final int negativeIcon = R.drawable.ic_not_recommended;
}
