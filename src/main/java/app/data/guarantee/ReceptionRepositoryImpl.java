/*
 * Implements the reception repositories on top of a DataRepository: most read and write methods
 * turn a ReceptionType into its string code with ReceptionRecord.typeToCode and hand that code to
 * the data source. observeRequest joins a stored request with policy rules from
 * PolicyRepositoryApi and a Station looked up through ClinicRepository, checking that the policy
 * ids agree. buildItems turns such a request into an ordered RequestItem list, either fresh or
 * merged with an earlier list so per-item state survives. isRequestComplete and
 * exceedsMaxFilesSize validate input, and buildDocumentItems lays a record out as header and
 * letter items.
 */
package app.data.guarantee;

import android.util.Pair;
import clinic3.Station;

import app.clinic.ClinicRepository;
import app.domain.model.DataRepository;
import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;
import app.alrotra.AlroTraLetterContentItem;
import app.bratania.AlroTraHeaderItem;
import app.garbetor.SellaNoType;
import teldazo.MedicalFunction;
import kotlin.Triple;
import app.dto.PolicyRepositoryApi;
import ru.brabetix.app.domain.policy.Policy;
import app.screenstate.RequestItem;
import suggestions.Identifiable;
import app.domain.sync.SyncStatus;
import app.util.TextFormatUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;

import static java.util.Objects.isNull;
import static java.util.Objects.nonNull;

public class ReceptionRepositoryImpl implements InsurantCompany, GuaranteeRepository, SellaNoRepository {

    /**
     * dataSource receives every read and write; settings supplies the default policy and the
     * policy rules; clock is used only to look up the Station for a clinic id in loadPolicyForm.
     */
    private final DataRepository dataSource;
    private final PolicyRepositoryApi settings;
    private final ClinicRepository clock;

    public ReceptionRepositoryImpl(DataRepository dataSource, PolicyRepositoryApi settings,
                                   ClinicRepository clock) {
        this.dataSource = dataSource;
        this.settings = settings;
        this.clock = clock;
    }

    /**
     * The type-based save methods share one pattern: for UNKNOWN, typeToCode returns null, the
     * Maybe is empty, toSingle() fails with NoSuchElementException and the data source is never
     * called; otherwise the code and the value go to the named dataSource method.
     */
    @Override
    public Completable saveServices(ReceptionRecord.ReceptionType type, String signature) {
        return Maybe.fromCallable(() -> ReceptionRecord.typeToCode(type))
                .toSingle()
                .flatMapCompletable(code -> dataSource.updateNote(code, signature));
    }

    @Override
    public Completable savePhone(ReceptionRecord.ReceptionType type, String remark) {
        return Maybe.fromCallable(() -> ReceptionRecord.typeToCode(type))
                .toSingle()
                .flatMapCompletable(code -> dataSource.putSetting(code, remark));
    }

    @Override
    public Completable savePhoneOther(ReceptionRecord.ReceptionType type, String comment) {
        return Maybe.fromCallable(() -> ReceptionRecord.typeToCode(type))
                .toSingle()
                .flatMapCompletable(code -> dataSource.updateAddress(code, comment));
    }

    @Override
    public Completable saveManualInput(ReceptionRecord.ReceptionType type, String address) {
        return Maybe.fromCallable(() -> ReceptionRecord.typeToCode(type))
                .toSingle()
                .flatMapCompletable(code -> dataSource.updateEmail(code, address));
    }

    @Override
    public Completable saveComment(ReceptionRecord.ReceptionType type, String address) {
        return Maybe.fromCallable(() -> ReceptionRecord.typeToCode(type))
                .toSingle()
                .flatMapCompletable(code -> dataSource.updateComment(code, address));
    }

