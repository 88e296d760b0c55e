package app.validation;

import app.registration2.RegistrationService;
import app.resources2.ResourceProvider;

public final class PersonalDataValidatorFactory implements h7.c_2<PersonalDataValidatorImpl> {
    private final n8.a_2<RegistrationService> repositoryProvider;
    private final n8.a_2<ResourceProvider> resourceProvider;

    public PersonalDataValidatorFactory(n8.a_2<RegistrationService> repositoryProvider, n8.a_2<ResourceProvider> resourceProvider) {
        this.repositoryProvider = repositoryProvider;
        this.resourceProvider = resourceProvider;
    }

    /**
     * Only forwards to the constructor; providers are stored, not read, until get().
     */
    public static PersonalDataValidatorFactory create(n8.a_2<RegistrationService> repositoryProvider, n8.a_2<ResourceProvider> resourceProvider) {
        return new PersonalDataValidatorFactory(repositoryProvider, resourceProvider);
    }

    @Override
    public PersonalDataValidatorImpl get() {
        // Builds a new validator on each call, reading both providers each time; nothing is cached
        // here.
        return new PersonalDataValidatorImpl(repositoryProvider.get(), resourceProvider.get());
    }
}
