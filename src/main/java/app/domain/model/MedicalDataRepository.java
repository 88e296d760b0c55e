/*
 * Links a remote medical API with a local database and turns stored rows into reactive domain
 * objects. Syncing starts in fetchPage: an id and policy expiry time are read locally, a page of
 * requests is fetched, saveVisitGraph stores it, and the page's total count is returned. Reads
 * such as loadAll, findReferral and fetchPolicy rebuild ReceptionRecord and
 * CreateRequestCalreBexBase values from several DAO queries. Submitting a referral posts a form
 * built from stored templates, then deletes local rows and stores the server's reply with sync
 * type 1. Most other public methods wrap a single DAO write in a Completable that runs only on
 * subscription.
 */
package app.domain.model;

import api.error.ApiError;
import api.error.ApiError2;
import api.error.MobileApi;
import api.error.TokenRefreshHandler;

import clinic3.Station;

import app.data.guarantee.CreateRequestCalreBexBase;
import app.data.guarantee.FileAttachment;
import app.data.guarantee.CalreBexBase;
import app.data.guarantee.ReceptionItem;
import app.data.guarantee.ReceptionRecord;

import app.garbetor.SellaNoType;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;
import io.reactivex.SingleSource;

import app.mapper.Mapper;

import dalmerio.GarroRiaDto;

import app.policy.dao.ClinicMedicalFunction;
import app.policy.dao.ClinicGarroRia;
import app.policy.dao.Policy;
import app.policy.dao.SingleId;

import app.guarantee.db.Counter;
import app.guarantee.db.Interval;
import app.guarantee.db.ItemRecord;
import app.guarantee.db.RecordDao;
import app.guarantee.db.ReportRecord;
import app.guarantee.db.RequestCalreBex;
import app.guarantee.db.SymptomsMedicalFunction;
import app.guarantee.db.SymptomsMedicalFunctionDraft;
import app.guarantee.db.SyncRecord;
import app.guarantee.db.TimeRange;

import app.util.CollectionUtils;
import app.util.ObjectUtils;

import ru.brabetix.app.data.core.db.AppDb;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import ru.brabetix.app.data.clinic.maper.ClinicMapper$DtoEntityMapper;
import ru.brabetix.app.data.clinic.maper.ClinicMapper$EntityDomainMapper;
import ru.brabetix.app.data.medicalfunction.mapper.MedicalFunctionMapper$DtoEntityMapper;
import ru.brabetix.app.data.medicalfunction.mapper.MedicalFunctionMapper$EntityDomainMapper;
import ru.brabetix.app.data.garroria.mapper.GarroRiaMapper$DtoEntityMapper;
import ru.brabetix.app.data.garroria.mapper.GarroRiaMapper$EntityDomainMapper;
import app.domain.garroria.GarroRia;
import app.clinic.Clinic;
/**
 * Data moves in two steps: network objects are mapped to stored rows on write, and stored rows to
 * domain objects on read. The fields below hold one mapper per step.
 */
public class MedicalDataRepository implements DataRepository {

    /**
     * The MapStruct mappers are created here instead of injected: clinicDtoMapper turns a network
     * Clinic into a stored app.clinic2.Clinic, and clinicEntityMapper turns that row into a
     * Station.
     */
    private final Mapper<Clinic, app.clinic2.Clinic> clinicDtoMapper =
            org.mapstruct.factory.Mappers.getMapper(ClinicMapper$DtoEntityMapper.class);
    private final Mapper<app.clinic2.Clinic, Station> clinicEntityMapper =
            org.mapstruct.factory.Mappers.getMapper(ClinicMapper$EntityDomainMapper.class);
    /**
     * garroRiaDtoMapper maps help types read from a clinic's policy into stored rows, and
     * garroRiaEntityMapper maps those rows into the exits of a Station.
     */
    private final Mapper<GarroRiaDto, app.data.garroria.GarroRia> garroRiaDtoMapper =
            org.mapstruct.factory.Mappers.getMapper(GarroRiaMapper$DtoEntityMapper.class);
    private final Mapper<app.data.garroria.GarroRia, GarroRia> garroRiaEntityMapper =
            org.mapstruct.factory.Mappers.getMapper(GarroRiaMapper$EntityDomainMapper.class);
    /**
     * medicalFunctionDtoMapper maps network medical functions into stored rows, and
     * medicalFunctionEntityMapper maps those rows into teldazo.MedicalFunction. fetchCategories
     * runs both in a row without storing anything.
     */
    private final Mapper<medicalfunction.MedicalFunction, app.medical.MedicalFunction> medicalFunctionDtoMapper =
            org.mapstruct.factory.Mappers.getMapper(MedicalFunctionMapper$DtoEntityMapper.class);
    private final Mapper<app.medical.MedicalFunction, teldazo.MedicalFunction> medicalFunctionEntityMapper =
            org.mapstruct.factory.Mappers.getMapper(MedicalFunctionMapper$EntityDomainMapper.class);

