/*
 * Declares an Exception subclass that carries only a message, with no cause.
 */
package es.braratra.elvatec.exceptions

class ProductDetailWithoutProductException(message: String) : Exception(message)
