/*
 * Receives the medical function item the user picks; SearchPresenter implements it.
 */
package presenter;

import app.filter.medical.MedicalFunctionItem;

public interface EventListener {
    void onItemSelected(MedicalFunctionItem item);
}
