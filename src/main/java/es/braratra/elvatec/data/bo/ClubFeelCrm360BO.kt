/*
 * Holds two nullable flags, both false unless the caller passes another value.
 */
package es.braratra.elvatec.data.bo

class ClubFeelCrm360BO (
    val crmAccepted: Boolean? = false,
    val is360: Boolean? = false)
