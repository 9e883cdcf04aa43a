package es.braratra.elvatec.data.dto.object;

import com.google.gson.annotations.SerializedName;

import es.braratra.elvatec.data.bo.GroupBO;
import es.braratra.elvatec.data.bo.XAgrupationBO;

import java.util.ArrayList;
import java.util.List;

/**
 * Entity used to serialize / deserialize data to XAgrupations Group.
 */
public class GroupDTO {

    @SerializedName("id")
    private Long id;

    @SerializedName("name")
    private String name;

    @SerializedName("xagrupations")
    List<XAgrupationDTO> xagrupations;

    /**
     * Creates a {@link GroupBO} from the info containing in the DTO.
     *
     * @return A {@link GroupBO} with the info.
     */
    public GroupBO toBO() {
        GroupBO bo = new GroupBO();
        bo.setName(name);
        // A missing id maps to -1 because the business object stores a primitive long.
        bo.setId(id == null ? -1L : id.longValue());
        // The business object always receives a list, and it is empty when the JSON has no
        // "xagrupations".
        List<XAgrupationBO> xagroupationBOs = new ArrayList<>();
        if(xagrupations != null) {
            int xagroupationsSize = xagrupations.size();
            for (int i = 0; i < xagroupationsSize; i++) {
                // A null element in the list would throw a NullPointerException here.
                xagroupationBOs.add(xagrupations.get(i).toBO());
            }
        }

        bo.setxAgrupations(xagroupationBOs);
        return bo;
    }
}
