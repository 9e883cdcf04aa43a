/*
 * Callback contract with two notifications, one for the start and one for the end of widget
 * loading.
 */
package es.braratra.elvatec.ui.widget.home.listener;

public interface WidgetListListener {

    void onWidgetStartLoading();
    void onWidgetFinishLoading();
}
