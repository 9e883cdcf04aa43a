/*
 * Pairs one non-null area with one non-null link.
 */
package es.braratra.elvatec.data.bo.product

data class XMediaExtraInfoRegionBO(val area: XMediaExtraInfoAreaBO, val link: XMediaExtraInfoLinkBO)
