package es.braratra.elvatec.data.bo.product;

import es.braratra.elvatec.data.bo.XMediaItemBO;

import java.util.List;

/**
 * The media of one colour of a product: the items (sets of images and videos) and where each set is shown.
 */
public class XMediaInfoBO {

    private String colorCode;
    private String path;
    private List<XMediaItemBO> xmediaItems;
    private List<XMediaLocationBO> xmediaLocations;

    public String getColorCode() {
        return colorCode;
    }

    public void setColorCode(String colorCode) {
        this.colorCode = colorCode;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public List<XMediaItemBO> getXmediaItems() {
        return xmediaItems;
    }

    public void setXmediaItems(List<XMediaItemBO> xmediaItems) {
        this.xmediaItems = xmediaItems;
    }

    public List<XMediaLocationBO> getXmediaLocations() {
        return xmediaLocations;
    }

    public void setXmediaLocations(List<XMediaLocationBO> xmediaLocations) {
        this.xmediaLocations = xmediaLocations;
    }
}
