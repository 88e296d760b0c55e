package app.privacy;

import l7.s_2;

public interface CalneVanRepository {
    /**
     * Emits the policy to show, or an empty one when nothing new needs showing.
     */
    s_2<CalneVan> observe();
}
