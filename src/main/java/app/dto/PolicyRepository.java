/*
 * Keeps insurance policies in sync between the server and the local database, and builds domain
 * policy objects from them. Server calls go through apiClient.handleSingle, which takes a request
 * built by policyConfig and the reply class. Database work goes through database.getDao14(), plus
 * profileDao and policyDao. The writes turn one fetched Policy into a PolicyInsertArgs bundle
 * inserted by one DAO call. The reads use combineLatest to join stored policy rows, medical helps
 * and stations. Several reads start from queryIds and use its first row as the current policy.
 */
package app.dto;

import api.error.MobileApi;
import api.error.TokenRefreshHandler;
import app.clinic.Clinic;
import app.data.garroria.GarroRia;
import app.domain.model.Page;
import app.domain.model.Referral2;
import app.domain.model.Request2;
import app.domain.profile.Profile;
import app.dto.profile.PolicyInfo;
import app.entity.profile.UserProfile;
import app.franchise.Franchise;
import app.garbetor.SellaNoType;
import app.log.AppLogger;
import app.mapper.Mapper;
import app.policy.dao.ClinicMedicalFunction;
import app.policy.dao.ClinicGarroRia;
import app.policy.dao.PolicyFunctionLink;
import app.policy.dao.PolicyHelpLink;
import app.policy.dao.PolicyInsertArgs;
import app.policy.dao.SingleId;
import app.util.CollectionUtils;
import app.util.ObjectUtils;
import clinic3.Station;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import medicalfunction.MedicalFunction;
import dalmerio.GarroRiaDto;
import ru.brabetix.app.data.core.db.AppDb;
import ru.brabetix.app.domain.policy.PolicyPeriod;

public final class PolicyRepository implements PolicyRepositoryApi {

    /**
     * The mappers convert between three layers: JSON shapes from this package, database rows
     * (app.policy.dao, app.clinic2, GarroRia, app.franchise2, app.medical) and domain objects
     * (domain Policy, Station, PolicyPeriod, Profile).
     */
    private final Mapper<Policy, app.policy.dao.Policy> policyMapper;

    private final Mapper<Clinic, app.clinic2.Clinic> clinicMapper;

    private final Mapper<GarroRiaDto, GarroRia> helpTypeMapper;

    /**
     * Turns stored policy rows into domain policies for the combineLatest reads.
     */
    private final Mapper<app.policy.dao.Policy, ru.brabetix.app.domain.policy.Policy> policyRuleMapper;

    /**
     * Maps a server Policy straight to a domain policy without touching the database;
     * getDefaultRule and getRuleById use it.
     */
    private final Mapper<Policy, ru.brabetix.app.domain.policy.Policy> policyConverter;

    private final Mapper<app.clinic2.Clinic, Station> contractMapper;

    private final Mapper<GarroRia, app.domain.garroria.GarroRia> programTypeMapper;

    private final Mapper<Franchise, app.franchise2.Franchise> franchiseMapper;

    private final Mapper<PolicyLock, PolicyPeriod> policyLockMapper;

    private final Mapper<UserProfile, Profile> personMapper;

    private final Mapper<MedicalFunction, app.medical.MedicalFunction> medicalFunctionMapper;

    /**
     * Runs each request built by policyConfig and parses the reply into the given class as a
     * Single.
     */
    private final TokenRefreshHandler apiClient;

    private final AppDb database;

    private final MobileApi policyConfig;

    public PolicyRepository(Mapper<Policy, app.policy.dao.Policy> policyMapper, Mapper<Clinic, app.clinic2.Clinic> clinicMapper, Mapper<GarroRiaDto, GarroRia> helpTypeMapper, Mapper<app.clinic2.Clinic, Station> contractMapper, Mapper<app.policy.dao.Policy, ru.brabetix.app.domain.policy.Policy> policyRuleMapper, Mapper<Policy, ru.brabetix.app.domain.policy.Policy> policyConverter, Mapper<GarroRia, app.domain.garroria.GarroRia> programTypeMapper, Mapper<Franchise, app.franchise2.Franchise> franchiseMapper, Mapper<PolicyLock, PolicyPeriod> policyLockMapper, Mapper<UserProfile, Profile> personMapper, AppDb database, TokenRefreshHandler apiClient, Mapper<MedicalFunction, app.medical.MedicalFunction> medicalFunctionMapper, MobileApi policyConfig) {
        this.policyMapper = policyMapper;
        this.clinicMapper = clinicMapper;
        this.helpTypeMapper = helpTypeMapper;
        this.policyRuleMapper = policyRuleMapper;
        this.policyConverter = policyConverter;
        this.contractMapper = contractMapper;
        this.programTypeMapper = programTypeMapper;
        this.franchiseMapper = franchiseMapper;
        this.policyLockMapper = policyLockMapper;
        this.personMapper = personMapper;
        this.medicalFunctionMapper = medicalFunctionMapper;
        this.apiClient = apiClient;
        this.database = database;
        this.policyConfig = policyConfig;
    }

