package es.braratra.elvatec.ui.widget.overscroll;

import android.view.View;

/**
 * Over-scroll effect attached to a scrolling view.
 */
public interface IOverScrollDecor {

    View getView();

    void setOverScrollStateListener(IOverScrollStateListener listener);

    void setOverScrollUpdateListener(IOverScrollUpdateListener listener);

    int getCurrentState();
}
