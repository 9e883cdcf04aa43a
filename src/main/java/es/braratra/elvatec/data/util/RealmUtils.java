/*
 * Converts between plain string lists and Realm lists of RealmString wrappers in both directions,
 * keeping element order; a null input gives null and an empty input gives an empty list.
 */
package es.braratra.elvatec.data.util;

import es.braratra.elvatec.data.RealmString;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.List;

public class RealmUtils {

    private RealmUtils() {
    }

    public static RealmList<RealmString> boxStringList(List<String> stringList) {
        RealmList<RealmString> realmStringList = null;
        if (stringList != null) {
            realmStringList = new RealmList<>();
            for (String string : stringList) {
                // Each string gets its own freshly created wrapper, so the same text appearing
                // twice yields two separate wrapper objects.
                RealmString realmString = new RealmString();
                realmString.setValue(string);
                realmStringList.add(realmString);
            }
        }

        return realmStringList;
    }

    public static List<String> unboxStringList(List<RealmString> stringRealmList) {
        List<String> stringList = null;
        if (stringRealmList != null) {
            // Presized to the source length because exactly one value is added per wrapper.
            stringList = new ArrayList<>(stringRealmList.size());
            for (RealmString realmString : stringRealmList) {
                stringList.add(realmString.getValue());
            }
        }

        return stringList;
    }
}