    /**
     * Loads programs for every station and regroups the results into one list. buffer needs a
     * positive count, so an empty input takes the just branch instead; that keeps an empty list
     * emitting, which lets combineLatest downstream still fire. flatMapSingle emits results in the
     * order they finish, so the regrouped list need not follow the input order.
     */
    private Observable<List<Station>> loadContractList(List<Station> contracts) {
        if (contracts.isEmpty()) {
            return Observable.just(contracts);
        } else {
            return Observable.fromIterable(contracts)
                    .flatMapSingle(this::loadContractWithPrograms)
                    .buffer(contracts.size());
        }
    }

    /**
     * Counts referrals whose viewed flag is explicitly false. A null request list, a null letter
     * list or a null flag adds nothing. Example: requests with letters [false, true] and [null,
     * false] give 2.
     */
    private int countUncheckedItems(List<Request2> requests) {
        if (requests == null) return 0;

        int count = 0;
        for (int i = 0; i < requests.size(); i++) {
            List<Referral2> referrals = requests.get(i).getLetters();
            if (referrals == null) continue;

            for (int j = 0; j < referrals.size(); j++) {
                Referral2 referral2 = referrals.get(j);
                if (referral2.getViewed() != null && !referral2.getViewed()) {
                    count++;
                }
            }
        }

        return count;
    }

    /**
     * Keeps only the first mapped policy and replaces its documents and rules with the given
     * medical helps and stations. Any further policies are ignored, and with no policies at all
     * the result is createDefault().
     */
    private static ru.brabetix.app.domain.policy.Policy combinePolicyRule(List<ru.brabetix.app.domain.policy.Policy> policies, List<app.domain.garroria.GarroRia> medicalHelps, List<Station> contracts) {
        if (CollectionUtils.isNullOrEmpty(policies))
            return ru.brabetix.app.domain.policy.Policy.createDefault();

        return policies
                .get(0).toBuilder()
                .setDocuments(medicalHelps)
                .setRules(contracts)
                .build();
    }

    /**
     * For every clinic, adds one clinic-to-function link per medical function and appends the
     * mapped function to the caller's functions list, which is modified in place. A function
     * listed by two clinics is therefore appended twice. A clinic with a null function list
     * contributes nothing.
     */
    private List<ClinicMedicalFunction> collectClinicLinks(List<app.medical.MedicalFunction> functions, List<Clinic> clinics) {
        List<ClinicMedicalFunction> links = new ArrayList<>();
        for (Clinic clinic : clinics) {
            for (MedicalFunction medicalFunction : ObjectUtils.nonNullList(clinic.getPolicyMedicalFunctions())) {
                links.add(new ClinicMedicalFunction(clinic.getId(), medicalFunction.getId()));
                functions.add(medicalFunctionMapper.map(medicalFunction));
            }
        }
        return links;
    }

    /**
     * Same pattern as collectClinicLinks, for help types: it returns the clinic links and appends
     * each mapped help type to the caller's helpTypes list.
     */
    private List<ClinicGarroRia> collectHelpTypeLinks(List<GarroRia> helpTypes, List<Clinic> clinics) {
        List<ClinicGarroRia> links = new ArrayList<>();
        for (Clinic clinic : clinics) {
            for (GarroRiaDto garroRia : ObjectUtils.nonNullList(clinic.getPolicyHelpTypes())) {
                links.add(new ClinicGarroRia(clinic.getId(), garroRia.getId()));
                helpTypes.add(helpTypeMapper.map(garroRia));
            }
        }
        return links;
    }

    /**
     * Falls back to 0 when there is no payment method id, because unboxing a null Long would
     * throw. getInsuredPersonExt() must be non-null.
     */
    private static long getPersonNumber(Profile profile) {
        Long personNumber = profile.getInsuredPersonExt().getIdPaymentMethod();
        return personNumber == null ? 0 : personNumber;
    }

