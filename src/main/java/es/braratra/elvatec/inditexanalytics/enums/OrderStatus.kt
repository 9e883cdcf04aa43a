/*
 * Bare order-status constants with no fields, mixing long names and short codes; reordering them
 * changes each ordinal.
 */
package es.braratra.elvatec.inditexanalytics.enums

enum class OrderStatus{
    DELIVERED,
    K,
    IN_STORE,
    U,
    REJECTED,
    N,
    CANCELLED,
    X,
    IN_TRANSPORT,
    TU,
    PARTIAL_DELIVERY,
    O,
    IN_TRANSIT,
    D,
    R,
    S,
    IN_PROCESS,
    M,
    A,
    F,
    G,
    L,
    E,
    RP,
    IN_REPAY,
    PQ,
    REJECTED_COD

}
