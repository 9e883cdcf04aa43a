package es.braratra.elvatec.ui.product.adapter

import androidx.recyclerview.widget.DiffUtil
import es.braratra.elvatec.data.bo.SuggestionBO

/**
 * Diffs one flat list made of product rows followed by suggestion rows; positions at or past the
 * data size index into the suggestions.
 */
class ProductListAdapterDiff(newData: List<ProductListDataItemVO>, oldData: List<ProductListDataItemVO>,
                             newSuggestions: List<SuggestionBO>, oldSuggestions: List<SuggestionBO>) : DiffUtil.Callback() {

    private val dataNewList: List<ProductListDataItemVO>
    private val dataOldList: List<ProductListDataItemVO>
    private val suggestionNewList: List<SuggestionBO>
    private val suggestionOldList: List<SuggestionBO>

    init {
        // The inputs are copied so later changes to the caller's lists cannot shift positions
        // during the diff.
        this.dataNewList = newData.toList()
        this.dataOldList = oldData.toList()

        this.suggestionNewList = newSuggestions.toList()
        this.suggestionOldList = oldSuggestions.toList()
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Products match by id, so a product whose shown data changed is updated in place.
        return matches(oldItemPosition, newItemPosition, false)
    }

    override fun getOldListSize(): Int {
        return dataOldList.size + suggestionOldList.size
    }

    override fun getNewListSize(): Int {
        return dataNewList.size + suggestionNewList.size
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Items are rebuilt on every change and copy what they show, so a product keeps its
        // contents only when it is the very same item.
        return matches(oldItemPosition, newItemPosition, true)
    }

    private fun matches(oldItemPosition: Int, newItemPosition: Int, sameContent: Boolean): Boolean {

        val old = if (oldItemPosition < dataOldList.size) {
            dataOldList[oldItemPosition]
        } else if (oldItemPosition - dataOldList.size < suggestionOldList.size) {
            suggestionOldList[oldItemPosition - dataOldList.size]
        } else {
            null
        }

        val new = if (newItemPosition < dataNewList.size) {
            dataNewList[newItemPosition]
        } else if (newItemPosition - dataNewList.size < suggestionNewList.size) {
            suggestionNewList[newItemPosition - dataNewList.size]
        } else {
            null
        }

        // Products match by id (ProductBundleBO.equals compares productReference, which these
        // items never set); suggestions need full equality. A product never matches a
        // suggestion, and an out-of-range position (null) matches nothing.
        return ((old is ProductListDataItemVO) && (new is ProductListDataItemVO) && old.id == new.id && (!sameContent || old === new)) ||
                ((old is SuggestionBO) && (new is SuggestionBO) && old == new)
    }

}
