/*
 * Receives three selection events: a medical-function filter choice, a MetroItem state change, and
 * a GarroRiaFilterItem sort change.
 */
package app.decoration;

import app.filter.medical.MedicalFunctionItemModel;

import app.filter.help.GarroRiaFilterItem;

import metro.MetroItem;

public interface ItemSelectionListener {

    void onItemSelected(MedicalFunctionItemModel filter);

    void onStateChanged(MetroItem item);

    void onSortChanged(GarroRiaFilterItem item);
}
