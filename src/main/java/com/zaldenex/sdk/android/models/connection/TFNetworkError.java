/*
 * Describes a failed network request as a type plus a message. errorForErrorType wraps a type
 * chosen by the caller. errorForStatusCode turns an HTTP status into a customError; its message
 * differs for 4xx codes and for any other code, and it appends the response body when one is
 * given. toString hands back the stored message.
 */
package com.zaldenex.sdk.android.models.connection;

public class TFNetworkError {
    private static Integer lowSuccessCode = 200;
    private static Integer highSuccessCode = 299;
    /**
     * Inclusive bounds used by errorForStatusCode, so 400 and 499 both count as request failures.
     */
    private static Integer lowFailureCode = 400;
    private static Integer highFailureCode = 499;

    public enum TFNetworkErrorType {
        unknown,
        notConnectedToInternet,
        internationalRoamingOff,
        cannotReachServer,
        connectionLost,
        incorrectDataReturned,
        incorrectDataForRequest,
        requestCancelled,
        secureConnectionError,
        parsingError,
        tokenError,
        customError,
    }
    public TFNetworkErrorType type;
    private String customMessage;

    /**
     * Overwrites both fields; errorForStatusCode builds its result through this.
     */
    public void init(TFNetworkErrorType type, String message) {
        this.type = type;
        this.customMessage = message;
    }

    static TFNetworkError errorForErrorType(TFNetworkErrorType type, String message) {
        TFNetworkError error = new TFNetworkError();
        error.type = type;
        error.customMessage = message;
        return error;
    }

    static TFNetworkError errorForStatusCode(Integer httpResponseCode, String body) {
        TFNetworkError error = new TFNetworkError();
        // The comparisons unbox httpResponseCode, so it must be non-null. For example, 404 takes
        // this branch, while 302 or 500 take the else branch.
        if ((lowFailureCode <= httpResponseCode) && (httpResponseCode <= highFailureCode)) {
            // The body follows two blank lines and a "BODY:" header only when it is non-null;
            // otherwise the message ends right after the code.
            error.init(TFNetworkErrorType.customError, "Request failed with status code:" + httpResponseCode + (body != null ? ("\n\nBODY:\n" + body) : ""));
        }
        else {
            error.init(TFNetworkErrorType.customError, "Incorrect endpoint or server error. Request failed with code: " + httpResponseCode + (body != null ? ("\n\nBODY:\n" + body) : ""));
        }
        return error;
    }

    public String toString() {
        String msg = null;
        // Every current constant is listed, so the result is customMessage, which may itself be
        // null. A null type throws NullPointerException from the switch.
        switch (this.type) {
            case unknown:
            case notConnectedToInternet:
            case internationalRoamingOff:
            case cannotReachServer:
            case connectionLost:
            case incorrectDataReturned:
            case incorrectDataForRequest:
            case requestCancelled:
            case secureConnectionError:
            case parsingError:
            case tokenError:
            case customError:
                msg = customMessage;
                break;
            default:
                msg = "A network error has occurred.";
        }
        return msg;
    }
}
