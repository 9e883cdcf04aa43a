/*
 * Immutable value holding a return type's code, title, description and price as strings.
 */
package es.braratra.elvatec.data.bo

data class ReturnTypeBO(val type: String?, val title: String?, val description: String?, val price: String?)
