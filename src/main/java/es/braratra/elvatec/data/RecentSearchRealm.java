package es.braratra.elvatec.data;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * A recent search term; the term is the primary key, so saving it again updates the same row.
 */
public class RecentSearchRealm extends RealmObject {

    @PrimaryKey
    private String termSearch;

    public RecentSearchRealm() {
    }

    public RecentSearchRealm(String termSearch) {
        this.termSearch = termSearch;
    }

    public String getTermSearch() {
        return termSearch;
    }
}
