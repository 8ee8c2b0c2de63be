/*
 * Holds the count returned by getUnreadCount; a missing key reads as 0.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class UnreadCount {
    @SerializedName("NumUnreadMessage")
    private int unreadMessageCount;

    public int getUnreadMessageCount() {
        return unreadMessageCount;
    }
}
