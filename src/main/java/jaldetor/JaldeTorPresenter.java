/*
 * Runs a request form. The constructor seeds state with the route's clinic id and request type,
 * then at once subscribes to the repository's request and attachment streams, whose combined
 * values rebuild the item list. Each callback that receives text first patches the item at its
 * position, then saves the text through the repository, sending an empty string as null. Pressing
 * next either forwards to the statement data screen, when the repository reports the request
 * complete, or runs a validation pass that sets statuses on the items. Files are uploaded here
 * after a size check and deleted through the repository.
 */
package jaldetor;

import android.annotation.SuppressLint;
import android.util.Pair;

import app.data.guarantee.CreateRequestCalreBexBase;
import app.data.guarantee.FileAttachment;
import app.data.guarantee.GuaranteeRepository;
import app.data.guarantee.ReceptionRecord;

import app.error.ErrorInfo;
import app.error.LoadStatus;

import app.guarantee.CalreBexCreateFormState;

import app.resources2.ResourceProvider;

import app.screenstate.ItemsListener;
import app.screenstate.RequestItem;

import app.session.SessionRepository;

import calrebex.CalreBexRoute;

import priberex.CalreBexScreen;

import renvilix.RenviLixScreen;

import guarantee.addfile.CalreBexAddFileScreen;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.reactivex.Observable;

import io.reactivex.disposables.Disposable;

import ru.brabetix.R;
import ru.brabetix.app.presentation.core.BaseViewModel;

import confirm.ConfirmApi;

import navigation2.ScreenNavigator;
import navigation2.NavigatorHolder;

/**
 * Презентер формы заявления: проверка полей, работа с вложениями и переход к оформлению.
 */
public class JaldeTorPresenter extends BaseViewModel<CalreBexCreateFormState> implements ItemsListener {
    /**
     * Repository behind the form: it supplies the request and attachment streams, saves each
     * field, builds the item list from loaded data, and decides completeness and the file size
     * limit.
     */
    private final GuaranteeRepository service;
    /**
     * Used only to resolve string resources for the three error states below.
     */
    private final ResourceProvider context;

    public JaldeTorPresenter(ScreenNavigator router, NavigatorHolder broker, ConfirmApi userService,
                                  SessionRepository analyticsService, GuaranteeRepository service, ResourceProvider context,
                                  CalreBexRoute.Params pageFlow) {
        // The initial state carries just the clinic id and request type from the route; request,
        // files and items arrive with the first combined emission.
        super(CalreBexCreateFormState.empty()
                .setClinicId(pageFlow.getClinicId())
                .setRequestType(pageFlow.getRequestType())
                .build(), router, broker, userService, analyticsService);
        this.service = service;
        this.context = context;
        // Called last because it reads service, so both fields must already be assigned; the load
        // therefore starts as soon as the presenter is constructed.
        loadInitialData();
    }

    /**
     * This and the other with…List helpers in this class all just swap in a new item list; they
     * differ only in which callback uses them.
     */
    private static CalreBexCreateFormState withUpdatedList(final List<RequestItem> reception, CalreBexCreateFormState current) {
        return current.toBuilder().setItems(reception).build();
    }

    /**
     * Handles one combined emission: it clears progress and error, stores request and files, and
     * has the repository rebuild the items from them, passing the current list as the third
     * argument.
     */
    private CalreBexCreateFormState withLoadedData(Pair<CreateRequestCalreBexBase, List<FileAttachment>> data, CalreBexCreateFormState current) {
        return current.toBuilder()
                .setPrimaryState(LoadStatus.IDLE)
                .setError(ErrorInfo.EMPTY)
                .setItems(service.buildItems(data.first, data.second, current.getItems()))
                .setRequest(data.first)
                .setFiles(data.second).build();
    }

    private static CalreBexCreateFormState withRefreshedList(final List<RequestItem> items, CalreBexCreateFormState state) {
        return state.toBuilder()
                .setItems(items).build();
    }

