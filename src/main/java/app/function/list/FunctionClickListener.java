/*
 * Callback that receives the MedicalFunction behind a tapped list row.
 */
package app.function.list;

import teldazo.MedicalFunction;

public interface FunctionClickListener {
    void onMedicalFunctionClick(MedicalFunction medicalFunction);
}
