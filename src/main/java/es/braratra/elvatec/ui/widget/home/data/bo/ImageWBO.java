/*
 * Holds an image's path, width, height, timestamp and alignment, all as received. Width and height
 * are boxed and may be null. Timestamp and alignment are kept as raw strings, so any parsing into
 * a time or an alignment value happens in the code that reads them.
 */
package es.braratra.elvatec.ui.widget.home.data.bo;

/**
 * Image of a home widget: its path, size in pixels and alignment.
 */
public class ImageWBO {

    private String path;

    private Integer width;

    private Integer height;

    private String timestamp;

    private String alignment;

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

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getAlignment() {
        return alignment;
    }

    public void setAlignment(String alignment) {
        this.alignment = alignment;
    }
}
