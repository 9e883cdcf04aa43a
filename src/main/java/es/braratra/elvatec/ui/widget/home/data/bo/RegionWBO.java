package es.braratra.elvatec.ui.widget.home.data.bo;

/**
 * Clickable area of an image widget, given by where it starts and ends on each axis.
 */
public class RegionWBO {

    private Float xStart;

    private Float xEnd;

    private Float yStart;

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
