/*
 * Keeps one product image as a Realm row: a URL and a timestamp string, plus three string lists.
 * The list setters take a plain List<String> and hand it to RealmUtils.boxStringList. The getters
 * return the boxed RealmList, so readers take each element's getValue().
 */
package es.braratra.elvatec.data;

import es.braratra.elvatec.data.util.RealmUtils;

import io.realm.RealmList;
import io.realm.RealmObject;

import java.util.List;

/**
 * Persisted product image; the string lists are stored boxed as RealmString.
 */
public class ImageRealm extends RealmObject {

    /**
     * Kept as the raw string; no parsing or format check is done here.
     */
    private String timestamp;

    private String url;

    private RealmList<RealmString> type;

    private RealmList<RealmString> aux;

    private RealmList<RealmString> style;

    public ImageRealm() {
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public RealmList<RealmString> getType() {
        return type;
    }

    public void setType(List<String> type) {
        this.type = RealmUtils.boxStringList(type);
    }

    public RealmList<RealmString> getAux() {
        return aux;
    }

    public void setAux(List<String> aux) {
        this.aux = RealmUtils.boxStringList(aux);
    }

    public RealmList<RealmString> getStyle() {
        return style;
    }
}