    /**
     * api builds the server calls, and client runs them through handleSingle or handleList, which
     * parse the response into the given class.
     */
    private final MobileApi api;
    private final AppDb db;
    private final TokenRefreshHandler client;
    /**
     * The injected mappers come in pairs named visit, order, draft and slot. In each pair the
     * first maps network data to a stored row and the second maps the row to a domain type.
     * itemDomainMapper, itemDtoMapper and profileDomainMapper each map only one way.
     */
    private final Mapper<Request2,
            RequestCalreBex> visitEntityMapper;
    private final Mapper<RequestCalreBex,
            ReceptionRecord> visitDomainMapper;
    private final Mapper<Referral2,
            ReportRecord> orderDtoMapper;
    private final Mapper<ReportRecord,
            CalreBexBase> orderDomainMapper;
    private final Mapper<MedicalFunction,
            SymptomsMedicalFunction> draftDtoMapper;
    private final Mapper<SymptomsMedicalFunction,
            ReceptionItem> draftDomainMapper;
    private final Mapper<Attachment,
            ItemRecord> slotDtoMapper;
    private final Mapper<ItemRecord,
            FileAttachment> slotDomainMapper;
    private final Mapper<SyncRecord,
            CreateRequestCalreBexBase> itemDomainMapper;
    private final Mapper<SymptomsMedicalFunctionDraft,
            ReceptionItem> itemDtoMapper;
    private final Mapper<app.syncstatus.SyncStatus, app.domain.sync.SyncStatus> profileDomainMapper;

    /**
     * Stores every dependency without checking it. A null mapper fails only when a path that uses
     * it runs.
     */
    public MedicalDataRepository(MobileApi api, AppDb db,
                                 TokenRefreshHandler client,
                                 Mapper<Request2,
                                         RequestCalreBex> visitEntityMapper,
                                 Mapper<RequestCalreBex,
                                         ReceptionRecord> visitDomainMapper,
                                 Mapper<Referral2,
                                         ReportRecord> orderDtoMapper,
                                 Mapper<ReportRecord,
                                         CalreBexBase> orderDomainMapper,
                                 Mapper<MedicalFunction,
                                         SymptomsMedicalFunction> draftDtoMapper,
                                 Mapper<SymptomsMedicalFunction,
                                         ReceptionItem> draftDomainMapper,
                                 Mapper<Attachment,
                                         ItemRecord> slotDtoMapper,
                                 Mapper<ItemRecord,
                                         FileAttachment> slotDomainMapper,
                                 Mapper<SyncRecord,
                                         CreateRequestCalreBexBase> itemDomainMapper,
                                 Mapper<SymptomsMedicalFunctionDraft,
                                         ReceptionItem> itemDtoMapper,
                                 Mapper<app.syncstatus.SyncStatus, app.domain.sync.SyncStatus> profileDomainMapper) {
        this.api = api;
        this.db = db;
        this.client = client;
        this.visitEntityMapper = visitEntityMapper;
        this.visitDomainMapper = visitDomainMapper;
        this.orderDtoMapper = orderDtoMapper;
        this.orderDomainMapper = orderDomainMapper;
        this.draftDtoMapper = draftDtoMapper;
        this.draftDomainMapper = draftDomainMapper;
        this.slotDtoMapper = slotDtoMapper;
        this.slotDomainMapper = slotDomainMapper;
        this.itemDomainMapper = itemDomainMapper;
        this.itemDtoMapper = itemDtoMapper;
        this.profileDomainMapper = profileDomainMapper;
    }

    /**
     * Counts the stored records that have this id. loadIfEnabled uses the count to decide its
     * result.
     */
    private Integer countById(long id) throws Exception {
        return db.getRecordDao().countById(id);
    }

    /**
     * Exactly one deleted row counts as success.
     */
    private static ObservableSource<Boolean> toFlagBoolean(Integer count) throws Exception {
        return Observable.just(count == 1);
    }

    /**
     * Only a successful response (isFailed is true for a body that is not an error) leads to the
     * local delete. Deleting exactly one row gives true, so zero or duplicate rows give false. Any
     * other response gives false without touching the database.
     */
    private SingleSource<Boolean> loadIfEnabled(long id, ApiError apiError) throws Exception {
        // The database step here is a count from countById, run lazily through fromCallable on
        // subscription. fromCallable emits exactly one value, so single(Boolean.FALSE) uses its
        // default only if nothing is emitted.
        return apiError.isFailed()
                ? Observable.fromCallable(() -> countById(id))
                        .flatMap(c -> toFlagBoolean(c))
                        .single(Boolean.FALSE)
                : Single.just(Boolean.FALSE);
    }

