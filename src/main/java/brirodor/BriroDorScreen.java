package brirodor;

import app.injection.ScreenParamsModule;

import ru.brabetix.app.presentation.brirodor.BriroDorFragment;

/**
 * Pairs BriroDorFragment with BriroDorParams; the body is empty, so all behaviour is
 * inherited.
 */
public class BriroDorScreen extends ScreenParamsModule<BriroDorFragment, visits3.BriroDorScreen.BriroDorParams> {}
