/*
 * Extends page content with an explicit segment list and builds a CMSDataBO from segments only.
 * Top-level widgets and layout children are first wrapped into new segments and added to
 * mSegments. Then all segments are converted, those from JSON first.
 */
package es.braratra.elvatec.inditexcms.entities.dto;

import com.google.gson.annotations.SerializedName;

import es.braratra.elvatec.inditexcms.entities.bo.CMSDataBO;
import es.braratra.elvatec.inditexcms.entities.bo.CMSSegmentBO;
import es.braratra.elvatec.inditexcms.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public class CMSDataDTO extends CMSContentDTO {

    @SerializedName("segments")
    private List<CMSSegmentDTO> mSegments;

    public List<CMSSegmentDTO> getSegments() {
        return mSegments;
    }

    public void setSegments(List<CMSSegmentDTO> segments) {
        mSegments = segments;
    }

    public CMSDataBO convertToObjectBO(float density) {
        CMSDataBO cmsDataBO = new CMSDataBO();

        //To Segments
        if (CollectionUtils.isNotEmpty(mWidgets)) {
            // The widgets are copied into a new temporary layout that also takes the top-level
            // slices. The layout's own children get a separate segment with no slices.
            CMSLayoutDTO tempLayout = new CMSLayoutDTO();
            tempLayout.setChildren(new ArrayList<>(mWidgets));
            addWidgetsToNewSegment(tempLayout, mSlices);
        }
        if (mLayout != null && CollectionUtils.isNotEmpty(mLayout.getChildren())) {
            addWidgetsToNewSegment(mLayout, null);
        }

        // If no segments exist after the wrapping step, setSegments is never called and the result
        // keeps whatever default CMSDataBO gives it.
        if (CollectionUtils.isNotEmpty(mSegments)) {
            List<CMSSegmentBO> cmsSegmentBOList = new ArrayList<>();
            if (mSegments != null) {
                int size = mSegments.size();
                for (int i = 0; i < size; i++) {
                    cmsSegmentBOList.add(mSegments.get(i).convertToBO(density));
                }
            }
            cmsDataBO.setSegments(cmsSegmentBOList);
        }

        return cmsDataBO;
    }

    private void addWidgetsToNewSegment(CMSLayoutDTO layout, List<CMSSliceDTO> slices){
        CMSSegmentDTO segment = new CMSSegmentDTO();
        CMSContentDTO content = new CMSContentDTO();
        content.setLayout(layout);
        content.setSlices(slices);
        segment.setContent(content);

        if (mSegments == null) {
            mSegments = new ArrayList<>();
        }
        mSegments.add(segment);
    }
}
