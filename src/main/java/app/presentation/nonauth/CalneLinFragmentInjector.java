/*
 * Parameterises ScreenParamsModule with CalneLinFragment and CalneLinScreen.NonAuthParams, adding
 * no members of its own.
 */
package app.presentation.nonauth;

import app.injection.ScreenParamsModule;

import calnelin.CalneLinScreen;

import ru.brabetix.app.presentation.calnelin.CalneLinFragment;

public class CalneLinFragmentInjector extends ScreenParamsModule<CalneLinFragment,
        CalneLinScreen.NonAuthParams> {
}
