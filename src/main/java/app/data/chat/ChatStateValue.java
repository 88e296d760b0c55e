/*
 * Implements ChatState with eighteen final fields, set once in a private constructor and read back
 * through the getters. equals and hashCode cover all eighteen properties through the getters, so
 * any ChatState with equal values compares equal. ChatStateValueBuilder is the mutable side.
 * createDefault reaches it through the package-private constructor, and toBuilder reaches it
 * through the private copy constructor. Its reference setters reject null at once, and build()
 * refuses to construct while any property is still unset, naming every missing one in a single
 * IllegalStateException.
 */
package app.data.chat;

import app.error.ErrorInfo;
import app.error.LoadStatus;

import java.util.List;

import chat.messages.ui.ChatItem;

/**
 * Package-private and final, so code outside app.data.chat obtains instances only through
 * ChatState.createDefault and toBuilder followed by build().
 */
final class ChatStateValue extends ChatState {
    private final LoadStatus primaryState;
    private final ErrorInfo error;
    private final String visitorFields;
    /**
     * Holds the list reference exactly as passed, with no copy here or in the builder, so the list
     * must not change after build if equals and hashCode are to stay stable.
     */
    private final List<ChatItem> chatItems;
    private final String token;
    private final String uri;
    private final String sendMessage;
    private final FileUploadError sendFileErrorType;
    private final boolean scrollIsNeeded;
    private final boolean successSendFile;
    private final boolean isNewMessage;
    private final boolean isChangedMessage;
    private final boolean needSendFile;
    private final boolean forceUpdate;
    private final boolean updateFileMessage;
    private final boolean logged;
    private final boolean isInternetAvailable;
    private final String idDepartment;
    
    /**
     * Called only from ChatStateValueBuilder.build(), which has already checked that no argument
     * is null. The parameter order must stay in step with that call: many neighbours share the
     * type String or boolean, so a swap would still compile.
     */
    private ChatStateValue(LoadStatus primaryState, ErrorInfo error, String visitorFields, List<ChatItem> chatItems,
            String token, String uri, String sendMessage, FileUploadError sendFileErrorType, boolean scrollIsNeeded,
            boolean successSendFile, boolean isNewMessage, boolean isChangedMessage, boolean needSendFile,
            boolean forceUpdate, boolean updateFileMessage, boolean logged, boolean isInternetAvailable,
            String idDepartment) {
        this.primaryState = primaryState;
        this.error = error;
        this.visitorFields = visitorFields;
        this.chatItems = chatItems;
        this.token = token;
        this.uri = uri;
        this.sendMessage = sendMessage;
        this.sendFileErrorType = sendFileErrorType;
        this.scrollIsNeeded = scrollIsNeeded;
        this.successSendFile = successSendFile;
        this.isNewMessage = isNewMessage;
        this.isChangedMessage = isChangedMessage;
        this.needSendFile = needSendFile;
        this.forceUpdate = forceUpdate;
        this.updateFileMessage = updateFileMessage;
        this.logged = logged;
        this.isInternetAvailable = isInternetAvailable;
        this.idDepartment = idDepartment;
    }
    
    /**
     * Satisfies LoadState by returning the value the builder calls primaryState, so getStatus and
     * setPrimaryState refer to the same property.
     */
    @Override
    public LoadStatus getStatus() {
        return primaryState;
    }
    
    @Override
    public ErrorInfo getError() {
        return error;
    }
    
    @Override
    public String getVisitorFields() {
        return visitorFields;
    }
    
    @Override
    public List<ChatItem> getChatItems() {
        return chatItems;
    }
    
    @Override
    public String getToken() {
        return token;
    }
    
    @Override
    public String getUri() {
        return uri;
    }
    
    @Override
    public String getSendMessage() {
        return sendMessage;
    }
    
    @Override
    public FileUploadError getSendFileErrorType() {
        return sendFileErrorType;
    }
    
    @Override
    public boolean isScrollIsNeeded() {
        return scrollIsNeeded;
    }
    
    @Override
    public boolean isSuccessSendFile() {
        return successSendFile;
    }
    
    @Override
    public boolean isNewMessage() {
        return isNewMessage;
    }
    
    @Override
    public boolean isChangedMessage() {
        return isChangedMessage;
    }
    
    @Override
    public boolean isNeedSendFile() {
        return needSendFile;
    }
    
    @Override
    public boolean isForceUpdate() {
        return forceUpdate;
    }
    
    @Override
    public boolean isUpdateFileMessage() {
        return updateFileMessage;
    }
    