    private static CalreBexCreateFormState withToggledList(final List<RequestItem> items, CalreBexCreateFormState state) {
        return state.toBuilder()
                .setItems(items).build();
    }

    /**
     * Load failure state with a fixed code and the empty_brokers_error text, whatever the actual
     * throwable was.
     */
    private CalreBexCreateFormState withBrokersError(CalreBexCreateFormState current) {
        return current.toBuilder()
                .setPrimaryState(LoadStatus.ERROR)
                .setError(ErrorInfo.builder().setCode(9999).setMessage(context.getString(R.string.empty_brokers_error)).build())
                .build();
    }

    private static CalreBexCreateFormState withCheckedList(final List<RequestItem> items, CalreBexCreateFormState state) {
        return state.toBuilder()
                .setItems(items).build();
    }

    /**
     * Used when an upload would push the attached files over the repository's size limit; the text
     * is the max files size string.
     */
    private CalreBexCreateFormState withGuaranteeError(CalreBexCreateFormState current) {
        return current.toBuilder()
                .setPrimaryState(LoadStatus.ERROR)
                .setError(ErrorInfo.builder().setCode(2407).setMessage(context.getString(R.string.guarantee_letter_max_files_size_exceeeds)).build())
                .build();
    }

    private static CalreBexCreateFormState withValidatedList(final List<RequestItem> items, CalreBexCreateFormState state) {
        return state.toBuilder().setItems(items).build();
    }

    private static CalreBexCreateFormState withProgress(CalreBexCreateFormState current) {
        return current.toBuilder().setPrimaryState(LoadStatus.PROGRESS).build();
    }

    /**
     * Resets the StatusState at position to NORMAL on a copied list; the cast fails if that
     * position holds another item type.
     */
    private void setItemNormal(final int position) {
        final List<RequestItem> items = new ArrayList<>(getCurrentState().getItems());
        RequestItem item = items.get(position);
        items.set(position, ((RequestItem.StatusState) item).toBuilder().setStatus(RequestItem.LoadStatus.NORMAL).build());
        updateState(current -> withSpecialistList(items, current));
    }

    /**
     * Reached only when the repository reports the request complete; the next screen receives just
     * the request type.
     */
    private void sendStatementData() {
        reportEvent(R.string.analytics_standart_form_statement_data_entered);
        router.forward(new RenviLixScreen(RenviLixScreen.Params.newBuilder()
                .requestType(getCurrentState().getRequestType())
                .build()));
    }

    /**
     * The repository reports deletion as a boolean: false switches to the delete error state,
     * while true only records analytics.
     */
    private void handleAttachmentDeleted(boolean isDeleted) {
        if (!isDeleted) {
            updateState(this::withFileDeleteError);
        } else {
            reportEvent(R.string.analytics_standart_form_statement_attachment_deleted);
        }
    }

    /**
     * Removes the local copy once the upload has completed, then records an analytics event.
     */
    private void deleteFile(final File file) {
        file.delete();
        reportEvent(R.string.analytics_standart_form_statement_attach_document_show);
    }

    private void onDataLoaded(final Pair<CreateRequestCalreBexBase, List<FileAttachment>> data) {
        updateState(current -> this.withLoadedData(data, current));
    }

    /**
     * The throwable is not inspected, so any failure of either stream shows the same message; as
     * usual in RxJava, the combined stream delivers nothing after an error.
     */
    private void onDataError(final Throwable throwable) {
        updateState(this::withBrokersError);
    }

