/*
 * Models one category of a size guide: its title key plus two lists, one of sizes and one of
 * equivalences. Gson fills the fields from their JSON keys, and setters let callers replace each
 * part.
 */
package es.braratra.elvatec.data.dto.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MassimoSizeGuideCategoryDTO {

    /**
     * Filled from the JSON key "key_title", so the field and accessor names do not match the wire
     * name.
     */
    @SerializedName("key_title")
    private String nameCategory;

    /**
     * The JSON key is the singular "size", though it holds a list.
     */
    @SerializedName("size")
    private List<MassimoSizeGuideSizesDTO> sizes;

    @SerializedName("equivalence")
    private List<MassimoSizeGuideEquivalencesDTO> equivalences;

    public List<MassimoSizeGuideSizesDTO> getSizes() {
        return sizes;
    }

    public void setSizes(List<MassimoSizeGuideSizesDTO> sizes) {
        this.sizes = sizes;
    }

    public List<MassimoSizeGuideEquivalencesDTO> getEquivalences() {
        return equivalences;
    }

    public void setEquivalences(List<MassimoSizeGuideEquivalencesDTO> equivalences) {
        this.equivalences = equivalences;
    }

    public String getNameCategory() {
        return nameCategory;
    }

    public void setNameCategory(String nameCategory) {
        this.nameCategory = nameCategory;
    }
}
