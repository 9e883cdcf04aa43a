package es.braratra.elvatec.data;

import io.realm.RealmObject;

/**
 * Realm cannot store a list of plain strings, so each one is wrapped in this model.
 */
public class RealmString extends RealmObject {

    private String value;

    public RealmString() {
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
