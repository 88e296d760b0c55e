package jalvimex;

import app.injection.ScreenParamsModule;

import informingscreen.JalviMexScreen.JalviMexParams;

import ru.brabetix.app.presentation.jalvimex.JalviMexFragment;

/**
 * Pairs JalviMexFragment with JalviMexParams; the body is empty, so all behaviour
 * is inherited.
 */
public class JalviMexScreen extends ScreenParamsModule<JalviMexFragment, JalviMexParams> {}
