/*
 * Envelope that Gson fills from each JSON reply: a typed result beside an integer status and a
 * message; absent keys leave status 0 and the others null.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class ApiResponse<Result> {

    @SerializedName("result")
    protected Result result;

    @SerializedName("status")
    protected int status;

    @SerializedName("message")
    protected String message;

    public Result getResult() {
        return result;
    }

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
