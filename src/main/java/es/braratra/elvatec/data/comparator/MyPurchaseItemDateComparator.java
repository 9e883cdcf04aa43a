/*
 * Sorts purchase items newest first by comparing the second item's sorting date with the first's.
 * There are no null checks, so items and their dates are expected non-null.
 */
package es.braratra.elvatec.data.comparator;

import es.braratra.elvatec.data.bo.contract.MyPurchaseItem;

import java.util.Comparator;

public class MyPurchaseItemDateComparator implements Comparator<MyPurchaseItem> {

    @Override
    public int compare(MyPurchaseItem o1, MyPurchaseItem o2) {
        return o2.getSortingDate()
                .compareTo(o1.getSortingDate());
    }
}
