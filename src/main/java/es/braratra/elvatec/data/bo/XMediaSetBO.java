/*
 * Holds a base URI, a folder name and a boxed set number, each null until set.
 */
package es.braratra.elvatec.data.bo;

public class XMediaSetBO {

    private String baseUri;
    private String folder;
    private Integer set;

    public String getFolder() {
        return folder;
    }

    public void setFolder(String folder) {
        this.folder = folder;
    }

    public Integer getSet() {
        return set;
    }

    public void setSet(Integer set) {
        this.set = set;
    }

    public String getBaseUri() {
        return baseUri;
    }

    public void setBaseUri(String baseUri) {
        this.baseUri = baseUri;
    }
}
