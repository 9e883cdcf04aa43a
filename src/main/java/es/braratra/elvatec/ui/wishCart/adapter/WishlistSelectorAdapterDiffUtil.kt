/*
 * Tells DiffUtil how to match wishlists between the old and new lists. Two entries match when both
 * are empty and share a name, or when both are non-empty with equal item counts, regardless of
 * name. Contents use the same rule, so a matched pair is never reported as changed.
 */
package es.braratra.elvatec.ui.wishCart.adapter

import androidx.recyclerview.widget.DiffUtil

import es.braratra.android.project.model.wishlist.WishlistBO

class WishlistSelectorAdapterDiffUtil(
    private val newList: List<WishlistBO>,
    private val oldList: List<WishlistBO>
) : DiffUtil.Callback() {

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val newData = newList[newItemPosition]
        val oldData = oldList[oldItemPosition]
        // For example, lists named A and B holding two items each match, while an empty A and an A
        // with one item do not.
        return (newData.name == oldData.name && newData.items.isEmpty() && oldData.items.isEmpty())  ||
                (newData.items.isNotEmpty() && oldData.items.isNotEmpty() && newData.items.size == oldData.items.size)
    }

    override fun getOldListSize(): Int {
        return oldList.size
    }

    override fun getNewListSize(): Int {
        return newList.size
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return areItemsTheSame(oldItemPosition, newItemPosition)
    }
}