    /**
     * Gives one link per medical function, pairing the policy id with the function id; an empty
     * list gives no links.
     */
    private static List<PolicyFunctionLink> toPolicyFranchises(app.policy.dao.Policy policy, List<app.medical.MedicalFunction> medicalFunctions) {
        List<PolicyFunctionLink> functionLinks = new ArrayList<>();
        for (app.medical.MedicalFunction function : medicalFunctions) {
            functionLinks.add(new PolicyFunctionLink(policy.getId(), function.getId()));
        }
        return functionLinks;
    }

    /**
     * Links use getGarroRiaId, not a generic id.
     */
    private static List<PolicyHelpLink> toPolicyHelpTypes(app.policy.dao.Policy policy, List<GarroRia> helpTypes) {
        List<PolicyHelpLink> helpLinks = new ArrayList<>();
        for (GarroRia garroRia : helpTypes) {
            helpLinks.add(new PolicyHelpLink(policy.getId(), garroRia.getGarroRiaId()));
        }
        return helpLinks;
    }

    /**
     * Завершает загрузку данных клиники. Добавляет к ней мед. программы.
     */
    private static Station attachPrograms(Station contract, List medicalPrograms) throws Exception {
        return contract.toBuilder()
                .setExits(medicalPrograms)
                .build();
    }

    /**
     * Загружает данные клиники. Для этого дополнительно загружаются мед. программы из базы.
     */
    private SingleSource<Station> loadContractWithPrograms(Station contract) throws Exception {
        // Reads the medical helps stored for the station's id, converts them to domain form and
        // attaches them to a copy of the station.
        return database.getDao14()
                .observeMedicalHelps(contract.getId())
                .map(programTypeMapper::mapList)
                .map(programTypes -> attachPrograms(contract, programTypes));
    }

    /**
     * Logs the error and substitutes a policy built from an empty builder, so getDefaultRule emits
     * that empty policy instead of failing.
     */
    private static ru.brabetix.app.domain.policy.Policy handleRuleError(Throwable error) throws Exception {
        AppLogger.logError(error);
        return ru.brabetix.app.domain.policy.Policy.builder().build();
    }

    /**
     * Rows are cast to SingleId. With no rows the id is -1, so loadPolicyDetails then queries
     * policy -1.
     */
    private static Long firstIdOrMinusOne(List policies) throws Exception {
        return CollectionUtils.isNotEmpty(policies) ? ((SingleId) policies.get(0)).getId() : -1L;
    }

    private ObservableSource<List<app.policy.dao.Policy>> loadPolicyDetails(Long policyId) throws Exception {
        return database.getDao14().queryPolicies(policyId);
    }

    /**
     * Expects at least one policy row in the list.
     */
    private static Long firstExpiryTime(List items) throws Exception {
        return ((app.policy.dao.Policy) items.get(0)).getExpiryTime();
    }

    /**
     * Sends the expiry time with 1 and the ACTIVE type name as fixed arguments, and parses the
     * reply as a Page.
     */
    private SingleSource<Page> fetchActiveFlags(Long expiryDate) throws Exception {
        return apiClient.handleSingle(policyConfig.getCalreBexRequests(expiryDate, 1, SellaNoType.ACTIVE.getTypeName()), Page.class);
    }

    private Integer countUncheckedInfo(Page page) throws Exception {
        return countUncheckedItems(page.getItems());
    }