    @Override
    public boolean isLogged() {
        return logged;
    }
    
    @Override
    public boolean isInternetAvailable() {
        return isInternetAvailable;
    }
    
    @Override
    public String getIdDepartment() {
        return idDepartment;
    }
    
    /**
     * Starts a new builder filled from this instance. Because the fields here are final, edits on
     * that builder only ever produce a new ChatState from build().
     */
    @Override
    public ChatStateBuilder toBuilder() {
        return new ChatStateValueBuilder(this);
    }
    
    /**
     * Prints all eighteen properties in declaration order through the getters; chatItems prints
     * through the list's own toString.
     */
    @Override
    public String toString() {
        return "ChatState{"
                + "primaryState=" + getStatus() + ", "
                + "error=" + getError() + ", "
                + "visitorFields=" + getVisitorFields() + ", "
                + "chatItems=" + getChatItems() + ", "
                + "token=" + getToken() + ", "
                + "uri=" + getUri() + ", "
                + "sendMessage=" + getSendMessage() + ", "
                + "sendFileErrorType=" + getSendFileErrorType() + ", "
                + "scrollIsNeeded=" + isScrollIsNeeded() + ", "
                + "successSendFile=" + isSuccessSendFile() + ", "
                + "isNewMessage=" + isNewMessage() + ", "
                + "isChangedMessage=" + isChangedMessage() + ", "
                + "needSendFile=" + isNeedSendFile() + ", "
                + "forceUpdate=" + isForceUpdate() + ", "
                + "updateFileMessage=" + isUpdateFileMessage() + ", "
                + "logged=" + isLogged() + ", "
                + "isInternetAvailable=" + isInternetAvailable() + ", "
                + "idDepartment=" + getIdDepartment()
                + "}";
    }
    
