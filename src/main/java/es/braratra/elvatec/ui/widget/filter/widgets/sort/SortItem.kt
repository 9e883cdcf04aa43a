/*
 * Pairs a SortType with a display string as an InputSelectorItem, sending the type's toString and
 * showing value.
 */
package es.braratra.elvatec.ui.widget.filter.widgets.sort

import es.braratra.elvatec.data.dto.`object`.InputSelectorItem
import es.braratra.elvatec.ui.widget.filter.util.SortType

class SortItem(
    var key: SortType,
    var value: String
): InputSelectorItem {
    override fun getSendCode(): String = key.toString()

    override fun getVisualName(): String = value
}
