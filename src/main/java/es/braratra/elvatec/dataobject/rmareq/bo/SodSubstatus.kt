/*
 * Turns a sub-status code string into a typed value: eleven fixed codes map to singleton objects,
 * a null code maps to None, and any other code is wrapped in a new Other.
 */
package es.braratra.elvatec.dataobject.rmareq.bo

/**
 * Indicates the SOD request sub-status
 */
sealed class SodSubstatus(val identifier: String) {
    object AcceptedByCourier : SodSubstatus("05")
    object PickedUp : SodSubstatus("06")
    object Delivered : SodSubstatus("07")
    object RejectedByCourier : SodSubstatus("08")
    object IncidenceInPickingUp : SodSubstatus("09")
    object IncidenceInTransportation : SodSubstatus("10")
    object IncidenceInDelivery : SodSubstatus("11")
    object ReportedToCourier : SodSubstatus("12")
    object Error : SodSubstatus("13")
    object RejectedByCustomer : SodSubstatus("14")
    object AtDropPoint : SodSubstatus("15")
    /**
     * Other is a class, not an object, so each unknown code gives a new instance, and two Other
     * values with the same code are not equal under ==; compare their identifier instead.
     */
    class Other(customIdentifier: String) : SodSubstatus(customIdentifier)
    object None : SodSubstatus("")

    companion object{
        /**
         * JvmStatic lets Java callers write SodSubstatus.getByIdentifier without going through
         * Companion.
         */
        @JvmStatic
        fun getByIdentifier(identifier: String?) : SodSubstatus{
            return when (identifier) {
                AcceptedByCourier.identifier -> AcceptedByCourier
                PickedUp.identifier -> PickedUp
                Delivered.identifier -> Delivered
                RejectedByCourier.identifier -> RejectedByCourier
                IncidenceInPickingUp.identifier -> IncidenceInPickingUp
                IncidenceInTransportation.identifier -> IncidenceInTransportation
                IncidenceInDelivery.identifier -> IncidenceInDelivery
                ReportedToCourier.identifier -> ReportedToCourier
                Error.identifier -> Error
                RejectedByCustomer.identifier -> RejectedByCustomer
                AtDropPoint.identifier -> AtDropPoint
                // A null code gives None; for example "09" returns IncidenceInPickingUp, while
                // "99" falls through to Other("99").
                null -> None
                else -> SodSubstatus.Other(identifier)
            }
    }
    }
}
