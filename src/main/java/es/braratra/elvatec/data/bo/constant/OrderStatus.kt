package es.braratra.elvatec.data.bo.constant

/**
 * Enum that defines all the possible states of our orders.
 * This enum provides a contains function that checks if any OrderStatusCode belongs to a specific
 * OrderStatus.
 */
enum class OrderStatus(private val codeList: Array<String>) {
    DELIVERED(arrayOf("K")),
    IN_STORE(arrayOf("U")),
    REJECTED(arrayOf("N")),
    CANCELLED(arrayOf("X")),
    IN_TRANSPORT(arrayOf("TU")),
    PARTIAL_DELIVERY(arrayOf("O")),
    IN_TRANSIT(arrayOf("D", "R", "S")),
    /**
     * "PQ" appears here and in IN_REPAY, so a code can match more than one status; callers
     * checking in turn get whichever they test first.
     */
    IN_PROCESS(arrayOf("M", "A", "F", "G", "L", "E", "PQ", "RP")),
    IN_REPAY(arrayOf("PQ")),
    REJECTED_COD(arrayOf("T")),
    REFUNDED(arrayOf("REFUNDED")),
    NULLIFIED(arrayOf("NULLIFIED"));

    /**
     * Exact, case-sensitive match against this status's codes; an empty or unknown code matches no
     * status.
     */
    operator fun contains(orderStatusCode: String): Boolean = orderStatusCode in codeList
}
