/*
 * Stores the given ClinicsChecker into an AppActivity's clinicsChecker field by direct assignment.
 */
package ru.brabetix.app.presentation.activity;

import clinics.ClinicsChecker;

public final class AppActivityMembersInjector {

    public static void injectHandler(AppActivity instance, ClinicsChecker clinicsChecker) {
        instance.clinicsChecker = clinicsChecker;
    }
}
