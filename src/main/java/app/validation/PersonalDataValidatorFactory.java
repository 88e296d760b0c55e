/*
 * Dagger factory that builds a new PersonalDataValidatorImpl on each get call, taking a
 * RegistrationService and a ResourceProvider from the injected providers at that moment. create is
 * a static shorthand for the constructor; the providers are read only in get, so building the
 * factory does not resolve them.
 */
package app.validation;

import app.registration2.RegistrationService;
import app.resources2.ResourceProvider;

public final class PersonalDataValidatorFactory implements dagger.internal.Factory<PersonalDataValidatorImpl> {
    private final javax.inject.Provider<RegistrationService> repositoryProvider;
    private final javax.inject.Provider<ResourceProvider> resourceProvider;

    public PersonalDataValidatorFactory(javax.inject.Provider<RegistrationService> repositoryProvider, javax.inject.Provider<ResourceProvider> resourceProvider) {
        this.repositoryProvider = repositoryProvider;
        this.resourceProvider = resourceProvider;
    }

    public static PersonalDataValidatorFactory create(javax.inject.Provider<RegistrationService> repositoryProvider, javax.inject.Provider<ResourceProvider> resourceProvider) {
        return new PersonalDataValidatorFactory(repositoryProvider, resourceProvider);
    }

    @Override
    public PersonalDataValidatorImpl get() {
        return new PersonalDataValidatorImpl(repositoryProvider.get(), resourceProvider.get());
    }
}
