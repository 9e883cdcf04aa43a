package es.braratra.elvatec.data;

/**
 * A search term shown in the search engine; sourceData tells where it came from (0 recent searches, 4 top trends).
 */
public class SearchTerm {

    private String termSearch;
    private int sourceData;
    private int typeRow;
    private Integer quantity;
    private boolean recentSearch;
    private boolean clickable;

    public String getTermSearch() {
        return termSearch;
    }

    public void setTermSearch(String termSearch) {
        this.termSearch = termSearch;
    }

    public int getSourceData() {
        return sourceData;
    }

    public void setSourceData(int sourceData) {
        this.sourceData = sourceData;
    }

    /**
     * Row type in the search list: 0 is a header row, 1 a term row.
     */
    public int getTypeRow() {
        return typeRow;
    }

    /**
     * Number of results the term gives, when known.
     */
    public Integer getQuantity() {
        return quantity;
    }

    public boolean isRecentSearch() {
        return recentSearch;
    }

    public boolean isClickable() {
        return clickable;
    }
}
