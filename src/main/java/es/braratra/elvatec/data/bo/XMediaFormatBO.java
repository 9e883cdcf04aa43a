package es.braratra.elvatec.data.bo;

/**
 * A media format of the store configuration: its id, codec and file extension.
 */
public class XMediaFormatBO {

    private Integer format;
    private String codec;
    private String extension;

    public Integer getFormat() {
        return format;
    }

    public void setFormat(Integer format) {
        this.format = format;
    }

    public String getCodec() {
        return codec;
    }

    public void setCodec(String codec) {
        this.codec = codec;
    }

    public String getExtension() {
        return extension;
    }

    public void setExtension(String extension) {
        this.extension = extension;
    }
}
