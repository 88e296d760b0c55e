/*
 * Keeps the chat screen's ChatState in step with chat messages, typing signals, file uploads,
 * connectivity and stored values. Each event becomes a Transform or a builder copy that is handed
 * to updateState. Message lists are copied from the current state, edited, then published in one
 * of two ways: showMessages, or refreshMessages, which also flips changedMessage and sets
 * updateFileMessage from the edited index. History passes through prepareHistory, which rebuilds
 * the date headers and then adds the first-message notice or a current-time header. Two
 * subscriptions start in the constructor: the current policy feeds idDepartment, and the hash
 * stream feeds either visitorFields or a full reset; that stream is reopened on each onResumed.
 */
package chat2;

import android.text.TextUtils;

import app.data.chat.ChatState;
import app.data.chat.FileUploadError;
import app.domain.usermessage.UserMessage;
import app.error.LoadStatus;
import app.error.Transform;
import app.chat.operatormessage.OperatorMessage;
import app.flags2.FlagSource;
import calrebex.CalreBexContract;
import app.intents.OpenUrlAction;
import app.network2.NetworkStatus;
import app.policyhash.BooleanStore;
import app.policyhash.PolicyHashSource;
import app.session.SessionRepository;
import app.util.CollectionUtils;
import app.util.DateUtils;
import chat.messages.ui.ChatItem;
import chat.messages.ui.MessageActions;
import confirm.ConfirmApi;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;
import com.jakewharton.rxrelay2.PublishRelay;
import messages.date.MessageDateItem;
import navigation2.NavigatorHolder;
import navigation2.ScreenNavigator;
import calnelin.CalneLinScreen;
import ru.brabetix.app.domain.policy.Policy;
import ru.brabetix.app.domain.policy.PolicyRepository;
import ru.brabetix.app.presentation.core.BaseViewModel;
import ru.webim.android.sdk.Message;
import ru.webim.android.sdk.MessageStream;
import ru.webim.android.sdk.WebimError;
import typing.TypingItem;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

/**
 * Also acts as the view's MessageActions and as the SDK's SendFileCallback, so upload results
 * arrive through onSuccess, onProgress and onFailure below.
 */
public final class ChatPresenter extends BaseViewModel<ChatState> implements MessageActions, MessageStream.SendFileCallback {

    private final BooleanStore notifications;
    private final PolicyHashSource sessionSource;
    /**
     * Each emission restarts the hash subscription inside subscribeSearch. A PublishRelay keeps no
     * value, so only emissions made after the constructor's subscribeSearch call have any effect.
     */
    private final PublishRelay<Boolean> sendingRelay = PublishRelay.create();
    private final PolicyRepository policyRepository;
    private final FlagSource syncManager;
    private final NetworkStatus settingsStore;

    public ChatPresenter(ScreenNavigator stateStore, NavigatorHolder routerHolder,
                         ConfirmApi dispatcherHolder, SessionRepository schedulerService,
                         PolicyHashSource chatRepository, PolicyRepository policyProvider,
                         BooleanStore sessionPreferences, FlagSource configManager,
                         NetworkStatus relayService) {
        // State starts from the default ChatState. Both subscriptions start here, before any view
        // reads the state.
        super(ChatState.createDefault().build(), stateStore, routerHolder, dispatcherHolder, schedulerService);
        this.sessionSource = chatRepository;
        this.policyRepository = policyProvider;
        this.notifications = sessionPreferences;
        this.syncManager = configManager;
        this.settingsStore = relayService;
        subscribePolicy();
        subscribeSearch();
    }

    /**
     * Clears the draft and re-reads the connection with needSendFile set to false.
     */
    public void resetSearch() {
        setDraftText("");
        checkSendPermission(false);
    }

    public void onSubmitRequested() {
        // The hasTokens result picks the branch in onChatStartRequested; errors go to onLoadError.
        addDisposable(metrics.hasTokens()
                .compose(singleTransformerBackground())
                .subscribe(this::onChatStartRequested, this::onLoadError));
    }

    /**
     * The stored push token replaces the token field.
     */
    public void observeSearch() {
        addDisposable(metrics.getDeviceId()
                .map(ChatPresenter::statusUpdate)
                .subscribe(this::updateState, this::onLoadError));
    }

