/*
 * A container widget that lays out a list of child widgets with a style layout and an internal
 * type string. The base class's generic children accessors use the same mChildren field as
 * setChildren. Both setters are therefore interchangeable, and getChildrenWidgets returns whatever
 * list was last set, or null if none was.
 */
package es.braratra.elvatec.inditexcms.entities.bo;

import java.util.List;

public class CMSWidgetFlexBO extends CMSWidgetBO {

    private String mInternalType;
    private CMSStyleLayoutBO mLayout;
    private List<CMSWidgetBO> mChildren;

    CMSWidgetFlexBO(String type, String id, String name) {
        super(type, id, name);
    }

    @Override
    public List<CMSWidgetBO> getChildrenWidgets() {
        return mChildren;
    }

    @Override
    public void setChildrenWidgets(List<CMSWidgetBO> childrenWidgets) {
        // Delegates so that both setters write to one field.
        setChildren(childrenWidgets);
    }

    @Override
    public boolean isContainerWidget() {
        return true;
    }

    public void setChildren(List<CMSWidgetBO> children) {
        mChildren = children;
    }

    public CMSStyleLayoutBO getLayout() {
        return mLayout;
    }

    public void setLayout(CMSStyleLayoutBO layout) {
        mLayout = layout;
    }

    public String getInternalType() {
        return mInternalType;
    }

    public void setInternalType(String internalType) {
        mInternalType = internalType;
    }

    @Override
    public CMSLinkBO getLink() {
        return null;
    }
}
