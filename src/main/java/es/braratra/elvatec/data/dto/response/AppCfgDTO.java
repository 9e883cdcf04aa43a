package es.braratra.elvatec.data.dto.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Clase que representa el apartado 'appcfg'
 * devuelto por el ESpot REST
 */

public class AppCfgDTO {

    /**
     * Each entry links a family and section to a size guide image.
     */
    @SerializedName("sizeguide")
    private List<ImageSizeGuideDTO> sizeguide;

    public List<ImageSizeGuideDTO> getSizeguide() {
        return sizeguide;
    }
}
