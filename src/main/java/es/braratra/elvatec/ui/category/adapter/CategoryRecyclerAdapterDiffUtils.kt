/*
 * Compares two category lists for DiffUtil. Rows match when both id and name are equal. Content is
 * reported as changed only for rows whose id equals the old or new selected category, and only
 * when the selection differs. If both selection fields stay null, every matched row counts as
 * unchanged.
 */
package es.braratra.elvatec.ui.category.adapter

import androidx.recyclerview.widget.DiffUtil

import es.braratra.elvatec.data.bo.CategoryBO

class CategoryRecyclerAdapterDiffUtils(newList: List<CategoryBO>, oldList: List<CategoryBO>) : DiffUtil.Callback() {

    var newSelectedCategory: Long? = null
    var oldSelectedCategory: Long? = null
    private val newList: List<CategoryBO>
    private val oldList: List<CategoryBO>

    init {
        this.newList = newList
        this.oldList = oldList
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val newCategory = newList[newItemPosition]
        val oldCategory = oldList[oldItemPosition]
        // A renamed category with the same id counts as a different item, not as a content change.
        return newCategory.id == oldCategory.id && newCategory.name == oldCategory.name
    }

    override fun getOldListSize(): Int {
        return oldList.size
    }

    override fun getNewListSize(): Int {
        return newList.size
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val newCategory = newList[newItemPosition]
        // Example: with old selection 5 and new selection 7, rows with id 5 or 7 are reported
        // changed and the rest unchanged. With both equal to 7, every row is unchanged.
        return (newCategory.id != newSelectedCategory && newCategory.id != oldSelectedCategory
            || oldSelectedCategory == newSelectedCategory)
    }
}
