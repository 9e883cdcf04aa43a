/*
 * Connects ShareGiftlistFragment to its layout: the constructor fills six view fields on the
 * target (chip group, email input, error and warning labels, close icon, loading view) and sends
 * share button clicks to onShareActionClick. The share button is not stored on the target, only in
 * view7f0b0827, which unbind uses to detach the listener after nulling the six fields. Because
 * unbind nulls target before clearing anything, calling it twice throws.
 */
package es.braratra.android.project.features.wishlist.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.chip.ChipGroup;
import com.quaravo.lefties.R;

import es.braratra.elvatec.ui.base.BaseFragment_ViewBinding;
import es.braratra.elvatec.ui.widget.cart.CartLoadingView;
import es.braratra.elvatec.ui.widget.input.TextInputView;

public final class ShareGiftlistFragment_ViewBinding extends BaseFragment_ViewBinding {
    private ShareGiftlistFragment target;
    private View view7f0b0827;

    public ShareGiftlistFragment_ViewBinding(final ShareGiftlistFragment target, View source) {
        super(target, source);

        this.target = target;

        target.chipGroup = Utils.findRequiredViewAsType(source, R.id.gift_list_share__chip_group__email_list, "field 'chipGroup'", ChipGroup.class);
        target.emailInput = Utils.findRequiredViewAsType(source, R.id.gift_list_share__input__email, "field 'emailInput'", TextInputView.class);
        target.emailErrorLabel = Utils.findRequiredViewAsType(source, R.id.gift_list_share__label__email_error, "field 'emailErrorLabel'", TextView.class);
        // closeButton is only looked up here; this binding attaches no click handling to it.
        target.closeButton = Utils.findRequiredViewAsType(source, R.id.gift_list_share__icon__close, "field 'closeButton'", ImageView.class);
        target.warningLabel = Utils.findRequiredViewAsType(source, R.id.gift_list_share__label__warning, "field 'warningLabel'", TextView.class);
        target.fullLoadingView = Utils.findRequiredViewAsType(source, R.id.gift_list_share__loading_view__loading, "field 'fullLoadingView'", CartLoadingView.class);
        // Every lookup here is required: a missing id throws at construction, and the quoted
        // description names the field or method in that error.
        View view = Utils.findRequiredView(source, R.id.gift_list_share__button__share, "method 'onShareActionClick'");
        view7f0b0827 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onShareActionClick();
            }
        });
    }

    @Override
    public void unbind() {
        ShareGiftlistFragment target = this.target;
        // The fields are cleared through the local copy, since this.target is already null by the
        // next line.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.chipGroup = null;
        target.emailInput = null;
        target.emailErrorLabel = null;
        target.closeButton = null;
        target.warningLabel = null;
        target.fullLoadingView = null;

        view7f0b0827.setOnClickListener(null);
        view7f0b0827 = null;

        super.unbind();
    }
}
