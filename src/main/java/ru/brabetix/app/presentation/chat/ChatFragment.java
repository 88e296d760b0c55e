/*
 * Chat screen that connects a Webim session to a RecyclerView of messages and drives all its side
 * effects from presenter state. Each new ChatState goes to showContent, which in turn reports send
 * results and errors, sends pending files or text, updates the list, and starts or closes the
 * session. The session, stream and tracker are created together in startSession; history pages
 * arrive through loadNextMessages and the scroll listener. Webim message callbacks are forwarded
 * to the presenter, which emits a new state. File attachments go through the picker or a shared
 * URI on AppActivity, a permission step before API 33, a size check, a confirmation dialog, and
 * finally stream.sendFile.
 */
package ru.brabetix.app.presentation.chat;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.OnClick;

import chat2.ChatPresenter;

import chat.messages.ui.ChatItem;
import chat.messages.ui.MessageListAdapter;
import chat.messages.ui.MessageSpacingDecoration;

import app.data.chat.ChatState;
import app.data.chat.FileUploadError;

import app.util.CollectionUtils;
import app.util.FileUtils;
import app.util.ObjectUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import logging.AppLogger;

import ru.brabetix.R;
import ru.brabetix.app.presentation.activity.AppActivity;
import ru.brabetix.app.presentation.core.BaseFragment;
import ru.webim.android.sdk.FatalErrorHandler;
import ru.webim.android.sdk.Message;
import ru.webim.android.sdk.MessageListener;
import ru.webim.android.sdk.MessageStream;
import ru.webim.android.sdk.MessageTracker;
import ru.webim.android.sdk.Webim;
import ru.webim.android.sdk.WebimError;
import ru.webim.android.sdk.WebimSession;

import dialogs.DialogListener;
import dialogs.NotificationDialog;

public final class ChatFragment extends BaseFragment<ChatState, ChatPresenter> implements MessageListener, DialogListener, FatalErrorHandler {

    /**
     * Both margins are handed to MessageSpacingDecoration in setupChatList; they are filled from
     * dimension resources when the views are bound.
     */
    @BindDimen(R.dimen.chat_base_margin) int baseMargin;
    @BindDimen(R.dimen.chat_item_margin) int narrowMargin;
    @BindView(R.id.chat_recycler) RecyclerView chat;
    @BindView(R.id.message) EditText editMessage;
    @BindView(R.id.progress_bar) FrameLayout progressBar;

    private static final String[] imageMimeTypes = new String[] {
            "image/png",
            "image/jpg",
            "image/jpeg",
            "image/pjpeg",
            "image/gif",
            "image/tiff",
            "image/vnd",
            "image/webp",
            "image/svg+xml",
            "image/vnd.wap.wbmp",
            "application/pdf"
    };

