package unreadmessage;

/**
 * DAO of the unreadMessage table.
 */
public abstract class UnreadMessageDao {
}
