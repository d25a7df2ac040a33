// Replacement for Fast Android Networking's ANError (com.androidnetworking, not served by any
// registry), written from this project's callers.
package com.androidnetworking.error;

/**
 * A failed request. An HTTP error status gives errorCode = the status and errorDetail
 * "responseFromServerError"; a connection failure gives errorCode 0 and "connectionError"; a
 * body that can't be read as the asked type gives errorCode 0 and "parseError".
 */
public class ANError extends Exception {
    private final int errorCode;
    private final String errorDetail;

    public ANError(int errorCode, String errorDetail, Throwable cause) {
        super(errorDetail, cause);
        this.errorCode = errorCode;
        this.errorDetail = errorDetail;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorDetail() {
        return errorDetail;
    }
}
