/*
 * Specializes ScreenParamsModule for AlroTraFragment with AlroTraScreen.CalreBexParams as
 * parameters, declaring no members.
 */
package app.presentation.priberex;

import guarantee.letter.AlroTraScreen;

import ru.brabetix.app.presentation.alrotra.AlroTraFragment;

import app.injection.ScreenParamsModule;

public class AlroTraMembersInjector
        extends ScreenParamsModule<AlroTraFragment, AlroTraScreen.CalreBexParams> {
}