    // Элементы ниже заменяются прямо в текущем списке, без перерисовки состояния.
    private void updateFieldValue(final int position, final int count) {
        // Casts to MessageState and stores the counter as its code; the caller saves the text
        // separately.
        RequestItem.MessageState messageState = (RequestItem.MessageState) getCurrentState().getItems().get(position);
        getCurrentState().getItems().set(position, messageState.toBuilder().setCode(count).build());
    }
    /**
     * The DetailedMessageState counter from the diagnosis callback goes into code, while
     * updateFieldOption writes the services counter of the same item type into retryCount.
     */
    private void updateSelectedValue(final int position, final int count) {
        RequestItem.DetailedMessageState messageState = (RequestItem.DetailedMessageState) getCurrentState().getItems().get(position);
        getCurrentState().getItems().set(position, messageState.toBuilder().setCode(count).build());
    }
    /**
     * The PolicyState counter from the phone callback goes into retryCount, while
     * updateFieldStatus writes the other-phone counter into count.
     */
    private void updateNormalizedField(final int position, final int count) {
        RequestItem.PolicyState messageState = (RequestItem.PolicyState) getCurrentState().getItems().get(position);
        getCurrentState().getItems().set(position, messageState.toBuilder().setRetryCount(count).build());
    }
    private void updateFieldStatus(final int position, final int count) {
        RequestItem.PolicyState messageState = (RequestItem.PolicyState) getCurrentState().getItems().get(position);
        getCurrentState().getItems().set(position, messageState.toBuilder().setCount(count).build());
    }

    /**
     * Used by onServicesChanged; the position must hold a DetailedMessageState, or the cast fails.
     */
    private void updateFieldOption(final int position, final int count) {
        RequestItem.DetailedMessageState messageState = (RequestItem.DetailedMessageState) getCurrentState().getItems().get(position);
        getCurrentState().getItems().set(position, messageState.toBuilder().setRetryCount(count).build());
    }

    /**
     * Used by onPhoneOtherSelected; the position must hold a CountState, or the cast fails.
     */
    private void updateFieldCount(final int position, final int count) {
        RequestItem.CountState messageState = (RequestItem.CountState) getCurrentState().getItems().get(position);
        getCurrentState().getItems().set(position, messageState.toBuilder().setCount(count).build());
    }

    /**
     * Records the sending error event before switching to the size-limit error state.
     */
    private void showSendingError() {
        reportEvent(R.string.analytics_sending_error);
        updateState(this::withGuaranteeError);
    }

    /**
     * Validates a copy of the list and publishes it in one state update. Each instanceof test
     * checks the original item, so if two tests matched, the later replacement would overwrite the
     * earlier one at that index.
     */
    private void submitStatement() {
        final List<RequestItem> items = new ArrayList<>(getCurrentState().getItems());

        for (int i = 0; i < items.size(); i++) {
            RequestItem item = items.get(i);
            if (item instanceof RequestItem.PolicyState) {
                RequestItem.PolicyState normalized = (RequestItem.PolicyState) item;
                // A policy title needs at least 10 characters after trimming: "12345" gives
                // ERROR_FILLED_INCORRECT, and an empty or null title gives ERROR_NOT_FILLED.
                items.set(i, normalized.toBuilder().setStatus(this.getTextStateWithMin(normalized.getTitle(), 10)).build());
            }
            if (item instanceof RequestItem.DetailedMessageState) {
                RequestItem.DetailedMessageState problemDetails = (RequestItem.DetailedMessageState) item;
                // Title and details are checked separately, into status and severity, each with
                // the default minimum of 3.
                items.set(i, problemDetails.toBuilder()
                        .setStatus(this.getTextState(problemDetails.getTitle()))
                        .setSeverity(this.getTextState(problemDetails.getDetails()))
                        .build());
            }
            if (item instanceof RequestItem.StatusState) {
                RequestItem.StatusState attachments = (RequestItem.StatusState) item;
                // The attachment status depends only on whether the list holds any CountState, not
                // on the stored files.
                RequestItem.LoadStatus status = this.getAttachmentsState(items);
                items.set(i, attachments.toBuilder().setStatus(status).build());
            }
            if (item instanceof RequestItem.CountState) {
                RequestItem.CountState itemServices = (RequestItem.CountState) item;
                items.set(i, itemServices.toBuilder().setStatus(this.getTextState(itemServices.getItem().getName())).build());
            }
            if (item instanceof RequestItem.MessageState) {
                RequestItem.MessageState comment = (RequestItem.MessageState) item;
                // An empty comment counts as optional and keeps its current status; a non-empty
                // one must reach 3 trimmed characters.
                if (!comment.getMessage().isEmpty()) {
                    items.set(i, comment.toBuilder().setStatus(getTextState(comment.getMessage())).build());
                }
            }
        }
        updateState(current -> withValidatedList(items, current));
    }

