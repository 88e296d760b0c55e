/*
 * Lets injection code set a tab fragment's package-private router field.
 */
package app.tabs;

import androidx.annotation.NonNull;

import navigation2.NavigatorHolderStore;

public final class BaseTabFragmentInjector {

    public static void injectRouter(@NonNull BaseTabFragment fragment, @NonNull NavigatorHolderStore router) {
        fragment.router = router;
    }
}