    /**
     * Keeps input order and skips any message that toModelItem cannot map. toModelItem runs twice
     * per kept message: once for the null check and once for the item that is added.
     */
    private static List<ChatItem> convertMessages(final List<Message> messages) {
        final List<ChatItem> chatItems = new ArrayList<>();

        for (final Message message : messages) {
            if (toModelItem(message) != null) {
                chatItems.add(toModelItem(message));
            }
        }
        return chatItems;
    }

    @Override
    public void openMessage(final Message message) {
        // Messages without an attachment do nothing; otherwise the attachment's file URL is opened
        // through the router.
        if (message.getAttachment() == null) {
            return;
        }
        final String url = message.getAttachment().getFileInfo().getUrl();
        router.navigate(new OpenUrlAction(url));
    }

    /**
     * Appends one converted message to a copy of the current items. An unmappable message still
     * republishes the unchanged list, with scrollIsNeeded and newMessage both true.
     */
    public void addMessage(final Message message) {
        final List<ChatItem> chatItems = new ArrayList<>(getCurrentState().getChatItems());
        final ChatItem item = toModelItem(message);
        if (item != null) {
            chatItems.add(item);
        }
        showMessages(chatItems, true, true);
    }

    /**
     * Rebuilds the display list. Operator messages that are not the first-message notice and
     * visitor messages are kept, typing items pass through unchanged, and all other items are
     * dropped, including old date headers. A fresh date header goes before each kept message whose
     * day differs from the previous kept message's day.
     */
    private void prepareHistory(final List<ChatItem> chatItems, final boolean loading) {

        final List<ChatItem> result = new ArrayList<>();
        long messageDate;
        // Starts at 0, so the first kept message is compared against time 0. Typing items never
        // update it.
        long lastDate = 0;
        for (final ChatItem chatItem : chatItems) {
            // A date header goes before the first message of each new day
            if (chatItem instanceof OperatorMessage && !((OperatorMessage) chatItem).isFirstMessage()) {
                messageDate = ((OperatorMessage) chatItem).getMessage().getTime();

                if (DateUtils.isDifferentDay(messageDate, lastDate)) {
                    result.add(MessageDateItem.of(messageDate));
                }
            } else if (chatItem instanceof UserMessage) {
                messageDate = ((UserMessage) chatItem).getMessage().getTime();
                if (DateUtils.isDifferentDay(messageDate, lastDate)) {
                    result.add(MessageDateItem.of(messageDate));
                }
            } else if (chatItem instanceof TypingItem) {
                result.add(chatItem);
                continue;
            } else {
                continue;
            }

            // Reached only by operator and visitor messages, since the typing and skip branches
            // continue before this point.
            result.add(chatItem);
            lastDate = messageDate;
        }

        // The sizes here count headers and typing items too. For example, five same-day visitor
        // messages give one header plus five items, six in all; that is under 20, so
        // showWithNotice runs. An empty result gets a current-time header and the notice instead.
        // A result of 20 or more is shown as it is.
        if (CollectionUtils.isNullOrEmpty(result)) {
            addCurrentTimeMessage(result);
        } else if (result.size() < 20) {
            showWithNotice(result);
        } else {
            // loading becomes scrollIsNeeded; newMessage stays false.
            showMessages(result, loading, false);
        }
    }

    /**
     * When a non-empty list has no first-message notice, inserts one at index 1, after the leading
     * item, and republishes through refreshMessages with offset 0. The list then has at least two
     * items, so updateFileMessage comes out true. Empty lists, or lists that already hold the
     * notice, are shown with scrollIsNeeded true and newMessage false.
     */
    private void showWithNotice(final List<ChatItem> chatItems) {
        boolean first = false;
        for (final ChatItem item : chatItems) {
            if (item instanceof OperatorMessage && ((OperatorMessage) item).isFirstMessage()) {
                first = true;
            }
        }

        // The emptiness check guards add(1, ...), which throws on an empty ArrayList.
        if (!CollectionUtils.isNullOrEmpty(chatItems) && !first) {
            chatItems.add(1, OperatorMessage.createFirstMessage());
            refreshMessages(chatItems, 0);
        } else {
            showMessages(chatItems, true, false);
        }
    }

