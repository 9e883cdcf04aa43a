/*
 * Container for media configuration: a default store set number and lists of formats, sets and
 * sizes, all returned as stored and null until set; XMediaSetBO and XMediaSizeBO each carry their
 * own Integer set field.
 */
package es.braratra.elvatec.data.bo;

import java.util.List;

public class XMediaBO {

    private int defaultStoreSet;
    private List<XMediaFormatBO> xMediaFormats;
    private List<XMediaSetBO> xmediaSets;
    private List<XMediaSizeBO> xmediaSizes;

    public int getDefaultStoreSet() {
        return defaultStoreSet;
    }

    public void setDefaultStoreSet(int defaultStoreSet) {
        this.defaultStoreSet = defaultStoreSet;
    }

    public List<XMediaFormatBO> getxMediaFormats() {
        return xMediaFormats;
    }

    public void setxMediaFormats(List<XMediaFormatBO> xMediaFormats) {
        this.xMediaFormats = xMediaFormats;
    }

    public List<XMediaSetBO> getXmediaSets() {
        return xmediaSets;
    }

    public void setXmediaSets(List<XMediaSetBO> xmediaSets) {
        this.xmediaSets = xmediaSets;
    }

    public List<XMediaSizeBO> getXmediaSizes() {
        return xmediaSizes;
    }

    public void setXmediaSizes(List<XMediaSizeBO> xmediaSizes) {
        this.xmediaSizes = xmediaSizes;
    }
}
