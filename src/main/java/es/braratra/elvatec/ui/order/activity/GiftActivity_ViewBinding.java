/*
 * Wires a GiftActivity's toolbar views from a source view hierarchy into the activity's fields,
 * and routes taps on the cancel and ok views to the activity's handlers through debouncing
 * listeners. The constructor does all the binding. unbind must then be called once to null those
 * fields and detach the listeners, and a second call throws.
 */
package es.braratra.elvatec.ui.order.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;

public class GiftActivity_ViewBinding implements Unbinder {

    private GiftActivity target;

    /**
     * Kept only so unbind can detach the click listeners; each stays null when its view was
     * absent.
     */
    private View cancelClickView;
    private View okClickView;

    /**
     * Binds against the window's decor view, so the activity's content view must already be set.
     */
    public GiftActivity_ViewBinding(GiftActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public GiftActivity_ViewBinding(final GiftActivity target, View source) {
        this.target = target;

        View view;

        view = source.findViewById(R.id.toolbar_cancel);
        target.cancelView = view;
        // Optional view: a missing toolbar_cancel leaves the field null and attaches no listener.
        if (view != null) {
            cancelClickView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View clickedView) {
                    target.onCancelClick(clickedView);
                }
            });
        }
        view = source.findViewById(R.id.toolbar_ok);
        target.okView = view;
        if (view != null) {
            okClickView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View clickedView) {
                    target.onOkClick(clickedView);
                }
            });
        }
        target.editView = source.findViewById(R.id.toolbar_edit);
        target.closeView = source.findViewById(R.id.toolbar_close);
        // Unlike the other toolbar views, the title is required and must be a TextView;
        // findRequiredViewAsType throws when it is absent instead of storing null.
        target.titleView = Utils.findRequiredViewAsType(source, com.quaravo.lefties.R.id.toolbar_title, "field 'titleView'", TextView.class);
    }

    @Override
    public void unbind() {
        GiftActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.cancelView = null;
        target.okView = null;
        target.editView = null;
        target.closeView = null;
        target.titleView = null;

        if (cancelClickView != null) {
            cancelClickView.setOnClickListener(null);
            cancelClickView = null;
        }
        if (okClickView != null) {
            okClickView.setOnClickListener(null);
            okClickView = null;
        }
    }
}
