package app.clinic;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import l7.b_2;
import l7.l_2;
import l7.o_2;

import ru.brabetix.app.data.core.db.AppDb;

import api.error.ApiError;
import api.error.ClinicConverter;
import api.error.TokenRefreshHandler;

import app.util.CollectionUtils;
import app.mapper.Mapper;
import app.clinic2.Clinic;
import app.data.garroria.GarroRia;
import app.entity.MedicalHelpEntity;
import clinic3.Station;
import domain.MedicalFunction;

/**
 * Repository over the local database and the review endpoint. Every policy-scoped query uses the
 * id from loadFirstPolicyId, so all of them follow the first stored policy.
 */
public final class ServiceRepository implements ClinicRepository {

    private final ClinicConverter clinicConverter;
    private final AppDb database;
    private final TokenRefreshHandler requestExecutor;
    private final Mapper<ClinicDto, Clinic> serviceMapper;
    private final Mapper<Clinic, Station> entityMapper;
    private final Mapper<MedicalHelpEntity, GarroRia> clinicDtoMapper;
    private final Mapper<MedicalHelpEntity, GarroRia> clinicDtoFallbackMapper;
    private final Mapper<app.medical.MedicalFunction, MedicalFunction> medicalFunctionDtoMapper;

    public ServiceRepository(ClinicConverter clinicConverter, AppDb database, TokenRefreshHandler requestExecutor,
            Mapper<ClinicDto, Clinic> serviceMapper, Mapper<Clinic, Station> entityMapper,
            Mapper<MedicalHelpEntity, GarroRia> clinicDtoMapper,
            Mapper<MedicalHelpEntity, GarroRia> clinicDtoFallbackMapper,
            Mapper<app.medical.MedicalFunction, MedicalFunction> medicalFunctionDtoMapper) {
        this.clinicConverter = clinicConverter;
        this.database = database;
        this.requestExecutor = requestExecutor;
        this.serviceMapper = serviceMapper;
        this.entityMapper = entityMapper;
        this.clinicDtoMapper = clinicDtoMapper;
        this.clinicDtoFallbackMapper = clinicDtoFallbackMapper;
        this.medicalFunctionDtoMapper = medicalFunctionDtoMapper;
    }

    @Override
    public l_2<List<Station>> findRecordsForSet(final Set<Long> idSet) {
        // The ids are filtered against the first policy's clinics, and the rows are then mapped to
        // Station through entityMapper.
        return loadFirstPolicyId().E(policyId -> loadClinicsByIds(idSet, policyId)).V(entityMapper::mapList);
    }

    private o_2<List<Clinic>> loadClinicsByIds(final Set<Long> idSet, final Long policyId) {
        // The set is copied into a list for the query, and its size is passed as a separate
        // argument. An empty set passes an empty list and 0.
        return database.getDao14().findClinicsForSet(policyId, new ArrayList<>(idSet), idSet.size());
    }

    @Override
    public l_2<List<Station>> loadRecords() {
        return loadFirstPolicyId().E(this::loadByPolicyId).V(entityMapper::mapList);
    }

    private o_2<List<Clinic>> loadByPolicyId(final Long policyId) {
        return database.getDao14().findClinicsByPolicy(policyId);
    }

    @Override
    public b_2 saveReview(final ClinicInfo2 clinicInfo) {
        // Sends the review through requestExecutor, with ApiError given as the error type.
        return requestExecutor.execute(clinicConverter.saveReview(clinicInfo), ApiError.class).u();
    }

    @Override
    public l_2<List<Station>> findRecordsByIds(
            final Set<Long> idSet, final Set<Long> serviceIds
    ) {
        return loadFirstPolicyId().E(policyId -> loadByIdsAndExclusions(idSet, serviceIds, policyId))
                .V(entityMapper::mapList);
    }

    private o_2<List<Clinic>> loadByIdsAndExclusions(
            final Set<Long> idSet, final Set<Long> serviceIds, final Long policyId
    ) {
        // Both lists come before both counts, and the service count comes before the id count.
        // This order must match the DAO's parameters, or the counts get swapped.
        return database.getDao14().findClinicsByIdsAndServices(
                policyId, new ArrayList<>(idSet), new ArrayList<>(serviceIds), serviceIds.size(), idSet.size()
        );
    }

