// Stand-in for the Oracle Responsys PushIO SDK (proprietary download, not served by Maven Central): a rejected preference.
package com.pushio.manager.exception;

public class ValidationException extends Exception {
    public ValidationException(String message) {
        super(message);
    }
}
