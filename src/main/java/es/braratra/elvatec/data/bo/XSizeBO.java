package es.braratra.elvatec.data.bo;

/**
 * One image size of the media configuration: its code for the URL, its id and its dimensions in pixels.
 */
public class XSizeBO {

    private String code;
    private Integer idSize;
    private Integer width;
    private Integer height;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public Integer getIdSize() {
        return idSize;
    }

    public void setIdSize(Integer idSize) {
        this.idSize = idSize;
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
