/*
 * Declares the MIME type constant for plain-text content.
 */
package es.braratra.android.project.common.android.constant

const val TEXT_PLAIN = "text/plain"