    /**
     * Flattens one page of requests into one set per table, plus link rows, and writes them all in
     * a single insertAll. Because these are sets, a clinic or function that appears under several
     * requests or referrals is kept once, provided the row types treat such copies as equal.
     */
    private void saveVisitGraph(List<Request2> items, int syncType) throws Exception {
        Set<RequestCalreBex> visits = new HashSet<>(items.size());
        Set<SymptomsMedicalFunction> drafts = new HashSet<>();
        Set<ReportRecord> orders = new HashSet<>();
        Set<app.clinic2.Clinic> clinics = new HashSet<>();
        Set<app.data.garroria.GarroRia> helps = new HashSet<>();
        Set<app.medical.MedicalFunction> functions = new HashSet<>();
        Set<Interval> intervals = new HashSet<>(items.size());
        Set<TimeRange> timeRanges = new HashSet<>();
        // mapRelations links a referral id (first) to its medical function id (second).
        Set<Counter> mapRelations = new HashSet<>();

        Set<ClinicGarroRia> clinicMedicalHelps = new HashSet<>();
        Set<ClinicMedicalFunction> clinicMedicalFunctions = new HashSet<>();

        // These collect network objects during the first pass. They are mapped only after every
        // request has been read, because the clinic pass below adds more functions to
        // medicalFunctionsDto.
        Set<Clinic> clinicsDto = new HashSet<>();
        Set<medicalfunction.MedicalFunction> medicalFunctionsDto = new HashSet<>();

        for (Request2 item : items) {
            visits.add(visitEntityMapper.map(item));
            // nonNullList lets a request with a null symptom list add nothing. Each draft is
            // stamped with the id of its parent request so it can be loaded per request later.
            for (MedicalFunction sym : ObjectUtils.nonNullList(item.getSymptomsMedicalFunctions())) {
                SymptomsMedicalFunction draft = draftDtoMapper.map(sym);
                draft.setRequestId(item.getId());
                drafts.add(draft);
            }
            for (Referral2 order : ObjectUtils.nonNullList(item.getLetters())) {
                ReportRecord r = orderDtoMapper.map(order);
                // The stored referral gets the parent request id through setDurationMillis. The
                // links to referral clinics and functions below use the referral's own id.
                r.setDurationMillis(item.getId());
                orders.add(r);
                if (order.getClinic() != null) {
                    clinicsDto.add(order.getClinic());
                    // TimeRange links a referral to its clinic. For example, referral 7 at clinic
                    // 3 gives start 7, end 3.
                    TimeRange timeRange = new TimeRange();
                    timeRange.setEnd(order.getClinic().getId());
                    timeRange.setStart(order.getId());
                    timeRanges.add(timeRange);
                }
                if (order.getMedicalFunction() != null) {
                    medicalFunctionsDto.add(order.getMedicalFunction());
                    Counter counter = new Counter();
                    counter.setSecond(order.getMedicalFunction().getId());
                    counter.setFirst(order.getId());
                    mapRelations.add(counter);
                }
            }
            // Interval links a request to its clinic. For example, request 10 at clinic 3 gives
            // low 10, high 3.
            if (item.getClinic() != null) {
                clinicsDto.add(item.getClinic());
                Interval interval = new Interval();
                interval.setHigh(item.getClinic().getId());
                interval.setLow(item.getId());
                intervals.add(interval);
            }
        }

        // Second pass over the distinct clinics. Each is stored with an empty station list, and
        // its policy functions and help types become ClinicMedicalFunction and ClinicGarroRia link
        // rows keyed by the clinic id.
        for (Clinic curation : clinicsDto) {
            app.clinic2.Clinic clinic = clinicDtoMapper.map(curation);
            clinic.setStations(Collections.emptyList());
            clinics.add(clinic);

            for (medicalfunction.MedicalFunction function : ObjectUtils.nonNullList(curation.getPolicyMedicalFunctions())) {
                medicalFunctionsDto.add(function);
                clinicMedicalFunctions.add(new ClinicMedicalFunction(curation.getId(), function.getId()));
            }
            for (GarroRiaDto help : ObjectUtils.nonNullList(curation.getPolicyHelpTypes())) {
                helps.add(garroRiaDtoMapper.map(help));
                clinicMedicalHelps.add(new ClinicGarroRia(curation.getId(), help.getId()));
            }
        }

        // Runs after the clinic loop so that functions found only through a clinic's policy are
        // stored too.
        for (medicalfunction.MedicalFunction function : medicalFunctionsDto) {
            functions.add(medicalFunctionDtoMapper.map(function));
        }

        // Sync type 1 clears the stored records before inserting the new ones
        if (syncType == 1) {
            // Runs in the same action right before the insert, so with type 1 the stored records
            // are replaced by this page instead of merged with it.
            db.getRecordDao().clearAll();
        }

        // Every link row refers to ids of rows inserted in this same call.
        db.getRecordDao().insertAll(visits, drafts, orders, clinics,
                helps, functions, intervals, timeRanges, mapRelations, clinicMedicalHelps, clinicMedicalFunctions);
    }