    @Override
    public l_2<List<Station>> saveRecords(final List<Station> serviceClinics) {
        // Each station goes through loadMedicalHelps. Stations without an id pass through
        // unchanged.
        return l_2.Q(serviceClinics)
                .E(this::loadMedicalHelps)
                .q0()
                .H();
    }

    private l_2<Station> loadMedicalHelps(final Station serviceClinic) {
        // With no id there is nothing to look up, so the station is returned as is.
        if (serviceClinic.hasNoId()) {
            return l_2.U(serviceClinic);
        }
        // The input station is not changed. Its medical helps are set on a new instance built from
        // it.
        return database.getDao14().findMedicalHelpsByClinic(serviceClinic.getId())
                .w(clinicDtoMapper::mapList)
                .w(services -> serviceClinic.toBuilder()
                        .setMedicalHelps(services)
                        .build()
                )
                .H();
    }

    @Override
    public l_2<List<MedicalFunction>> findSummariesForCity(final long cityId) {
        // Scoped by city, not by policy.
        return database.getDao14().findMedicalFunctionsByCity(cityId).V(medicalFunctionDtoMapper::mapList);
    }

    @Override
    public l_2<List<Station>> findRecordsByIdSet(final Set<Long> idSet) {
        return loadFirstPolicyId().E(policyId -> loadByIdsForPolicy(idSet, policyId))
                .V(entityMapper::mapList);
    }

    private o_2<List<Clinic>> loadByIdsForPolicy(final Set<Long> idSet, final Long policyId) {
        return database.getDao14().findClinicsByIdSet(policyId, new ArrayList<>(idSet), idSet.size());
    }

    @Override
    public l_2<List<MedicalFunction>> findSummariesByIds(final Set<Long> idSet) {
        // Not scoped to a policy, unlike loadSummaries.
        return database.getDao10().findByIds(new ArrayList<>(idSet)).V(medicalFunctionDtoMapper::mapList);
    }

    @Override
    public l_2<List<MedicalFunction>> loadSummaries() {
        return loadFirstPolicyId().E(this::loadMedicalFunctions).V(medicalFunctionDtoMapper::mapList);
    }

    private o_2<List<app.medical.MedicalFunction>> loadMedicalFunctions(final Long policyId) {
        return database.getDao10().findByPolicyId(policyId);
    }

    @Override
    public l_2<List<MedicalFunction>> findSummariesById(final long id) {
        return database.getDao14().findMedicalFunctionsById(id).V(medicalFunctionDtoMapper::mapList);
    }

    @Override
    public l_2<List<GarroRia>> loadFeedback() {
        // In ServiceRepositoryFactory this mapper comes from the same provider as clinicDtoMapper.
        return loadFirstPolicyId().E(this::loadClinicMedicalFunctions).V(clinicDtoFallbackMapper::mapList);
    }

    private o_2<List<MedicalHelpEntity>> loadClinicMedicalFunctions(final Long policyId) {
        return database.getGarroRiaDao().findByPolicyId(policyId);
    }

    @Override
    public l_2<Station> findRecord(final long id) {
        // Only the first mapped row is used. An empty result becomes a default-built Station,
        // which skips the helps lookup if it reports no id.
        return database.getDao5().findClinicById(id)
                .V(entityMapper::mapList)
                .V(services -> CollectionUtils.isNotEmpty(services) ? services.get(0) : Station.builder().build())
                .E(service -> {
                    if (service.hasNoId()) {
                        return l_2.U(service);
                    } else {
                        return database.getDao14().findMedicalHelpsByClinic(service.getId())
                                .w(clinicDtoMapper::mapList)
                                .w(listEiMedicalFunctions -> service.toBuilder()
                                        .setMedicalHelps(listEiMedicalFunctions)
                                        .build()
                                )
                                .H();
                    }
                });
    }

    // -1 when no policy is stored
    private l_2<Long> loadFirstPolicyId() {
        // Only the first row's id is used. A null or empty result gives -1, and the dependent
        // queries still run with that id.
        return database.getDao14().findPolicyIds()
                .V(policyId -> CollectionUtils.isNullOrEmpty(policyId) ? -1 : policyId.get(0).getId());
    }

}
