package es.braratra.elvatec.ui.widget.olapic.manager;

import es.braratra.elvatec.ui.widget.olapic.data.bo.OlapicMediaBO;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Keeps the media of the gallery loaded last and the one the user opened, so the user gallery can
 * page through the same list.
 */
@Singleton
public class OlapicManager {

    private List<OlapicMediaBO> olapicMediaList = new ArrayList<>();
    private OlapicMediaBO selectedOlapicMedia;

    @Inject
    public OlapicManager() {
    }

    public List<OlapicMediaBO> getOlapicMediaList() {
        return olapicMediaList;
    }

    public void setOlapicMediaList(List<OlapicMediaBO> olapicMediaList) {
        this.olapicMediaList = olapicMediaList != null ? olapicMediaList : new ArrayList<OlapicMediaBO>();
    }

    public void setSelectedOlapicMedia(OlapicMediaBO selectedOlapicMedia) {
        this.selectedOlapicMedia = selectedOlapicMedia;
    }

    public void reset() {
        olapicMediaList = new ArrayList<>();
        selectedOlapicMedia = null;
    }
}