    /**
     * Builds one Station whose exits are the stored help rows mapped to domain form, and returns
     * it as a one-element list. The same builder is reused on each new emission of the help rows.
     */
    private List<Station> extractTypeBuilder(Station.Builder builder, List<app.data.garroria.GarroRia> helps) throws Exception {
        Station station = builder
                .setExits(garroRiaEntityMapper.mapList(helps))
                .build();
        List<Station> stations = new ArrayList<>(1);
        stations.add(station);
        return stations;
    }

    /**
     * Only the first station and first function are used. An empty list leaves that field null on
     * the built referral.
     */
    private static CalreBexBase buildOrderDomain(CalreBexBase.Builder builder, List<Station> stations, List<teldazo.MedicalFunction> medicalFunctions) throws Exception {
        Station station = stations.isEmpty() ? null : stations.get(0);
        teldazo.MedicalFunction function = medicalFunctions.isEmpty() ? null : medicalFunctions.get(0);
        return builder
                .setClinic(station)
                .setMedicalFunction(function)
                .build();
    }

    /**
     * combineLatest hands over values as Object[] in the order of its sources, so the cast list
     * keeps the referral order.
     */
    private static List<CalreBexBase> toOrderList(Object[] arr) throws Exception {
        List<CalreBexBase> orders = new ArrayList<>(arr.length);
        for (Object o : arr) {
            orders.add((CalreBexBase) o);
        }
        return orders;
    }

    /**
     * Combines one live stream per referral. combineLatest emits only after every source has
     * emitted once, and again on any later change. Over zero sources it would complete without
     * emitting, so an empty referral list yields one empty list instead.
     */
    private ObservableSource<List<CalreBexBase>> loadOrderDetails(List<ReportRecord> orders) throws Exception {
        List<Observable<CalreBexBase>> observables = new ArrayList<>(orders.size());
        for (ReportRecord order : orders) {
            observables.add(buildOrderAsync(order));
        }
        return observables.isEmpty() ? Observable.just(new ArrayList<>(0)) : Observable.combineLatest(observables, objects -> toOrderList(objects));
    }

    /**
     * The first station becomes the policy, or null when there is none. Services and referrals are
     * set as given.
     */
    private static ReceptionRecord buildDomainWithDetails(ReceptionRecord.ReceptionRecordBuilder builder, List<Station> policies, List<ReceptionItem> services, List<CalreBexBase> orders) throws Exception {
        Station station = policies.isEmpty() ? null : policies.get(0);
        return builder
                .setPolicy(station)
                .setServices(services)
                .setItems(orders)
                .build();
    }

    /**
     * The one-shot variant sets no services. loadDomainSingle does not load them.
     */
    private static ReceptionRecord buildDomainSimple(ReceptionRecord.ReceptionRecordBuilder builder, List<Station> policies, List<CalreBexBase> orders) throws Exception {
        Station station = policies.isEmpty() ? null : policies.get(0);
        return builder
                .setPolicy(station)
                .setItems(orders)
                .build();
    }

    /**
     * Only called after the isNotEmpty filter in findReferral, so get(0) always has an entry.
     */
    private static SyncRecord extractFirstEntry(List<SyncRecord> items) throws Exception {
        return items.get(0);
    }

    /**
     * Returns a copy made through toBuilder with the symptom list replaced. The item passed in is
     * not changed.
     */
    private static CreateRequestCalreBexBase attachDetails(CreateRequestCalreBexBase item, List<ReceptionItem> attachments) throws Exception {
        return item.toBuilder()
                .setSymptomsMedicalFunctions(attachments)
                .build();
    }

    /**
     * Used as a filter so that an empty result from loadSyncRecords produces no emission.
     */
    private static boolean isNotEmpty(List<SyncRecord> drafts) throws Exception { return !drafts.isEmpty(); }

    /**
     * Casts combineLatest's values back in source order, matching the order of the stored
     * requests.
     */
    private static List<ReceptionRecord> toDomainList(Object[] arr) throws Exception {
        List<ReceptionRecord> visits = new ArrayList<>(arr.length);
        for (Object o : arr) {
            visits.add((ReceptionRecord) o);
        }
        return visits;
    }

    /**
     * Same empty-list guard as loadOrderDetails. Without it, an empty request table would make
     * loadAll emit nothing.
     */
    private ObservableSource<List<ReceptionRecord>> loadAllDomains(List<RequestCalreBex> entities) throws Exception {
        List<Observable<ReceptionRecord>> observables = new ArrayList<>(entities.size());
        for (RequestCalreBex entity : entities) {
            observables.add(buildVisitAsync(entity));
        }
        return observables.isEmpty() ? Observable.just(Collections.emptyList()) : Observable.combineLatest(observables, objects -> toDomainList(objects));
    }

    /**
     * Each single-field wrapper passes one key and value to a DAO method. The public methods pair
     * them as putSetting to updateStringField, updateAddress to updateStatusField, updateName to
     * updateNoteField, updateNote to updateCodeField and updateComment to updateLabelField.
     */
    private void updateStringField(String key, String value) throws Exception {
        db.getRecordDao().updateStringField(key, value);
    }

