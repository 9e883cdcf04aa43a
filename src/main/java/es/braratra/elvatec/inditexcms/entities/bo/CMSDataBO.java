/*
 * Wraps a list of CMSSegmentBO entries, stored and returned as the same list.
 */
package es.braratra.elvatec.inditexcms.entities.bo;

import java.util.List;

public class CMSDataBO {
    private List<CMSSegmentBO> mSegments;

    public List<CMSSegmentBO> getSegments() {
        return mSegments;
    }

    public void setSegments(List<CMSSegmentBO> segments) {
        mSegments = segments;
    }
}
