package es.braratra.elvatec.data.dto.object;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson DTO that links a list of size items to a set id.
 */
public class XMediaSizeDTO {

    /**
     * El set al cual se aplican.
     */
    @SerializedName("set")
    private Integer set;

    /**
     * Los tamaños que se aplican al set.
     */
    @SerializedName("sizeItems")
    private List<XSizeItemDTO> sizeItems;

    /**
     * @return Los tamaños que se aplican al set.
     */
    public List<XSizeItemDTO> getSizeItems() {
        return sizeItems;
    }

    /**
     * @param sizeItems Los tamaños que se aplican al set.
     */
    public void setSizeItems(List<XSizeItemDTO> sizeItems) {
        this.sizeItems = sizeItems;
    }

    /**
     * @return El set al cual se aplican.
     */
    public Integer getSet() {
        return set;
    }

    /**
     * @param set El set al cual se aplican.
     */
    public void setSet(Integer set) {
        this.set = set;
    }

}
