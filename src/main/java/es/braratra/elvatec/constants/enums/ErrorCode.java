/*
 * Maps integer error codes to named constants and back. Each constant stores its code, which
 * getCode reads, and fromCode converts an incoming int through a switch that lists the same pairs.
 * Codes 12 and 20 have no constant. Any unlisted code falls back to UnknownError rather than
 * throwing.
 */
package es.braratra.elvatec.constants.enums;

public enum ErrorCode {
    ITXClientServerErrorUnknownError(0),
    ITXClientServerErrorOutOfStock(1),
    ITXClientServerErrorInvalidPaymentData(2),
    ITXClientServerErrorInvalidField(3),
    ITXClientServerErrorInvalidSession(4),
    ITXClientServerErrorInvalidCredentials(5),
    ITXClientServerErrorStoreDoesNotExist(6),
    ITXClientServerErrorProductNotFound(7),
    ITXClientServerErrorInvalidPunchoutData(8),
    ITXClientServerErrorGiftCardNotFound(9),
    ITXClientServerErrorInvalidShippingData(10),
    ITXClientServerErrorInvalidTokens(11),
    ITXClientServerErrorWalletNotAvailable(13),
    ITXClientServerErrorMustUpdatePassword(14),
    ITXClientServerErrorMustValidateCard(15),
    ITXClientServerErrorWalletCardExpired(16),
    ITXClientServerErrorWalletCardNotFound(17),
    ITXClientServerErrorOrderPaymentExpired(18),
    ITXClientServerErrorInvalidAccessCode(19),
    ITXClientServerErrorPhysicalStoreDoesNotExist(21),
    /**
     * Catch-all that fromCode returns for unlisted codes; its own code -1 is also absent from the
     * switch, so fromCode(-1) still gives UnknownError through the default branch.
     */
    UnknownError(-1);

    private final int code;

    ErrorCode(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    /**
     * Keep these cases in step with the constructor arguments above when adding a constant,
     * because a constant missing here can never be produced from its code. For example,
     * fromCode(12) reaches default and gives UnknownError, while fromCode(0) gives
     * ITXClientServerErrorUnknownError.
     */
    public static ErrorCode fromCode(int code) {
        switch (code) {
            case 0: return ITXClientServerErrorUnknownError;
            case 1:  return ITXClientServerErrorOutOfStock;
            case 2:  return ITXClientServerErrorInvalidPaymentData;
            case 3:  return ITXClientServerErrorInvalidField;
            case 4:  return ITXClientServerErrorInvalidSession;
            case 5:  return ITXClientServerErrorInvalidCredentials;
            case 6:  return ITXClientServerErrorStoreDoesNotExist;
            case 7:  return ITXClientServerErrorProductNotFound;
            case 8:  return ITXClientServerErrorInvalidPunchoutData;
            case 9:  return ITXClientServerErrorGiftCardNotFound;
            case 10:  return ITXClientServerErrorInvalidShippingData;
            case 11:  return ITXClientServerErrorInvalidTokens;
            case 13:  return ITXClientServerErrorWalletNotAvailable;
            case 14:  return ITXClientServerErrorMustUpdatePassword;
            case 15:  return ITXClientServerErrorMustValidateCard;
            case 16:  return ITXClientServerErrorWalletCardExpired;
            case 17:  return ITXClientServerErrorWalletCardNotFound;
            case 18:  return ITXClientServerErrorOrderPaymentExpired;
            case 19:  return ITXClientServerErrorInvalidAccessCode;
            case 21:  return ITXClientServerErrorPhysicalStoreDoesNotExist;
            default:  return UnknownError;
        }
    }
}
