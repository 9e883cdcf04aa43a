/*
 * Binds the notification activity's header, text and order labels and its close button to views
 * found in a layout, and sends close-button clicks to the activity's onCloseClick. The
 * one-argument constructor searches the window's decor view, while the two-argument one accepts
 * any root view. unbind clears the fields and the listener, and it works only once.
 */
package es.braratra.elvatec.ui.clickandcollect.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;

public final class ClickAndCollectNotificationActivity_ViewBinding implements Unbinder {
    private ClickAndCollectNotificationActivity target;

    /**
     * Kept so that unbind can detach the close listener later.
     */
    private View view7f0a0457;

    public ClickAndCollectNotificationActivity_ViewBinding(ClickAndCollectNotificationActivity target) {
        // Uses the window's decor view as the root, so the activity's content view must already be
        // set or the required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    public ClickAndCollectNotificationActivity_ViewBinding(final ClickAndCollectNotificationActivity target,
            View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the view is missing or is not a TextView, and the
        // quoted text names the field in that error.
        target.headerLabel = Utils.findRequiredViewAsType(source, R.id.cc_notification__label__header, "field 'headerLabel'", TextView.class);
        target.textLabel = Utils.findRequiredViewAsType(source, R.id.cc_notification__label__text, "field 'textLabel'", TextView.class);
        target.orderLabel = Utils.findRequiredViewAsType(source, R.id.cc_notification__label__order, "field 'orderLabel'", TextView.class);
        view = Utils.findRequiredView(source, R.id.cc_notification__btn__close, "method 'onCloseClick'");
        view7f0a0457 = view;
        // DebouncingOnClickListener drops clicks that arrive right after one it accepted, so a
        // fast double tap calls onCloseClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCloseClick();
            }
        });
    }

    @Override
    public void unbind() {
        ClickAndCollectNotificationActivity target = this.target;
        // A repeat unbind fails here because target is nulled just below, which keeps the code
        // from touching cleared fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.headerLabel = null;
        target.textLabel = null;
        target.orderLabel = null;

        view7f0a0457.setOnClickListener(null);
        view7f0a0457 = null;
    }
}
