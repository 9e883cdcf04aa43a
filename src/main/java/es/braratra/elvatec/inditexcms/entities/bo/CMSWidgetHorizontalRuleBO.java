/*
 * A horizontal rule widget with no data of its own: it has no link, is not a container, has no
 * children, and ignores any children passed to it.
 */
package es.braratra.elvatec.inditexcms.entities.bo;

import java.util.List;

@SuppressWarnings("unused")
public class CMSWidgetHorizontalRuleBO extends CMSWidgetBO {

    CMSWidgetHorizontalRuleBO(String type, String id, String name) {
        super(type, id, name);
    }

    @Override
    public CMSLinkBO getLink() {
        return null;
    }

    @Override
    public boolean isContainerWidget() {
        return false;
    }

    @Override
    public List<CMSWidgetBO> getChildrenWidgets() {
        return null;
    }

    @Override
    public void setChildrenWidgets(List<CMSWidgetBO> childrenWidgets) {

    }
}
