/*
 * Holds the UTF-8 charset name and the HTML MIME type as constants.
 */
package es.braratra.elvatec.constants

const val UTF8 = "UTF-8"
const val TEXT_HTML = "text/html"
