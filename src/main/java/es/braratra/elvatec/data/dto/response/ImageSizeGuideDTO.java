/*
 * One entry of the appcfg sizeguide list, holding a family, an image string and a section number.
 */
package es.braratra.elvatec.data.dto.response;

import com.google.gson.annotations.SerializedName;

public class ImageSizeGuideDTO {

    @SerializedName("family")
    private String family;
    @SerializedName("img")
    private String img;
    /**
     * Boxed Integer, so an entry without a section gives null rather than 0.
     */
    @SerializedName("section")
    private Integer section;

    public Integer getSection() {
        return section;
    }

    public String getFamily() {
        return family;
    }

    public String getImg() {
        return img;
    }

}
