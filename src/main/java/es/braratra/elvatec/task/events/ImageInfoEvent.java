package es.braratra.elvatec.task.events;

/**
 * Event carrying the size, in pixels, of an image that has just been loaded.
 */
public class ImageInfoEvent {

    private final int width;
    private final int height;

    public ImageInfoEvent(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
