// Stand-in for Cicerone 5 (ru.terrakok.cicerone.Cicerone): pairs a router with the holder its navigator is set on.
package ru.terrakok.cicerone;

public final class Cicerone<T extends Router> {
    private final T router;

    private Cicerone(T router) {
        this.router = router;
    }

    public static <T extends Router> Cicerone<T> create(T router) {
        return new Cicerone<>(router);
    }

    public T getRouter() {
        return router;
    }

    public NavigatorHolder getNavigatorHolder() {
        return router.commandBuffer();
    }
}
