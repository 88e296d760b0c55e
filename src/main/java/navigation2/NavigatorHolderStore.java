package navigation2;

import java.util.HashMap;
import java.util.Map;

public final class NavigatorHolderStore {
    private final Map<String, cu.b_2<ScreenNavigator>> holders = new HashMap<>();

    /**
     * Creates one holder per tag on first request and returns that same holder on later calls.
     */
    public cu.b_2<ScreenNavigator> getHolder(String tag) {
        if (!holders.containsKey(tag)) {
            holders.put(tag, cu.b_2.a(new ScreenNavigator()));
        }
        return holders.get(tag);
    }
}
