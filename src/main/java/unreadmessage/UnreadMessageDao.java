package unreadmessage;

import io.reactivex.Observable;

/**
 * DAO of the unreadMessage table. The table holds at most one row, whose isUnreadMessage says
 * whether the chat has messages the user has not read; no row reads as false.
 */
public abstract class UnreadMessageDao {

    /**
     * Emits the stored flag now and again after every change of the table.
     */
    public abstract Observable<Boolean> observeUnread();

    /**
     * Replaces the stored row, so the table keeps only the last value set.
     */
    public void setUnread(boolean unread) {
        deleteAll();
        insert(unread);
    }

    abstract void deleteAll();

    abstract void insert(boolean unread);
}
