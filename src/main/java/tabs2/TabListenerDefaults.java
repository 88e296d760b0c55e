package tabs2;

import com.google.android.material.tabs.TabLayout;

/**
 * Empty defaults for a and b let implementers override only the callback they need.
 */
public interface TabListenerDefaults extends TabLayout.d_2 {

    @Override
    default void a(TabLayout.f_2 tab) {}

    @Override
    default void b(TabLayout.f_2 tab) {}
}
