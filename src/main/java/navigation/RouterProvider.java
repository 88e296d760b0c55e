package navigation;

import io.reactivex.Completable;

/**
 * Lets callers get the Completable object without knowing the implementing class.
 */
public interface RouterProvider{
    Completable getRouter();
}
