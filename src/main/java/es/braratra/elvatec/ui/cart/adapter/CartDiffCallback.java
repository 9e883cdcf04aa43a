/*
 * Tells DiffUtil how two cart item lists differ, so a RecyclerView adapter can update only changed
 * rows. Items match by id, and a matched item counts as unchanged only when quantity, availability
 * name and threshold type all agree.
 */
package es.braratra.elvatec.ui.cart.adapter;

import android.text.TextUtils;

import androidx.recyclerview.widget.DiffUtil;

import es.braratra.elvatec.data.bo.CartItemBO;

import java.util.ArrayList;
import java.util.List;

public class CartDiffCallback extends DiffUtil.Callback {

    /**
     * Both lists are copied, so later changes to the caller's lists do not affect the diff; a null
     * argument leaves its list empty.
     */
    private final List<CartItemBO> newCartItemList = new ArrayList<>();
    private final List<CartItemBO> oldCartItemList = new ArrayList<>();

    /**
     * The new list is the first parameter and the old list the second.
     */
    public CartDiffCallback(List<CartItemBO> newCartItemList, List<CartItemBO> oldCartItemList) {
        if (newCartItemList != null) {
            this.newCartItemList.addAll(newCartItemList);
        }

        if (oldCartItemList != null) {
            this.oldCartItemList.addAll(oldCartItemList);
        }
    }

    @Override
    public int getOldListSize() {
        return oldCartItemList.size();
    }

    @Override
    public int getNewListSize() {
        return newCartItemList.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        Long oldItemId = oldCartItemList.get(oldItemPosition).getId();
        // An old item with a null id never matches any new item, so it is treated as removed and
        // re-inserted.
        return oldItemId != null && oldItemId.equals(newCartItemList.get(newItemPosition).getId());
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        CartItemBO oldItem = oldCartItemList.get(oldItemPosition);
        CartItemBO newItem = newCartItemList.get(newItemPosition);
        return hasBothItemsSameQuantityAndSameStock(oldItem, newItem);
    }

    private boolean hasBothItemsSameQuantityAndSameStock(CartItemBO oldItem, CartItemBO newItem) {
        // Names and thresholds compare ignoring case, and a null availability or an empty name or
        // threshold on either side makes the contents differ and forces a rebind; for example
        // quantity 2 and 2, availability "IN_STOCK" and "in_stock", threshold "LOW" and "low"
        // count as the same.
        return oldItem.getQuantity().equals(newItem.getQuantity())
                && oldItem.getAvailability() != null && newItem.getAvailability() != null
                && !TextUtils.isEmpty(oldItem.getAvailability().getName())
                && !TextUtils.isEmpty(newItem.getAvailability().getName())
                && oldItem.getAvailability().getName().equalsIgnoreCase(newItem.getAvailability().getName())
                && !TextUtils.isEmpty(oldItem.getTypeThreshold())
                && !TextUtils.isEmpty(newItem.getTypeThreshold())
                && oldItem.getTypeThreshold().equalsIgnoreCase(newItem.getTypeThreshold());
    }
}