    private void updateStatusField(String key, String value) throws Exception {
        db.getRecordDao().updateStatusField(key, value);
    }
    private void updateNoteField(String key, String value) throws Exception {
        db.getRecordDao().updateNoteField(key, value);
    }

    private void updateCodeField(String key, String value) throws Exception {
        db.getRecordDao().updateCodeField(key, value);
    }

    private void updateLabelField(String key, String value) throws Exception {
        db.getRecordDao().updateLabelField(key, value);
    }

    /**
     * Used by updateStatus. The new status is written through updateByIdValue for the record with
     * this id.
     */
    private void updateTitleField(long id, String title) throws Exception {
        db.getRecordDao().updateByIdValue(id, title);
    }

    /**
     * Takes the id of the first entry, or -1L when CollectionUtils reports the list as empty. That
     * id is then used for the policy query in fetchPage.
     */
    private static Long extractFirstId(List<SingleId> list) throws Exception {
        return CollectionUtils.isNotEmpty(list) ? list.get(0).getId() : -1L;
    }

    private ObservableSource<List<Policy>> loadRecordById(Long id) throws Exception {
        return db.getDao14().queryPolicies(id);
    }

    /**
     * Returns the expiry time of the first policy, which fetchPage passes as the max argument of
     * the request fetch. An empty list makes get(0) throw, and that error ends the fetchPage
     * stream.
     */
    private static Long extractRecordId(List<Policy> list) throws Exception {
        return list.get(0).getExpiryTime();
    }

    /**
     * Sends max, syncType and the type's name to the server and parses the response as a Page.
     */
    private SingleSource<Page> fetchByType(int syncType, SellaNoType type, Long max) throws Exception {
        return client.handleSingle(
                api.getCalreBexRequests(max, syncType, type.getTypeName()),
                Page.class
        );
    }

    /**
     * Uses the pagination total when present and 1 otherwise. For example, a page without
     * pagination reports 1 even if it holds five items.
     */
    private static Integer extractLevelOrDefault(Page c) throws Exception {
        return c.getPagination() != null
                ? c.getPagination().getTotalCount()
                : 1;
    }

    /**
     * Stores the page's items first. toSingle emits the count only after the store completes, so a
     * failed store gives an error instead of a count.
     */
    private SingleSource<Integer> loadLevelItems(int syncType, Page curation) throws Exception {
        return deferLoad(
                curation.getItems(), syncType
        ).toSingle(() -> extractLevelOrDefault(curation));
    }

    /**
     * fromAction delays saveVisitGraph until subscription, and each new subscription stores the
     * items again.
     */
    private Completable deferLoad(List<Request2> items, int type) {
        return Completable.fromAction(() -> saveVisitGraph(
                items, type
        ));
    }

    /**
     * Only the first clinic in the list is used. An empty list still emits an empty list, so the
     * combineLatest in the callers can produce a value. Callers use switchMap, which drops the
     * previous help query when the clinic rows change.
     */
    private Observable<List<Station>> loadMappedPrescriptions(List<app.clinic2.Clinic> clinicList) {
        if (clinicList.isEmpty()) {
            return Observable.just(Collections.emptyList());
        }

        app.clinic2.Clinic clinic = clinicList.get(0);
        Station.Builder builder = clinicEntityMapper.map(clinic).toBuilder();
        return db.getRecordDao()
                .loadClinicMedicalHelps(
                        clinic.getId()
                )
                .map(
                        helps -> extractTypeBuilder(builder, helps)
                );
    }

    /**
     * Maps only the first function to domain form, giving a list of zero or one entries.
     */
    private List<teldazo.MedicalFunction> mapFirstDomain(List<app.medical.MedicalFunction> list) {
        if (list.isEmpty())
            return Collections.emptyList();

        app.medical.MedicalFunction f = list.get(0);
        teldazo.MedicalFunction domain = medicalFunctionEntityMapper.map(f);
        List<teldazo.MedicalFunction> result = new ArrayList<>(1);
        result.add(domain);
        return result;
    }

    /**
     * Loads the referral's clinics and functions by its server id. The result is rebuilt whenever
     * either query emits, each time from the same mapped builder.
     */
    private Observable<CalreBexBase> buildOrderAsync(ReportRecord order) {
        CalreBexBase.Builder builder = orderDomainMapper.map(order).toBuilder();

        RecordDao dao = db.getRecordDao();
        return Observable.combineLatest(
                dao.loadReferralClinics(order.getServerId()).switchMap(list -> loadMappedPrescriptions(list)),
                dao.loadReferralMedicalFunctions(order.getServerId()).map(list -> mapFirstDomain(list)),
                (stations, functions) ->
                        buildOrderDomain(
                                builder,
                                stations,
                                functions
                        )
        );
    }

