/*
 * Holds the string keys "current-user" and "identity" as top-level constants.
 */
package es.braratra.elvatec.constants

const val CURRENT_USER = "current-user"
const val IDENTITY = "identity"
