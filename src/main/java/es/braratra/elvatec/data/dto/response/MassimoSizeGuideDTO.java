/*
 * Top level of the size guide response: three lists of MassimoSizeGuideSectionDTO, one for each of
 * the keys "women", "men" and "boysgirls". Each list is null when its key is missing, and each has
 * a getter and a setter.
 */
package es.braratra.elvatec.data.dto.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MassimoSizeGuideDTO {

    @SerializedName("women")
    private List<MassimoSizeGuideSectionDTO> women;

    @SerializedName("men")
    private List<MassimoSizeGuideSectionDTO> men;

    /**
     * Maps the single JSON key "boysgirls"; the accessor names keep that spelling.
     */
    @SerializedName("boysgirls")
    private List<MassimoSizeGuideSectionDTO> boysgirls;

    public List<MassimoSizeGuideSectionDTO> getWomen() {
        return women;
    }

    public void setWomen(List<MassimoSizeGuideSectionDTO> women) {
        this.women = women;
    }

    public List<MassimoSizeGuideSectionDTO> getMen() {
        return men;
    }

    public void setMen(List<MassimoSizeGuideSectionDTO> men) {
        this.men = men;
    }

    public List<MassimoSizeGuideSectionDTO> getBoysgirls() {
        return boysgirls;
    }

    public void setBoysgirls(List<MassimoSizeGuideSectionDTO> boysgirls) {
        this.boysgirls = boysgirls;
    }
}
