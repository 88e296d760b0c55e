/*
 * Serves clinic, medical-function and feedback lists from the local database as RxJava
 * Observables, and sends reviews to the remote API. Most list methods first resolve a policy id
 * through loadFirstPolicyId, then flatMap into a DAO query scoped by it, then convert the stored
 * rows with one of the mappers. saveRecords and findRecord also attach each Station's medical
 * helps, read by the station's id. saveReview is the only network call and goes through the token
 * refresh handler.
 */
package app.clinic;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import ru.brabetix.app.data.core.db.AppDb;

import api.error.ApiError;
import api.error.MobileApi;
import api.error.TokenRefreshHandler;

import app.util.CollectionUtils;
import app.mapper.Mapper;
import app.clinic2.Clinic;
import app.domain.garroria.GarroRia;
import clinic3.Station;
import teldazo.MedicalFunction;

public final class ServiceRepository implements ClinicRepository {

    /**
     * The API whose alleRix call carries a review to the server.
     */
    private final MobileApi clinicConverter;
    private final AppDb database;
    /**
     * Wraps API Singles so that error responses are parsed as ApiError.
     */
    private final TokenRefreshHandler requestExecutor;
    private final Mapper<app.clinic.Clinic, Clinic> serviceMapper;
    private final Mapper<Clinic, Station> entityMapper;
    private final Mapper<app.data.garroria.GarroRia, GarroRia> clinicDtoMapper;
    /**
     * Only loadFeedback uses this mapper; the medical helps attached to stations go through
     * clinicDtoMapper.
     */
    private final Mapper<app.data.garroria.GarroRia, GarroRia> clinicDtoFallbackMapper;
    private final Mapper<app.medical.MedicalFunction, MedicalFunction> medicalFunctionDtoMapper;