    /**
     * true flips forceUpdate, so each call yields a distinct state; false opens the CalneLinScreen
     * on its CHAT tab.
     */
    @SuppressWarnings("RedundantThrows")
    private void onChatStartRequested(final Boolean isLoginned) throws Exception {
        if (isLoginned) {
            updateState(ChatPresenter::toggleExpanded);
        } else {
            router.showScreen(new CalneLinScreen(CalneLinScreen.NonAuthParams.of(CalneLinScreen.NonAuthTab.CHAT)));
        }
    }

    /**
     * Only a visitor file message with the same client-side id and no attachment yet can match. If
     * none matches, the state is left as it is.
     */
    public void replaceMessage(final Message oldMessage, final Message newMessage) {
        final List<ChatItem> messages = new ArrayList<>(getCurrentState().getChatItems());
        int counter = 0;

        // counter grows in the loop update, which break skips, so it holds the index of the
        // matched item.
        for (final ListIterator<ChatItem> it = messages.listIterator(); it.hasNext(); counter++) {
            if (isSameFileMessage(oldMessage, it.next())) {
                it.set(toModelItem(newMessage));
                // With 10 items, a match at index 9 sets updateFileMessage false and a match at
                // index 3 sets it true.
                refreshMessages(messages, counter);
                break;
            }
        }
    }

    /**
     * Removes the first matching item. Offset is then compared with the shortened list. For
     * example, removing index 9 of 10 gives 9 against last index 8, so updateFileMessage is set true.
     */
    public void removeMessage(final Message message) {
        // Uses the same match rule as replaceMessage; with no match, nothing is published.
        final List<ChatItem> messages = new ArrayList<>(getCurrentState().getChatItems());
        int counter = 0;

        // counter stays at the removed item's index because break skips the increment.
        for (final ListIterator<ChatItem> it = messages.listIterator(); it.hasNext(); counter++) {
            if (isSameFileMessage(message, it.next())) {
                it.remove();
                refreshMessages(messages, counter);
                break;
            }
        }
    }

    /**
     * TextUtils.isEmpty covers both null and "". Either one resets items, visitorFields and token and
     * sets logged false.
     */
    private static Transform<ChatState> filterByQuery(final String query) {
        if (TextUtils.isEmpty(query)) {
            return ChatPresenter::resetChatState;
        }
        // Any non-empty value is stored as visitorFields.
        return state -> ChatPresenter.withSearchText(query, state);
    }

    private static boolean isSameFileMessage(final Message msg, final ChatItem chatItem) {
        // instanceof is checked first, so the casts after it cannot fail. The item must also be
        // FILE_FROM_VISITOR, have a null attachment, and carry a client-side id equal to msg's.
        return (chatItem instanceof UserMessage) &&
                msg.getClientSideId().equals(((UserMessage) chatItem).getMessage().getClientSideId()) &&
                ((UserMessage) chatItem).getMessage().getType() == Message.Type.FILE_FROM_VISITOR &&
                ((UserMessage) chatItem).getMessage().getAttachment() == null;
    }

    public void clearDraft() {
        // Empties sendMessage, the field uploadFile writes; setDraftText writes uri instead.
        updateState(ChatPresenter::clearMessageText);
    }

    /**
     * Called once the view has redrawn a changed list, so the next refresh flips changedMessage
     * back to true.
     */
    public void resetMessageChanged() {
        updateState(ChatPresenter::clearChangedMessage);
    }

    private static ChatState clearChangedMessage(final ChatState state) {
        return state.toBuilder()
                .setChangedMessage(false)
                .build();
    }

    public void resetStatus() {
        // Sets primaryState to IDLE; setProgress sets PROGRESS.
        updateState(ChatPresenter::setIdleState);
    }

    private static ChatState setIdleState(final ChatState state) {
        return state.toBuilder()
                .setPrimaryState(LoadStatus.IDLE)
                .build();
    }

    private static ChatItem toModelItem(final Message message) {
        // OPERATOR and FILE_FROM_OPERATOR become operator items, and VISITOR and FILE_FROM_VISITOR
        // become visitor items. Any other type yields null.
        switch (message.getType()) {
            case FILE_FROM_OPERATOR:
            case OPERATOR:
                return OperatorMessage.create(message);

            case FILE_FROM_VISITOR:
            case VISITOR:
                return UserMessage.create(message);

            default:
                return null;
        }
    }

