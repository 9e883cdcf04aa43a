package es.braratra.elvatec.data.mapper.sizedimension;

import android.text.TextUtils;

import es.braratra.elvatec.data.bo.product.SizeDimensionBO;
import es.braratra.elvatec.util.NumberUtils;

import java.util.Comparator;

/**
 * Sorts sizes by the first word of their name: numbers by value, letter sizes by their place in
 * Size, and blank names last.
 */
public class SizeDimensionComparator implements Comparator<SizeDimensionBO> {

	/**
	 * Declaration order is the sort order, so inserting a value shifts every ordinal after it.
	 */
	enum Size{
		XXS,XS,S,M,L,XL,XXL,XXXL
	}

	private static boolean isSize(String key) {
		for(Size size : Size.values()) {
			if(size.name().equals(key)) {
				return true;
			}
		}
		return false;
	}

	private static int getRank(String key) {
		if (NumberUtils.isLong(key)) {
			return 0;
		}
		return isSize(key) ? 1 : 2;
	}

	private static Integer getOrdinal(String key) {
		for(Size size : Size.values()) {
			if(size.name().equals(key)) {
				return size.ordinal();
			}
		}
		// Reached only for non-sizes. Callers check isSize first, so the 0 never collides with XXS
		// in a comparison.
		return 0;
	}

	/**
	 * Size comparator, using the first word of each size name
	 * 1.- Empty sizes at the end
	 * 2.- If both are numbers, they are compared numerically
	 * 3.- If both are sizes (XS, S, M, L, XL...) they are compared by their order
	 * 4.- Otherwise numbers go before sizes, sizes before other names, and other names are
	 * compared by hash code
	 */
	@Override
	public int compare(SizeDimensionBO sizeDimensionBO1, SizeDimensionBO sizeDimensionBO2) {
		String size1 = sizeDimensionBO1.getSizeName();
		String size2 = sizeDimensionBO2.getSizeName();

		if(!TextUtils.isEmpty(size1) && !TextUtils.isEmpty(size2)) {
			// Only the first whitespace-separated word counts. For example, "42 EU" becomes "42"
			// and "M tall" becomes "M".
			String key1 = size1.split("\\s")[0];
			String key2 = size2.split("\\s")[0];
			// A number paired with a letter size is ordered by kind: numbers, sizes, then others.
			if (NumberUtils.isLong(key1) && NumberUtils.isLong(key2)) {
				return Long.valueOf(key1).compareTo(Long.valueOf(key2));
			} else if (isSize(key1) && isSize(key2)) {
				return getOrdinal(key1).compareTo(getOrdinal(key2));
			} else {
				int rank1 = getRank(key1);
				int rank2 = getRank(key2);
				if (rank1 != rank2) {
					return Integer.compare(rank1, rank2);
				}
			    //Neither numeric nor known sizes: order by hash code
				return Integer.compare(sizeDimensionBO1.hashCode(), sizeDimensionBO2.hashCode());
			}
		}else {
			// Both empty gives 1-1=0. Only the first empty gives 1-(-1)=2, which puts it after.
			// Only the second empty gives -1-1=-2.
			return (TextUtils.isEmpty(size1)?1:-1) - (!TextUtils.isEmpty(size2)?-1:1);
		}
	}
}
