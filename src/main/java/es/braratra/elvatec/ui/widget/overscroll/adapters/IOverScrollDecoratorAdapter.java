/*
 * Exposes the decorated view and whether its content sits at its first or last scroll position.
 */
package es.braratra.elvatec.ui.widget.overscroll.adapters;

import android.view.View;

public interface IOverScrollDecoratorAdapter
{
    boolean isInAbsoluteStart();
    boolean isInAbsoluteEnd();
    View getView();
}
