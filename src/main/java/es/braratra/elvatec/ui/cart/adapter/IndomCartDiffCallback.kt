/*
 * Compares two lists of cart wrappers for RecyclerView diffing. Items match when their items
 * values are equal. Contents are never reported equal, so every matched item is rebound.
 */
package es.braratra.elvatec.ui.cart.adapter

import androidx.recyclerview.widget.DiffUtil

class IndomCartDiffCallback(val oldList: List<IndomCartAdapter.IndomItemWrapper>, val newList: List<IndomCartAdapter.IndomItemWrapper>): DiffUtil.Callback(){
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList[oldItemPosition].items == newList[newItemPosition].items
    }

    override fun getOldListSize(): Int {
        return oldList.size
    }

    override fun getNewListSize(): Int {
        return newList.size
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return false
    }
    }
