/*
 * Holds one basket line: a mocacoca code, a size and a unit count.
 */
package es.braratra.elvatec.data.bo.product

data class BasketProductBO(val mocacoca : String, val size : String, val units : Long)
