package es.braratra.elvatec.data;

/**
 * A recent store search term read back from Realm.
 */
public class SearchStoreTerm {

    private final String termSearch;

    public SearchStoreTerm(String termSearch) {
        this.termSearch = termSearch;
    }

    public String getTermSearch() {
        return termSearch;
    }
}