    /**
     * Stores one fetched policy and everything attached to it in a single insertWithCurrent call.
     * The program's lists count as empty when the program or the lists are null. Policy-level
     * links are built from the program's help types and functions before the clinic passes add
     * clinic entries to the same lists. Example: program help types A and B plus one clinic with C
     * give programs [A, B, C], two policy links and one clinic link.
     */
    private void savePolicy(Policy policy, boolean current) throws Exception {
        app.policy.dao.Policy _policy = policyMapper.map(policy);

        PolicyProgram program = policy.getProgram();
        List<GarroRiaDto> helpTypes = program != null ? ObjectUtils.nonNullList(program.getHelpTypes()) : Collections.emptyList();
        List<MedicalFunction> dtoFunctions = program != null ? ObjectUtils.nonNullList(program.getMedicalFunctions()) : Collections.emptyList();

        List<app.medical.MedicalFunction> functions = medicalFunctionMapper.mapList(dtoFunctions);
        List<GarroRia> programs = helpTypeMapper.mapList(helpTypes);
        List<PolicyHelpLink> programLinks = toPolicyHelpTypes(_policy, programs);
        List<PolicyFunctionLink> functionLinks = toPolicyFranchises(_policy, functions);

        List<Clinic> dtoClinics = ObjectUtils.nonNullList(policy.getClinics());
        List<app.clinic2.Clinic> clinics = clinicMapper.mapList(dtoClinics);
        // Must come after toPolicyHelpTypes: this call extends programs, and the policy links are
        // meant to cover only the program's own help types.
        List<ClinicGarroRia> clinicHelpLinks = collectHelpTypeLinks(programs, dtoClinics);
        // Same ordering as for help types: functions gets the clinic functions only after the
        // policy function links exist.
        List<ClinicMedicalFunction> clinicFunctionLinks = collectClinicLinks(functions, dtoClinics);

        List<app.franchise2.Franchise> franchises = franchiseMapper.mapList(policy.getFranchises());

        PolicyInsertArgs args = PolicyInsertArgs.builder()
                .setCurrent(current)
                .setPolicy(_policy)
                .setMedicalHelps(programs)
                .setPolicyMedicalHelps(programLinks)
                .setClinics(clinics)
                .setClinicMedicalHelps(clinicHelpLinks)
                .setFranchises(franchises)
                .setMedicalFunctions(functions)
                .setPolicyMedicalFunctions(functionLinks)
                .setClinicMedicalFunctions(clinicFunctionLinks)
                .build();

        database.getDao14().insertWithCurrent(args);
    }

    /**
     * Expects at least one row from queryIds.
     */
    private static SingleId firstEntry(List policies) throws Exception {
        return (SingleId) policies.get(0);
    }

    /**
     * Asks the server for the lock status of the given policy id and parses the reply as a
     * PolicyLock.
     */
    private SingleSource<PolicyLock> fetchPolicyLock(SingleId entry) throws Exception {
        return apiClient.handleSingle(policyConfig.isPolicyLocked(entry.getId()), PolicyLock.class);
    }

    /**
     * Sends the payment method id (0 if absent), email and the new current policy, then records
     * the lock locally. The returned info is dropped and only completion matters.
     */
    private CompletableSource syncLock(long policyId, Profile profile) throws Exception {
        // Both the payment id and the email come from profile.getInsuredPersonExt(), so that
        // object must be non-null.
        return apiClient.handleSingle(
                policyConfig.updateUserProfile(PolicyInfo.builder()
                        .setIdPaymentMethod(getPersonNumber(profile))
                        .setEmail(profile.getInsuredPersonExt().getEmail())
                        .setIdPolicyCurrent(policyId)
                        .build()),
                PolicyInfo.class)
                .map(info -> updateLockStatus(policyId, info))
                .ignoreElement();
    }

    /**
     * Runs inside map, so the local current policy is replaced only after the server call
     * succeeds. The reply is returned unchanged only so the map chain has a value.
     */
    private PolicyInfo updateLockStatus(long policyId, PolicyInfo policyInfo) throws Exception {
        database.getDao14().replaceCurrentPolicy(policyId);
        return policyInfo;
    }

    /**
     * With no rows the id is -1, so getPolicyRules then queries policy -1.
     */
    private static Long firstIdOrDefault(List policies) throws Exception {
        return CollectionUtils.isNotEmpty(policies) ? ((SingleId) policies.get(0)).getId() : -1L;
    }

    /**
     * Combiner for loadPolicyRule's combineLatest: it receives the latest policy rows, medical
     * helps and stations, and maps the first two into domain form; the stations are already domain
     * objects.
     */
    private ru.brabetix.app.domain.policy.Policy buildPolicyRule(List policies, List programs, List clinics) throws Exception {
        return combinePolicyRule(
                policyRuleMapper.mapList(policies),
                programTypeMapper.mapList(programs),
                clinics
        );
    }

    /**
     * Combiner for getRuleByContract, where the policy rows come from policyDao instead of
     * getDao14.
     */
    private ru.brabetix.app.domain.policy.Policy buildPolicyRuleFromCache(List policies, List programs, List clinics) throws Exception {
        return combinePolicyRule(
                policyRuleMapper.mapList(policies),
                programTypeMapper.mapList(programs),
                clinics
        );
    }

    /**
     * Stores the policy with the current flag set to true; saveAllPolicies uses this for the
     * server's current policy.
     */
    private CompletableSource savePolicyAndNotify(Policy policy) throws Exception {
        return savePolicyCompletable(policy, true);
    }

