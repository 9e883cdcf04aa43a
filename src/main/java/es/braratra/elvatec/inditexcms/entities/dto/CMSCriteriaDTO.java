/*
 * Wraps the list of date rules in the JSON and converts it into a CMSCriteriaBO, one CMSDateBO per
 * entry.
 */
package es.braratra.elvatec.inditexcms.entities.dto;

import com.google.gson.annotations.SerializedName;

import es.braratra.elvatec.inditexcms.entities.bo.CMSCriteriaBO;
import es.braratra.elvatec.inditexcms.entities.bo.CMSDateBO;

import java.util.ArrayList;
import java.util.List;

public class CMSCriteriaDTO {

    @SerializedName("dates")
    private List<CMSDateDTO> mDates;

    public List<CMSDateDTO> getDates() {
        return mDates;
    }

    public void setDates(List<CMSDateDTO> dates) {
        mDates = dates;
    }

    public CMSCriteriaBO convertToBO() {
        CMSCriteriaBO cmsCriteriaBO = new CMSCriteriaBO();

        List<CMSDateBO> cmsDateBOList = new ArrayList<>();

        // A missing dates array becomes an empty list, never null; entries keep their JSON order.
        if (mDates != null) {
            int size = mDates.size();
            for (int i = 0; i < size; i++) {
                cmsDateBOList.add(mDates.get(i).convertToBO());
            }
        }
        cmsCriteriaBO.setDates(cmsDateBOList);

        return cmsCriteriaBO;
    }
}
