/*
 * Binds CreateCodeFragment to CreateCodeParams through type arguments; the empty body adds
 * nothing.
 */
package createcode;

import app.injection.ScreenParamsModule;

import app.createcode.CreateCodeScreen.CreateCodeParams;

import ru.brabetix.app.presentation.createcode.inputcode.CreateCodeFragment;

public class CreateCodeScreen extends ScreenParamsModule<CreateCodeFragment, CreateCodeParams> {}
