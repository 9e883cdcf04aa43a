/*
 * Puts sizes of type "short" ahead of "tall", "long" and "regular". Every other pair compares as
 * equal, including two of those three types or an unknown type, so a stable sort keeps their
 * existing order.
 */
package es.braratra.elvatec.data.comparator;

import es.braratra.elvatec.data.bo.product.SizeBO;

import java.util.Comparator;

public class SizeTypeComparator implements Comparator<SizeBO> {

    @Override
    public int compare(SizeBO size1, SizeBO size2) {
        if ("short".equals(size1.getSizeType()) && ("tall".equals(size2.getSizeType()) || "long".equals(size2.getSizeType())
                || "regular".equals(size2.getSizeType()))) {
            return -1;
        } else if ("short".equals(size2.getSizeType()) && ("tall".equals(size1.getSizeType()) || "long".equals(size1.getSizeType())
                || "regular".equals(size1.getSizeType()))) {
            return 1;
        }

        return 0;
    }
}
