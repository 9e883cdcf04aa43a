package es.braratra.elvatec.ui.widget.overscroll;

/**
 * Told of every move of the over-scrolled view: offset is how far it is from its rest position,
 * positive when pulled from the start (top), negative from the end.
 */
public interface IOverScrollUpdateListener {

    void onOverScrollUpdate(IOverScrollDecor decor, int state, float offset);
}
