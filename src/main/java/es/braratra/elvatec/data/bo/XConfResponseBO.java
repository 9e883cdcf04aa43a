/*
 * List of configuration entries with a lookup that returns the first entry with a given key, or
 * null when the list is empty or none matches.
 */
package es.braratra.elvatec.data.bo;

import es.braratra.elvatec.constants.enums.XConfKey;

import java.util.ArrayList;
import java.util.List;

public class XConfResponseBO extends ArrayList<XConfBO> {

    public XConfResponseBO() {
    }

    public XConfResponseBO(List<XConfBO> list) {
        this.addAll(list);
    }

    public XConfBO findXConfByKey(XConfKey key) {
        if (this.isEmpty()) return null;

        for (XConfBO xConfBO : this) {
            // key must be non-null when the list has entries, since equals is called on it.
            if (key.equals(xConfBO.getKey())) {
                return xConfBO;
            }
        }

        return null;
    }
}