    @Override
    public Completable removeFunctions(ReceptionRecord.ReceptionType type, List<MedicalFunction> ids) {
        return Maybe.fromCallable(() -> ReceptionRecord.typeToCode(type))
                .toSingle()
                .flatMapCompletable(code -> dataSource.saveCategories(code, ids));
    }
    @Override
    public Completable addFunctions(ReceptionRecord.ReceptionType type, List<Long> ids) {
        return Maybe.fromCallable(() -> ReceptionRecord.typeToCode(type))
                .toSingle()
                .flatMapCompletable(code -> dataSource.linkIds(code, ids));
    }

    /**
     * Streams every stored record straight from dataSource.loadAll(), with no type filter.
     */
    @Override
    public Observable<List<ReceptionRecord>> retryPolicy() {
        return dataSource.loadAll();
    }

    /**
     * Pairs the type code with the default policy. The entry is saved with that policy's id and
     * its person's mobile phone, next to sourceId. If either source fails, nothing is saved.
     */
    @Override
    public Completable initRequest(ReceptionRecord.ReceptionType type, Long sourceId) {
        // The zipped Pair holds the code in first and the default Policy in second; for UNKNOWN
        // the first Single fails with NoSuchElementException, so saveEntry never runs.
        return Single.zip(
                        Maybe.fromCallable(() -> ReceptionRecord.typeToCode(type)).toSingle(),
                        settings.getDefaultRule(), Pair<String, Policy>::new)
                .flatMapCompletable(code -> dataSource.saveEntry(
                        code.first, code.second.getId(), sourceId, code.second.getPerson().getAddress()));
    }

    /**
     * Methods that take ids or a request instead of a type pass their arguments straight to
     * dataSource, with no code conversion.
     */
    @Override
    public Single<Boolean> downloadAttachments(long type, List<Long> ids) {
        return dataSource.checkIds(type, ids);
    }

    @Override
    public Single<ReceptionRecord> loadRecord(long id) {
        return dataSource.fetchPolicy(id);
    }

    @Override
    public Completable saveServiceComment(long id, String value) {
        return dataSource.updateStatus(id, value);
    }

    @Override
    public Single<List<MedicalFunction>> getMedicalFunctions() {
        return dataSource.fetchCategories();
    }

    @Override
    public Completable uploadFile(ReceptionRecord.ReceptionType type, File file) {
        return Maybe.fromCallable(() -> ReceptionRecord.typeToCode(type))
                .toSingle()
                .flatMapCompletable(code -> dataSource.uploadFile(code, file));
    }

    /**
     * Unlike the save methods there is no toSingle() here, so for UNKNOWN the empty Maybe gives an
     * Observable that completes without emitting any list instead of failing.
     */
    @Override
    public Observable<List<FileAttachment>> observeAttachments(ReceptionRecord.ReceptionType remark) {
        return Maybe.fromCallable(() -> ReceptionRecord.typeToCode(remark))
                .flatMapObservable(dataSource::findPaymentMethods);
    }
    /**
     * For UNKNOWN this Single fails with NoSuchElementException; otherwise the items come from
     * dataSource.fetchFiles for the code.
     */
    @Override
    public Single<List<ReceptionItem>> getReceptionItems(ReceptionRecord.ReceptionType status) {
        return Maybe.fromCallable(() -> ReceptionRecord.typeToCode(status))
                .toSingle()
                .flatMap(dataSource::fetchFiles);
    }
    @Override
    public Single<Integer> getPage(int clinicId, SellaNoType patientId) {
        return dataSource.fetchPage(clinicId, patientId);
    }

    @Override
    public Observable<SyncStatus> observeAll() {
        return dataSource.loadProfile();
    }

    @Override
    public Completable sendStatement(CreateRequestCalreBexBase item) {
        return dataSource.saveReferral(item);
    }

