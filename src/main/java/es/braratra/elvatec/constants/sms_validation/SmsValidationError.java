/*
 * Groups SMS validation error codes as string constants inside a source-retained annotation, which
 * is discarded after compilation while its constants stay usable.
 */
package es.braratra.elvatec.constants.sms_validation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Constants for SMS validation error codes
 *
 */
public class SmsValidationError {

    // ---- Constants ----
    @Retention(RetentionPolicy.SOURCE)
    public @interface CodeError {

        String ERR_CODE_SMS_VALIDATION = "ERR_CODE_SMS_VALIDATION";
        /**
         * Unlike the first code, these four start with an underscore.
         */
        String ERR_INVALID_PARAM = "_ERR_INVALID_PARAM";
        String ERR_PHONE_NO_VALIDATE = "_ERR_PHONE_NO_VALIDATE";
        String ERR_SMS_MAX_RETRIES = "_ERR_SMS_MAX_RETRIES";
        String ERR_SMS_SERVICE_DOWN = "_ERR_SMS_SERVICE_DOWN";
    }

}
