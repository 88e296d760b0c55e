/*
 * Read contract for a filter row, used by the delegates and the diff callback.
 */
package app.filter.medical;

import teldazo.MedicalFunction;

public interface MedicalFunctionItem {

    MedicalFunction getMedicalFunction();
    boolean isClickable();
}