    @Override
    public Observable<CreateRequestCalreBexBase> observeRequest(ReceptionRecord.ReceptionType type) {
        // Once both sources have emitted, combineLatest emits a new Pair whenever either the
        // stored referral for the code or the policy rules change. switchMap drops the clinic
        // lookup of the previous Pair, so only the latest pairing reaches combinePolicyRecord. An
        // exception thrown in loadPolicyForm or combinePolicyRecord ends the stream with onError.
        return Observable.combineLatest(
                        Maybe.fromCallable(() -> ReceptionRecord.typeToCode(type)).toSingle()
                                .flatMapObservable(dataSource::findReferral),
                        settings.getPolicyRules(), Pair::new)
                .switchMap(code -> loadPolicyForm(code))
                .map(bundle -> combinePolicyRecord(bundle));
    }

    @Override
    public Completable saveDiagnosis(ReceptionRecord.ReceptionType type, String status) {
        return Maybe.fromCallable(() -> ReceptionRecord.typeToCode(type))
                .toSingle()
                .flatMapCompletable(address -> dataSource.updateName(address, status));
    }

    @Override
    public Completable removeService(long id) {
        return dataSource.deleteById(id);
    }
    /**
     * Requires the request to carry a clinic id, because that id keys the ClinicRepository lookup.
     * The two just() sources emit once, so each Station from findRecord yields one Triple of
     * (request, policy, station).
     */
    private ObservableSource<Triple> loadPolicyForm(Pair<CreateRequestCalreBexBase, Policy> code) {
        if (isNull(code.first.getIdClinic()))
            throw new IllegalStateException("No clinic id");
        return Observable.combineLatest(
                Observable.just(code.first), Observable.just(code.second),
                clock.findRecord(code.first.getIdClinic()), Triple::new);
    }
    /**
     * Accepts the Triple only when the policy id, converted with Long.valueOf, equals the
     * request's policy id; Long.equals makes a null request id fail the check instead of throwing
     * on unboxing. For example, policy 42 with idPolicy 42 returns a copy of the request with the
     * policy and station set, while idPolicy 43 throws.
     */
    private static CreateRequestCalreBexBase combinePolicyRecord(Triple bundle) {
        if (Long.valueOf(((Policy) bundle.getSecond()).getId()).equals(((CreateRequestCalreBexBase) bundle.getFirst()).getIdPolicy())) {
            return ((CreateRequestCalreBexBase) bundle.getFirst()).toBuilder()
                    .setPolicy((Policy) bundle.getSecond())
                    .setClinic((Station) bundle.getThird())
                    .build();
        }
        else
            throw new IllegalStateException("Policy ids are not equal");
    }
    /**
     * 20971520 bytes is 20 × 1024 × 1024. A new file that alone is larger than that is rejected
     * before the attachments are summed.
     */
    @Override
    public boolean exceedsMaxFilesSize(File file, List<FileAttachment> items) {
        // Общий размер файлов не должен превышать 20Мб
        if (file.length() > 20971520L)
            return true;

        long totalSize = file.length();

        // Attachment sizes are added to the new file's length, so items must be non-null.
        for (int i = 0; i < items.size(); i++)
            totalSize += items.get(i).getSize();

        // Example: a 15 MiB file plus attachments of 3 MiB and 4 MiB totals 22 MiB, so the result
        // is true; a total of exactly 20 MiB passes because the test is strictly greater.
        return totalSize > 20971520L;
    }

