/*
 * Plain named payment actions with no values or behaviour of their own.
 */
package es.braratra.elvatec.constants.enums;

public enum PaymentActionType {
    CANCEL,
    REPAY,
    RETURN,
    EDIT_RETURN_BANK_DATA,
    FOLLOW_ORDER,
    SHOW_INVOICE,
    DIRECT_REPAY,
    SHOW_OXXO,
    REPAY_WEBVIEW,
    INVOICE_REQUEST,
    INVOICE_REQUEST_SHOW,
    ELECTRONIC_RECEIPT,
    NONE,
    NULLIFY
}