    /**
     * Combines three live queries keyed by the request id. No record is emitted until the clinic,
     * symptom and referral queries have each emitted at least once.
     */
    private Observable<ReceptionRecord> buildVisitAsync(RequestCalreBex entity) {
        ReceptionRecord.ReceptionRecordBuilder builder = visitDomainMapper.map(entity).toBuilder();

        RecordDao dao = db.getRecordDao();
        return Observable.combineLatest(
                dao.loadRequestClinics(entity.getId()).switchMap(list -> loadMappedPrescriptions(list)),
                dao.loadSymptomsMedicalFunctions(entity.getId()).map(draftDomainMapper::mapList),
                dao.loadReferrals(entity.getId()).switchMap(list -> loadOrderDetails(list)),
                (policies, services, orders) ->
                        buildDomainWithDetails(
                                builder,
                                policies,
                                services,
                                orders
                        )
        );
    }

    /**
     * One-shot version of buildVisitAsync. zip waits for both queries, referrals are mapped
     * without their clinics or functions, and no services are loaded.
     */
    private Single<ReceptionRecord> loadDomainSingle(RequestCalreBex entity) {
        ReceptionRecord.ReceptionRecordBuilder builder = visitDomainMapper.map(entity).toBuilder();

        RecordDao dao = db.getRecordDao();
        return Single.zip(
                dao.getRequestClinics(entity.getId()).map(clinicEntityMapper::mapList),
                dao.getReferrals(entity.getId()).map(orderDomainMapper::mapList),
                (policies, orders) ->
                        buildDomainSimple(
                                builder,
                                policies,
                                orders
                        )
        );
    }

    /**
     * Fetches the sync status from the server and maps it to the domain type. It emits once, since
     * it comes from a Single.
     */
    @Override
    public Observable<app.domain.sync.SyncStatus> loadProfile() {
        return client.handleSingle(
                api.getSyncStatus(),
                app.syncstatus.SyncStatus.class
        )
                .map(profileDomainMapper::map)
                .toObservable();
    }

    /**
     * Walks ids, then policies, then the expiry time. firstOrError keeps only the first value of
     * the live policy query, so the server fetch runs once. The page is then stored with this
     * syncType, and the stream emits the count from extractLevelOrDefault.
     */
    @Override
    public Single<Integer> fetchPage(int syncType, SellaNoType type) {
        return db.getDao14()
                .queryIds()
                .map(ps -> extractFirstId(ps))
                .flatMap(lon -> loadRecordById(lon))
                .map(c -> extractRecordId(c))
                .firstOrError()
                .flatMap(l -> fetchByType(syncType, type, l))
                .flatMap(c -> loadLevelItems(syncType, c));
    }

    /**
     * Deletes the stored record with this id when subscribed.
     */
    @Override
    public Completable deleteById(long id) {
        return Completable.fromAction(() -> removeById(id));
    }

    /**
     * Sends the ids to be marked as viewed and returns the response's isFailed flag.
     */
    @Override
    public Single<Boolean> checkIds(long patientId, List<Long> calreBexIds) {
        return client.handleSingle(
                api.markSellaNoViewed(patientId, calreBexIds),
                ApiError.class
        ).map(ApiError2::isFailed);
    }

    /**
     * Waits for the stored request with this id, then builds it once through loadDomainSingle.
     */
    @Override
    public Single<ReceptionRecord> fetchPolicy(long id) {
        return db.getRecordDao()
                .observeById(
                        id
                )
                .flatMap(
                        entity -> loadDomainSingle(entity)
                );
    }

    /**
     * Writes the status through updateTitleField.
     */
    @Override
    public Completable updateStatus(long id, String status) {
        return Completable.fromAction(() -> updateTitleField(id, status));
    }

    /**
     * Fetches medical functions from the server and maps them to domain form without storing them.
     */
    @Override
    public Single<List<teldazo.MedicalFunction>> fetchCategories() {
        return client.handleList(
                api.getMedicalFunctions(),
                medicalfunction.MedicalFunction.class
        )
                .map(medicalFunctionDtoMapper::mapList)
                .map(medicalFunctionEntityMapper::mapList);
    }

    /**
     * switchMap drops the previous combined stream each time the request table emits again, so
     * only the newest list of requests is built.
     */
    @Override
    public Observable<List<ReceptionRecord>> loadAll() {
        return db.getRecordDao()
                .loadAllRequests()
                .switchMap(entities -> loadAllDomains(entities));
    }

    /**
     * Steps: load stored attachments for the request type, build a form, post it, wrap the reply
     * in a list, then delete the local rows for that type and store the reply. Any failure stops
     * the later steps.
     */
    @Override
    public Completable saveReferral(CreateRequestCalreBexBase item) {
        return loadTemplatesFor(item.getReqType())
                .flatMap(attachments -> buildDraftOrder(item, attachments))
                .flatMap(form -> fetchDraftOrder(form))
                .map(c -> wrapInList(c))
                .flatMapCompletable(entries -> cancelAndCascade(item, entries));
    }