    /**
     * false removes the first typing item and republishes. true appends a typing item only when
     * the list is empty or does not already end in one, so repeated true calls keep a single
     * trailing typing item.
     */
    public void refreshHistory(final boolean isTyping) {
        final List<ChatItem> chatItems = new ArrayList<>(getCurrentState().getChatItems());
        if (!isTyping) {
            removeTyping();
        } else if (CollectionUtils.isNullOrEmpty(chatItems) || !(chatItems.get(chatItems.size() - 1) instanceof TypingItem)) {
            appendTypingItem();
        }
    }

    public void setDraftText(final String draft) {
        // Stores the text in uri, not in sendMessage.
        updateState(state -> ChatPresenter.withDraftText(draft, state));
    }

    private static ChatState withDraftText(final String draft, final ChatState state) {
        return state.toBuilder()
                .setUri(draft)
                .build();
    }

    /**
     * Only the first TypingItem is removed. The list is republished with scrollIsNeeded and
     * newMessage true even when no typing item was found.
     */
    private void removeTyping() {
        final List<ChatItem> messagesList = new ArrayList<>(getCurrentState().getChatItems());
        for (final Iterator it = messagesList.iterator(); it.hasNext(); ) {
            if (it.next() instanceof TypingItem) {
                it.remove();
                break;
            }
        }
        showMessages(messagesList, true, true);
    }

    /**
     * Wraps a value as a Transform that sets token; observeSearch uses it.
     */
    private static Transform<ChatState> statusUpdate(final String status) throws Exception {
        return state -> ChatPresenter.withStatus(status, state);
    }

    private static ChatState withStatus(final String status, final ChatState state) {
        return state.toBuilder()
                .setToken(status)
                .build();
    }

    /**
     * Stores the text as sendMessage and the network state as internetAvailable.
     */
    public void uploadFile(final String path) {
        // isConnected is read when the Single is subscribed, so the stored connectivity is the
        // value at that moment, saved together with path.
        addDisposable(Single.fromCallable(settingsStore::isConnected)
                .map(isChatPicturesAllowed -> ChatPresenter.sendingStateUpdate(path, isChatPicturesAllowed))
                .compose(singleTransformerBackground())
                .subscribe(this::updateState, this::onLoadError));
    }

    private static Transform<ChatState> sendingStateUpdate(final String path, final Boolean isChatPicturesAllowed) throws Exception {
        return state -> ChatPresenter.withSendingState(isChatPicturesAllowed, path, state);
    }

    /**
     * enabled is written only to the BooleanStore. The FlagSource call gets false whatever enabled
     * is, and initStub runs once that call completes.
     */
    public void setConnected(final boolean enabled) {
        notifications.setValue(enabled);

        addDisposable(syncManager.setEnabled(false)
                .compose(completableTransformerBackground())
                .subscribe(this::initStub, this::onLoadError));
    }

    @SuppressWarnings("RedundantThrows")
    private ObservableSource<String> loadPolicy(final Boolean isConnected) throws Exception {
        return sessionSource.observeHash()
                .subscribeOn(Schedulers.io());
    }

    /**
     * Converts the older messages, places them before the current items, and rebuilds the whole
     * list through prepareHistory. loading is passed on as scrollIsNeeded for lists of 20 or more.
     */
    public void addHistory(final List<Message> messages, final boolean loading) {
        final List<ChatItem> chatItems = convertMessages(messages);
        chatItems.addAll(getCurrentState().getChatItems());
        prepareHistory(chatItems, loading);
    }

    @Override
    public void onSuccess(final Message.Id id) {
        // A finished upload sets successSendFile true.
        setSending(true);
    }

    @Override
    public void onProgress(final Message.Id id, final long l) {
        //заглушка
    }

