/*
 * Binds the spot switcher field and the close button of a MspotHomeFooterAutoScrollablePopUpView
 * and clears them again in unbind. Clicks on the close button go through a debouncing listener to
 * onCloseClick.
 */
package es.braratra.elvatec.util.mspots;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.widget.viewswitcher.SelfSupplyingAutoViewSwitcher;

public final class MspotHomeFooterAutoScrollablePopUpView_ViewBinding implements Unbinder {

    private MspotHomeFooterAutoScrollablePopUpView target;
    private View view7f0b08e6;

    public MspotHomeFooterAutoScrollablePopUpView_ViewBinding(MspotHomeFooterAutoScrollablePopUpView target) {
        // The target itself is the root searched for child views.
        this(target, target);
    }

    public MspotHomeFooterAutoScrollablePopUpView_ViewBinding(final MspotHomeFooterAutoScrollablePopUpView target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is missing or has another type; the quoted
        // text names the field in that error.
        target.spotSwitcher = Utils.findRequiredViewAsType(source, R.id.home_popup_spot__container__spot_switcher, "field 'spotSwitcher'", SelfSupplyingAutoViewSwitcher.class);
        View view;
        view = Utils.findRequiredView(source, R.id.home_popup_spot__image__close, "method 'onCloseClick'");
        view7f0b08e6 = view;
        // DebouncingOnClickListener drops clicks that come too close together, so a fast double
        // tap calls onCloseClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onCloseClick();
            }
        });
    }

    @Override
    public void unbind() {
        MspotHomeFooterAutoScrollablePopUpView target = this.target;
        // A second unbind throws because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.spotSwitcher = null;

        // Removing the listener drops its reference to the target.
        view7f0b08e6.setOnClickListener(null);
        view7f0b08e6 = null;

    }
}
