/*
 * Maps a JSON button object (title, style, link) into a CMSButtonBO and copies title and style as
 * they are.
 */
package es.braratra.elvatec.inditexcms.entities.dto;

import com.google.gson.annotations.SerializedName;

import es.braratra.elvatec.inditexcms.entities.bo.CMSButtonBO;
import es.braratra.elvatec.inditexcms.entities.bo.CMSLinkBO;

public class CMSButtonDTO {

    @SerializedName("title")
    private String mTitle;

    @SerializedName("style")
    private String mStyle;

    @SerializedName("link")
    private CMSLinkDTO mLink;

    public CMSButtonBO convertToBO() {
        CMSButtonBO cmsButtonBO = new CMSButtonBO();

        cmsButtonBO.setTitle(mTitle);
        cmsButtonBO.setStyle(mStyle);

        // The result always carries a link object, tagged "button"; without a JSON link it gets an
        // empty CMSLinkBO, so callers need no null check.
        CMSLinkBO cmsLinkBO;
        if (mLink != null) {
            cmsLinkBO = mLink.convertToBO("button", null);
        }
        else {
            cmsLinkBO = new CMSLinkBO("button");
        }
        cmsButtonBO.setLink(cmsLinkBO);

        return cmsButtonBO;
    }
}
