/*
 * Holds one benefit with its texts, image, active flag and analytics type, where only
 * longDescription and action may be null.
 */
package es.braratra.elvatec.dataobject.feel.bo

import java.io.Serializable

data class ClubFeelBenefitsDetailBO(
    val title: String,
    val shortDescription: String,
    val longDescription: String?,
    val image: String,
    val active: Boolean,
    val action: ClubFeelBenefitsActionBO?,
    val analyticsType: String
) : Serializable
