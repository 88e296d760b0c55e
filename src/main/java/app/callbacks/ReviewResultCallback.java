/*
 * Interface with a single callback that receives one Banner value.
 */
package app.callbacks;

import app.banner3.Banner;

public interface ReviewResultCallback {

    void onResult2(Banner data);
}
