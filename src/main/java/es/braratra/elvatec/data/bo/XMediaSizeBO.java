/*
 * Groups size items under a boxed set number; both fields are null until set.
 */
package es.braratra.elvatec.data.bo;

import java.util.List;

public class XMediaSizeBO {

    private List<XSizeItemBO> sizeItems;
    private Integer set;

    public List<XSizeItemBO> getSizeItems() {
        return sizeItems;
    }

    public void setSizeItems(List<XSizeItemBO> sizeItems) {
        this.sizeItems = sizeItems;
    }

    public Integer getSet() {
        return set;
    }

    public void setSet(Integer set) {
        this.set = set;
    }
}
