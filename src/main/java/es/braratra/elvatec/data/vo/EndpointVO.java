package es.braratra.elvatec.data.vo;

/**
 * A backend endpoint the user can pick in the debug endpoint screen; checked marks the one in use.
 */
public class EndpointVO {

    private String url;
    private boolean checked;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
