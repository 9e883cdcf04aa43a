/*
 * Holds one exclusion reason as an optional type and value; as a plain class, instances compare by
 * identity.
 */
package es.braratra.elvatec.dataobject.shippingunique.bo

class ExclusionReasonBO(
    val type: String? = null,

    val value: String? = null
)
