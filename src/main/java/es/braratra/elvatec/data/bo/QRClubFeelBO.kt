/*
 * Wraps one code string in an internal, module-only holder.
 */
package es.braratra.elvatec.data.bo

internal class QRClubFeelBO (
    val code: String = ""
)
