package es.braratra.elvatec.data.dto.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Clase que representa el esquema del body de la guía de tallas
 * en JSON devuelto por el ESpot REST
 */

public class ESpot_REST_SizeGuide_JSON {

    /**
     * Reads "guides", or "categories" when the JSON uses that key instead.
     */
    @SerializedName(value = "guides", alternate = {"categories"})
    private List<List<SizeGuideDTO>> guides;

    public List<List<SizeGuideDTO>> getGuides() {
        return guides;
    }
}
