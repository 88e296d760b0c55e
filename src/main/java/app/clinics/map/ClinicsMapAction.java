/*
 * Fixed set of named actions for the clinics map, with no data attached.
 */
package app.clinics.map;

public enum ClinicsMapAction {
    SCREEN_LOADED,
    SHOW,
    BUILD_ROUTE,
    MORE_DETAILS,
    PHONE,
    POLICIES,
    OPEN_CREATE_LETTER
}
