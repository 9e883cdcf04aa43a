/*
 * Wraps the benefit details list in one Serializable object, and every nested type also implements
 * Serializable.
 */
package es.braratra.elvatec.dataobject.feel.bo

import java.io.Serializable

data class ClubFeelBenefitsBO(
    val benefits: List<ClubFeelBenefitsDetailBO>
) : Serializable
