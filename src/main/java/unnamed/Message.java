package unnamed;

/**
 * equals and hashCode both use only id, so messages with the same id count as one in sets and
 * maps.
 */
public class Message {

    @gfo(a = "id")
    private String id;

    @gfo(a = "from_name")
    private String fromName;

    @gfo(a = "subject")
    private String subject;

    @gfo(a = "to")
    private String to;

    @gfo(a = "message")
    private String body;

    @gfo(a = "send_date")
    private String sendDate;

    @gfo(a = "status")
    private String status;

    @gfo(a = "color")
    private int color;

    public String getId() {
        return id;
    }

    public void setColor(int color) {
        this.color = color;
    }

    /**
     * "1" becomes "read", and any other value becomes "unRead". A null status throws.
     */
    public void setReadStatus(String status) {
        if (status.equals("1"))
            this.status = "read";
        else
            this.status = "unRead";
    }

    public String getFromName() {
        return fromName;
    }

    public String getSubject() {
        return subject;
    }

    /**
     * The inverse of setReadStatus: "read" gives "1" and anything else gives "0". It throws if
     * status was never set.
     */
    public String getReadFlag() {
        return status.equals("read") ? "1" : "0";
    }

    public String getSendDate() {
        return sendDate;
    }

    @Override
    public boolean equals(Object obj) {
        Message men = (Message) obj;
        return id.equals(men.id);
    }

    public String getBody() {
        return body;
    }

    public int getColor() {
        return color;
    }

    public String getTo() {
        return to;
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }
}
