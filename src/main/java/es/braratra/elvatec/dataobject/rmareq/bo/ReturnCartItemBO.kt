/*
 * Read-only view of one returned cart line, which toCartItemBO converts to CartItemBO.
 */
package es.braratra.elvatec.dataobject.rmareq.bo

interface ReturnCartItemBO {
    val catentry: Long?
    val itemId: Long?
    val itemQuantity: Long?
    val price: Int?
}
