/*
 * guides is a list of lists, so its JSON value is an array of arrays of size-guide entries.
 */
package es.braratra.elvatec.data.dto.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ESpot_REST_SizeGuide {

    @SerializedName("guides")
    private List<List<SizeGuideDTO>> guides;

    public List<List<SizeGuideDTO>> getGuides() {
        return guides;
    }
}