    /**
     * Requires policy and clinic to be attached already, as combinePolicyRecord does in
     * observeRequest. An empty existingItems builds a fresh list; otherwise existingItems must be
     * a list built earlier for the same request type, which mergeItems depends on.
     */
    @Override
    public List<RequestItem> buildItems(
            CreateRequestCalreBexBase request, List<FileAttachment> files, List<RequestItem> existingItems) {

        if (isNull(request.getPolicy()))
            throw new IllegalStateException("No policy");

        if (isNull(request.getClinic()))
            throw new IllegalStateException("No clinic");

        return existingItems.isEmpty() ? buildRequestItems(request, files) : mergeItems(request, files, existingItems);
    }
    /**
     * Puts a PolicyState first and IdleState last, with the type-specific items in between. For
     * example, INITIAL_RECEPTION with two services gives Policy, Count, Count, Status, Message,
     * Idle, and UNKNOWN gives only Policy and Idle. A null phone, other phone, comment, diagnosis
     * or needServices becomes "".
     */
    private List<RequestItem> buildRequestItems(
            CreateRequestCalreBexBase request, List<FileAttachment> files) {

        List<RequestItem> result = new ArrayList<>();
        result.add(RequestItem.PolicyState.builder()
                .setPolicyType(request.getClinic())
                .setPolicy(request.getPolicy())
                .setTitle(nonNull(request.getPhone()) ? request.getPhone() : "")
                .setSubtitle(nonNull(request.getPhoneOther()) ? request.getPhoneOther() : "")
                .build());

        switch (request.getType()) {
            case INITIAL_RECEPTION:
                result.addAll(convertServices(request.getSymptomsMedicalFunctions()));
                result.add(RequestItem.StatusState.builder().build());
                result.add(RequestItem.MessageState.builder()
                        .setMessage(nonNull(request.getComment()) ? request.getComment() : "")
                        .build());
                break;
            case SECONDARY_RECEPTION:
                result.addAll(convertServices(request.getSymptomsMedicalFunctions()));
                result.add(RequestItem.StatusState.builder().build());
                result.add(RequestItem.PoliciesState.builder()
                        .setPolicies(files)
                        .build());
                break;
            case SERVICE_APPROVAL:
                result.add(RequestItem.DetailedMessageState.builder()
                        .setTitle(nonNull(request.getDiagnosis()) ? request.getDiagnosis() : "")
                        .setDetails(nonNull(request.getNeedServices()) ? request.getNeedServices() : "")
                        .build());
                result.add(RequestItem.MessageState.builder()
                        .setMessage(nonNull(request.getComment()) ? request.getComment() : "")
                        .build());
                result.add(RequestItem.PoliciesState.builder()
                        .setPolicies(files)
                        .build());
                break;
            case UNKNOWN:
                break;
        }
        result.add(RequestItem.IdleState.INSTANCE);
        return result;
    }

    /**
     * Builds one CountState per service in the same order, with only the item set; mergeServices
     * is the variant that keeps earlier state.
     */
    private List<RequestItem.CountState> convertServices(List<ReceptionItem> items) {
        List<RequestItem.CountState> result = new ArrayList<>();
        for (int i = 0; i < items.size(); i++)
            result.add(RequestItem.CountState.builder()
                    .setItem(items.get(i))
                    .build());
        return result;
    }

