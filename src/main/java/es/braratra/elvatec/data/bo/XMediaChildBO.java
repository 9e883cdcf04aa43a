/*
 * One media entry: its id, boxed format, clazz and timestamp, plus extra info; the boxed fields
 * are null when absent rather than 0, so callers must check before unboxing.
 */
package es.braratra.elvatec.data.bo;

public class XMediaChildBO {

    private String idMedia;
    private Integer format;
    private Integer clazz;
    private XMediaExtraInfoBO extraInfo;
    private Long timestamp;

    public String getIdMedia() {
        return idMedia;
    }

    public void setIdMedia(String idMedia) {
        this.idMedia = idMedia;
    }

    public Integer getFormat() {
        return format;
    }

    public void setFormat(Integer format) {
        this.format = format;
    }

    public Integer getClazz() {
        return clazz;
    }

    public void setClazz(Integer clazz) {
        this.clazz = clazz;
    }

    public XMediaExtraInfoBO getExtraInfo() {
        return extraInfo;
    }

    public void setExtraInfo(XMediaExtraInfoBO extraInfo) {
        this.extraInfo = extraInfo;
    }

    public Long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(Long timestamp) {
        this.timestamp = timestamp;
    }
}
