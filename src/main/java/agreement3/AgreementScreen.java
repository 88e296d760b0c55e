package agreement3;

import agreementargs.AgreementArgs;

import app.injection.ScreenParamsModule;

import ru.brabetix.app.presentation.agreement.AgreementFragment;

/**
 * Screen module typed on AgreementFragment and AgreementArgs.AgreementParams.
 */
public class AgreementScreen extends ScreenParamsModule<AgreementFragment, AgreementArgs.AgreementParams> {
}