    public ServiceRepository(MobileApi clinicConverter, AppDb database, TokenRefreshHandler requestExecutor,
            Mapper<app.clinic.Clinic, Clinic> serviceMapper, Mapper<Clinic, Station> entityMapper,
            Mapper<app.data.garroria.GarroRia, GarroRia> clinicDtoMapper,
            Mapper<app.data.garroria.GarroRia, GarroRia> clinicDtoFallbackMapper,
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
    public Observable<List<Station>> findRecordsForSet(final Set<Long> idSet) {
        // flatMap keeps every inner query subscribed, so if the policy id is emitted again,
        // results from queries on earlier ids still pass through to the mapper.
        return loadFirstPolicyId().flatMap(policyId -> loadClinicsByIds(idSet, policyId)).map(entityMapper::mapList);
    }

    private ObservableSource<List<Clinic>> loadClinicsByIds(final Set<Long> idSet, final Long policyId) {
        // The id set is copied into a list, and its size is passed as a separate argument; for {3,
        // 7} the DAO gets [3, 7] and 2, in the set's iteration order.
        return database.getDao14().queryClinicsByFlags(policyId, new ArrayList<>(idSet), idSet.size());
    }

    @Override
    public Observable<List<Station>> loadRecords() {
        return loadFirstPolicyId().flatMap(this::loadByPolicyId).map(entityMapper::mapList);
    }

    private ObservableSource<List<Clinic>> loadByPolicyId(final Long policyId) {
        return database.getDao14().queryClinics(policyId);
    }

    @Override
    public Completable saveReview(final ClinicInfo2 clinicInfo) {
        // ignoreElement discards the response body, so the Completable only reports success or the
        // error.
        return requestExecutor.handleSingle(clinicConverter.alleRix(clinicInfo), ApiError.class).ignoreElement();
    }

    @Override
    public Observable<List<Station>> findRecordsByIds(
            final Set<Long> idSet, final Set<Long> serviceIds
    ) {
        return loadFirstPolicyId().flatMap(policyId -> loadByIdsAndExclusions(idSet, serviceIds, policyId))
                .map(entityMapper::mapList);
    }

    private ObservableSource<List<Clinic>> loadByIdsAndExclusions(
            final Set<Long> idSet, final Set<Long> serviceIds, final Long policyId
    ) {
        // The service-id list and its size come before the id list and its size; both pairs are
        // List<Long> and int, so swapping them still compiles but queries with the wrong sets.
        return database.getDao14().queryClinicsByFilters(
                policyId, new ArrayList<>(idSet), new ArrayList<>(serviceIds), serviceIds.size(), idSet.size()
        );
    }

    @Override
    public Observable<List<Station>> saveRecords(final List<Station> serviceClinics) {
        // flatMap merges the inner streams as they emit, so the output order can differ from the
        // input order. toList emits only after every inner stream completes, and an empty input
        // emits an empty list.
        return Observable.fromIterable(serviceClinics)
                .flatMap(this::loadMedicalHelps)
                .toList()
                .toObservable();
    }

    private Observable<Station> loadMedicalHelps(final Station serviceClinic) {
        // A station without an id can have no medical helps to look up, so it is returned as is,
        // without a query.
        if (serviceClinic.hasNoId()) {
            return Observable.just(serviceClinic);
        }
        // Rebuilds the station with its medical helps, converted by clinicDtoMapper, set as its
        // exits.
        return database.getDao14().observeMedicalHelps(serviceClinic.getId())
                .map(clinicDtoMapper::mapList)
                .map(services -> serviceClinic.toBuilder()
                        .setExits(services)
                        .build()
                )
                .toObservable();
    }

    /**
     * Does not resolve the stored policy id; the caller's value goes straight to
     * queryPolicyFunctions.
     */
    @Override
    public Observable<List<MedicalFunction>> findSummariesForCity(final long cityId) {
        // Scoped by the given policy id (the specialities of a policy).
        return database.getDao14().queryPolicyFunctions(cityId).map(medicalFunctionDtoMapper::mapList);
    }

    @Override
    public Observable<List<Station>> findRecordsByIdSet(final Set<Long> idSet) {
        return loadFirstPolicyId().flatMap(policyId -> loadByIdsForPolicy(idSet, policyId))
                .map(entityMapper::mapList);
    }

    private ObservableSource<List<Clinic>> loadByIdsForPolicy(final Set<Long> idSet, final Long policyId) {
        return database.getDao14().queryClinicsByIds(policyId, new ArrayList<>(idSet), idSet.size());
    }

    @Override
    public Observable<List<MedicalFunction>> findSummariesByIds(final Set<Long> idSet) {
        // Not scoped by policy: any medical function whose id is in the set is returned.
        return database.getDao10().findByIds(new ArrayList<>(idSet)).map(medicalFunctionDtoMapper::mapList);
    }

    @Override
    public Observable<List<MedicalFunction>> loadSummaries() {
        return loadFirstPolicyId().flatMap(this::loadMedicalFunctions).map(medicalFunctionDtoMapper::mapList);
    }

    private ObservableSource<List<app.medical.MedicalFunction>> loadMedicalFunctions(final Long policyId) {
        return database.getDao10().findByPolicyId(policyId);
    }

    @Override
    public Observable<List<MedicalFunction>> findSummariesById(final long id) {
        // Like findSummariesForCity, this takes the given id directly instead of the stored policy
        // id.
        return database.getDao14().queryFunctions(id).map(medicalFunctionDtoMapper::mapList);
    }

    @Override
    public Observable<List<GarroRia>> loadFeedback() {
        return loadFirstPolicyId().flatMap(this::loadClinicMedicalFunctions).map(clinicDtoFallbackMapper::mapList);
    }

    private ObservableSource<List<app.data.garroria.GarroRia>> loadClinicMedicalFunctions(final Long policyId) {
        return database.garroRiaDao().findByPolicyId(policyId);
    }

    @Override
    public Observable<Station> findRecord(final long id) {
        // If the lookup finds no row, an empty Station from the builder is used. When hasNoId
        // reports it as having no id, it is emitted as is; otherwise it receives its medical helps
        // the same way as in loadMedicalHelps.
        return database.getDao5().findById(id)
                .map(entityMapper::mapList)
                .map(services -> CollectionUtils.isNotEmpty(services) ? services.get(0) : Station.builder().build())
                .flatMap(service -> {
                    if (service.hasNoId()) {
                        return Observable.just(service);
                    } else {
                        return database.getDao14().observeMedicalHelps(service.getId())
                                .map(clinicDtoMapper::mapList)
                                .map(listEiMedicalFunctions -> service.toBuilder()
                                        .setExits(listEiMedicalFunctions)
                                        .build()
                                )
                                .toObservable();
                    }
                });
    }

    // -1 when no policy is stored
    private Observable<Long> loadFirstPolicyId() {
        // Only the first stored policy counts; for stored ids [12, 40] every policy-scoped query
        // uses 12.
        return database.getDao14().queryIds()
                .map(policyId -> CollectionUtils.isNullOrEmpty(policyId) ? -1 : policyId.get(0).getId());
    }

}
