package app.garroria;

import app.domain.garroria.GarroRia;

/**
 * Receives a single GarroRia chosen by the user.
 */
public interface ResultCallback {

    void onResult(GarroRia result);

}
