package es.braratra.elvatec.data.bo;

import java.util.List;

/**
 * One row of a size guide table: the size system (eu, uk...) and its sizes.
 */
public class MassimoSizeGuideSizesBO {

    private String key;
    private List<String> value;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public List<String> getValue() {
        return value;
    }

    public void setValue(List<String> value) {
        this.value = value;
    }
}