    /**
     * Hooked in through doOnSubscribe, so progress shows as soon as the request is subscribed; the
     * Disposable argument is unused.
     */
    private void onProgress(Disposable value) {
        updateState(JaldeTorPresenter::withProgress);
    }

    /**
     * Applies the default minimum of 3 characters.
     */
    private RequestItem.LoadStatus getTextState(String text) {
        return getTextStateWithMin(text, 3);
    }

    /**
     * Null or "" gives ERROR_NOT_FILLED. Otherwise the trimmed length is compared with min, so "
     * " with min 3 trims to length 0 and gives ERROR_FILLED_INCORRECT rather than NOT_FILLED,
     * while "abc" gives NORMAL.
     */
    private RequestItem.LoadStatus getTextStateWithMin(String text, int min) {
        RequestItem.LoadStatus status = RequestItem.LoadStatus.NORMAL;
        if (text == null || text.isEmpty()) {
            status = RequestItem.LoadStatus.ERROR_NOT_FILLED;
        } else if (text.trim().length() < min) {
            status = RequestItem.LoadStatus.ERROR_FILLED_INCORRECT;
        }
        return status;
    }

    /**
     * Returns NORMAL at the first CountState found, and ERROR_NOT_FILLED for a list with none,
     * including an empty list.
     */
    private RequestItem.LoadStatus getAttachmentsState(List<RequestItem> items) {
        RequestItem.LoadStatus status = RequestItem.LoadStatus.ERROR_NOT_FILLED;
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i) instanceof RequestItem.CountState) {
                status = RequestItem.LoadStatus.NORMAL;
                break;
            }
        }
        return status;
    }

    /**
     * Declares Exception so it fits the RxJava Action passed to subscribe in uploadFile, whose run
     * may throw.
     */
    private void deleteFileSafely(final File file) throws Exception {
        deleteFile(file);
    }

    /**
     * Clears progress, error and items; every other field is carried over from current by
     * toBuilder.
     */
    private static CalreBexCreateFormState resetState(CalreBexCreateFormState current) {
        return current.toBuilder()
                .setPrimaryState(LoadStatus.IDLE)
                .setError(ErrorInfo.EMPTY)
                .setItems(Collections.emptyList()).build();
    }

    private static CalreBexCreateFormState withSpecialistList(final List<RequestItem> items, CalreBexCreateFormState state) {
        return state.toBuilder().setItems(items).build();
    }

    private static CalreBexCreateFormState withSelectedList(final List<RequestItem> items, CalreBexCreateFormState state) {
        return state.toBuilder().setItems(items).build();
    }

    /**
     * Set when the repository reports that an attachment could not be deleted.
     */
    private CalreBexCreateFormState withFileDeleteError(CalreBexCreateFormState current) {
        return current.toBuilder()
                .setPrimaryState(LoadStatus.ERROR)
                .setError(ErrorInfo.builder().setCode(2407).setMessage(context.getString(R.string.add_file_delete_error)).build())
                .build();
    }

    @Override
    public void onCommentChanged(String message, int position, int count) {
        // The item is patched in place before the save is issued, so the counter changes whatever
        // the save's outcome.
        updateFieldValue(position, count);
        // An empty message is sent as null; the saved value is keyed by the current request type.
        addDisposable(service.saveComment(getCurrentState().getRequestType(), message.isEmpty() ? null : message)
                .compose(completableTransformerBackground())
                .subscribe(this::initStub, this::onLoadError));
    }

    @Override
    public void onPhoneStateChanged(int position) {
        // Puts the MessageState status back to NORMAL, dropping a validation mark that
        // submitStatement may have set.
        final List<RequestItem> items = new ArrayList<>(getCurrentState().getItems());
        items.set(position, ((RequestItem.MessageState) items.get(position)).toBuilder().setStatus(RequestItem.LoadStatus.NORMAL).build());
        updateState(current -> withSelectedList(items, current));
    }

    @Override
    public void onPhoneSelected(int position) {
        // Resets severity, the status that submitStatement derives from the details text.
        final List<RequestItem> items = new ArrayList<>(getCurrentState().getItems());
        items.set(position, ((RequestItem.DetailedMessageState) items.get(position)).toBuilder().setSeverity(RequestItem.LoadStatus.NORMAL).build());
        updateState(current -> withToggledList(items, current));
    }

    @SuppressLint("CheckResult")
    @Override
    public void onSymptomsItemChanged(FileAttachment item) {
        reportEvent(R.string.analytics_standart_form_statement_delete_attachment_tap);
        // Progress is set on subscribe, and the boolean result goes to handleAttachmentDeleted.
        service.deleteAttachment(item)
                .doOnSubscribe(this::onProgress)
                .compose(singleTransformerBackground())
                .subscribe(this::handleAttachmentDeleted, this::onLoadError);
    }

    @Override
    public void onDiagnosisChanged(String message, int position, int count) {
        updateSelectedValue(position, count);

        addDisposable(service.saveDiagnosis(getCurrentState().getRequestType(), message.isEmpty() ? null : message)
                .compose(completableTransformerBackground())
                .subscribe(this::initStub, this::onLoadError));
    }

    @Override
    public void onItemSelected(int position) {
        // Puts the PolicyState status back to NORMAL on a copied list.
        final List<RequestItem> items = new ArrayList<>(getCurrentState().getItems());
        items.set(position, ((RequestItem.PolicyState) items.get(position)).toBuilder().setStatus(RequestItem.LoadStatus.NORMAL).build());
        updateState(current -> withRefreshedList(items, current));
    }

    @Override
    public void onServicesChanged(String message, int position, int count) {
        updateFieldOption(position, count);
        addDisposable(service.saveServices(getCurrentState().getRequestType(), message.isEmpty() ? null : message)
                .compose(completableTransformerBackground())
                .subscribe(this::initStub, this::onLoadError));
    }

    @Override
    public void onDiagnosisSelected(int position) {
        // The StatusState mark is cleared before navigating, so returning from the next screen
        // shows no stale error.
        setItemNormal(position);
        reportEvent(R.string.analytics_standart_form_statement_specialist_add_tap);
        // allowMultipleCheck is true only for the INITIAL_RECEPTION and SECONDARY_RECEPTION request types.
        router.forward(new CalreBexScreen(CalreBexScreen.GuaranteeParams.builder()
                .requestType(getCurrentState().getRequestType() )
                .allowMultipleCheck(getCurrentState().getRequestType() == ReceptionRecord.ReceptionType.INITIAL_RECEPTION ||
                        getCurrentState().getRequestType() == ReceptionRecord.ReceptionType.SECONDARY_RECEPTION).build()));
    }

    @Override
    public void onPhoneChanged(String message, int position, int count) {
        updateNormalizedField(position, count);

        addDisposable(service.savePhone(getCurrentState().getRequestType(), message.isEmpty() ? null : message)
                .compose(completableTransformerBackground())
                .subscribe(this::initStub, this::onLoadError));
    }

    /**
     * combineLatest emits a pair only after both streams have produced a value, then again
     * whenever either one changes, so each change rebuilds the list. Calling this again adds
     * another subscription beside the first.
     */
    public final void loadInitialData() {
        addDisposable(Observable.combineLatest(
                service.observeRequest(getCurrentState().getRequestType()),
                service.observeAttachments(getCurrentState().getRequestType()),
                Pair::new)
                .compose(maybeTransformerBackground())
                .subscribe(this::onDataLoaded, this::onDataError));
    }

    /**
     * Initialises the request for this type and clinic. Completion goes to initStub and errors to
     * onLoadError; no state is changed here.
     */
    public final void reloadData() {
        addDisposable(service.initRequest(getCurrentState().getRequestType(), getCurrentState().getClinicId())
                .compose(completableTransformerBackground())
                .subscribe(this::initStub, this::onLoadError));
    }

    /**
     * Reports a screen view rather than an event.
     */
    public void showLoadingMessage() {
        reportScreen(R.string.analytics_standart_form_statement_load);
    }

    @Override
    public void onItemAdded(int position) {
        // Puts a CountState status back to NORMAL, for example after submitStatement marked a
        // blank name.
        final List<RequestItem> items = new ArrayList<>(getCurrentState().getItems());
        items.set(position, ((RequestItem.CountState) items.get(position))
                .toBuilder().setStatus(RequestItem.LoadStatus.NORMAL).build());
        updateState(current -> withCheckedList(items, current));
    }

    @Override
    public void onItemRemoved(int position) {
        // Only asks the repository to remove the service by id; the local list is not edited here.
        RequestItem.CountState item = (RequestItem.CountState) getCurrentState().getItems().get(position);
        addDisposable(service.removeService(item.getItem().getServiceId())
                .compose(completableTransformerBackground())
                .subscribe(this::initStub, this::onLoadError));
    }

    @Override
    public void onPhoneOtherChanged(String message, int position, int count) {
        updateFieldStatus(position, count);

        addDisposable(service.savePhoneOther(getCurrentState().getRequestType(), message.isEmpty() ? null : message)
                .compose(completableTransformerBackground())
                .subscribe(this::initStub, this::onLoadError));
    }

    @Override
    public void onSymptomSelected(int position) {
        // Resets the DetailedMessageState status, the part derived from its title.
        final List<RequestItem> items = new ArrayList<>(getCurrentState().getItems());
        items.set(position, ((RequestItem.DetailedMessageState) items.get(position)).toBuilder().setStatus(RequestItem.LoadStatus.NORMAL).build());
        updateState(current -> withUpdatedList(items, current));
    }

    @Override
    public void onAddClicked() {
        reportEvent(R.string.analytics_standart_form_statement_next_tap);
        // The repository judges completeness from the stored request; an incomplete request is
        // validated instead, so the failing items show their statuses.
        if (service.isRequestComplete(getCurrentState().getRequest())) {
            sendStatementData();
        } else {
            submitStatement();
        }
    }

    @Override
    public void onFilesChanged(RequestItem.PoliciesState item) {
        // The passed item is not used; the add-file screen opens for any call.
        router.forward(new CalreBexAddFileScreen());
    }

    @SuppressLint("CheckResult")
    public void uploadFile(File file) {
        // Null, missing or empty files return without any state change or message.
        if (file == null || !file.exists() || file.length() <= 0) {
            return;
        }

        // Checks the new file together with the files already attached, before anything is
        // uploaded.
        if (service.exceedsMaxFilesSize(file, getCurrentState().getFiles())) {
            showSendingError();
            return;
        }
        // The local file is deleted only after the upload completes; on error it stays, and
        // onLoadError receives the throwable.
        final File deleteTarget = file;
        service.uploadFile(getCurrentState().getRequestType(), deleteTarget)
                .doOnSubscribe(this::onProgress)
                .compose(completableTransformer())
                .subscribe(() -> deleteFileSafely(deleteTarget), this::onLoadError);
    }

    /**
     * Clears items and any error while keeping the loaded request and files.
     */
    public void resetForm() {
        updateState(JaldeTorPresenter::resetState);
    }

    @Override
    public void onPhoneOtherSelected(final int position, final String message, int count) {
        // The counter is written into the CountState before its service id is read; the comment is
        // saved per service id, not per request type.
        updateFieldCount(position, count);

        RequestItem.CountState item = (RequestItem.CountState) getCurrentState().getItems().get(position);
        long serviceId = item.getItem().getServiceId();

        addDisposable(service.saveServiceComment(serviceId, message.isEmpty() ? null : message)
                .compose(completableTransformerBackground())
                .subscribe(this::initStub, this::onLoadError));
    }
}
