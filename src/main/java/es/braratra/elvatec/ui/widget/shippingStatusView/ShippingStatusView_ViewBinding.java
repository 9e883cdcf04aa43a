/*
 * Wires a ShippingStatusView to its layout. The constructor looks up the pager, the tab layout and
 * the loading view under the source view and stores them in the target's fields. It also routes
 * taps on the close button to target.closeView(). unbind() reverses this: it clears those fields
 * and the button's listener, and it can run only once per binding.
 */
package es.braratra.elvatec.ui.widget.shippingStatusView;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import es.braratra.elvatec.R;

/**
 * Class {@link ShippingStatusView_ViewBinding} encloses the {@link Unbinder} of the shipping status XML.
 */
public final class ShippingStatusView_ViewBinding implements Unbinder {
    private ShippingStatusView target;

    /**
     * Keeps the close button so unbind() can detach its listener after the target reference is
     * gone.
     */
    private View view7f0b13ba;

    public ShippingStatusView_ViewBinding(ShippingStatusView target) {
        // With one argument, the target view is also the root under which every id is searched.
        this(target, target);
    }

    public ShippingStatusView_ViewBinding(final ShippingStatusView target, View source) {
        this.target = target;

        View view;
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.shipping_status_view__view_pager__main_content, "field 'viewPager'", ViewPager2.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.shipping_status_view__tab_layout__dots, "field 'tabLayout'", TabLayout.class);
        target.loading = Utils.findRequiredView(source, R.id.shipping_status__view__loading, "field 'loading'");
        view = Utils.findRequiredView(source, R.id.shiping_status__button__close, "method 'closeView'");
        view7f0b13ba = view;
        // The debouncing listener drops taps that arrive in quick succession, so a double tap
        // doesn't run closeView twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.closeView();
            }
        });
    }

    @Override
    public void unbind() {
        ShippingStatusView target = this.target;
        // A null target means unbind() has already run, so a second call throws instead of
        // touching cleared fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewPager = null;
        target.tabLayout = null;
        target.loading = null;

        // Removing the listener drops the anonymous click handler, which holds the target.
        view7f0b13ba.setOnClickListener(null);
        view7f0b13ba = null;
    }
}
