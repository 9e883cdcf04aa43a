package es.braratra.elvatec.data;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

public class StdPhysicalDAO {

    /**
     * Adds or updates a realm entity.
     *
     * @param realmObject The realm entity.
     */
    public static void addOrUpdateRealm(RealmObject realmObject) {

        // Each call opens its own default Realm and closes it before returning, so the passed
        // object stays unmanaged and callers need no open instance.
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();

        // Matching relies on the class primary key; an object already stored with the same key is
        // overwritten instead of duplicated.
        realm.copyToRealmOrUpdate(realmObject);

        // The transaction must commit before close, or the write is discarded.
        realm.commitTransaction();
        realm.close();
    }

    /**
     * Deletes from db all realm entities from given realm class.
     *
     * @param classRealm The realm class whose entities are deleted.
     */
    public static void deleteAllRealmClass(Class<? extends RealmObject> classRealm) {

        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();

        // Runs inside the transaction because Realm rejects deletes outside a write transaction.
        realm.where(classRealm).findAll().deleteAllFromRealm();

        realm.commitTransaction();
        realm.close();
    }

    /**
     * Returns recent searched terms from db.
     *
     * @return The recent search terms.
     */
    public static List<SearchTerm> getRecentSearch() {

        // Results are copied into plain objects because the Realm is closed before return and
        // managed results stop being readable once it is closed.
        List<SearchTerm> recentSearch = new ArrayList<>();

        Realm realm = Realm.getDefaultInstance();
        RealmResults<RecentSearchRealm> result = realm.where(RecentSearchRealm.class).findAll();
        if (result != null) {
            int size = result.size();
            for (int i = 0; i < size; i++) {
                RecentSearchRealm recentSearchRealm = result.get(i);
                SearchTerm searchTerm = new SearchTerm();
                searchTerm.setTermSearch(recentSearchRealm.getTermSearch());
                // Source 0 marks every term as coming from local recent searches.
                searchTerm.setSourceData(0);
                recentSearch.add(searchTerm);
            }
        }

        realm.close();

        return recentSearch;
    }


    /**
     * Saves search term in db if not in.
     *
     * @param search New search term.
     */
    public static void saveRecentSearch(String search) {

        // Relies on the primary key of RecentSearchRealm so saving a repeated term updates it
        // rather than adding a second row.
        addOrUpdateRealm(new RecentSearchRealm(search));
    }

    /**
     * Deletes all saved recent searches.
     */
    public static void clearRecentSearch() {

        deleteAllRealmClass(RecentSearchRealm.class);
    }

    //************************************************//
    // STORE                                          //
    //************************************************//

    /**
     * Returns recent searched stores from db.
     *
     * @return The recent store search terms.
     */
    public static List<SearchStoreTerm> getRecentStoreSearch() {

        List<SearchStoreTerm> recentSearch = new ArrayList<>();

        Realm realm = Realm.getDefaultInstance();
        RealmResults<RecentStoreSearchRealm> result = realm.where(RecentStoreSearchRealm.class).findAll();
        if (result != null) {
            int size = result.size();
            for (int i = 0; i < size; i++) {
                RecentStoreSearchRealm recentStoreSearchRealm = result.get(i);
                // The returned term is read while the Realm is still open; it is added as
                // returned, without the copying done for plain search terms.
                recentSearch.add(recentStoreSearchRealm.getSearchStoreTerm());
            }
        }

        realm.close();

        return recentSearch;
    }

    /**
     * Saves search term in db if not in.
     *
     * @param search New search term.
     */
    public static void saveRecentStoreSearch(String search) {
        // Same upsert as for plain searches, so a repeated store search replaces its existing row.
        addOrUpdateRealm(new RecentStoreSearchRealm(search));
    }

    /**
     * Deletes all saved recent searches.
     */
    public static void clearRecentStoreSearch() {
        deleteAllRealmClass(RecentStoreSearchRealm.class);
    }
}
