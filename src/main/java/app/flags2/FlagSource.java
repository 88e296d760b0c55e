package app.flags2;

import l7.b_2;
import l7.l_2;

/**
 * Contract for a single on/off flag that can be both observed and set.
 */
public interface FlagSource {
    l_2<Boolean> observeEnabled();
    b_2 setEnabled(boolean enabled);
}
