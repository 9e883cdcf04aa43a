package es.braratra.elvatec.data.dto.object;

import com.google.gson.annotations.SerializedName;

/**
 * One store configuration entry: a parameter name and its value.
 */
public class ConfigurationDTO {

    @SerializedName("parametro")
    private String parametro;

    @SerializedName("valor")
    private String valor;

    public String getParametro() {
        return parametro;
    }

    public String getValor() {
        return valor;
    }
}
