/*
 * Holds the path and pixel size of a cover image. Width and height are boxed Integers, so they
 * stay null when not set and must be checked before unboxing.
 */
package es.braratra.elvatec.ui.widget.home.data.bo;

/**
 * Cover image of a category artwork.
 */
public class CoverImageBO {

    private String path;

    private Integer width;

    private Integer height;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public Integer getWidth() {
        return width;
    }

    public void setWidth(Integer width) {
        this.width = width;
    }

    public Integer getHeight() {
        return height;
    }

    public void setHeight(Integer height) {
        this.height = height;
    }
}
