/*
 * Shared identity and status fields of a TeenPay user, of which only the last name is mutable.
 */
package es.braratra.elvatec.data.bo.teenpay

interface TeenPayUserBO {
    val mId: Long
    val mFirstName: String
    var mLastName: String?
    val mEmail: String
    val mStatusEnum: TeenPayStatusEnum
}
