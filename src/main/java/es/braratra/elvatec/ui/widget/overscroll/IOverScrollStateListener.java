package es.braratra.elvatec.ui.widget.overscroll;

/**
 * Told when the over-scroll effect changes state (idle, dragging at either end, bouncing back,
 * held completely dragged).
 */
public interface IOverScrollStateListener {

    void onOverScrollStateChange(IOverScrollDecor decor, int oldState, int newState);
}
