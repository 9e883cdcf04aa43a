/*
 * Adapts a 360 order to the MyPurchaseItem contract, where only the date, operation number and
 * item count come from its own fields. Repay, sub-order, XMedia and teen queries return fixed
 * false, zero, empty or null values, and the teen setters ignore their argument.
 */
package es.braratra.elvatec.data.bo

import es.braratra.elvatec.data.bo.contract.MyPurchaseItem
import es.braratra.elvatec.data.bo.contract.XMediaProduct
import es.braratra.elvatec.data.bo.teenpay.TeenPayTeenagerBO
import es.braratra.elvatec.util.DateUtils
import java.util.Date

class Order360BO(
    val idBox: Long? = null,
    val stlocId: Long? = null,
    val operationNumber: Long? = null,
    val totalOrderEuro: String? = null,
    val totalOrder: String? = null,
    val items: List<OrderItemBO>? = null,
    val date: String? = null
) : MyPurchaseItem {

    override fun getRepay() = false

     override fun getRepayable() = false

    /**
     * Parses date with the yyyy-MM-dd pattern; a null or empty date falls back to the current
     * time, so two calls then give different instants.
     */
    override fun getPurchaseDate(): Date {
        return if(!date.isNullOrEmpty()) DateUtils.format(date, "yyyy-MM-dd") else Date()
    }

    override fun getSubOrders(): List<SubOrderBO> {
        return ArrayList()
    }

    override fun getLastUpdate(): Date? {
        return null
    }

    /**
     * Follows the same rule as getPurchaseDate, so sorting uses the order date or, when there is
     * none, the moment of the call.
     */
    override fun getSortingDate(): Date {
        return if(!date.isNullOrEmpty()) DateUtils.format(date, "yyyy-MM-dd") else Date()
    }

    /**
     * A null operationNumber gives an empty string; for example, 12345 gives "12345".
     */
    override fun getPurchaseNumber(): String {
        return operationNumber?.toString()?: ""
    }

    /**
     * Counts item entries, not their amounts, and a null list counts as 0.
     */
    override fun getUnitsCount(): Int {
        return items?.size ?: 0
    }

    override fun getEventId(): Long {
        return 0
    }

    override fun getFirstXMediaProduct(): XMediaProduct? {
        return null
    }

    override fun getTeen(): TeenPayTeenagerBO? {
        return null
    }

    override fun setTeen(teen: TeenPayTeenagerBO?) {
    }

    override fun getTeenUserId(): Long {
        return 0
    }

    override fun getTeenUserDisplayName(): String {
        return ""
    }

    override fun setTeenUserDisplayName(displayName: String?) {
    }

    override fun isTeenpayOrder(): Boolean {
        return false
    }
}
