/*
 * Holds a list of size entries with integer format and clazz values as a plain mutable bean; every
 * field starts null and each getter returns the stored reference as is.
 */
package es.braratra.elvatec.data.bo;

import java.util.List;

public class XSizeItemBO {

    private List<XSizeBO> sizes;
    private Integer format;
    private Integer clazz;

    public List<XSizeBO> getSizes() {
        return sizes;
    }

    public void setSizes(List<XSizeBO> sizes) {
        this.sizes = sizes;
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
}
