/*
 * Dagger factory that builds a ServiceRepository from seven providers. Each get() call asks every
 * provider for an instance and constructs a new repository, so the factory itself keeps no
 * repository. The repository constructor takes eight arguments: clinicDtoMapperProvider supplies
 * both the clinicDtoMapper and the clinicDtoFallbackMapper slots. create() is a static entry point
 * that forwards its providers to the constructor unchanged.
 */
package app.clinic;

import api.error.MobileApi;
import api.error.TokenRefreshHandler;

import app.mapper.Mapper;
import app.clinic2.Clinic;
import app.domain.garroria.GarroRia;
import clinic3.Station;
import teldazo.MedicalFunction;

import ru.brabetix.app.data.core.db.AppDb;
@SuppressWarnings("unused")
public final class ServiceRepositoryFactory implements dagger.internal.Factory<ServiceRepository> {

    /**
     * Providers rather than instances are stored, so nothing is resolved until get() runs.
     */
    private final javax.inject.Provider<MobileApi> clinicConverterProvider;
    private final javax.inject.Provider<AppDb> databaseProvider;
    private final javax.inject.Provider<TokenRefreshHandler> requestExecutorProvider;
    private final javax.inject.Provider<Mapper<app.clinic.Clinic, Clinic>> serviceMapperProvider;
    private final javax.inject.Provider<Mapper<Clinic, Station>> entityMapperProvider;
    private final javax.inject.Provider<Mapper<app.data.garroria.GarroRia, GarroRia>> clinicDtoMapperProvider;
    private final javax.inject.Provider<Mapper<app.medical.MedicalFunction, MedicalFunction>> medicalFunctionDtoMapperProvider;

    public ServiceRepositoryFactory(javax.inject.Provider<MobileApi> clinicConverterProvider,
        javax.inject.Provider<AppDb> databaseProvider,
        javax.inject.Provider<TokenRefreshHandler> requestExecutorProvider,
        javax.inject.Provider<Mapper<app.clinic.Clinic, Clinic>> serviceMapperProvider,
        javax.inject.Provider<Mapper<Clinic, Station>> entityMapperProvider,
        javax.inject.Provider<Mapper<app.data.garroria.GarroRia, GarroRia>> clinicDtoMapperProvider,
        javax.inject.Provider<Mapper<app.medical.MedicalFunction, MedicalFunction>> medicalFunctionDtoMapperProvider) {
        this.clinicConverterProvider = clinicConverterProvider;
        this.databaseProvider = databaseProvider;
        this.requestExecutorProvider = requestExecutorProvider;
        this.serviceMapperProvider = serviceMapperProvider;
        this.entityMapperProvider = entityMapperProvider;
        this.clinicDtoMapperProvider = clinicDtoMapperProvider;
        this.medicalFunctionDtoMapperProvider = medicalFunctionDtoMapperProvider;
    }

    @Override
    public ServiceRepository get() {
        // The argument order must match the ServiceRepository constructor exactly. Several
        // arguments share the generic Mapper type, so a reordering still compiles while wiring the
        // wrong mapper. clinicDtoMapperProvider.get() is called twice here, and whether both slots
        // receive the same object depends on how that provider is scoped.
        return new ServiceRepository(
                clinicConverterProvider.get(),
                databaseProvider.get(),
                requestExecutorProvider.get(),
                serviceMapperProvider.get(),
                entityMapperProvider.get(),
                clinicDtoMapperProvider.get(),
                clinicDtoMapperProvider.get(),
                medicalFunctionDtoMapperProvider.get()
        );
    }

    /**
     * Takes the same seven providers in the same order as the constructor and wraps them in a new
     * factory.
     */
    public static ServiceRepositoryFactory create(javax.inject.Provider<MobileApi> clinicConverterProvider,
        javax.inject.Provider<AppDb> databaseProvider,
        javax.inject.Provider<TokenRefreshHandler> requestExecutorProvider,
        javax.inject.Provider<Mapper<app.clinic.Clinic, Clinic>> serviceMapperProvider,
        javax.inject.Provider<Mapper<Clinic, Station>> entityMapperProvider,
        javax.inject.Provider<Mapper<app.data.garroria.GarroRia, GarroRia>> clinicDtoMapperProvider,
        javax.inject.Provider<Mapper<app.medical.MedicalFunction, MedicalFunction>> medicalFunctionDtoMapperProvider) {
        return new ServiceRepositoryFactory(
                clinicConverterProvider,
                databaseProvider,
                requestExecutorProvider,
                serviceMapperProvider,
                entityMapperProvider,
                clinicDtoMapperProvider,
                medicalFunctionDtoMapperProvider
        );
    }
}
