/*
 * Pairs rich-text data with its styles and converts both into a CMSDraftJsDataWithStylesBO.
 */
package es.braratra.elvatec.inditexcms.entities.dto;

import com.google.gson.annotations.SerializedName;

import es.braratra.elvatec.inditexcms.entities.bo.CMSDraftJsDataWithStylesBO;
import es.braratra.elvatec.inditexcms.entities.bo.CMSStyleBO;

public class CMSDraftJsDataWithStylesDTO {

    @SerializedName("text")
    private CMSDraftJsDataDTO mText;

    @SerializedName("styles")
    private CMSStyleDTO mStyles;

    public CMSDraftJsDataWithStylesDTO() {
    }

    /**
     * The density parameter is not used in this conversion. The text data may be null, but the
     * styles always get an object, empty when JSON has none.
     */
    public CMSDraftJsDataWithStylesBO convertToBO(float density) {

        CMSDraftJsDataWithStylesBO cmsDraftJsDataWithStylesBO = new CMSDraftJsDataWithStylesBO();

        cmsDraftJsDataWithStylesBO.setData(mText != null ? mText.getData() : null);

        CMSStyleBO cmsStyleBO = (mStyles != null ? mStyles.convertToBO() : new CMSStyleBO());
        cmsDraftJsDataWithStylesBO.setStyles(cmsStyleBO);

        return cmsDraftJsDataWithStylesBO;
    }
}
