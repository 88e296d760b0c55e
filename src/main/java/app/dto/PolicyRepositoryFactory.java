/*
 * Dagger factory that builds a PolicyRepository from fourteen providers: ten mappers, the
 * database, the token-refresh client, the medical function mapper and the MobileApi. create and
 * the constructor only keep the providers. Each get() call asks every provider for a value and
 * builds a new repository, so whether two repositories share a dependency depends only on the
 * providers. The provider fields follow the order of PolicyRepository's constructor parameters,
 * not the order of its fields. Every parameter type is distinct, so a swapped argument fails to
 * compile instead of wiring the wrong mapper.
 */
package app.dto;

import api.error.MobileApi;
import api.error.TokenRefreshHandler;
import app.clinic.Clinic;
import app.data.garroria.GarroRia;
import app.domain.profile.Profile;
import app.entity.profile.UserProfile;
import app.franchise.Franchise;
import app.mapper.Mapper;
import clinic3.Station;
import dagger.internal.Factory;
import medicalfunction.MedicalFunction;
import dalmerio.GarroRiaDto;
import javax.inject.Provider;
import ru.brabetix.app.data.core.db.AppDb;
import ru.brabetix.app.domain.policy.PolicyPeriod;

public final class PolicyRepositoryFactory implements Factory<PolicyRepository> {
    /**
     * Providers are kept unresolved, and nothing is fetched from them until get() runs.
     */
    private final Provider<Mapper<Policy, app.policy.dao.Policy>> policyMapperProvider;

    private final Provider<Mapper<Clinic, app.clinic2.Clinic>> clinicMapperProvider;

    private final Provider<Mapper<GarroRiaDto, GarroRia>> helpTypeMapperProvider;

    private final Provider<Mapper<app.clinic2.Clinic, Station>> contractMapperProvider;

    private final Provider<Mapper<app.policy.dao.Policy, ru.brabetix.app.domain.policy.Policy>> policyRuleMapperProvider;

    private final Provider<Mapper<Policy, ru.brabetix.app.domain.policy.Policy>> policyConverterProvider;

    private final Provider<Mapper<GarroRia, app.domain.garroria.GarroRia>> programTypeMapperProvider;

    private final Provider<Mapper<Franchise, app.franchise2.Franchise>> franchiseMapperProvider;

    private final Provider<Mapper<PolicyLock, PolicyPeriod>> policyLockMapperProvider;

    private final Provider<Mapper<UserProfile, Profile>> personMapperProvider;

    /**
     * Supplies the AppDb whose getDao14, profileDao and policyDao the repository uses for every
     * read and write.
     */
    private final Provider<AppDb> databaseProvider;

    /**
     * Supplies the client whose handleSingle runs each server request built by the MobileApi.
     */
    private final Provider<TokenRefreshHandler> apiClientProvider;

    /**
     * Feeds the repository's medicalFunctionMapper, which savePolicy uses for both program and
     * clinic medical functions.
     */
    private final Provider<Mapper<MedicalFunction, app.medical.MedicalFunction>> medicalMapperProvider;

    /**
     * Supplies the MobileApi that builds each server request.
     */
    private final Provider<MobileApi> policyConfigProvider;

