/*
 * Specializes ScreenParamsModule for InputCodeFragment, with InputCodeScreen.InputCodeParams as
 * the parameter type, and adds no members.
 */
package app.inputcode2;

import app.inputcode.InputCodeScreen;

import app.injection.ScreenParamsModule;

import ru.brabetix.app.presentation.inputcode.InputCodeFragment;

public class InputCodeFragmentInjector extends ScreenParamsModule<InputCodeFragment, InputCodeScreen.InputCodeParams> {}
