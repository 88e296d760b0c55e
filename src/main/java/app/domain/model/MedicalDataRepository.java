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

import l7.b_2;
import l7.d_2;
import l7.l_2;
import l7.o_2;
import l7.s_2;
import l7.w_2;

import app.mapper.Mapper;

import dalmerio.GarroRiaDto;

import app.policy.dao.ClinicMedicalFunction;
import app.policy.dao.ClinicGarroRia;
import policy.Policy;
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

import ru.brabetix.app.data.clinic.maper.ClinicMapper;
import ru.brabetix.app.data.core.db.AppDb;
import ru.brabetix.app.data.medicalfunction.mapper.MedicalFunctionMapper;
import ru.brabetix.app.data.garroria.mapper.GarroRiaMapper;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Repository that reads and writes guarantee-letter data through the mobile API and the local
 * AppDb. It maps DTOs to entities and entities to domain objects.
 */
public class MedicalDataRepository implements DataRepository {

    private final Mapper<clinicdto.Clinic, clinicentity.Clinic> clinicDtoMapper =
            ac.a_2.c(ClinicMapper.DtoEntityMapper.class);
    private final Mapper<clinicentity.Clinic, Station> clinicEntityMapper =
            ac.a_2.c(ClinicMapper.EntityDomainMapper.class);
    private final Mapper<GarroRiaDto, medicalhelpentity.GarroRia> garroRiaDtoMapper =
            ac.a_2.c(GarroRiaMapper.DtoEntityMapper.class);
    private final Mapper<medicalhelpentity.GarroRia, medicalhelpmodel.GarroRia> garroRiaEntityMapper =
            ac.a_2.c(GarroRiaMapper.EntityDomainMapper.class);
    private final Mapper<medicalfunctiondto.MedicalFunction, medicalfunctionentity.MedicalFunction> medicalFunctionDtoMapper =
            ac.a_2.c(MedicalFunctionMapper.DtoEntityMapper.class);
    private final Mapper<medicalfunctionentity.MedicalFunction, medicalfunctionmodel.MedicalFunction> medicalFunctionEntityMapper =
            ac.a_2.c(MedicalFunctionMapper.EntityDomainMapper.class);