    @Override
    public void onFailure(final Message.Id id, final WebimError<MessageStream.SendFileCallback.SendFileError> error) {
        FileUploadError uploadError;
        // SDK error types map to FileUploadError, with both not-found types merged into one. Any
        // unlisted type returns without touching the state.
        switch (error.getErrorType()) {
            case FILE_SIZE_EXCEEDED:
                uploadError = FileUploadError.FILE_SIZE_EXCEEDED;
                break;
            case FILE_TYPE_NOT_ALLOWED:
                uploadError = FileUploadError.FILE_TYPE_NOT_ALLOWED;
                break;
            case UPLOADED_FILE_NOT_FOUND:
            case FILE_NOT_FOUND:
                uploadError = FileUploadError.FILE_NOT_FOUND;
                break;
            case UNKNOWN:
                uploadError = FileUploadError.UNKNOWN;
                break;
            default:
                return;
        }
        showFileError(uploadError);
    }

    public void setProgress() {
        updateState(ChatPresenter::setProgressState);
    }

    private static ChatState setProgressState(final ChatState state) {
        return state.toBuilder()
                .setPrimaryState(LoadStatus.PROGRESS)
                .build();
    }

    public void clearLoadingState() {
        // Sets needSendFile false and leaves the other fields alone.
        updateState(ChatPresenter::clearLoading);
    }

    private static ChatState clearLoading(final ChatState state) {
        return state.toBuilder()
                .setNeedSendFile(false)
                .build();
    }

    public void showFileError(final FileUploadError fileError) {
        // Stores the error in sendFileErrorType; onFailure routes here.
        updateState(state -> ChatPresenter.withError(fileError, state));
    }

    private static ChatState withError(final FileUploadError fileError, final ChatState state) {
        return state.toBuilder()
                .setSendFileErrorType(fileError)
                .build();
    }

    /**
     * Clears visitorFields and sets logged true, then emits to the relay. Through subscribeSearch, that
     * re-observes the hash and reapplies the query.
     */
    public void onResumed() {
        updateState(ChatPresenter::clearErrorState);
        sendingRelay.accept(Boolean.TRUE);
    }

    private static ChatState clearErrorState(final ChatState state) {
        return state.toBuilder()
                .setVisitorFields("")
                .setLogged(true)
                .build();
    }

    /**
     * Publishes through withPagedMessages. offset is the index of the edited item and is used only
     * to set updateFileMessage.
     */
    private void refreshMessages(final List<ChatItem> messages, final int offset) {
        updateState(state -> ChatPresenter.withPagedMessages(messages, offset, state));
    }

    /**
     * info sets scrollIsNeeded and scroll sets newMessage; changedMessage and updateFileMessage
     * keep their values.
     */
    private void showMessages(final List<ChatItem> messages, final boolean info, final boolean scroll) {
        updateState(state -> ChatPresenter.withMessages(messages, info, scroll, state));
    }

    private static ChatState withMessages(final List<ChatItem> messages, final boolean info, final boolean scroll, final ChatState state) {
        return state.toBuilder()
                .setChatItems(messages)
                .setScrollIsNeeded(info)
                .setNewMessage(scroll)
                .build();
    }

    /**
     * The policy's brand profile name becomes idDepartment.
     */
    private static Transform<ChatState> fileStatusUpdate(final Policy policy) {
        return state -> ChatPresenter.withFileStatus(policy, state);
    }

    private static ChatState withFileStatus(final Policy policy, final ChatState state) {
        return state.toBuilder()
                .setIdDepartment(policy.getConfig().getBrandProfile().getName())
                .build();
    }

    /**
     * changedMessage flips on every call, so each refresh yields a changed value even when the
     * items are equal. updateFileMessage is false only when the offset is the last index.
     */
    private static ChatState withPagedMessages(final List<ChatItem> messages, final int currentOffset, final ChatState state) {
        return state.toBuilder()
                .setChatItems(messages)
                .setScrollIsNeeded(true)
                .setNewMessage(true)
                .setChangedMessage(!state.isChangedMessage())
                .setUpdateFileMessage(!(currentOffset == messages.size() - 1))
                .build();
    }

    private static ChatState withSendingState(final Boolean isChatPicturesAllowed, final String path, final ChatState state) {
        return state.toBuilder()
                .setInternetAvailable(isChatPicturesAllowed)
                .setSendMessage(path)
                .build();
    }

    private static ChatState clearMessageText(final ChatState state) {
        return state.toBuilder()
                .setSendMessage("")
                .build();
    }

