/*
 * Declares the Dagger Android injector for AgreementFragment; the nested Factory and
 * AgreementFragmentSubcomponentBuilder both extend Builder, which creates injectors for that
 * fragment.
 */
package app.injection;

import ru.brabetix.app.presentation.agreement.AgreementFragment;

public interface AgreementFragmentSubcomponent extends dagger.android.AndroidInjector<AgreementFragment>
{

    interface Builder extends dagger.android.AndroidInjector.Factory<AgreementFragment> {}
    interface Factory extends Builder {}
    interface AgreementFragmentSubcomponentBuilder extends Builder {}
}
