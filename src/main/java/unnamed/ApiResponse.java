package unnamed;

/**
 * Result is a type parameter. Raw uses in ApiService leave result untyped, so callers must cast
 * it.
 */
public class ApiResponse<Result> {

    @gfo(a = "result")
    protected Result result;

    @gfo(a = "status")
    protected int status;

    @gfo(a = "message")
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