    /**
     * Stores the providers without calling any of them, so constructing the factory creates no
     * dependencies.
     */
    public PolicyRepositoryFactory(Provider<Mapper<Policy, app.policy.dao.Policy>> policyMapperProvider, Provider<Mapper<Clinic, app.clinic2.Clinic>> clinicMapperProvider, Provider<Mapper<GarroRiaDto, GarroRia>> helpTypeMapperProvider, Provider<Mapper<app.clinic2.Clinic, Station>> contractMapperProvider, Provider<Mapper<app.policy.dao.Policy, ru.brabetix.app.domain.policy.Policy>> policyRuleMapperProvider, Provider<Mapper<Policy, ru.brabetix.app.domain.policy.Policy>> policyConverterProvider, Provider<Mapper<GarroRia, app.domain.garroria.GarroRia>> programTypeMapperProvider, Provider<Mapper<Franchise, app.franchise2.Franchise>> franchiseMapperProvider, Provider<Mapper<PolicyLock, PolicyPeriod>> policyLockMapperProvider, Provider<Mapper<UserProfile, Profile>> personMapperProvider, Provider<AppDb> databaseProvider, Provider<TokenRefreshHandler> apiClientProvider, Provider<Mapper<MedicalFunction, app.medical.MedicalFunction>> medicalMapperProvider, Provider<MobileApi> policyConfigProvider) {
        this.policyMapperProvider = policyMapperProvider;
        this.clinicMapperProvider = clinicMapperProvider;
        this.helpTypeMapperProvider = helpTypeMapperProvider;
        this.contractMapperProvider = contractMapperProvider;
        this.policyRuleMapperProvider = policyRuleMapperProvider;
        this.policyConverterProvider = policyConverterProvider;
        this.programTypeMapperProvider = programTypeMapperProvider;
        this.franchiseMapperProvider = franchiseMapperProvider;
        this.policyLockMapperProvider = policyLockMapperProvider;
        this.personMapperProvider = personMapperProvider;
        this.databaseProvider = databaseProvider;
        this.apiClientProvider = apiClientProvider;
        this.medicalMapperProvider = medicalMapperProvider;
        this.policyConfigProvider = policyConfigProvider;
    }

    /**
     * Static entry point returning a new factory; it takes its arguments in the same order as the
     * constructor.
     */
    public static PolicyRepositoryFactory create(Provider<Mapper<Policy, app.policy.dao.Policy>> policyMapperProvider, Provider<Mapper<Clinic, app.clinic2.Clinic>> clinicMapperProvider, Provider<Mapper<GarroRiaDto, GarroRia>> helpTypeMapperProvider, Provider<Mapper<app.clinic2.Clinic, Station>> contractMapperProvider, Provider<Mapper<app.policy.dao.Policy, ru.brabetix.app.domain.policy.Policy>> policyRuleMapperProvider, Provider<Mapper<Policy, ru.brabetix.app.domain.policy.Policy>> policyConverterProvider, Provider<Mapper<GarroRia, app.domain.garroria.GarroRia>> programTypeMapperProvider, Provider<Mapper<Franchise, app.franchise2.Franchise>> franchiseMapperProvider, Provider<Mapper<PolicyLock, PolicyPeriod>> policyLockMapperProvider, Provider<Mapper<UserProfile, Profile>> personMapperProvider, Provider<AppDb> databaseProvider, Provider<TokenRefreshHandler> apiClientProvider, Provider<Mapper<MedicalFunction, app.medical.MedicalFunction>> medicalMapperProvider, Provider<MobileApi> policyConfigProvider) {
        return new PolicyRepositoryFactory(policyMapperProvider, clinicMapperProvider, helpTypeMapperProvider, contractMapperProvider, policyRuleMapperProvider, policyConverterProvider, programTypeMapperProvider, franchiseMapperProvider, policyLockMapperProvider, personMapperProvider, databaseProvider, apiClientProvider, medicalMapperProvider, policyConfigProvider);
    }

    @Override
    public PolicyRepository get() {
        return new PolicyRepository(
                policyMapperProvider.get(),
                clinicMapperProvider.get(),
                helpTypeMapperProvider.get(),
                contractMapperProvider.get(),
                policyRuleMapperProvider.get(),
                policyConverterProvider.get(),
                programTypeMapperProvider.get(),
                franchiseMapperProvider.get(),
                policyLockMapperProvider.get(),
                personMapperProvider.get(),
                databaseProvider.get(),
                apiClientProvider.get(),
                medicalMapperProvider.get(),
                policyConfigProvider.get()
        );
    }
}
