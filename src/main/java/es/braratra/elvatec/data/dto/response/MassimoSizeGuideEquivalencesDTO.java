/*
 * Holds one equivalence row of a size guide category: a name read from "key_name", plus separate
 * inch and centimeter lists of strings.
 */
package es.braratra.elvatec.data.dto.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MassimoSizeGuideEquivalencesDTO {

    @SerializedName("key_name")
    private String name;

    /**
     * The inch and centimeter lists are independent fields; nothing here keeps their lengths or
     * order in step.
     */
    @SerializedName("inch")
    private List<String> inch;

    @SerializedName("centimeter")
    private List<String> centimeter;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<String> getCentimeter() {
        return centimeter;
    }

    public void setCentimeter(List<String> centimeter) {
        this.centimeter = centimeter;
    }

    public List<String> getInch() {
        return inch;
    }

    public void setInch(List<String> inch) {
        this.inch = inch;
    }
}
