/*
 * Orders sizes by ascending position. Sizes that have a position come before sizes without one,
 * and two sizes without a position compare as equal.
 */
package es.braratra.elvatec.data.comparator;

import es.braratra.elvatec.data.bo.product.SizeBO;

import java.util.Comparator;

public class SizePositionComparator implements Comparator<SizeBO> {

    @Override
    public int compare(SizeBO size1, SizeBO size2) {
        if (size1.getPosition() != null && size2.getPosition() != null) {

            return size1.getPosition()
                    .compareTo(size2.getPosition());

        }
        // Reached only when at least one position is null. For example, positions 3 and null give
        // -1, so the size with a position goes first.
        if (size1.getPosition() != null) {
            return -1;
        } else if (size2.getPosition() != null) {
            return 1;
        } else {
            return 0;
        }
    }


}
