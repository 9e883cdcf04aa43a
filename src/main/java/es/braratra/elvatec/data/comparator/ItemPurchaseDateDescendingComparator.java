/*
 * Sorts purchase items newest first by purchase date. A null item, or an item with a null date,
 * counts as the epoch, so it falls to the end.
 */
package es.braratra.elvatec.data.comparator;

import es.braratra.elvatec.data.bo.contract.MyPurchaseItem;

import java.util.Comparator;
import java.util.Date;

public class ItemPurchaseDateDescendingComparator implements Comparator<MyPurchaseItem> {

    @Override
    public int compare(MyPurchaseItem myPurchase1, MyPurchaseItem myPurchase2) {
        // The arguments are swapped relative to natural Date order, which reverses the sort into
        // descending order.
        return getSafetyDate(myPurchase2).compareTo(getSafetyDate(myPurchase1));
    }

    private Date getSafetyDate(final MyPurchaseItem purchaseItem) {
        return purchaseItem == null || purchaseItem.getPurchaseDate() == null ? new Date(0) : purchaseItem.getPurchaseDate();
    }
}
