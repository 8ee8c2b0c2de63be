package unnamed;

/**
 * Result of getUnreadCount. As an int field it reads 0 until assigned, never null.
 */
public class UnreadCount {
    @gfo(a = "NumUnreadMessage")
    private int unreadMessageCount;

    public int getUnreadMessageCount() {
        return unreadMessageCount;
    }
}
