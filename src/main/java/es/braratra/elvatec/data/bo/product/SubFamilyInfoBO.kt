/*
 * Holds a product subfamily's code, id and name, any of which may be null.
 */
package es.braratra.elvatec.data.bo.product

class SubFamilyInfoBO(val subFamilyCode: Int?, val subFamilyId: Int?, val subFamilyName: String?)
