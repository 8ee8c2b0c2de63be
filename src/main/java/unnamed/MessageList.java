/*
 * Wraps the Messages array of a getMessages reply; the array is null when absent.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class MessageList {
    @SerializedName("Messages")
    private Message[] messages;

    public Message[] getMessages() {
        return messages;
    }
}