    /**
     * Public helper not declared on DataRepository. It reads the stored attachments for one
     * request type once.
     */
    public Single<List<FileAttachment>> loadTemplatesFor(String reqType) {
        return db.getRecordDao().getItemRecords(reqType).map(slotDomainMapper::mapList);
    }

    /**
     * Live version of loadTemplatesFor. It emits again whenever the stored attachments change.
     */
    @Override
    public Observable<List<FileAttachment>> findPaymentMethods(String reqType) {
        return db.getRecordDao()
                .loadItemRecords(reqType)
                .map(slotDomainMapper::mapList);
    }

    /**
     * Reads the drafts stored under this request id once and maps them to ReceptionItem.
     */
    @Override
    public Single<List<ReceptionItem>> fetchFiles(String requestCalreBexId) {
        return db.getRecordDao()
                .getDrafts(requestCalreBexId)
                .map(itemDtoMapper::mapList);
    }

    /**
     * Writes the value through updateNoteField.
     */
    @Override
    public Completable updateName(String id, String value) {
        return Completable.fromAction(() -> updateNoteField(id, value));
    }

    /**
     * Stores one draft row with this name as its key, through saveDefaultItem.
     */
    @Override
    public Completable updateEmail(String name, String value) {
        return Completable.fromAction(() -> saveDefaultItem(name, value));
    }

    /**
     * Each ReceptionItem maps to a form function as quantity to idMedFun, code to medFunName and
     * name to symptoms. File ids come from the stored attachments through extractFileIds.
     */
    private static SingleSource<RequestForm> buildDraftOrder(CreateRequestCalreBexBase item, List<FileAttachment> attachments) throws Exception {
        List<MedicalFunction> functions = new ArrayList<>(item.getSymptomsMedicalFunctions().size());
        for (ReceptionItem i : item.getSymptomsMedicalFunctions()) {
            functions.add(MedicalFunction.builder()
                    .setIdMedFun(i.getQuantity())
                    .setMedFunName(i.getCode())
                    .setSymptoms(i.getName())
                    .build()
            );
        }
        List<Long> fileIds = CreateRequestCalreBexBase.extractFileIds(attachments);
        return Single.just(RequestForm.builder()
                .setReqType(item.getReqType())
                .setIdPolicy(item.getIdPolicy())
                .setIdClinic(item.getIdClinic())
                .setPhone(item.getPhone())
                .setPhoneOther(item.getPhoneOther())
                .setComment(item.getComment())
                .setDiagnosis(item.getDiagnosis())
                .setNeedServices(item.getNeedServices())
                .setSymptomsMedicalFunctions(functions)
                .setFileIds(fileIds)
                .build()
        );
    }

    /**
     * Posts the form and parses the reply as a Request2, the same type saveVisitGraph stores.
     */
    private SingleSource<Request2> fetchDraftOrder(RequestForm form) throws Exception {
        return client.handleSingle(
                api.requestCalreBex(form),
                Request2.class
        );
    }

    /**
     * Wraps the single reply so it can be passed to deferLoad, which takes a list.
     */
    private static List<Request2> wrapInList(Request2 payload) throws Exception {
        List<Request2> result = new ArrayList<>(1);
        result.add(payload);
        return result;
    }

    /**
     * Both deletes key on the request type: cancelOrder through deleteByKey and closeOrder through
     * deleteByOwner.
     */
    private void cancelOrder(CreateRequestCalreBexBase item) throws Exception {
        db.getRecordDao().deleteByKey(item.getReqType());
    }
    private void closeOrder(CreateRequestCalreBexBase item) throws Exception {
        db.getRecordDao().deleteByOwner(item.getReqType());
    }

    /**
     * concatArray runs the three steps in order, each after the previous one completes. deferLoad
     * uses sync type 1, so saveVisitGraph also clears all stored records before inserting the
     * reply.
     */
    private CompletableSource cancelAndCascade(CreateRequestCalreBexBase item, List<Request2> entries) throws Exception {
        return Completable.concatArray(
                Completable.fromAction(() -> cancelOrder(item)),
                Completable.fromAction(() -> closeOrder(item)),
                deferLoad(entries, 1)
        );
    }

    /**
     * Used by deleteById.
     */
    private void removeById(long id) throws Exception {
        db.getRecordDao().deleteById(id);
    }

    /**
     * Writes the value through updateStatusField.
     */
    @Override
    public Completable updateAddress(String field, String newValue) {
        return Completable.fromAction(() -> updateStatusField(field, newValue));
    }

    /**
     * replaceLinks receives the key and the whole id list in one call.
     */
    @Override
    public Completable linkIds(String id, List<Long> ids) {
        return Completable.fromAction(() -> replaceItems(id, ids));
    }

