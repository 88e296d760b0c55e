/*
 * Describes one snapshot of chat state: the load status and error it inherits from LoadState, the
 * chat item list, text and file-sending flags, login and connection flags, and a department id.
 * ChatStateValue is the implementation its builders produce. A caller gets a builder from
 * createDefault or from toBuilder on an existing state, changes some properties and calls build()
 * for a new snapshot instead of altering an old one.
 */
package app.data.chat;

import app.error.ErrorInfo;
import app.error.LoadState;
import app.error.LoadStatus;

import java.util.Collections;
import java.util.List;

import chat.messages.ui.ChatItem;

public abstract class ChatState implements LoadState {

    public abstract String getVisitorFields();

    public abstract List<ChatItem> getChatItems();

    public abstract String getToken();

    public abstract String getUri();

    public abstract String getSendMessage();

    public abstract FileUploadError getSendFileErrorType();

    public abstract boolean isScrollIsNeeded();

    public abstract boolean isSuccessSendFile();

    public abstract boolean isNewMessage();

    public abstract boolean isChangedMessage();

    public abstract boolean isNeedSendFile();

    public abstract boolean isForceUpdate();

    public abstract boolean isUpdateFileMessage();

    public abstract boolean isLogged();

    public abstract boolean isInternetAvailable();

    public abstract String getIdDepartment();

    /**
     * Returns a builder rather than a ChatState, with all eighteen properties already filled, so
     * build() succeeds at once and a caller can override some properties first. Strings start
     * empty and the list starts as an immutable empty list. FileUploadError.EMPTY and
     * ErrorInfo.EMPTY fill the two error slots. Only scrollIsNeeded and logged start true; every
     * other flag starts false.
     */
    public static ChatStateBuilder createDefault() {
        return new ChatStateValue.ChatStateValueBuilder()
                .setPrimaryState(LoadStatus.IDLE)
                .setVisitorFields("")
                .setToken("")
                .setUri("")
                .setScrollIsNeeded(true)
                .setNewMessage(false)
                .setChangedMessage(false)
                .setNeedSendFile(false)
                .setForceUpdate(false)
                .setLogged(true)
                .setUpdateFileMessage(false)
                .setSuccessSendFile(false)
                .setSendMessage("")
                .setChatItems(Collections.emptyList())
                .setSendFileErrorType(FileUploadError.EMPTY)
                .setInternetAvailable(false)
                .setIdDepartment("")
                .setError(ErrorInfo.EMPTY);
    }

    /**
     * Hands back a builder preloaded with this state's values, so changing one property does not
     * require restating the other seventeen.
     */
    public abstract ChatStateBuilder toBuilder();

    /**
     * Setters return the builder so calls chain. build() is the only way these setters turn into a
     * ChatState.
     */
    public abstract static class ChatStateBuilder {

        public abstract ChatStateBuilder setPrimaryState(LoadStatus primaryState);

        public abstract ChatStateBuilder setError(ErrorInfo error);

        public abstract ChatStateBuilder setVisitorFields(String visitorFields);

        public abstract ChatStateBuilder setChatItems(List<ChatItem> chatItems);

        public abstract ChatStateBuilder setToken(String token);

        public abstract ChatStateBuilder setUri(String uri);

        public abstract ChatStateBuilder setSendMessage(String sendMessage);

        public abstract ChatStateBuilder setSendFileErrorType(FileUploadError sendFileErrorType);

        public abstract ChatStateBuilder setScrollIsNeeded(boolean scrollIsNeeded);

        public abstract ChatStateBuilder setSuccessSendFile(boolean successSendFile);

        public abstract ChatStateBuilder setNewMessage(boolean newMessage);

        public abstract ChatStateBuilder setChangedMessage(boolean changedMessage);

        public abstract ChatStateBuilder setNeedSendFile(boolean needSendFile);

        public abstract ChatStateBuilder setForceUpdate(boolean forceUpdate);

        public abstract ChatStateBuilder setUpdateFileMessage(boolean updateFileMessage);

        public abstract ChatStateBuilder setLogged(boolean logged);

        public abstract ChatStateBuilder setInternetAvailable(boolean internetAvailable);

        public abstract ChatStateBuilder setIdDepartment(String idDepartment);

        public abstract ChatState build();

    }
}
