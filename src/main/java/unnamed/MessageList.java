package unnamed;

/**
 * Result of getMessages. The getter returns the held array itself, so changes to it are seen by
 * this object.
 */
public class MessageList {
    @gfo(a = "Messages")
    private Message[] messages;

    public Message[] getMessages() {
        return messages;
    }
}
