/*
 * Pairs a CMSCriteriaBO with a CMSContentBO; both start null and are only read and written through
 * the accessors, with no checks.
 */
package es.braratra.elvatec.inditexcms.entities.bo;

public class CMSSegmentBO {

    private CMSCriteriaBO mCriteria;

    private CMSContentBO mContent;

    public CMSCriteriaBO getCriteria() {
        return mCriteria;
    }

    public void setCriteria(CMSCriteriaBO criteria) {
        mCriteria = criteria;
    }

    public CMSContentBO getContent() {
        return mContent;
    }

    public void setContent(CMSContentBO content) {
        mContent = content;
    }
}
