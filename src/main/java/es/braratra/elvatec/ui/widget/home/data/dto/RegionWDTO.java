/*
 * Gson model of a tap region, read from the keys xStart, xEnd, yStart and yEnd into boxed Floats,
 * so any missing bound is null. Nothing here checks that each start lies below its end or limits
 * the range of the values. The accessor names keep the lower-case axis letter, as in getxStart.
 */
package es.braratra.elvatec.ui.widget.home.data.dto;

import com.google.gson.annotations.SerializedName;

/**
 * Clickable area of an image widget, given by where it starts and ends on each axis.
 */
public class RegionWDTO {

    @SerializedName(value = "xStart")
    private Float xStart;

    @SerializedName(value = "xEnd")
    private Float xEnd;

    @SerializedName(value = "yStart")
    private Float yStart;

    @SerializedName(value = "yEnd")
    private Float yEnd;

    public Float getxStart() {
        return xStart;
    }

    public void setxStart(Float xStart) {
        this.xStart = xStart;
    }

    public Float getxEnd() {
        return xEnd;
    }

    public void setxEnd(Float xEnd) {
        this.xEnd = xEnd;
    }

    public Float getyStart() {
        return yStart;
    }

    public void setyStart(Float yStart) {
        this.yStart = yStart;
    }

    public Float getyEnd() {
        return yEnd;
    }

    public void setyEnd(Float yEnd) {
        this.yEnd = yEnd;
    }
}
