/*
 * Response holding the category list under the key categories. getCategories returns null when the
 * key is absent.
 */
package es.braratra.elvatec.data.dto.response;

import com.google.gson.annotations.SerializedName;

import es.braratra.elvatec.data.dto.object.CategoryDTO;

import java.util.List;

public class CategoryListResponseDTO {

    @SerializedName("categories")
    private List<CategoryDTO> categories;

    public List<CategoryDTO> getCategories() {
        return categories;
    }

}
