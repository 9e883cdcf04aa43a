/*
 * Holds one constant string shaped as a header name and value joined by a colon.
 */
package es.braratra.android.project.model.constant

const val NO_INCLUDE_LANGUAGE_CATALOG = "NO_INCLUDE_LANGUAGE_CATALOG: Use"
