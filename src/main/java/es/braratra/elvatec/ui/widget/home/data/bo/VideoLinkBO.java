/*
 * Link target that holds only the path of the video to play, typed through ILinkBO.getType. The
 * path is stored as given and may be null.
 */
package es.braratra.elvatec.ui.widget.home.data.bo;

import es.braratra.elvatec.ui.widget.home.data.constant.WidgetType;

/**
 * Link that plays a video.
 */
public class VideoLinkBO implements ILinkBO {

    private WidgetType type;

    private String path;

    @Override
    public WidgetType getType() {
        return type;
    }

    public void setType(WidgetType type) {
        this.type = type;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
