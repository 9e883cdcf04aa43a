/*
 * Result of an SMS request: a success flag plus an optional error, both of which can be changed
 * after construction.
 */
package es.braratra.elvatec.data.bo;

import android.text.TextUtils;

public class RequestSmsBO {

    private boolean success;

    private UseCaseErrorBO error;

    public RequestSmsBO(boolean success, UseCaseErrorBO error) {
        this.success = success;
        this.error = error;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public UseCaseErrorBO getError() {
        return error;
    }

    public void setError(UseCaseErrorBO error) {
        this.error = error;
    }

    /**
     * True only when the request failed and the error has a non-empty description; a failure with
     * a null error or a blank description gives false.
     */
    public boolean hasError() {
        return !success && (error != null && !TextUtils.isEmpty(error.getDescription()));
    }
}
