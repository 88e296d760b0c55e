package agreement3;

import agreement4.AgreementScreen.AgreementParams;

import app.injection.ScreenParamsModule;

import ru.brabetix.app.presentation.agreement.AgreementFragment;

/**
 * Screen module typed on AgreementFragment and agreement4's AgreementScreen.AgreementParams.
 */
public class AgreementScreen extends ScreenParamsModule<AgreementFragment, AgreementParams> {
}