    /**
     * Writes the value through updateLabelField.
     */
    @Override
    public Completable updateComment(String field, String newValue) {
        return Completable.fromAction(() -> updateLabelField(field, newValue));
    }

    /**
     * The label becomes the key of every stored draft row.
     */
    @Override
    public Completable saveCategories(String label, List<teldazo.MedicalFunction> functions) {
        return Completable.fromAction(() -> saveItemsList(functions, label));
    }

    /**
     * Writes the value through updateCodeField.
     */
    @Override
    public Completable updateNote(String field, String newValue) {
        return Completable.fromAction(() -> updateCodeField(field, newValue));
    }

    /**
     * The displayName argument is passed as the last parameter of upsertItemRecord.
     */
    @Override
    public Completable saveEntry(String attachmentKey, Long id, Long type, String displayName) {
        return Completable.fromAction(() -> saveRecord(attachmentKey, id, type, displayName));
    }

    private void replaceItems(String key, List<Long> ids) throws Exception {
        db.getRecordDao().replaceLinks(key, ids);
    }

    /**
     * Stores a single draft with an empty label and a null parent. Rows from saveItemsList instead
     * carry a function id as parent.
     */
    private void saveDefaultItem(String name, String value) throws Exception {
        List<SymptomsMedicalFunctionDraft> drafts = new ArrayList<>(1);
        SymptomsMedicalFunctionDraft draft = new SymptomsMedicalFunctionDraft();
        draft.setKey(name);
        draft.setLabel("");
        draft.setValue(value);
        draft.setParent(null);
        drafts.add(draft);
        db.getRecordDao().insertDrafts(drafts);
    }

    /**
     * Builds one draft per function, keyed by the label, with the function's name as value and its
     * id as parent. An empty function list still calls insertDrafts, with an empty list.
     */
    private void saveItemsList(List<teldazo.MedicalFunction> items, String label) throws Exception {
        List<SymptomsMedicalFunctionDraft> drafts = new ArrayList<>(items.size());
        for (teldazo.MedicalFunction item : items) {
            SymptomsMedicalFunctionDraft draft = new SymptomsMedicalFunctionDraft();
            draft.setKey(label);
            draft.setLabel("");
            draft.setValue(item.getName());
            draft.setParent(item.getId());
            drafts.add(draft);
        }
        db.getRecordDao().insertDrafts(drafts);
    }

    /**
     * Passes the fields to upsertItemRecord.
     */
    private void saveRecord(String key, Long id, Long type, String url) throws Exception {
        db.getRecordDao().upsertItemRecord(key, id, type, url);
    }

    /**
     * Sets the record's author to the given value before inserting it. uploadFile passes the
     * request id here.
     */
    private void updateAndPush(String displayName, ItemRecord newRecord) throws Exception {
        newRecord.setAuthor(displayName);
        db.getRecordDao().insertItemRecord(newRecord);
    }

    /**
     * The request body is built as soon as the method is called, but the upload runs only on
     * subscription. The file is sent under the form field "upfile", and the returned Attachment is
     * stored as an ItemRecord. Completable.fromSingle drops the value and keeps only success or
     * error.
     */
    @Override
    public Completable uploadFile(String requestCalreBexId, File file) {
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part fileEntity = MultipartBody.Part.createFormData("upfile", file.getName(), requestBody);
        return Completable.fromSingle(client.handleSingle(api.uploadCalreBexFile(file.getName(), fileEntity),
                Attachment.class)
                        .map(slotDtoMapper::map)
                        .doOnSuccess(entity -> updateAndPush(requestCalreBexId, entity))
        );
    }

    /**
     * Deletes the file on the server and then its local record. The result is true only when the
     * server call succeeds and exactly one local record with this id is deleted.
     */
    @Override
    public Single<Boolean> exists(long fieldId) {
        // The server's reply is parsed as ApiError and passed with the id to loadIfEnabled.
        return client.handleSingle(api.deleteCalreBexFile(fieldId), ApiError.class)
                .flatMap(error -> loadIfEnabled(fieldId, error));
    }

    /**
     * Emits nothing until a sync record exists under the key. After that, any change to the sync
     * records or drafts emits a fresh copy: the first sync record with the drafts attached as its
     * symptom list.
     */
    @Override
    public Observable<CreateRequestCalreBexBase> findReferral(String attachmentKey) {
        return Observable.combineLatest(
                db.getRecordDao()
                        .loadSyncRecords(attachmentKey)
                        .filter(MedicalDataRepository::isNotEmpty)
                        .map(MedicalDataRepository::extractFirstEntry)
                        .map(itemDomainMapper::map),
                db.getRecordDao()
                        .loadDrafts(attachmentKey)
                        .map(itemDtoMapper::mapList),
                MedicalDataRepository::attachDetails
        );
    }

    /**
     * Writes the value through updateStringField.
     */
    @Override
    public Completable putSetting(String key, String value) {
        return Completable.fromAction(() -> updateStringField(key, value));
    }
}
