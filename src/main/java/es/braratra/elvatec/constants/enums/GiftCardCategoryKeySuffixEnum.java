/*
 * Plain named navigation constants with no values or behaviour of their own.
 */
package es.braratra.elvatec.constants.enums;

/**
 * Giftcard navigation enum.
 */
public enum GiftCardCategoryKeySuffixEnum {
    PHYSICAL,
    GIFTCARD_COMPRA,
    VIRTUAL,
    GIFTCARD_VIRTUAL,
    BALANCE,
    GIFTCARD_SALDO,
    ACTIVATE,
    GIFTCARD_ACTIVAR
}
