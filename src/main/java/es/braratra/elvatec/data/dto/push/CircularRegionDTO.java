/*
 * Describes a circular region by a center point, a radius and a data type, as Gson maps them.
 */
package es.braratra.elvatec.data.dto.push;

import com.google.gson.annotations.SerializedName;

class CircularRegionDTO {

    @SerializedName("center")
    private LocationCoordenate2dDTO center;

    /**
     * Boxed Integer, so a missing radius is null rather than 0; no unit or range is checked here.
     */
    @SerializedName("radius")
    private Integer radius;

    @SerializedName("datatype")
    private String dataType;

    public CircularRegionDTO() {
    }

    public String getDataType() {
        return dataType;
    }

    public void setDataType(String dataType) {
        this.dataType = dataType;
    }

    public LocationCoordenate2dDTO getCenter() {
        return center;
    }

    public void setCenter(LocationCoordenate2dDTO center) {
        this.center = center;
    }

    public Integer getRadius() {
        return radius;
    }

    public void setRadius(Integer radius) {
        this.radius = radius;
    }
}