    private final MobileApi api;
    private final AppDb db;
    private final TokenRefreshHandler client;
    private final Mapper<Request2,
            RequestCalreBex> visitEntityMapper;
    private final Mapper<RequestCalreBex,
            ReceptionRecord> visitDomainMapper;
    private final Mapper<Referral2,
            ReportRecord> orderDtoMapper;
    private final Mapper<ReportRecord,
            CalreBexBase> orderDomainMapper;
    private final Mapper<SymptomsMedicalFunctionDto,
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
    private final Mapper<syncdto.SyncStatus, syncmodel.SyncStatus> profileDomainMapper;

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
                                 Mapper<SymptomsMedicalFunctionDto,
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
                                 Mapper<syncdto.SyncStatus, syncmodel.SyncStatus> profileDomainMapper) {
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

    private Integer countById(long id) throws Exception {
        return db.getRecordDao().countById(id);
    }

    /**
     * Exactly one matching row counts as present.
     */
    private static o_2<Boolean> toFlagBoolean(Integer count) throws Exception {
        return l_2.U(count == 1);
    }

    /**
     * Only a failed response leads to the local count check. A count of exactly one gives true, so
     * zero or duplicate rows give false. A response that did not fail gives false without touching
     * the database.
     */
    private w_2<Boolean> loadIfEnabled(long id, ApiError apiError) throws Exception {
        return apiError.isFailed()
                ? l_2.P(() -> countById(id))
                        .E(c -> toFlagBoolean(c))
                        .c0(Boolean.FALSE)
                : s_2.v(Boolean.FALSE);
    }

    /**
     * Sets collapse entities that several requests share, such as a clinic reached through many
     * referrals, according to the mapped objects' equality. The relation rows are built from raw
     * ids so that they can be inserted alongside the entities.
     */
    private void saveVisitGraph(List<Request2> items, int syncType) throws Exception {
        Set<RequestCalreBex> visits = new HashSet<>(items.size());
        Set<SymptomsMedicalFunction> drafts = new HashSet<>();
        Set<ReportRecord> orders = new HashSet<>();
        Set<clinicentity.Clinic> clinics = new HashSet<>();
        Set<medicalhelpentity.GarroRia> helps = new HashSet<>();
        Set<medicalfunctionentity.MedicalFunction> functions = new HashSet<>();
        Set<Interval> intervals = new HashSet<>(items.size());
        Set<TimeRange> timeRanges = new HashSet<>();
        Set<Counter> mapRelations = new HashSet<>();

        Set<ClinicGarroRia> clinicMedicalHelps = new HashSet<>();
        Set<ClinicMedicalFunction> clinicMedicalFunctions = new HashSet<>();

        Set<clinicdto.Clinic> clinicsDto = new HashSet<>();
        Set<medicalfunctiondto.MedicalFunction> medicalFunctionsDto = new HashSet<>();

        for (Request2 item : items) {
            visits.add(visitEntityMapper.map(item));
            for (SymptomsMedicalFunctionDto sym : ObjectUtils.nonNullList(item.getSymptomsMedicalFunctions())) {
                SymptomsMedicalFunction draft = draftDtoMapper.map(sym);
                draft.setRequestId(item.getId());
                drafts.add(draft);
            }
            for (Referral2 order : ObjectUtils.nonNullList(item.getLetters())) {
                ReportRecord r = orderDtoMapper.map(order);
                // The owning request id is stored through setDurationMillis.
                r.setDurationMillis(item.getId());
                orders.add(r);
                if (order.getClinic() != null) {
                    clinicsDto.add(order.getClinic());
                    // TimeRange links a referral to its clinic: start holds the referral id and
                    // end holds the clinic id.
                    TimeRange timeRange = new TimeRange();
                    timeRange.setEnd(order.getClinic().getId());
                    timeRange.setStart(order.getId());
                    timeRanges.add(timeRange);
                }
                if (order.getMedicalFunction() != null) {
                    medicalFunctionsDto.add(order.getMedicalFunction());
                    // Counter links a referral to its medical function: first holds the referral
                    // id and second holds the function id.
                    Counter counter = new Counter();
                    counter.setSecond(order.getMedicalFunction().getId());
                    counter.setFirst(order.getId());
                    mapRelations.add(counter);
                }
            }
            if (item.getClinic() != null) {
                clinicsDto.add(item.getClinic());
                // Interval links a request to its clinic: low holds the request id and high holds
                // the clinic id.
                Interval interval = new Interval();
                interval.setHigh(item.getClinic().getId());
                interval.setLow(item.getId());
                intervals.add(interval);
            }
        }

        // Clinics come from both the request level and the referral level. Each clinic is stored
        // with an empty station list. Its policy functions and help types are gathered here.
        for (clinicdto.Clinic curation : clinicsDto) {
            clinicentity.Clinic clinic = clinicDtoMapper.map(curation);
            clinic.setStations(Collections.emptyList());
            clinics.add(clinic);

            for (medicalfunctiondto.MedicalFunction function : ObjectUtils.nonNullList(curation.getPolicyMedicalFunctions())) {
                medicalFunctionsDto.add(function);
                clinicMedicalFunctions.add(new ClinicMedicalFunction(curation.getId(), function.getId()));
            }
            for (GarroRiaDto help : ObjectUtils.nonNullList(curation.getPolicyHelpTypes())) {
                helps.add(garroRiaDtoMapper.map(help));
                clinicMedicalHelps.add(new ClinicGarroRia(curation.getId(), help.getId()));
            }
        }

        // This must run after the clinic loop, because that loop adds the clinics' policy
        // functions to medicalFunctionsDto.
        for (medicalfunctiondto.MedicalFunction function : medicalFunctionsDto) {
            functions.add(medicalFunctionDtoMapper.map(function));
        }

        // Sync type 1 clears the stored records before inserting the new ones
        if (syncType == 1) {
            db.getRecordDao().clearAll();
        }

        // Every set goes into one insertAll call, after the optional clear.
        db.getRecordDao().insertAll(visits, drafts, orders, clinics,
                helps, functions, intervals, timeRanges, mapRelations, clinicMedicalHelps, clinicMedicalFunctions);
    }

    private List<Station> extractTypeBuilder(Station.Builder builder, List<medicalhelpentity.GarroRia> helps) throws Exception {
        Station station = builder
                .setExits(garroRiaEntityMapper.mapList(helps))
                .build();
        List<Station> stations = new ArrayList<>(1);
        stations.add(station);
        return stations;
    }

    /**
     * Only the first station and the first function are kept; an empty list leaves that field
     * null.
     */
    private static CalreBexBase buildOrderDomain(CalreBexBase.Builder builder, List<Station> stations, List<medicalfunctionmodel.MedicalFunction> medicalFunctions) throws Exception {
        Station station = stations.isEmpty() ? null : stations.get(0);
        medicalfunctionmodel.MedicalFunction function = medicalFunctions.isEmpty() ? null : medicalFunctions.get(0);
        return builder
                .setStation(station)
                .setMedicalFunction(function)
                .build();
    }

    /**
     * Casts the combined results in the order the sources were added, which follows the order of
     * the orders list.
     */
    private static List<CalreBexBase> toOrderList(Object[] arr) throws Exception {
        List<CalreBexBase> orders = new ArrayList<>(arr.length);
        for (Object o : arr) {
            orders.add((CalreBexBase) o);
        }
        return orders;
    }

    private o_2<List<CalreBexBase>> loadOrderDetails(List<ReportRecord> orders) throws Exception {
        List<l_2<CalreBexBase>> observables = new ArrayList<>(orders.size());
        for (ReportRecord order : orders) {
            observables.add(buildOrderAsync(order));
        }
        // An empty referral list yields an empty mutable list directly instead of going through
        // the combine step.
        return observables.isEmpty() ? l_2.U(new ArrayList<>(0)) : l_2.g(observables, objects -> toOrderList(objects));
    }

    /**
     * Only the first policy station is used, or null when there is none.
     */
    private static ReceptionRecord buildDomainWithDetails(ReceptionRecord.ReceptionRecordBuilder builder, List<Station> policies, List<ReceptionItem> services, List<CalreBexBase> orders) throws Exception {
        Station station = policies.isEmpty() ? null : policies.get(0);
        return builder
                .setPolicy(station)
                .setServices(services)
                .setItems(orders)
                .build();
    }

    private static ReceptionRecord buildDomainSimple(ReceptionRecord.ReceptionRecordBuilder builder, List<Station> policies, List<CalreBexBase> orders) throws Exception {
        Station station = policies.isEmpty() ? null : policies.get(0);
        return builder
                .setPolicy(station)
                .setItems(orders)
                .build();
    }

    /**
     * Throws on an empty list; in findReferral the isNotEmpty check guards this call.
     */
    private static SyncRecord extractFirstEntry(List<SyncRecord> items) throws Exception {
        return items.get(0);
    }

    /**
     * Rebuilds the item so that the drafts become its attachments and the other fields stay as
     * they are.
     */
    private static CreateRequestCalreBexBase attachDetails(CreateRequestCalreBexBase item, List<ReceptionItem> attachments) throws Exception {
        return item.toBuilder()
                .setAttachments(attachments)
                .build();
    }

    private static boolean isNotEmpty(List<SyncRecord> drafts) throws Exception { return !drafts.isEmpty(); }

    private static List<ReceptionRecord> toDomainList(Object[] arr) throws Exception {
        List<ReceptionRecord> visits = new ArrayList<>(arr.length);
        for (Object o : arr) {
            visits.add((ReceptionRecord) o);
        }
        return visits;
    }

    private o_2<List<ReceptionRecord>> loadAllDomains(List<RequestCalreBex> entities) throws Exception {
        List<l_2<ReceptionRecord>> observables = new ArrayList<>(entities.size());
        for (RequestCalreBex entity : entities) {
            observables.add(buildVisitAsync(entity));
        }
        // Collections.emptyList() is immutable, unlike the empty list returned for a request with
        // no referrals.
        return observables.isEmpty() ? l_2.U(Collections.emptyList()) : l_2.g(observables, objects -> toDomainList(objects));
    }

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

    private void updateTitleField(long id, String title) throws Exception {
        db.getRecordDao().updateByIdValue(id, title);
    }

    /**
     * -1 stands for "no policy" and is still passed on to the lookup.
     */
    private static Long extractFirstId(List<SingleId> list) throws Exception {
        return CollectionUtils.isNotEmpty(list) ? list.get(0).getId() : -1L;
    }

    private o_2<List<Policy>> loadRecordById(Long id) throws Exception {
        return db.getPolicyDao().findById(id);
    }

    /**
     * Returns the expiry time, not an id. It throws IndexOutOfBoundsException when no policy
     * matches.
     */
    private static Long extractRecordId(List<Policy> list) throws Exception {
        return list.get(0).getExpiryTime();
    }

    private w_2<Page> fetchByType(int syncType, SellaNoType type, Long max) throws Exception {
        return client.handleSingle(
                api.getCalreBexRequests(max, syncType, type.getTypeName()),
                Page.class
        );
    }

    /**
     * A page without pagination counts as level 1.
     */
    private static Integer extractLevelOrDefault(Page c) throws Exception {
        return c.getPagination() != null
                ? c.getPagination().getLevel()
                : 1;
    }

    /**
     * The items are saved first, and the level is produced only after the save completes.
     */
    private w_2<Integer> loadLevelItems(int syncType, Page curation) throws Exception {
        return deferLoad(
                curation.getItems(), syncType
        ).E(() -> extractLevelOrDefault(curation));
    }

    private b_2 deferLoad(List<Request2> items, int type) {
        return b_2.q(() -> saveVisitGraph(
                items, type
        ));
    }

    /**
     * Only the first clinic is used, and an empty list yields an empty station list. The clinic's
     * help types become the exits of the single station.
     */
    private l_2<List<Station>> loadMappedPrescriptions(List<clinicentity.Clinic> clinicList) {
        if (clinicList.isEmpty()) {
            return l_2.U(Collections.emptyList());
        }

        clinicentity.Clinic clinic = clinicList.get(0);
        Station.Builder builder = clinicEntityMapper.map(clinic).toBuilder();
        return db.getRecordDao()
                .loadClinicMedicalHelps(
                        clinic.getId()
                )
                .V(
                        helps -> extractTypeBuilder(builder, helps)
                );
    }

    private List<medicalfunctionmodel.MedicalFunction> mapFirstDomain(List<medicalfunctionentity.MedicalFunction> list) {
        if (list.isEmpty())
            return Collections.emptyList();

        medicalfunctionentity.MedicalFunction f = list.get(0);
        medicalfunctionmodel.MedicalFunction domain = medicalFunctionEntityMapper.map(f);
        List<medicalfunctionmodel.MedicalFunction> result = new ArrayList<>(1);
        result.add(domain);
        return result;
    }

    /**
     * Combines the referral's first clinic, with its help types, and its first medical function.
     */
    private l_2<CalreBexBase> buildOrderAsync(ReportRecord order) {
        CalreBexBase.Builder builder = orderDomainMapper.map(order).toBuilder();

        RecordDao dao = db.getRecordDao();
        return l_2.l(
                dao.loadReferralClinics(order.getId()).l0(list -> loadMappedPrescriptions(list)),
                dao.loadReferralMedicalFunctions(order.getId()).V(list -> mapFirstDomain(list)),
                (stations, functions) ->
                        buildOrderDomain(
                                builder,
                                stations,
                                functions
                        )
        );
    }

    /**
     * Loads the request's clinic, its symptom services and its referrals, with each referral
     * expanded through buildOrderAsync, and merges them into one record.
     */
    private l_2<ReceptionRecord> buildVisitAsync(RequestCalreBex entity) {
        ReceptionRecord.ReceptionRecordBuilder builder = visitDomainMapper.map(entity).toBuilder();

        RecordDao dao = db.getRecordDao();
        return l_2.k(
                dao.loadRequestClinics(entity.getId()).l0(list -> loadMappedPrescriptions(list)),
                dao.loadSymptomsMedicalFunctions(entity.getId()).V(draftDomainMapper::mapList),
                dao.loadReferrals(entity.getId()).l0(list -> loadOrderDetails(list)),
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
     * This lighter load leaves out services. Its referrals are mapped straight from their
     * entities, without clinic or function details.
     */
    private s_2<ReceptionRecord> loadDomainSingle(RequestCalreBex entity) {
        ReceptionRecord.ReceptionRecordBuilder builder = visitDomainMapper.map(entity).toBuilder();

        RecordDao dao = db.getRecordDao();
        return s_2.M(
                dao.getRequestClinics(entity.getId()).w(clinicEntityMapper::mapList),
                dao.getReferrals(entity.getId()).w(orderDomainMapper::mapList),
                (policies, orders) ->
                        buildDomainSimple(
                                builder,
                                policies,
                                orders
                        )
        );
    }

    @Override
    public l_2<syncmodel.SyncStatus> loadProfile() {
        return client.handleSingle(
                api.getSyncStatus(),
                syncdto.SyncStatus.class
        )
                .w(profileDomainMapper::map)
                .H();
    }

    /**
     * The chain takes the first policy id, or -1 when there are none, loads that policy and sends
     * its expiry time as the max argument of the request. It then stores the returned items and
     * yields the pagination level.
     */
    @Override
    public s_2<Integer> fetchPage(int syncType, SellaNoType type) {
        return db.getPolicyDao()
                .observeAll()
                .V(ps -> extractFirstId(ps))
                .E(lon -> loadRecordById(lon))
                .V(c -> extractRecordId(c))
                .D()
                .p(l -> fetchByType(syncType, type, l))
                .p(c -> loadLevelItems(syncType, c));
    }

    @Override
    public b_2 deleteById(long id) {
        return b_2.q(() -> removeById(id));
    }

    @Override
    public s_2<Boolean> checkIds(long patientId, List<Long> calreBexIds) {
        return client.handleSingle(
                api.markSellaNoViewed(patientId, calreBexIds),
                ApiError.class
        ).w(ApiError2::isFailed);
    }

    @Override
    public s_2<ReceptionRecord> fetchPolicy(long id) {
        return db.getRecordDao()
                .observeById(
                        id
                )
                .p(
                        entity -> loadDomainSingle(entity)
                );
    }

    /**
     * The status is written through updateByIdValue, keyed by the numeric id.
     */
    @Override
    public b_2 updateStatus(long id, String status) {
        return b_2.q(() -> updateTitleField(id, status));
    }

    /**
     * Categories are mapped from DTO to entity to domain objects without being written to the
     * database.
     */
    @Override
    public s_2<List<medicalfunctionmodel.MedicalFunction>> fetchCategories() {
        return client.handleList(
                api.getMedicalFunctions(),
                medicalfunctiondto.MedicalFunction.class
        )
                .w(medicalFunctionDtoMapper::mapList)
                .w(medicalFunctionEntityMapper::mapList);
    }

    @Override
    public l_2<List<ReceptionRecord>> loadAll() {
        return db.getRecordDao()
                .loadAllRequests()
                .l0(entities -> loadAllDomains(entities));
    }

    @Override
    public b_2 saveReferral(CreateRequestCalreBexBase item) {
        return loadTemplatesFor(item.getReqType())
                .p(attachments -> buildDraftOrder(item, attachments))
                .p(form -> fetchDraftOrder(form))
                .w(c -> wrapInList(c))
                .q(entries -> cancelAndCascade(item, entries));
    }

    public s_2<List<FileAttachment>> loadTemplatesFor(String reqType) {
        return db.getRecordDao().getItemRecords(reqType).w(slotDomainMapper::mapList);
    }

    @Override
    public l_2<List<FileAttachment>> findPaymentMethods(String reqType) {
        return db.getRecordDao()
                .loadItemRecords(reqType)
                .V(slotDomainMapper::mapList);
    }

    @Override
    public s_2<List<ReceptionItem>> fetchFiles(String requestCalreBexId) {
        return db.getRecordDao()
                .getDrafts(requestCalreBexId)
                .w(itemDtoMapper::mapList);
    }

    @Override
    public b_2 updateName(String id, String value) {
        return b_2.q(() -> updateNoteField(id, value));
    }

    @Override
    public b_2 updateEmail(String name, String value) {
        return b_2.q(() -> saveDefaultItem(name, value));
    }

    /**
     * Each service's quantity is sent as the function id, its code as the function name and its
     * name as the symptoms. The attachments contribute only their file ids.
     */
    private static w_2<RequestForm> buildDraftOrder(CreateRequestCalreBexBase item, List<FileAttachment> attachments) throws Exception {
        List<SymptomsMedicalFunctionDto> functions = new ArrayList<>(item.getServices().size());
        for (ReceptionItem i : item.getServices()) {
            functions.add(SymptomsMedicalFunctionDto.builder()
                    .setIdMedFun(i.getQuantity())
                    .setMedFunName(i.getCode())
                    .setSymptoms(i.getName())
                    .build()
            );
        }
        List<Long> fileIds = CreateRequestCalreBexBase.extractFileIds(attachments);
        return s_2.v(RequestForm.builder()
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

    private w_2<Request2> fetchDraftOrder(RequestForm form) throws Exception {
        return client.handleSingle(
                api.requestCalreBex(form),
                Request2.class
        );
    }

    private static List<Request2> wrapInList(Request2 payload) throws Exception {
        List<Request2> result = new ArrayList<>(1);
        result.add(payload);
        return result;
    }

    private void cancelOrder(CreateRequestCalreBexBase item) throws Exception {
        db.getRecordDao().deleteByKey(item.getReqType());
    }
    private void closeOrder(CreateRequestCalreBexBase item) throws Exception {
        db.getRecordDao().deleteByOwner(item.getReqType());
    }

    /**
     * The third step saves the returned request with sync type 1, so saveVisitGraph clears every
     * stored record before inserting it, not only the rows for this request type. The two deletes
     * above remove local rows keyed by the request type and rows owned by it.
     */
    private d_2 cancelAndCascade(CreateRequestCalreBexBase item, List<Request2> entries) throws Exception {
        return b_2.i(
                b_2.q(() -> cancelOrder(item)),
                b_2.q(() -> closeOrder(item)),
                deferLoad(entries, 1)
        );
    }

    private void removeById(long id) throws Exception {
        db.getRecordDao().deleteById(id);
    }

    @Override
    public b_2 updateAddress(String field, String newValue) {
        return b_2.q(() -> updateStatusField(field, newValue));
    }

    @Override
    public b_2 linkIds(String id, List<Long> ids) {
        return b_2.q(() -> replaceItems(id, ids));
    }

    @Override
    public b_2 updateComment(String field, String newValue) {
        return b_2.q(() -> updateLabelField(field, newValue));
    }

    @Override
    public b_2 saveCategories(String label, List<medicalfunctionmodel.MedicalFunction> functions) {
        return b_2.q(() -> saveItemsList(functions, label));
    }

    @Override
    public b_2 updateNote(String field, String newValue) {
        return b_2.q(() -> updateCodeField(field, newValue));
    }

    @Override
    public b_2 saveEntry(String attachmentKey, Long id, Long type, String displayName) {
        return b_2.q(() -> saveRecord(attachmentKey, id, type, displayName));
    }

    private void replaceItems(String key, List<Long> ids) throws Exception {
        db.getRecordDao().replaceLinks(key, ids);
    }

    /**
     * A single-value draft has an empty label and no parent, which keeps it apart from the
     * function drafts saved by saveItemsList.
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
     * Each function becomes one draft under the shared label key, with its id as the parent and
     * its name as the value. An empty list inserts nothing new.
     */
    private void saveItemsList(List<medicalfunctionmodel.MedicalFunction> items, String label) throws Exception {
        List<SymptomsMedicalFunctionDraft> drafts = new ArrayList<>(items.size());
        for (medicalfunctionmodel.MedicalFunction item : items) {
            SymptomsMedicalFunctionDraft draft = new SymptomsMedicalFunctionDraft();
            draft.setKey(label);
            draft.setLabel("");
            draft.setValue(item.getName());
            draft.setParent(item.getId());
            drafts.add(draft);
        }
        db.getRecordDao().insertDrafts(drafts);
    }

    private void saveRecord(String key, Long id, Long type, String url) throws Exception {
        db.getRecordDao().upsertItemRecord(key, id, type, url);
    }

    /**
     * The request id arrives here as displayName and becomes the author before the insert.
     */
    private void updateAndPush(String displayName, ItemRecord newRecord) throws Exception {
        newRecord.setAuthor(displayName);
        db.getRecordDao().insertItemRecord(newRecord);
    }

    /**
     * The file goes in the "upfile" form field, and its name is also sent as a separate argument.
     * The stored record takes the request id as its author.
     */
    @Override
    public b_2 uploadFile(String requestCalreBexId, File file) {
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part fileEntity = MultipartBody.Part.createFormData("upfile", file.getName(), requestBody);
        return b_2.s(client.handleSingle(api.uploadCalreBexFile(file.getName(), fileEntity),
                Attachment.class)
                        .w(slotDtoMapper::map)
                        .l(entity -> updateAndPush(requestCalreBexId, entity))
        );
    }

    /**
     * The result is true only when the delete call reports failure and exactly one local record
     * still has this id.
     */
    @Override
    public s_2<Boolean> exists(long fieldId) {
        return client.handleSingle(api.deleteCalreBexFile(fieldId), ApiError.class)
                .p(error -> loadIfEnabled(fieldId, error));
    }

    /**
     * Emits only when at least one sync record exists for the key. The first record is combined
     * with the drafts for the same key.
     */
    @Override
    public l_2<CreateRequestCalreBexBase> findReferral(String attachmentKey) {
        return l_2.l(
                db.getRecordDao()
                        .loadSyncRecords(attachmentKey)
                        .C(MedicalDataRepository::isNotEmpty)
                        .V(MedicalDataRepository::extractFirstEntry)
                        .V(itemDomainMapper::map),
                db.getRecordDao()
                        .loadDrafts(attachmentKey)
                        .V(itemDtoMapper::mapList),
                MedicalDataRepository::attachDetails
        );
    }

    @Override
    public b_2 putSetting(String key, String value) {
        return b_2.q(() -> updateStringField(key, value));
    }
}
