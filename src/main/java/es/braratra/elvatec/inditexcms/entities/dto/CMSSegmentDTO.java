/*
 * Pairs a criteria object with a content object from JSON and converts both into one CMSSegmentBO.
 */
package es.braratra.elvatec.inditexcms.entities.dto;

import com.google.gson.annotations.SerializedName;

import es.braratra.elvatec.inditexcms.entities.bo.CMSContentBO;
import es.braratra.elvatec.inditexcms.entities.bo.CMSCriteriaBO;
import es.braratra.elvatec.inditexcms.entities.bo.CMSSegmentBO;

public class CMSSegmentDTO {

    @SerializedName("criteria")
    private CMSCriteriaDTO mCriteria;

    @SerializedName("content")
    private CMSContentDTO mContent;

    public CMSCriteriaDTO getCriteria() {
        return mCriteria;
    }

    public void setCriteria(CMSCriteriaDTO criteria) {
        mCriteria = criteria;
    }

    public CMSContentDTO getContent() {
        return mContent;
    }

    public void setContent(CMSContentDTO content) {
        mContent = content;
    }

    /**
     * The density is passed only to the content conversion. When either key is absent, a freshly
     * constructed empty business object is set in its place rather than null.
     */
    public CMSSegmentBO convertToBO(float density) {
        CMSSegmentBO segmentBO = new CMSSegmentBO();
        segmentBO.setCriteria(mCriteria != null ? mCriteria.convertToBO() : new CMSCriteriaBO());
        segmentBO.setContent(mContent != null ? mContent.convertToBO(density) : new CMSContentBO());
        return segmentBO;
    }
}
