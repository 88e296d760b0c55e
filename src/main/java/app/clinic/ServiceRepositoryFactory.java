package app.clinic;

import api.error.ClinicConverter;
import api.error.TokenRefreshHandler;

import app.mapper.Mapper;
import app.clinic2.Clinic;
import app.data.garroria.GarroRia;
import app.entity.MedicalHelpEntity;
import clinic3.Station;
import domain.MedicalFunction;

import ru.brabetix.app.data.core.db.AppDb;

/**
 * Holds one provider per dependency and builds a new ServiceRepository on every get().
 */
@SuppressWarnings("unused")
public final class ServiceRepositoryFactory implements h7.c_2<ServiceRepository> {

    /**
     * Providers are only resolved inside get(), not at construction.
     */
    private final n8.a_2<ClinicConverter> clinicConverterProvider;
    private final n8.a_2<AppDb> databaseProvider;
    private final n8.a_2<TokenRefreshHandler> requestExecutorProvider;
    private final n8.a_2<Mapper<ClinicDto, Clinic>> serviceMapperProvider;
    private final n8.a_2<Mapper<Clinic, Station>> entityMapperProvider;
    private final n8.a_2<Mapper<MedicalHelpEntity, GarroRia>> clinicDtoMapperProvider;
    private final n8.a_2<Mapper<app.medical.MedicalFunction, MedicalFunction>> medicalFunctionDtoMapperProvider;

    public ServiceRepositoryFactory(n8.a_2<ClinicConverter> clinicConverterProvider,
        n8.a_2<AppDb> databaseProvider,
        n8.a_2<TokenRefreshHandler> requestExecutorProvider,
        n8.a_2<Mapper<ClinicDto, Clinic>> serviceMapperProvider,
        n8.a_2<Mapper<Clinic, Station>> entityMapperProvider,
        n8.a_2<Mapper<MedicalHelpEntity, GarroRia>> clinicDtoMapperProvider,
        n8.a_2<Mapper<app.medical.MedicalFunction, MedicalFunction>> medicalFunctionDtoMapperProvider) {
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
        // Arguments are positional and must follow the constructor order. clinicDtoMapperProvider
        // is queried twice: once for clinicDtoMapper and once for clinicDtoFallbackMapper.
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
     * Static entry point. It only forwards the same providers, in the same order, to the
     * constructor.
     */
    public static ServiceRepositoryFactory create(n8.a_2<ClinicConverter> clinicConverterProvider,
        n8.a_2<AppDb> databaseProvider,
        n8.a_2<TokenRefreshHandler> requestExecutorProvider,
        n8.a_2<Mapper<ClinicDto, Clinic>> serviceMapperProvider,
        n8.a_2<Mapper<Clinic, Station>> entityMapperProvider,
        n8.a_2<Mapper<MedicalHelpEntity, GarroRia>> clinicDtoMapperProvider,
        n8.a_2<Mapper<app.medical.MedicalFunction, MedicalFunction>> medicalFunctionDtoMapperProvider) {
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
