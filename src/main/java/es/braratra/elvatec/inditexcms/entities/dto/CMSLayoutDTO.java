/*
 * Holds a page layout from JSON. CMSContentDTO reads its children as a fallback widget list and
 * its type to check for "vertical-slider". It also matches the firstSliceForFooter id against
 * widget ids, ignoring case, to find where footer widgets begin.
 */
package es.braratra.elvatec.inditexcms.entities.dto;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CMSLayoutDTO {

    @SerializedName("children")
    List<CMSWidgetDTO> mChildren;

    @SerializedName("styles")
    CMSStyleDTO mStyles;

    @SerializedName("firstSliceForFooter")
    String firstSliceForFooterId;

    @SerializedName("id")
    private String mId;

    @SerializedName("type")
    private String type;

    @SerializedName("internalType")
    String mInternalType;

    public List<CMSWidgetDTO> getChildren() {
        return mChildren;
    }

    public void setChildren(List<CMSWidgetDTO> children) {
        mChildren = children;
    }

    public String getType() {
        return type;
    }

    public String getFirstSliceForFooterId() {
        return firstSliceForFooterId;
    }
}
