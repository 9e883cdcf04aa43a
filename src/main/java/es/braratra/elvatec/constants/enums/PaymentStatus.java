/*
 * Pairs each payment status with the exact string it stands for and parses such strings back.
 * getType returns the stored string, and fromKey reverses it with a case-sensitive switch over the
 * same literals.
 */
package es.braratra.elvatec.constants.enums;

public enum PaymentStatus {
    OK("OK"),
    NOOK("NOOK"),
    PENDING_OK("PENDING-OK"),
    PENDING_NOOK("PENDING-NOOK"),
    REDIRECT("REDIRECT"),
    REPAY("REPAY"),
    ERR_CHALLENGE_NEEDED("ERR_CHALLENGE_NEEDED"),
    ERR_INVALID_PARAM("ERR_INVALID_PARAM"),
    /**
     * Some strings differ from the constant names, so parse with fromKey rather than valueOf.
     */
    DYNAMIC_ERROR_REGION_STOCK_ERROR("DynamicError.regionStockError"),
    WARN_NO_STOCK_FOR_SOME_PRODUCTS("_WARN_NO_STOCK_FOR_SOME_PRODUCTS"),
    GIFT_PACKING_NOT_ALLOWED("GIFT_PACKING_NOT_ALLOWED"),
    WARN_DP_ORDER_UNAVAILABLE_TO_RESOLV("_WARN_DP_ORDER_UNAVAILABLE_TO_RESOLV");

    private String status;

    PaymentStatus(String status) {
        this.status = status;
    }

    public String getType() {
        return status;
    }

    /**
     * Matching is exact and case-sensitive: "PENDING-OK" gives PENDING_OK, but "pending-ok" or
     * "PENDING_OK" throws IllegalArgumentException. A null key throws NullPointerException, since
     * a switch on a String calls hashCode. Any new constant needs a case here too.
     */
    public static PaymentStatus fromKey(String key) {
        switch (key) {
            case "OK":
                return OK;
            case "NOOK":
                return NOOK;
            case "PENDING-OK":
                return PENDING_OK;
            case "PENDING-NOOK":
                return PENDING_NOOK;
            case "REDIRECT":
                return REDIRECT;
            case "REPAY":
                return REPAY;
            case "ERR_CHALLENGE_NEEDED":
                return ERR_CHALLENGE_NEEDED;
            case "ERR_INVALID_PARAM":
                return ERR_INVALID_PARAM;
            case "DynamicError.regionStockError":
                return DYNAMIC_ERROR_REGION_STOCK_ERROR;
            case "_WARN_NO_STOCK_FOR_SOME_PRODUCTS":
                return WARN_NO_STOCK_FOR_SOME_PRODUCTS;
            case "GIFT_PACKING_NOT_ALLOWED":
                return GIFT_PACKING_NOT_ALLOWED;
            case "_WARN_DP_ORDER_UNAVAILABLE_TO_RESOLV":
                return WARN_DP_ORDER_UNAVAILABLE_TO_RESOLV;
            default:
                throw new IllegalArgumentException("Product type code not supported");
        }
    }
}
