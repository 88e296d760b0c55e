package app.faq2;

import ru.brabetix.app.presentation.solrevo.SolreVoFragment;

import app.faq4.SolreVoScreen;

import app.injection.ScreenParamsModule;

/**
 * Binds FaqParams to SolreVoFragment. All behaviour comes from ScreenParamsModule.
 */
public final class SolreVoFragmentSetup extends ScreenParamsModule<SolreVoFragment, SolreVoScreen.FaqParams> {
}