    private static ChatState withSearchText(final String query, final ChatState state) {
        return state.toBuilder()
                .setVisitorFields(query)
                .build();
    }

    private static ChatState resetChatState(final ChatState state) {
        return state.toBuilder()
                .setLogged(false)
                .setChatItems(Collections.emptyList())
                .setVisitorFields("")
                .setToken("")
                .build();
    }

    /**
     * Flips forceUpdate on each call.
     */
    private static ChatState toggleExpanded(final ChatState chatState) {
        return chatState.toBuilder()
                .setForceUpdate(!chatState.isForceUpdate())
                .build();
    }

    private static Transform<ChatState> sendingFlagUpdate(final boolean isSession, final Boolean isChatPicturesAllowed) throws Exception {
        return state -> ChatPresenter.withSendingFlag(isChatPicturesAllowed, isSession, state);
    }

    private static ChatState withSendingFlag(final Boolean isChatPicturesAllowed, final boolean isSession, final ChatState state) {
        return state.toBuilder()
                .setInternetAvailable(isChatPicturesAllowed)
                .setNeedSendFile(isSession)
                .build();
    }

    /**
     * isSession becomes needSendFile. The network state becomes internetAvailable.
     */
    public void checkSendPermission(final boolean isSession) {
        // Reads connectivity the same way as uploadFile, but stores the result together with
        // isSession instead of a path.
        addDisposable(Single.fromCallable(settingsStore::isConnected)
                .map(isChatPicturesAllowed -> sendingFlagUpdate(isSession, isChatPicturesAllowed))
                .compose(singleTransformerBackground())
                .subscribe(this::updateState, this::onLoadError));
    }

    /**
     * Runs once, from the constructor; the policy found sets idDepartment.
     */
    private void subscribePolicy() {
        addDisposable(policyRepository.findCurrentPolicy()
                .map(ChatPresenter::fileStatusUpdate)
                .compose(maybeTransformerBackground())
                .subscribe(this::updateState, this::onLoadError));
    }

    private void subscribeSearch() {
        // Merges the hash stream opened here with the one reopened on each onResumed emission.
        // Each value, from either source, goes through filterByQuery.
        addDisposable(Observable.merge(sessionSource.observeHash(), sendingRelay.switchMap(this::loadPolicy))
                .map(ChatPresenter::filterByQuery)
                .compose(maybeTransformerBackground())
                .subscribe(this::updateState, this::onLoadError));
    }

    /**
     * Sets successSendFile, which setSending and onSuccess drive.
     */
    private static ChatState withLoading(final boolean b, final ChatState state) {
        return state.toBuilder()
                .setSuccessSendFile(b)
                .build();
    }

    public void setSending(final boolean isSending) {
        updateState(state -> ChatPresenter.withLoading(isSending, state));
    }

    /**
     * Mutates the given list: today's header goes to index 0 and the notice to index 1, then
     * refreshMessages runs with offset 0. From an empty list this gives two items, and offset 0
     * against last index 1 sets updateFileMessage true.
     */
    private void addCurrentTimeMessage(final List<ChatItem> messages) {
        messages.add(0, MessageDateItem.of(Calendar.getInstance().getTimeInMillis()));
        messages.add(1, OperatorMessage.createFirstMessage());
        refreshMessages(messages, 0);
    }

    /**
     * An empty list gets a current-time header and the notice; any other list gets the notice only
     * if it lacks one.
     */
    public void showInitialMessages() {
        final List<ChatItem> messagesList = new ArrayList<>(getCurrentState().getChatItems());
        if (CollectionUtils.isNullOrEmpty(messagesList)) {
            addCurrentTimeMessage(messagesList);
        } else {
            showWithNotice(messagesList);
        }
    }

    private void appendTypingItem() {
        // Sized for the current items plus the typing item appended below.
        final List<ChatItem> messagesList = new ArrayList<>(getCurrentState().getChatItems().size() + 1);
        messagesList.addAll(getCurrentState().getChatItems());
        messagesList.add(TypingItem.factory()
                .create());
        showMessages(messagesList, true, true);
    }

    public void openFeedback() {
        // Navigates to the CalreBexContract destination.
        router.navigate(new CalreBexContract());
    }
}