    /**
     * Stores the policy with the current flag set to false; savePolicyById uses this.
     */
    private CompletableSource savePolicySilently(Policy policy) throws Exception {
        return savePolicyCompletable(policy, false);
    }

    /**
     * Uses only the first stored profile. With none, an empty Profile is built, so the caller
     * always receives a value.
     */
    private Profile toInsuredPerson(List profiles) throws Exception {
        if (CollectionUtils.isNullOrEmpty(profiles))
            return Profile.empty().build();

        return personMapper.map((UserProfile) profiles.get(0));
    }

    /**
     * fromAction delays savePolicy until subscription, and any exception it throws becomes the
     * Completable's error.
     */
    private Completable savePolicyCompletable(Policy policy, boolean notify) {
        return Completable.fromAction(() -> savePolicy(policy, notify));
    }

    /**
     * Each emission of stored station rows is mapped to Stations and starts a new program load
     * through loadContractList.
     */
    private Observable<List<Station>> loadContracts(long policyId) {
        return database.getDao14()
                .queryClinics(policyId)
                .map(contractMapper::mapList)
                .flatMap(this::loadContractList);
    }

    /**
     * combineLatest first emits once all three sources have emitted, then again whenever any of
     * them changes. distinctUntilChanged drops a result that equals the previous one.
     */
    private Observable<ru.brabetix.app.domain.policy.Policy> loadPolicyRule(long policyId) {
        return Observable.combineLatest(
                database.getDao14().queryPolicies(policyId),
                database.getDao14().queryMedicalHelps(policyId),
                loadContracts(policyId),
                this::buildPolicyRule)
                .distinctUntilChanged();
    }

    @Override
    public Single<PolicyPeriod> getCurrentPolicy() {
        return database
                .getDao14()
                .queryIds()
                .map(PolicyRepository::firstEntry)
                .firstOrError()
                .flatMap(this::fetchPolicyLock)
                .map(policyLockMapper::map);
    }

    @Override
    public Single<Integer> getUncheckedCount() {
        return database.getDao14().queryIds()
                .map(PolicyRepository::firstIdOrMinusOne)
                .flatMap(this::loadPolicyDetails)
                .map(PolicyRepository::firstExpiryTime)
                .firstOrError()
                .flatMap(this::fetchActiveFlags)
                .map(this::countUncheckedInfo);
    }

    @Override
    public Completable syncPolicyLock(long policyId) {
        return observeInsuredPersons()
                .flatMapCompletable(profile -> syncLock(policyId, profile));
    }

    @Override
    public Single<ru.brabetix.app.domain.policy.Policy> getDefaultRule() {
        return apiClient.handleSingle(policyConfig.getCurrentPolicy(true), Policy.class)
                .map(policyConverter::map)
                .onErrorReturn(PolicyRepository::handleRuleError);
    }

    @Override
    public Observable<ru.brabetix.app.domain.policy.Policy> getPolicyRules() {
        return database.getDao14().queryIds().map(PolicyRepository::firstIdOrDefault)
                .switchMap(policyId -> loadPolicyRule((long) policyId));
    }

    @Override
    public Completable savePolicyById(long id) {
        return apiClient
                .handleSingle(policyConfig.getPolicyDetails(id), Policy.class)
                .flatMapCompletable(this::savePolicySilently);
    }

    /**
     * Reads the stored profiles once and reduces them to the first one, or an empty profile.
     */
    public Single<Profile> observeInsuredPersons() {
        return database.profileDao()
                .getUserProfilesSingle()
                .map(this::toInsuredPerson);
    }

    @Override
    public Single<ru.brabetix.app.domain.policy.Policy> getRuleById(long id) {
        return apiClient.handleSingle(policyConfig.getPolicy(id), Policy.class)
                .map(policyConverter::map);
    }

    @Override
    public Observable<ru.brabetix.app.domain.policy.Policy> getRuleByContract(long id) {
        // Policies are read through policyDao, while rules and stations come from getDao14.
        return Observable.combineLatest(
                database.policyDao().getById(id),
                database.getDao14().queryMedicalHelps(id),
                loadContracts(id),
                this::buildPolicyRuleFromCache);
    }

    @Override
    public Completable saveAllPolicies() {
        return apiClient
                .handleSingle(policyConfig.getCurrentPolicy(true), Policy.class)
                .flatMapCompletable(this::savePolicyAndNotify);
    }

}
