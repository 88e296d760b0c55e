package navigation;

import l7.b_2;

/**
 * Lets callers get the b_2 object without knowing the implementing class.
 */
public interface RouterProvider{
    b_2 getRouter();
}
