package tabs2;

import com.google.android.material.tabs.TabLayout;

/**
 * Empty defaults for onTabReselected and onTabUnselected let implementers override only the callback they need.
 */
public interface TabListenerDefaults extends TabLayout.OnTabSelectedListener {

    @Override
    default void onTabReselected(TabLayout.Tab tab) {}

    @Override
    default void onTabUnselected(TabLayout.Tab tab) {}
}
