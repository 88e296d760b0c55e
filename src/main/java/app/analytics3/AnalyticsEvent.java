/*
 * Names the analytics events, grouped by comments into general, telemedicine and agreement
 * entries.
 */
package app.analytics3;

public enum AnalyticsEvent {
    SPECALIZATION,
    HELP_SHOW,
    HELP_TAP,
    HELPS_TAP,
    CLINIC_SHOW,
    CLINIC_TAP,
    CLINICS_SHOW,
    SALES_SHOW,
    SALES_TAP,

    // telemedicine

    TELEMEDICINE,
    WHAT_TELEMEDICINE,


    // agreement

    AGREEMENT_TAP,


    POLICY_TAP,
    PAY_TAP
}
