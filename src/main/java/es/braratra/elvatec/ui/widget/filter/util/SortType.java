package es.braratra.elvatec.ui.widget.filter.util;

import es.braratra.elvatec.R;

/**
 * Lists the sort options, each holding the string resource id used as its title, which
 * getSortTitle returns.
 */
public enum SortType {
    NONE(R.string.sort_none),
    NEWEST(R.string.filter_newest),
    NOVELTY(R.string.novelty),
    PRICE_ASC(R.string.sort_price_ascen),
    PRICE_DESC(R.string.sort_price_descen),
    PERCENT_DISCOUNT(R.string.promotion);

    private int mSortTile;

    SortType(int sortTile) {
        this.mSortTile = sortTile;
    }

    public int getSortTitle() {
        return this.mSortTile;
    }
}
