/*
 * Each call creates a fresh NavigatorHolder or NavigatorHolderStore; the module itself keeps no
 * state.
 */
package app.injection;

import navigation2.NavigatorHolder;
import navigation2.NavigatorHolderStore;

public class RouterDependenciesModule {
    NavigatorHolder provideFallbackRouter() {
        return new NavigatorHolder();
    }

    NavigatorHolderStore provideRouterHolder() {
        return new NavigatorHolderStore();
    }
}
