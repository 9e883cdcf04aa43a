/*
 * Models return statuses as a closed hierarchy with two families, RMA and SOD, where each status
 * carries a code and a pending flag. Each family's companion parses a code into its fixed objects,
 * returning None for null and a new Other, which is always pending, for unknown codes.
 */
package es.braratra.elvatec.dataobject.rmareq.bo

sealed class ReturnStatus(val identifier: String, val isPending: Boolean) {

    /**
     * The else branch evaluates null ?: "not pending", so it yields "not pending": Done prints
     * "CLO (not pending)" and Approved prints "APP (pending)".
     */
    override fun toString(): String =
        "$identifier (${if (isPending) "pending" else null ?: "not pending"})"

    sealed class RmaStatus(identifier: String, isPending: Boolean) : ReturnStatus(identifier, isPending) {


        object PendingVoucherReturn : RmaStatus("PVR", true)
        object AwaitingPayment : RmaStatus("APS", true)
        object Approved : RmaStatus("APP", true)
        object InProgress : RmaStatus("FCC", true)
        object Pending : RmaStatus("PND", true)
        object Edition : RmaStatus("EDT", true)
        object Refunding : RmaStatus("MO3", true)
        /**
         * In this family only Done and Cancelled are not pending.
         */
        object Done : RmaStatus("CLO", false)
        object Cancelled : RmaStatus("CAN", false)
        object None : RmaStatus("", true)
        class Other(identifier: String) : RmaStatus(identifier, true)

        companion object {

            @JvmStatic
            fun getByIdentifier(identifier: String?): RmaStatus {
                if (identifier == null) {
                    return None
                }
                // Matching is exact string equality against each object's code; an unknown code
                // yields a fresh Other instance, so two parses of the same unknown code are
                // distinct objects.
                return when (identifier) {
                    PendingVoucherReturn.identifier -> PendingVoucherReturn
                    AwaitingPayment.identifier -> AwaitingPayment
                    Approved.identifier -> Approved
                    InProgress.identifier -> InProgress
                    Pending.identifier -> Pending
                    Edition.identifier -> Edition
                    Refunding.identifier -> Refunding
                    Done.identifier -> Done
                    Cancelled.identifier -> Cancelled
                    else -> Other(identifier)
                }
            }

        }
    }

    sealed class SodStatus(identifier: String, isPending: Boolean) : ReturnStatus(identifier, isPending) {


        object Requested : SodStatus("P", true)
        object Cancelled : SodStatus("X", false)
        object Sent : SodStatus("S", true)
        object CheckedIn : SodStatus("F", true)
        /**
         * SodStatus.Done shares its code with RmaStatus.Done, so which family a code belongs to is
         * decided by the companion that parses it.
         */
        object Done : SodStatus("CLO", false)
        class Other(customIdentifier: String) : SodStatus(customIdentifier, true)
        object None : SodStatus("", true)

        companion object {

            @JvmStatic
            fun getByIdentifier(identifier: String?): SodStatus {
                if (identifier == null) {
                    return None
                }
                return when (identifier) {
                    Requested.identifier -> Requested
                    Cancelled.identifier -> Cancelled
                    Sent.identifier -> Sent
                    CheckedIn.identifier -> CheckedIn
                    Done.identifier -> Done
                    else -> Other(identifier)
                }
            }

            // Custom codes: "F" means done and "T" means checked in
            @JvmStatic
            fun getByIdentifierCustom(identifier: String?): SodStatus {
                if (identifier == null) {
                    return None
                }
                // CheckedIn's code is matched to Done here, and Done's own code is not listed, so
                // "CLO" parses to Other("CLO"), which is pending.
                return when (identifier) {
                    Requested.identifier -> Requested
                    Cancelled.identifier -> Cancelled
                    Sent.identifier -> Sent
                    CheckedIn.identifier -> Done
                    "T" -> CheckedIn
                    else -> Other(identifier)
                }
            }


        }
    }
}
