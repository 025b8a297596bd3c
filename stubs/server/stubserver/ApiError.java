// Stands in for the error answers of the ride-hailing API server that cannot be reached here.
package stubserver;

/**
 * Thrown by a handler; sent as the HTTP status with {"error": message, "status": code}. Volley
 * turns 401 and 403 into AuthFailureError, which the app takes for a lost session, so those are
 * kept for a missing session or api key.
 */
public final class ApiError extends RuntimeException {
    final int http;
    final int code;

    public ApiError(int http, int code, String message) {
        super(message);
        this.http = http;
        this.code = code;
    }

    /** 400: the request was understood and refused (wrong password, email taken, bad input). */
    public static ApiError bad(int code, String message) {
        return new ApiError(400, code, message);
    }
}
