/*
 * A tax code option that may nest further options in values. A selector shows it by its name and
 * sends it by its id.
 */
package es.braratra.elvatec.data.bo

import es.braratra.elvatec.data.dto.`object`.InputSelectorItem

data class TaxCodeValueBO(val id: String, val name: String, val values: List<TaxCodeValueBO>?) : InputSelectorItem {

	override fun getVisualName(): String
		= name

	override fun getSendCode(): String
		= id
}