    /**
     * Uses the same layout as buildRequestItems but starts each item from its earlier counterpart
     * through toBuilder, so fields not set here carry over.
     */
    private List<RequestItem> mergeItems(
            CreateRequestCalreBexBase request, List<FileAttachment> files, List<RequestItem> existingItems) {

        List<RequestItem> result = new ArrayList<>();

        // The cast of the first element holds for lists from buildItems, because both build paths
        // put PolicyState first.
        result.add(((RequestItem.PolicyState) existingItems.get(0)).toBuilder()
                .setPolicyType(request.getClinic())
                .setPolicy(request.getPolicy())
                .setTitle(nonNull(request.getPhone()) ? request.getPhone() : "")
                .setSubtitle(nonNull(request.getPhoneOther()) ? request.getPhoneOther() : "")
                .build());

        switch (request.getType()) {
            case INITIAL_RECEPTION:
                result.addAll(mergeServices(request.getSymptomsMedicalFunctions(), filterServiceItems(existingItems)));
                // StatusState is reused as it is, or created when missing. A missing MessageState
                // or DetailedMessageState throws NoSuchElementException instead, e.g. when the
                // earlier list was built for SECONDARY_RECEPTION.
                result.add(findStatusState(existingItems));
                result.add(findMessageState(existingItems).toBuilder()
                .setMessage(nonNull(request.getComment()) ? request.getComment() : "")
                        .build());
                break;
            case SECONDARY_RECEPTION:
                result.addAll(mergeServices(request.getSymptomsMedicalFunctions(), filterServiceItems(existingItems)));
                result.add(findStatusState(existingItems));
                // PoliciesState is always rebuilt from the current files, so no earlier attachment
                // state is kept.
                result.add(RequestItem.PoliciesState.builder()
                        .setPolicies(files)
                        .build());
                break;
            case SERVICE_APPROVAL:
                result.add(findDetailedMessageState(existingItems).toBuilder()
                        .setTitle(nonNull(request.getDiagnosis()) ? request.getDiagnosis() : "")
                        .setDetails(nonNull(request.getNeedServices()) ? request.getNeedServices() : "")
                        .build());
                result.add(findMessageState(existingItems).toBuilder()
                        .setMessage(nonNull(request.getComment()) ? request.getComment() : "")
                        .build());
                result.add(RequestItem.PoliciesState.builder()
                        .setPolicies(files)
                        .build());
                break;
            case UNKNOWN:
                break;
        }
        result.add(RequestItem.IdleState.INSTANCE);
        return result;
    }
    /**
     * Output order and membership follow newItems. Each new service reuses the state of an
     * existing CountState with the same service id, services no longer present are dropped, and
     * new ones start blank. For example, existing ids [3, 5] and new ids [5, 8] give [5 with its
     * earlier state, 8 fresh].
     */
    private List<RequestItem.CountState> mergeServices(
            List<ReceptionItem> newItems, List<RequestItem.CountState> existingItems) {

        List<RequestItem.CountState> result = new ArrayList<>();
        for (int i = 0; i < newItems.size(); i++) {
            final ReceptionItem source = newItems.get(i);
            result.add(findMatchingService(existingItems, source)
                    .setItem(source)
                    .build());
        }
        return result;
    }
    /**
     * Returns the first StatusState, or a default one, so an earlier list without it still merges.
     */
    private RequestItem.StatusState findStatusState(List<RequestItem> existingItems) {
        for (int i = 0; i < existingItems.size(); i++) {
            RequestItem item = existingItems.get(i);
            if (item instanceof RequestItem.StatusState) {
                return ((RequestItem.StatusState) item);
            }
        }
        return RequestItem.StatusState.builder().build();
    }
    /**
     * Returns the first MessageState; its absence means the earlier list does not match the
     * request type, and merging stops with an exception.
     */
    private RequestItem.MessageState findMessageState(List<RequestItem> existingItems) {
        for (int i = 0; i < existingItems.size(); i++) {
            RequestItem item = existingItems.get(i);
            if (item instanceof RequestItem.MessageState) {
                return ((RequestItem.MessageState) item);
            }
        }
        throw new NoSuchElementException("No item of type: CommentItem");
    }
    private RequestItem.DetailedMessageState findDetailedMessageState(List<RequestItem> existingItems) {
        for (int i = 0; i < existingItems.size(); i++) {
            RequestItem item = existingItems.get(i);
            if (item instanceof RequestItem.DetailedMessageState) {
                return ((RequestItem.DetailedMessageState) item);
            }
        }
        throw new NoSuchElementException("No item of type: ServicesItem");
    }
    /**
     * Service ids are compared as primitives, and if several existing items share an id the first
     * one wins. A builder is returned so mergeServices can set the new item before building.
     */
    private RequestItem.CountState.Builder findMatchingService(
            List<RequestItem.CountState> existingItems, ReceptionItem newItem) {

        for (int j = 0; j < existingItems.size(); j++) {
            final RequestItem.CountState service = existingItems.get(j);
            if (service.getItem().getServiceId() == newItem.getServiceId())
                return service.toBuilder();
        }
        return RequestItem.CountState.builder();
    }
    /**
     * Collects the earlier CountStates in order, so their positions among the other items do not
     * affect matching.
     */
    private List<RequestItem.CountState> filterServiceItems(
            List<RequestItem> items) {

        List<RequestItem.CountState> result = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            RequestItem item = items.get(i);
            if (item instanceof RequestItem.CountState)
                result.add((RequestItem.CountState) item);
        }
        return result;
    }

    /**
     * Produces one header item followed by one letter item per attached CalreBexBase, in list
     * order, so a record with two letters yields three items and a null or empty list yields only
     * the header. The header takes ids, remark, start date and station description from the record
     * and the rest from the Policy, whose person, config and brand profile must be non-null.
     */
    @Override
    public List<Identifiable> buildDocumentItems(ReceptionRecord data, Policy dto) {
        List<Identifiable> result = new ArrayList<>();
        Station person = data.getPolicy();
        // The clinic name is the branch name. No station gives "".
        String name = nonNull(person) ? person.getDescription() : "";
        result.add(AlroTraHeaderItem.builder()
                .setId(data.getClinicId())
                .setCreatedAt(data.getPatientId())
                .setClinicName(name)
                .setPolicyNumber(dto.getDescription())
                .setUserName(dto.getPerson().getFullName())
                .setBirthDay(dto.getPerson().getMiddleName())
                .setPhone(data.getRemark())
                .setPhoneOther(data.getStartDate())
                .setInsurantCompany(dto.getConfig().getBrandProfile().getDescription())
                .build());
        final List<CalreBexBase> letters = data.getItems();
        if (nonNull(letters) && !letters.isEmpty()) {
            for (int i = 0; i < letters.size(); i++) {
                final CalreBexBase letter = letters.get(i);
                result.add(AlroTraLetterContentItem.builder()
                .setId(letter.getId())
                .setLetterNumber(letter.getNum())
                .setStartDate(letter.getStartDate())
                .setFinishDate(letter.getFinishDate())
                .setUrl(letter.getUrl())
                .build());
            }
        }
        return result;
    }

    /**
     * Checks run in order and the first failure returns false: the phone via isEmptyOrShorter with
     * 10, the comment via isShorterThan with 3, then the per-type rules. INITIAL_RECEPTION and
     * SECONDARY_RECEPTION also need a non-null, non-empty service list in which every name passes
     * isEmptyOrShorter with 3.
     */
    @Override
    public boolean isRequestComplete(CreateRequestCalreBexBase item) {
        if (TextFormatUtils.isEmptyOrShorter(item.getPhone(), 10))
            return false;

        if (TextFormatUtils.isShorterThan(item.getComment(), 3))
            return false;

        if (ReceptionRecord.ReceptionType.INITIAL_RECEPTION == item.getType()
                || ReceptionRecord.ReceptionType.SECONDARY_RECEPTION == item.getType()) {
            final List<ReceptionItem> services = item.getSymptomsMedicalFunctions();
            // check that we have at least one service
            if (services.isEmpty())
                return false;

            for (int i = 0; i < services.size(); i++)
                if (TextFormatUtils.isEmptyOrShorter(services.get(i).getName(), 3))
                    return false;
        }

        // Because && binds tighter than ||, this is true for every type except SERVICE_APPROVAL,
        // which also needs both diagnosis and needServices to pass. An UNKNOWN request that passed
        // the earlier checks is complete, while a SERVICE_APPROVAL with a diagnosis but an empty
        // needServices is not.
        return ReceptionRecord.ReceptionType.SERVICE_APPROVAL != item.getType()
                || !TextFormatUtils.isEmptyOrShorter(item.getDiagnosis(), 3) && !TextFormatUtils.isEmptyOrShorter(item.getNeedServices(), 3);
    }

    /**
     * Only the attachment's id is passed to dataSource.exists, and its Boolean result is returned
     * unchanged.
     */
    @Override
    public Single<Boolean> deleteAttachment(FileAttachment id) {
        return dataSource.exists(id.getId());
    }

}
