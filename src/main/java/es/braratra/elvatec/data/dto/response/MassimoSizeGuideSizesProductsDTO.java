/*
 * Holds one measurement in two units, each kept as a string; Gson fills it, and setters allow
 * either value to be replaced.
 */
package es.braratra.elvatec.data.dto.response;

import com.google.gson.annotations.SerializedName;

public class MassimoSizeGuideSizesProductsDTO {

    /**
     * Gson accepts either "centimeter" or "milimeter" into this field; if both appear, the one
     * read last wins, and serializing writes "centimeter".
     */
    @SerializedName(value = "centimeter", alternate = "milimeter")
    private String centimeter;

    @SerializedName("inch")
    private String inch;

    public String getCentimeter() {
        return centimeter;
    }

    public void setCentimeter(String centimeter) {
        this.centimeter = centimeter;
    }

    public String getInch() {
        return inch;
    }

    public void setInch(String inch) {
        this.inch = inch;
    }
}
