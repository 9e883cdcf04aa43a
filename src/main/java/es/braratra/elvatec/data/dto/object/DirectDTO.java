/*
 * Plain holder of ten String fields describing one linked entry: an id, titles and subtitles in
 * display and raw form, a portal, a scope, a URL, a tracking URL and an image name. Each field has
 * a getter and setter that store and return the value unchanged.
 */
package es.braratra.elvatec.data.dto.object;

public class DirectDTO {

    private String id;
    private String title;
    private String subtitle;
    private String portal;
    private String scope;
    private String title_raw;
    private String subtitle_raw;
    private String url;
    private String trackable_url;
    private String imagename;


    public String getId() {
        return id;
    }
    public void setId(String id) {
        this.id = id;
    }
    public String getTitle() {
        return title;
    }
    public void setTitle(String title) {
        this.title = title;
    }
    public String getSubtitle() {
        return subtitle;
    }
    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }
    public String getPortal() {
        return portal;
    }
    public void setPortal(String portal) {
        this.portal = portal;
    }
    public String getScope() {
        return scope;
    }
    public void setScope(String scope) {
        this.scope = scope;
    }
    public String getTitle_raw() {
        return title_raw;
    }
    public void setTitle_raw(String title_raw) {
        this.title_raw = title_raw;
    }
    public String getSubtitle_raw() {
        return subtitle_raw;
    }
    public void setSubtitle_raw(String subtitle_raw) {
        this.subtitle_raw = subtitle_raw;
    }
    public String getUrl() {
        return url;
    }
    public void setUrl(String url) {
        this.url = url;
    }
    /**
     * Returns the stored value as it is; no URL is built or checked here.
     */
    public String getTrackable_url() {
        return trackable_url;
    }
    public void setTrackable_url(String trackable_url) {
        this.trackable_url = trackable_url;
    }
    public String getImagename() {
        return imagename;
    }
    public void setImagename(String imagename) {
        this.imagename = imagename;
    }


}
