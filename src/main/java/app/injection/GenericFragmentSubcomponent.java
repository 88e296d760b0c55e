/*
 * Members injector for PlainSectionFactory; Factory and GenericFragmentSubcomponentBuilder both
 * extend Builder, so each is AndroidInjector.Factory for that type.
 */
package app.injection;

import app.sections.PlainSectionFactory;
import dagger.android.AndroidInjector;

public interface GenericFragmentSubcomponent extends AndroidInjector<PlainSectionFactory> {
    interface Builder extends dagger.android.AndroidInjector.Factory<PlainSectionFactory> {}
    interface Factory extends Builder {}
    interface GenericFragmentSubcomponentBuilder extends Builder {}
}
