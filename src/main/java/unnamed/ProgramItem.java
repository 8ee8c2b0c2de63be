/*
 * Gson model: the four fields are filled from the JSON keys DayIndex, Date, Count and Status and
 * only read afterwards, as there are no setters. A key absent from the JSON leaves 0 or null, and
 * Serializable lets an item go where Java serialization is needed.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One weekly session of a class: the weekday index (0 is Saturday), its date, the session count
 * and its status (1 held, anything else not held).
 */
public class ProgramItem implements Serializable {
    @SerializedName("DayIndex")
    private int index;

    @SerializedName("Date")
    private String date;

    @SerializedName("Count")
    private int count;

    @SerializedName("Status")
    private int status;

    public int getIndex() {
        return index;
    }

    public String getDate() {
        return date;
    }

    public int getCount() {
        return count;
    }

    public int getStatus() {
        return status;
    }
}