    /**
     * Held in a field so that the same instance can be removed in onDestroyView.
     */
    private final View.OnLayoutChangeListener layoutChangeListener = (v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> onLayoutChanged(v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom);

    private LinearLayoutManager layoutManager;
    /**
     * Starts true so that scrolling cannot request a page before the first state has been
     * rendered; showContent clears it, and the scroll listener sets it again before each page
     * request.
     */
    private boolean loadingPage = true;

    private MessageListAdapter adapter;

    /**
     * session, stream and messageTracker are set together in startSession; methods that use the
     * stream check it for null, because no session exists until a logged-in state with visitor
     * fields arrives.
     */
    private WebimSession session;
    private MessageStream stream;
    private MessageTracker messageTracker;

    // Loads the next page of history once the list is scrolled close to its start
    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
            if (layoutManager != null && !loadingPage) {
                if (rv.getLayoutManager() != null) {
                    LinearLayoutManager layoutManager = (LinearLayoutManager) rv.getLayoutManager();
                    // Triggers when layoutManager.findLastVisibleItemPosition() is below 15. The flag is set before the
                    // request so later scroll events do not start a second page load.
                    if (layoutManager.findLastVisibleItemPosition() < 15) {
                        // Stops the fling so that continued scrolling does not keep firing
                        // onScrolled while the page is loading.
                        chat.stopScroll();
                        loadingPage = true;
                        viewModel.setProgress();
                        loadNextMessages(false);
                    }
                }
            }



        }
    };

    /**
     * Clears the shared URI on AppActivity, so a denied permission drops the pending file instead
     * of retrying it on the next render.
     */
    void closeAttachFlow() {
        closeAppActivityDialog();
    }

    @Override
    protected Class<ChatPresenter> getViewModelClass() {
        return ChatPresenter.class;
    }

    /**
     * Runs on every showContent. If AppActivity holds a shared file URI, devices on API 33 and
     * later send it directly without asking; older devices go through the storage permission
     * request with code 1, which ends in sendPendingFile when granted.
     */
    private void checkStoragePermission() {
        String path = getPendingFileUrl();
        if (TextUtils.isEmpty(path)) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            sendPendingFile();
            return;
        }
        StoragePermissions.requestImagePermission(this);
    }

    /**
     * EMPTY means there is no error. After the dialog is shown the error is reset to EMPTY, so the
     * next state render does not show it again.
     */
    protected void showError(ChatState state) {
        FileUploadError errorType = state.getSendFileErrorType();
        if (errorType == FileUploadError.EMPTY) {
            return;
        }

        String errorTitle = getString(FileUploadError.getErrorTitle(errorType));
        showNotificationDialog(errorTitle);
        viewModel.showFileError(FileUploadError.EMPTY);
    }

    /**
     * Sends the file from the state's URI without a confirmation dialog when the device is online;
     * when offline it shows the no-connection dialog and clears the loading state instead.
     */
    private void handleConnection(String path, boolean isNeedToSendImage, boolean isConnected) {
        if (!TextUtils.isEmpty(path) && isNeedToSendImage) {
            if (isConnected) {
                handleFile(Uri.parse(path), false);
            } else {
                showNotificationDialog(getString(R.string.error_no_connection));
                viewModel.clearLoadingState();
            }
        }
    }

    /**
     * On success the input field and the draft are cleared; if the stream throws
     * IllegalStateException, the error is only logged and the typed text stays in the field. When
     * offline, the draft is cleared and the dialog is shown.
     */
    private void sendTextMessage(boolean isConnected, String sendingText) {
        if (!TextUtils.isEmpty(sendingText)) {
            if (isConnected) {
                if (stream != null) {
                    try {
                        stream.sendMessage(sendingText);
                        editMessage.getText().clear();
                        viewModel.clearDraft();
                    } catch (IllegalStateException e) {
                        AppLogger.logException(e);
                    }
                }
            }
            if (!isConnected) {
                showNotificationDialog(getString(R.string.error_no_connection));
                viewModel.clearDraft();
            }
        }
    }

    /**
     * Called for each state; the sending flag is turned off here so the success dialog appears
     * once for each upload.
     */
    private void handleSendSuccess(ChatState state) {
        if (state.isSuccessSendFile()) {
            showNotificationDialog(getString(R.string.success_send));
            closeAppActivityDialog();
            viewModel.setSending(false);
        }
    }

    /**
     * Turns a null shared URI into a non-null string, so callers only need TextUtils.isEmpty.
     */
    private String getPendingFileUrl() {
        String path = ((AppActivity) requireActivity()).getSharedUri();
        return ObjectUtils.nonNullString(path);
    }

    private void closeAppActivityDialog() {
        ((AppActivity) requireActivity()).clearSharedUri();
    }

    /**
     * Copies the file into the cache first, so the size check and the upload both work on a local
     * File. If the copy returns null the method stops with no message. For example, a file of
     * 10_485_761 bytes is refused, and one of 10_485_760 bytes passes.
     */
    private void handleFile(Uri fileUri, boolean askConfirmation) {
        File cacheFile = FileUtils.copyToCache(requireContext(), fileUri);
        if (cacheFile == null) {
            return;
        }

        String fileName = FileUtils.getDisplayName(requireContext(), fileUri);
        String mimeType = FileUtils.getMimeType(requireContext(), fileUri);

        viewModel.clearLoadingState();

        // Files over 10 MB are rejected
        long fileLength = cacheFile.length();
        if (fileLength > 10_485_760) {
            showNotificationDialog(getString(R.string.file_size_exceeded));
            return;
        }

        // The URI is kept as draft text while the dialog is open; on the negative button (code
        // 115) the draft is cleared, and on the positive button the presenter's
        // checkSendPermission runs.
        if (askConfirmation) {
            viewModel.setDraftText(fileUri.toString());
            showConfirmSendDialog(String.format(getString(R.string.confirm_send_file), fileName));
            return;
        }

        sendFile(cacheFile, fileName, mimeType);


    }

    /**
     * Runs on every state where the user is not logged in. It destroys any session, clears the
     * shared URI and tells the presenter to resume.
     */
    private void onSessionClosed() {
        if (session != null) {
            session.destroy();
        }
        session = null;
        closeAppActivityDialog();
        viewModel.onResumed();
    }

    /**
     * Asks for 20 messages at a time. isInit is passed through to onMessagesLoaded as the refresh
     * flag for addHistory. If the tracker throws, the progress status is reset so the list does
     * not stay stuck in loading.
     */
    private void loadNextMessages(boolean isInit) {
        try {
            messageTracker.getNextMessages(20, messages -> onMessagesLoaded(isInit, messages));
        } catch (IllegalStateException e) {
            viewModel.resetStatus();
            AppLogger.logException(e);
        }
    }

    private void setupChatList() {
        layoutManager = new LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false);
        // Children are recycled when the list is detached, and with no item animator the paged
        // history inserts appear at once.
        layoutManager.setRecycleChildrenOnDetach(true);
        chat.setItemAnimator(null);
        chat.setLayoutManager(layoutManager);
        adapter = new MessageListAdapter(viewModel);
        chat.setAdapter(adapter);
        // The layout listener keeps the list at its newest message when the view shrinks; the
        // scroll listener drives paging toward older history.
        chat.addOnLayoutChangeListener(layoutChangeListener);
        chat.addOnScrollListener(scrollListener);
        chat.addItemDecoration(new MessageSpacingDecoration(baseMargin, narrowMargin));
    }

    private void startSession(String visitorFields, String token, List<ChatItem> items, String idDepartment) {
        // Does nothing when a session already exists or no visitor fields are available, so the
        // repeated showContent calls create at most one session.
        if (session == null && !TextUtils.isEmpty(visitorFields)) {
            Webim.SessionBuilder builder = Webim.newSessionBuilder();
            // A push token is registered with FCM only when one is present; without it the session
            // is built with no push system.
            if (!TextUtils.isEmpty(token)) {
                builder.setPushSystem(Webim.PushSystem.FCM).setPushToken(token);
            }

            session = builder
                    .setContext(requireActivity().getApplicationContext())
                    .setAccountName(getResources().getString(R.string.chat_account_name))
                    .setVisitorFieldsJson(visitorFields)
                    .setErrorHandler(this)
                    .setLocation(getResources().getString(R.string.chat_location))
                    .build();
            session.resume();
            stream = session.getStream();
            stream.startChatWithDepartmentKey(idDepartment);
            stream.setOperatorTypingListener(typing -> onOperatorTyping(typing));
            messageTracker = stream.newMessageTracker(this);
            // The first page is fetched only when the state has no items, so a state that still
            // holds messages does not load them twice.
            if (CollectionUtils.isNullOrEmpty(items)) {
                viewModel.setProgress();
                loadNextMessages(true);
            }
        }
    }

    /**
     * An empty page means the history has run out. The initial messages are shown and the scroll
     * listener is removed, so no more page requests are made.
     */
    private void onMessagesLoaded(boolean isRefresh, List messages) {
        viewModel.resetStatus();
        List history = new ArrayList(messages);
        if (!CollectionUtils.isNullOrEmpty(history)) {
            viewModel.addHistory(history, isRefresh);
        } else if (chat != null) {
            viewModel.showInitialMessages();
            chat.removeOnScrollListener(scrollListener);
        }
    }

    private void onOperatorTyping(boolean isTyping) {
        viewModel.refreshHistory(isTyping);
    }

    private void onLayoutChanged(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Scrolls only when the bottom edge moves up, for example from 1800 to 1100, and not when
        // the list grows back.
        if (bottom < oldBottom) {
            scrollToBottomDelayed();
        }
    }

    void showStoragePermissionRationale() {
        showStoragePermissionDialog();
    }

    void openFilePicker() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("*/*");
        intent.putExtra(Intent.EXTRA_MIME_TYPES, imageMimeTypes);
        intent.putExtra(Intent.EXTRA_LOCAL_ONLY, true);
        // Request code 1 is the only code onActivityResult handles.
        startActivityForResult(intent, 1);
    }

    private void scrollToBottom() {
        // Jumps to the last adapter index, for example position 41 when there are 42 items.
        layoutManager.scrollToPosition(adapter.getItemCount() - 1);
    }

    private void scrollToLastAfterResume() {
        viewModel.onSubmitRequested();
    }

    public static Fragment newInstance() {
        return new ChatFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_chat;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A picked file always goes through handleFile with a confirmation dialog. The settings
        // screen opened with code 0 gets no handling here.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                Uri fileUri = data.getData();
                if (fileUri != null) {
                    handleFile(fileUri, true);
                }
            }
        }
    }

    @Override
    public void allMessagesRemoved() {

    }

    @OnClick(R.id.attach)
    void attach() {
        // API 33 and later open the picker directly; older devices first pass through
        // StoragePermissions with request code 0.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            openFilePicker();
            return;
        }
        StoragePermissions.requestAttachPermission(this);
    }

    /**
     * The shared URI is cleared before the file is handled, so checkStoragePermission on the next
     * render does not find it again and send it twice.
     */
    void sendPendingFile() {
        if (stream == null) {
            return;
        }
        String path = getPendingFileUrl();
        if (TextUtils.isEmpty(path)) {
            return;
        }
        closeAppActivityDialog();
        Uri fileUri = Uri.parse(path);
        if (fileUri != null) {
            handleFile(fileUri, true);
        }
    }

    private void scrollToBottomDelayed() {
        // Posted to the handler so the scroll runs after the current layout pass has finished,
        // once the new size is in effect.
        handler.post(() -> scrollToBottom());
    }

    @Override
    public void onDestroyView() {
        // The listeners are removed here because the RecyclerView is recreated with each view,
        // while the session lives until onDestroy.
        chat.removeOnScrollListener(scrollListener);
        chat.removeOnLayoutChangeListener(layoutChangeListener);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        if (session != null) {
            session.destroy();
            session = null;
        }
        super.onDestroy();
    }

    @Override
    public void onError(WebimError<FatalErrorType> webimError) {
        // The error is always logged, even when no message text is found and no dialog is shown.
        String errorMessage = ChatErrorMessages.getFatalErrorText(requireContext(), webimError);
        if (!TextUtils.isEmpty(errorMessage)) {
            showNotificationDialog(errorMessage);
        }
        AppLogger.logMessage(webimError.getErrorType() + " " + errorMessage);
    }

    @Override
    public void onPause() {
        if (session != null) {
            session.pause();
        }
        viewModel.setConnected(true);
        super.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Both permission request codes, 0 and 1, are sent on to StoragePermissions, which chooses
        // the follow-up step.
        StoragePermissions.handlePermissionResult(this, requestCode, grantResults);
    }

    @Override
    public void onResume() {
        super.onResume();
        NotificationManager notificationManager = (NotificationManager) requireActivity().getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager != null) {
            // Cancels the system notification with id 2 when the screen becomes visible.
            notificationManager.cancel(2);
        }
        // Posted so that the presenter's submit request runs after the resume work in this method
        // has finished.
        handler.post(() -> scrollToLastAfterResume());
        viewModel.observeSearch();

        viewModel.setConnected(false);

        if (session != null) {
            try {
                // A resume that throws IllegalStateException is logged and the screen carries on
                // without a live session.
                session.resume();
            } catch (IllegalStateException e) {
                AppLogger.logException(e);
            }
        }
    }

    private void sendFile(File file, String fileName, String mimeType) {
        if (stream == null) {
            return;
        }
        try {
            // The presenter is passed as the send callback, so its upload result feeds later
            // states such as isSuccessSendFile.
            stream.sendFile(file, fileName, mimeType, viewModel);
        } catch (IllegalStateException e) {
            AppLogger.logException(e);
        }
    }

    @Override
    protected void setupToolbar() {
        setupToolbarWithTitle(toolbar, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupChatList();
    }

    @OnClick(R.id.send)
    void sendMessage() {
        // The text is trimmed and handed to the presenter rather than sent directly. The stream
        // call that posts text happens in sendTextMessage, which reads the state's send-message
        // field.
        String text = editMessage.getText().toString().trim();
        if (stream != null && !TextUtils.isEmpty(text)) {
            viewModel.uploadFile(text);
        }
    }

    @OnClick(R.id.want_guarantee_letter)
    void wantCalreBexClicked() {
        viewModel.openFeedback();
    }

    @Override
    protected void showContent(ChatState state) {
        List<ChatItem> chatItems = state.getChatItems();
        String visitorFields = state.getVisitorFields();
        String pendingImageUrl = state.getUri();
        String token = state.getToken();
        String sendingText = state.getSendMessage();
        String idDepartment = state.getIdDepartment();
        boolean isNeedToSendImage = state.isNeedSendFile();
        boolean isNewMessage = state.isNewMessage();
        boolean isChangedMessage = state.isChangedMessage();
        boolean isScrollNeed = state.isScrollIsNeeded();
        boolean isLogged = state.isLogged();
        boolean isConnected = state.isInternetAvailable();

        // The order matters: results and errors are reported first, then pending sends run, and
        // the list is updated before loadingPage is cleared. That lets scroll paging resume only
        // after the new items are in the adapter.
        handleSendSuccess(state);
        showError(state);
        handleConnection(pendingImageUrl, isNeedToSendImage, isConnected);
        sendTextMessage(isConnected, sendingText);

        if (!CollectionUtils.isNullOrEmpty(chatItems)) {
            adapter.setItems(chatItems, isNewMessage, isChangedMessage);
        }

        // Scrolls to the last item, for example position 9 for 10 items, only when the state asks
        // for it.
        if (!CollectionUtils.isNullOrEmpty(chatItems) && isScrollNeed && layoutManager != null) {
            layoutManager.scrollToPosition(chatItems.size() - 1);
        }

        loadingPage = false;

        if (isChangedMessage) {
            viewModel.resetMessageChanged();
        }

        checkStoragePermission();

        // Each render either ensures a session exists or tears it down, depending on the logged-in
        // flag.
        if (isLogged) {
            startSession(visitorFields, token, chatItems, idDepartment);
        } else {
            onSessionClosed();
        }
    }

    @Override
    public void messageAdded(@Nullable Message before, @NonNull Message current) {
        viewModel.addMessage(current);
    }

    @Override
    public void messageChanged(@NonNull Message from, @NonNull Message to) {
        // Acts only when a visitor file message changes from a version without an attachment.
        // Every other kind of change is ignored.
        if (to.getType() == Message.Type.FILE_FROM_VISITOR && from.getType() == Message.Type.FILE_FROM_VISITOR) {
            if (from.getAttachment() == null) {
                viewModel.replaceMessage(from, to);
            }
        }
    }

    @Override
    public void messageRemoved(@NonNull Message message) {
        viewModel.removeMessage(message);
    }

    private void showNotificationDialog(String title) {
        // Only one dialog with this tag is shown at a time; a message that arrives while one is
        // open is dropped, not queued.
        if (findDialog("NOTIFICATION_DIALOG_TAG") == null) {
            NotificationDialog notificationDialog = NotificationDialog
                    .newInfoDialog(title, getString(R.string.ok));
            notificationDialog.setTargetFragment(this, 104);
            showNotificationDialog(notificationDialog);
        }
    }

    private void showStoragePermissionDialog() {
        if (findDialog("NOTIFICATION_DIALOG_TAG") == null) {
            String title = getString(R.string.storage_access);
            String posBtn = getString(R.string.ok);
            String negBtn = getString(R.string.cancel);
            NotificationDialog dialog = NotificationDialog.newConfirmDialog(title, posBtn, negBtn);
            // Code 116 routes this dialog's buttons to the settings and cancel cases in the click
            // handlers.
            dialog.setTargetFragment(this, 116);
            showNotificationDialog(dialog);
        }
    }

    private void showConfirmSendDialog(String title) {
        if (findDialog("NOTIFICATION_DIALOG_TAG") == null) {
            String posBtn = getString(R.string.send);
            String negBtn = getString(R.string.cancel);
            NotificationDialog dialog = NotificationDialog.newConfirmDialog(title, posBtn, negBtn);
            dialog.setTargetFragment(this, 115);
            showNotificationDialog(dialog);
        }
    }

    @Override
    public void onPositiveClick(DialogInterface dialog, int mode, int requestCode) {
        switch (requestCode) {
            case 116:
                closeAppActivityDialog();
                Intent intent = new Intent(Settings.ACTION_SETTINGS);
                startActivityForResult(intent, 0);
                return;
            case 115:
                viewModel.checkSendPermission(true);
                return;
            case 104:
                closeAppActivityDialog();
                dialog.dismiss();
        }
    }

    @Override
    public void onNegativeClick(DialogInterface dialog, int mode, int requestCode) {
        // Code 104 has no negative button case. A cancelled send clears the draft that held the
        // file URI.
        switch (requestCode) {
            case 116:
                closeAppActivityDialog();
                return;
            case 115:
                viewModel.setDraftText("");
        }
    }

    @Override
    protected String getScreenTitle() {
        return getString(R.string.screen_chat);
    }
}
