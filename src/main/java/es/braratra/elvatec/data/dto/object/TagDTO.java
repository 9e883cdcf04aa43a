package es.braratra.elvatec.data.dto.object;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A tag of a product: the category it points at and its attachments.
 */
public class TagDTO {

    @SerializedName("category")
    private CategoryDTO category;

    @SerializedName("attachments")
    private List<AttachmentDTO> attachments;

    public CategoryDTO getCategory() {
        return category;
    }

    public List<AttachmentDTO> getAttachments() {
        return attachments;
    }
}
