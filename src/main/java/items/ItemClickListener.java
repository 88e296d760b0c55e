package items;

import app.domain.garroria.GarroRia;

/**
 * Receives the GarroRia item whose row was selected.
 */
public interface ItemClickListener {
    void onItemClick(final GarroRia item);
}
