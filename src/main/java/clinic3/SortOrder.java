/*
 * Offers the two orders for clinic result lists. Each pairs a comparator with a string resource id
 * for its label.
 */
package clinic3;

import clinic2.ClinicItem;

import java.util.Comparator;

import ru.brabetix.R;

@SuppressWarnings("ImmutableEnumChecker")
public enum SortOrder {
    /**
     * Negative distances go after all non-negative ones; for example, -1 against 250 returns 1.
     * Two negatives, or two non-negatives, fall through to Double.compare.
     */
    DISTANCE((ClinicItem o1, ClinicItem o2) -> {
        if (o1.distanceInMeters() < 0 && o2.distanceInMeters() >= 0) {
            return 1;
        } else if (o2.distanceInMeters() < 0 && o1.distanceInMeters() >= 0) {
            return -1;
        }
        return Double.compare(o1.distanceInMeters(), o2.distanceInMeters());
    }, R.string.sort_by_distance),

    /**
     * The arguments are reversed, so higher ratings come first.
     */
    RATING((ClinicItem o1, ClinicItem o2) ->
            Float.compare(o2.clinic().getRating(), o1.clinic().getRating()),
            R.string.sort_by_rating);


    private final Comparator<ClinicItem> comparator;
    private final int nameRes;

    SortOrder(Comparator<ClinicItem> comparator, int nameRes) {
        this.comparator = comparator;
        this.nameRes = nameRes;
    }

    public final Comparator<ClinicItem> comparator() {
        return comparator;
    }

    public final int nameRes() {
        return nameRes;
    }
}
