/*
 * ButterKnife binding for ActivateBalanceGiftCardActivity. It assigns the toolbar title view and,
 * when the icon exists, wires the toolbar icon to onCartIconClick. unbind releases both and may be
 * called only once per binding.
 */
package es.braratra.elvatec.ui.gift.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaravo.lefties.R;

public class ActivateBalanceGiftCardActivity_ViewBinding implements Unbinder {

    private ActivateBalanceGiftCardActivity target;

    private View toolbarIconView;

    public ActivateBalanceGiftCardActivity_ViewBinding(ActivateBalanceGiftCardActivity target) {
        // Uses the window's decor view as the root for all view lookups.
        this(target, target.getWindow().getDecorView());
    }

    public ActivateBalanceGiftCardActivity_ViewBinding(final ActivateBalanceGiftCardActivity target,
                                                     View source) {
        this.target = target;

        View view;
        target.toolbarTitleView = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitleView'", TextView.class);
        // Uses plain findViewById rather than a required lookup, so a layout without the icon is
        // allowed and simply gets no listener.
        view = source.findViewById(es.braratra.elvatec.R.id.toolbar_icon);
        if (view != null) {
            toolbarIconView = view;
            // DebouncingOnClickListener drops repeat clicks that arrive before the first one is
            // handled, so the cart screen is not launched twice.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View clickedView) {
                    target.onCartIconClick();
                }
            });
        }
    }

    @Override
    public void unbind() {
        ActivateBalanceGiftCardActivity target = this.target;
        // A second unbind throws, because target was set to null the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbarTitleView = null;

        if (toolbarIconView != null) {
            toolbarIconView.setOnClickListener(null);
            toolbarIconView = null;
        }
    }
}
