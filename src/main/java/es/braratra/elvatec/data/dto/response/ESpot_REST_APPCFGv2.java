package es.braratra.elvatec.data.dto.response;

import com.google.gson.annotations.SerializedName;

/**
 * Clase que representa el esquema del body
 * devuelto por el ESpot REST con el apartado 'appcfg'
 */

public class ESpot_REST_APPCFGv2 {

    /**
     * Wraps the "appcfg" section.
     */
    @SerializedName("appcfg")
    private AppCfgDTO appcfg;

    public AppCfgDTO getAppcfg() {
        return appcfg;
    }
}
