/*
 * Keeps the loading flag boxed, so getShowLoading may return null as passed.
 */
package es.braratra.elvatec.task.events;

public class ShowLoadingEvent {

    private Boolean showLoading;

    public ShowLoadingEvent(Boolean loading){
        this.showLoading = loading;
    }

    public Boolean getShowLoading() {
        return showLoading;
    }
}
