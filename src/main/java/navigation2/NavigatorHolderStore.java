/*
 * Keeps one Cicerone instance per tag, created with a fresh ScreenNavigator on first request and
 * returned unchanged afterwards; a null tag is a valid HashMap key.
 */
package navigation2;

import java.util.HashMap;
import java.util.Map;

public final class NavigatorHolderStore {
    private final Map<String, ru.terrakok.cicerone.Cicerone<ScreenNavigator>> holders = new HashMap<>();

    public ru.terrakok.cicerone.Cicerone<ScreenNavigator> getHolder(String tag) {
        if (!holders.containsKey(tag)) {
            holders.put(tag, ru.terrakok.cicerone.Cicerone.create(new ScreenNavigator()));
        }
        return holders.get(tag);
    }
}
