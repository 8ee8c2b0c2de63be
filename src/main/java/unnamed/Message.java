/*
 * One inbox message as Gson reads it, plus a display color that a setter can change after parsing.
 * Read state is stored as the word read or unRead and is read back as a 1 or 0 flag. Equality and
 * hashing use the id alone.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class Message {

    @SerializedName("id")
    private String id;

    @SerializedName("from_name")
    private String fromName;

    @SerializedName("subject")
    private String subject;

    @SerializedName("to")
    private String to;

    @SerializedName("message")
    private String body;

    @SerializedName("send_date")
    private String sendDate;

    @SerializedName("status")
    private String status;

    /**
     * Display color; Gson fills it from color when present, otherwise it stays 0 until setColor
     * runs.
     */
    @SerializedName("color")
    private int color;

    public String getId() {
        return id;
    }

    public void setColor(int color) {
        this.color = color;
    }

    /**
     * Only the exact string "1" gives read; "0", "2" or an empty string all give unRead.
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
     * Returns "1" only when status holds the word read; unRead or any other stored text gives "0".
     */
    public String getReadFlag() {
        return status.equals("read") ? "1" : "0";
    }

    public String getSendDate() {
        return sendDate;
    }

    /**
     * Two messages are equal when their ids match, so list and set lookups treat copies of one
     * message as the same entry.
     */
    @Override
    public boolean equals(Object obj) {
        Message other = (Message) obj;
        return id.equals(other.id);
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

    /**
     * Hashes only the id, which keeps it consistent with equals.
     */
    @Override
    public int hashCode() {
        return id.hashCode();
    }
}
