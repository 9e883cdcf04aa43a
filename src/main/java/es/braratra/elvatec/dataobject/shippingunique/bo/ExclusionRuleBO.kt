/*
 * Groups exclusion reasons under a rule id, with an optional maxItems count.
 */
package es.braratra.elvatec.dataobject.shippingunique.bo

class ExclusionRuleBO(
    val idExclusionRule: Long?,
    val exclusionReasons : List<ExclusionReasonBO>?,
    val maxItems: Int? = null
)
