/*
 * Groups a list of media entries under a boxed set number, both null until set.
 */
package es.braratra.elvatec.data.bo;

import java.util.List;

public class XMediaItemBO {

    private Integer set;
    private List<XMediaChildBO> medias;

    public Integer getSet() {
        return set;
    }

    public void setSet(Integer set) {
        this.set = set;
    }

    public List<XMediaChildBO> getMedias() {
        return medias;
    }

    public void setMedias(List<XMediaChildBO> medias) {
        this.medias = medias;
    }
}