    /**
     * Identity returns true first. A null or non-ChatState argument fails instanceof and returns
     * false. The nine reference properties compare with equals, which cannot throw on this side
     * because build() never stores null. The nine flags compare with ==.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ChatState) {
            ChatState that = (ChatState) o;
            return this.getStatus().equals(that.getStatus())
                    && this.getError().equals(that.getError())
                    && this.getVisitorFields().equals(that.getVisitorFields())
                    && this.getChatItems().equals(that.getChatItems())
                    && this.getToken().equals(that.getToken())
                    && this.getUri().equals(that.getUri())
                    && this.getSendMessage().equals(that.getSendMessage())
                    && this.getSendFileErrorType().equals(that.getSendFileErrorType())
                    && this.isScrollIsNeeded() == that.isScrollIsNeeded()
                    && this.isSuccessSendFile() == that.isSuccessSendFile()
                    && this.isNewMessage() == that.isNewMessage()
                    && this.isChangedMessage() == that.isChangedMessage()
                    && this.isNeedSendFile() == that.isNeedSendFile()
                    && this.isForceUpdate() == that.isForceUpdate()
                    && this.isUpdateFileMessage() == that.isUpdateFileMessage()
                    && this.isLogged() == that.isLogged()
                    && this.isInternetAvailable() == that.isInternetAvailable()
                    && this.getIdDepartment().equals(that.getIdDepartment());
        }
        return false;
    }
    
    /**
     * Folds the same eighteen properties as equals, so equal states hash alike. Start at 1, then
     * for each property multiply by 1000003 and XOR in its hash, letting int overflow wrap. Flags
     * add 1231 for true and 1237 for false, the values Boolean.hashCode uses. The first step gives
     * 1 * 1000003 = 1000003, which is then XORed with getStatus().hashCode(). Reordering the steps
     * would change every hash value, but not whether the values agree with equals.
     */
    @Override
    public int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= getStatus().hashCode();
        h$ *= 1000003;
        h$ ^= getError().hashCode();
        h$ *= 1000003;
        h$ ^= getVisitorFields().hashCode();
        h$ *= 1000003;
        h$ ^= getChatItems().hashCode();
        h$ *= 1000003;
        h$ ^= getToken().hashCode();
        h$ *= 1000003;
        h$ ^= getUri().hashCode();
        h$ *= 1000003;
        h$ ^= getSendMessage().hashCode();
        h$ *= 1000003;
        h$ ^= getSendFileErrorType().hashCode();
        h$ *= 1000003;
        h$ ^= isScrollIsNeeded() ? 1231 : 1237;
        h$ *= 1000003;
        h$ ^= isSuccessSendFile() ? 1231 : 1237;
        h$ *= 1000003;
        h$ ^= isNewMessage() ? 1231 : 1237;
        h$ *= 1000003;
        h$ ^= isChangedMessage() ? 1231 : 1237;
        h$ *= 1000003;
        h$ ^= isNeedSendFile() ? 1231 : 1237;
        h$ *= 1000003;
        h$ ^= isForceUpdate() ? 1231 : 1237;
        h$ *= 1000003;
        h$ ^= isUpdateFileMessage() ? 1231 : 1237;
        h$ *= 1000003;
        h$ ^= isLogged() ? 1231 : 1237;
        h$ *= 1000003;
        h$ ^= isInternetAvailable() ? 1231 : 1237;
        h$ *= 1000003;
        h$ ^= getIdDepartment().hashCode();
        return h$;
    }
    
    /**
     * Every field is nullable, the nine flags as Boolean rather than boolean, so null means never
     * set and build() can tell an unset flag from one set to false. Setters may be called
     * repeatedly; the last value wins.
     */
    static final class ChatStateValueBuilder extends ChatStateBuilder {
        private LoadStatus primaryState;
        private ErrorInfo error;
        private String visitorFields;
        private List<ChatItem> chatItems;
        private String token;
        private String uri;
        private String sendMessage;
        private FileUploadError sendFileErrorType;
        private Boolean scrollIsNeeded;
        private Boolean successSendFile;
        private Boolean isNewMessage;
        private Boolean isChangedMessage;
        private Boolean needSendFile;
        private Boolean forceUpdate;
        private Boolean updateFileMessage;
        private Boolean logged;
        private Boolean isInternetAvailable;
        private String idDepartment;
        
        /**
         * Leaves every property null. ChatState.createDefault then sets all eighteen; any other
         * caller starting here must do the same before build().
         */
        ChatStateValueBuilder() {
        }

        /**
         * Copies all eighteen values, boxing the flags, so build() on an untouched copy passes
         * every check and returns a state equal to the source. The list reference is shared, not
         * copied.
         */
        private ChatStateValueBuilder(final ChatState item) {
            primaryState = item.getStatus();
            error = item.getError();
            visitorFields = item.getVisitorFields();
            chatItems = item.getChatItems();
            token = item.getToken();
            uri = item.getUri();
            sendMessage = item.getSendMessage();
            sendFileErrorType = item.getSendFileErrorType();
            scrollIsNeeded = item.isScrollIsNeeded();
            successSendFile = item.isSuccessSendFile();
            isNewMessage = item.isNewMessage();
            isChangedMessage = item.isChangedMessage();
            needSendFile = item.isNeedSendFile();
            forceUpdate = item.isForceUpdate();
            updateFileMessage = item.isUpdateFileMessage();
            logged = item.isLogged();
            isInternetAvailable = item.isInternetAvailable();
            idDepartment = item.getIdDepartment();
        }
        
        /**
         * Each reference setter throws NullPointerException naming its property as soon as null
         * arrives, so a bad value fails at the call that passed it rather than later in build().
         */
        @Override
        public ChatStateBuilder setPrimaryState(LoadStatus primaryState) {
            if (primaryState == null) {
                throw new NullPointerException("Null primaryState");
            }
            this.primaryState = primaryState;
            return this;
        }

        @Override
        public ChatStateBuilder setError(ErrorInfo error) {
            if (error == null) {
                throw new NullPointerException("Null error");
            }
            this.error = error;
            return this;
        }
        
        @Override
        public ChatStateBuilder setVisitorFields(String visitorFields) {
            if (visitorFields == null) {
                throw new NullPointerException("Null visitorFields");
            }
            this.visitorFields = visitorFields;
            return this;
        }
        
        @Override
        public ChatStateBuilder setChatItems(List<ChatItem> chatItems) {
            if (chatItems == null) {
                throw new NullPointerException("Null chatItems");
            }
            this.chatItems = chatItems;
            return this;
        }
        
        @Override
        public ChatStateBuilder setToken(String token) {
            if (token == null) {
                throw new NullPointerException("Null token");
            }
            this.token = token;
            return this;
        }
        
        @Override
        public ChatStateBuilder setUri(String uri) {
            if (uri == null) {
                throw new NullPointerException("Null uri");
            }
            this.uri = uri;
            return this;
        }
        
        @Override
        public ChatStateBuilder setSendMessage(String sendMessage) {
            if (sendMessage == null) {
                throw new NullPointerException("Null sendMessage");
            }
            this.sendMessage = sendMessage;
            return this;
        }

        @Override
        public ChatStateBuilder setSendFileErrorType(FileUploadError sendFileErrorType) {
            if (sendFileErrorType == null) {
                throw new NullPointerException("Null sendFileErrorType");
            }
            this.sendFileErrorType = sendFileErrorType;
            return this;
        }
        
        /**
         * Flag setters take a primitive boolean, so they can never store null; autoboxing fills
         * the Boolean field, which then passes build()'s check.
         */
        @Override
        public ChatStateBuilder setScrollIsNeeded(boolean scrollIsNeeded) {
            this.scrollIsNeeded = scrollIsNeeded;
            return this;
        }
        
        @Override
        public ChatStateBuilder setSuccessSendFile(boolean successSendFile) {
            this.successSendFile = successSendFile;
            return this;
        }
        
        /**
         * The setter name drops the "is" prefix, but it writes the isNewMessage field that build()
         * checks and passes on.
         */
        @Override
        public ChatStateBuilder setNewMessage(boolean newMessage) {
            isNewMessage = newMessage;
            return this;
        }
        
        @Override
        public ChatStateBuilder setChangedMessage(boolean changedMessage) {
            isChangedMessage = changedMessage;
            return this;
        }
        
        @Override
        public ChatStateBuilder setNeedSendFile(boolean needSendFile) {
            this.needSendFile = needSendFile;
            return this;
        }
        
        @Override
        public ChatStateBuilder setForceUpdate(boolean forceUpdate) {
            this.forceUpdate = forceUpdate;
            return this;
        }
        
        @Override
        public ChatStateBuilder setUpdateFileMessage(boolean updateFileMessage) {
            this.updateFileMessage = updateFileMessage;
            return this;
        }
        
        @Override
        public ChatStateBuilder setLogged(boolean logged) {
            this.logged = logged;
            return this;
        }
        
        @Override
        public ChatStateBuilder setInternetAvailable(boolean internetAvailable) {
            isInternetAvailable = internetAvailable;
            return this;
        }
        
        @Override
        public ChatStateBuilder setIdDepartment(String idDepartment) {
            if (idDepartment == null) {
                throw new NullPointerException("Null idDepartment");
            }
            this.idDepartment = idDepartment;
            return this;
        }
        
        /**
         * Checks all eighteen properties in field order and collects every unset name instead of
         * stopping at the first. Each miss appends a space and the name, so with only token and
         * uri unset the message reads "Missing required properties: token uri". The builder is
         * left unchanged either way, so it can be fixed and built again.
         */
        @Override
        public ChatState build() {
            String missing = "";
            if (this.primaryState == null) {
                missing += " primaryState";
            }
            if (this.error == null) {
                missing += " error";
            }
            if (this.visitorFields == null) {
                missing += " visitorFields";
            }
            if (this.chatItems == null) {
                missing += " chatItems";
            }
            if (this.token == null) {
                missing += " token";
            }
            if (this.uri == null) {
                missing += " uri";
            }
            if (this.sendMessage == null) {
                missing += " sendMessage";
            }
            if (this.sendFileErrorType == null) {
                missing += " sendFileErrorType";
            }
            if (this.scrollIsNeeded == null) {
                missing += " scrollIsNeeded";
            }
            if (this.successSendFile == null) {
                missing += " successSendFile";
            }
            if (this.isNewMessage == null) {
                missing += " isNewMessage";
            }
            if (this.isChangedMessage == null) {
                missing += " isChangedMessage";
            }
            if (this.needSendFile == null) {
                missing += " needSendFile";
            }
            if (this.forceUpdate == null) {
                missing += " forceUpdate";
            }
            if (this.updateFileMessage == null) {
                missing += " updateFileMessage";
            }
            if (this.logged == null) {
                missing += " logged";
            }
            if (this.isInternetAvailable == null) {
                missing += " isInternetAvailable";
            }
            if (this.idDepartment == null) {
                missing += " idDepartment";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new ChatStateValue(
                    this.primaryState,
                    this.error,
                    this.visitorFields,
                    this.chatItems,
                    this.token,
                    this.uri,
                    this.sendMessage,
                    this.sendFileErrorType,
                    this.scrollIsNeeded,
                    this.successSendFile,
                    this.isNewMessage,
                    this.isChangedMessage,
                    this.needSendFile,
                    this.forceUpdate,
                    this.updateFileMessage,
                    this.logged,
                    this.isInternetAvailable,
                    this.idDepartment);
        }
    }
    
}
