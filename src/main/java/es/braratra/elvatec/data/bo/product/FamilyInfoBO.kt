/*
 * Value holder for product family data; familyCode defaults to -1 when omitted.
 */
package es.braratra.elvatec.data.bo.product

data class FamilyInfoBO(val familyCode: Int = -1, val familyId: Int, val familyName: String?)
