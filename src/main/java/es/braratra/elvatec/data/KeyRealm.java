/*
 * Stores one string key under a string id as a Realm row.
 */
package es.braratra.elvatec.data;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * A wallet key value stored by its string id.
 */
public class KeyRealm extends RealmObject {

    /**
     * Primary key: saving with an id that is already stored replaces that row's key.
     */
    @PrimaryKey
    private String id;
    private String key;

    public KeyRealm() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }
}
