/*
 * Carries one slice of a CMS layout as read from JSON (its id, name, type, children keyed by
 * integer, styles and layout) and converts it into a CMSSliceBO.
 */
package es.braratra.elvatec.inditexcms.entities.dto;

import com.google.gson.annotations.SerializedName;

import es.braratra.elvatec.inditexcms.entities.bo.CMSSliceBO;
import es.braratra.elvatec.inditexcms.entities.bo.CMSStyleBO;
import es.braratra.elvatec.inditexcms.entities.bo.CMSStyleLayoutBO;

import java.util.Map;

public class CMSSliceDTO {

    @SerializedName("id")
    private String mId;

    @SerializedName("name")
    private String mName;

    @SerializedName("type")
    private String mType;

    @SerializedName("children")
    private Map<Integer, String> mChildren;

    @SerializedName("styles")
    private CMSStyleDTO mStyles;

    @SerializedName("layout")
    private CMSStyleLayoutDTO mLayout;

    /**
     * Id, name, type and the children map go across as deserialized, possibly null; styles and
     * layout are converted when present and otherwise replaced by new empty business objects. For
     * layout only the container properties are taken, through convertToStyleLayoutBO.
     */
    public CMSSliceBO convertToBO(float density) {
        CMSSliceBO cmsSliceBO = new CMSSliceBO();
        cmsSliceBO.setId(mId);
        cmsSliceBO.setName(mName);
        cmsSliceBO.setType(mType);
        cmsSliceBO.setChildren(mChildren);
        cmsSliceBO.setStyles(mStyles != null ? mStyles.convertToBO() : new CMSStyleBO());
        cmsSliceBO.setLayout(mLayout != null ? mLayout.convertToStyleLayoutBO() : new CMSStyleLayoutBO());
        return cmsSliceBO;
    }
}
