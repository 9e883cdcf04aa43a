package es.braratra.elvatec.data;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * A recent store search; the term is the primary key, so saving it again updates the same row.
 */
public class RecentStoreSearchRealm extends RealmObject {

    @PrimaryKey
    private String termSearch;

    public RecentStoreSearchRealm() {
    }

    public RecentStoreSearchRealm(String termSearch) {
        this.termSearch = termSearch;
    }

    public SearchStoreTerm getSearchStoreTerm() {
        return new SearchStoreTerm(termSearch);
    }
}
