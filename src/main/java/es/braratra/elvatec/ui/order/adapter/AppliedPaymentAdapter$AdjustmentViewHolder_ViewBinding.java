/*
 * Binds the adjustment row's views to an AppliedPaymentAdapter.AdjustmentViewHolder and wires its
 * two click handlers. The constructor looks each view up in the inflated row, stores it in the
 * holder's fields and attaches click listeners that call back into the holder. unbind() reverses
 * this: it nulls every field and detaches the listeners it attached. The constructor must run
 * before unbind(), and unbind() may run only once per instance.
 */
package es.braratra.elvatec.ui.order.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;

public class AppliedPaymentAdapter$AdjustmentViewHolder_ViewBinding implements Unbinder {

    /**
     * Holder being bound; unbind() sets it to null, so a null value marks the bindings as already
     * cleared.
     */
    private AppliedPaymentAdapter.AdjustmentViewHolder target;
    /**
     * Kept so unbind() can detach the remove listener without looking the view up again.
     */
    private View removeClickTarget;
    /**
     * Null when the row has no pod_conditions_check view, in which case no listener was attached
     * and unbind() skips it.
     */
    private View podConditionsClickTarget;

    public AppliedPaymentAdapter$AdjustmentViewHolder_ViewBinding(AppliedPaymentAdapter.AdjustmentViewHolder target, View source) {
        this.target = target;

        // The findRequired lookups throw if the id is absent from the row or has the wrong type,
        // so every one of these views must exist in row_applied_payment.
        target.titleView = Utils.findRequiredViewAsType(source, R.id.payment_holder, "field 'titleView'", TextView.class);
        target.paymentRow = Utils.findRequiredViewAsType(source, R.id.payment_row, "field 'paymentRow'", ViewGroup.class);
        target.subtitleView = Utils.findRequiredViewAsType(source, R.id.payment_description, "field 'subtitleView'", TextView.class);
        target.image = Utils.findRequiredViewAsType(source, R.id.payment_image, "field 'image'", ImageView.class);
        // Plain findViewById lookups, used here and for the pod container and error icon, leave
        // the field null when the layout lacks the view, so the adapter must tolerate null for
        // them.
        target.editButtonView = source.findViewById(R.id.payment_edit);
        View view;
        view = Utils.findRequiredView(source, R.id.payment_remove, "field 'removeButtonView' and method 'onRemoveAdjustmentClick'");
        target.removeButtonView = view;
        removeClickTarget = view;
        // DebouncingOnClickListener drops rapid repeated clicks, so a double tap triggers one
        // removal callback.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onRemoveAdjustmentClick();
            }
        });
        target.paymentModeRow = Utils.findRequiredViewAsType(source, R.id.payment_mode_row, "field 'paymentModeRow'", ViewGroup.class);
        target.paymentModeEmptyPanel = Utils.findRequiredView(source, R.id.payment_mode_empty_panel, "field 'paymentModeEmptyPanel'");
        target.paymentModeDetailPanel = Utils.findRequiredViewAsType(source, R.id.payment_mode_detail_panel, "field 'paymentModeDetailPanel'", ViewGroup.class);
        target.paymentModeDetailDescription = Utils.findRequiredViewAsType(source, R.id.payment_mode_detail_description, "field 'paymentModeDetailDescription'", TextView.class);
        target.podConditionContainter = source.findViewById(R.id.payment_pod_condition_container);
        view = source.findViewById(R.id.pod_conditions_check);
        // The switch is optional: it is cast only to check its type, and a listener is attached
        // only if the view was found.
        target.podConditionsCheck = Utils.castView(view, R.id.pod_conditions_check, "field 'podConditionsCheck'", SwitchCompat.class);
        if (view != null) {
            podConditionsClickTarget = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onPodConditionsClick();
                }
            });
        }
        target.paymentModeErrorIcon = source.findViewById(R.id.order_payment_mode__image__payment_method_error);
        // Optional lookups give null instead of failing, which is why the holder marks these two
        // labels as nullable.
        target.paymentMethodLabelInfoExtra = Utils.findOptionalViewAsType(source, R.id.payment_method__label__info_extra, "field 'paymentMethodLabelInfoExtra'", TextView.class);
        target.giftCardCreditLabel = Utils.findOptionalViewAsType(source, R.id.payment_method__label__gift_card_credit, "field 'giftCardCreditLabel'", TextView.class);
    }

    @Override
    public void unbind() {
        AppliedPaymentAdapter.AdjustmentViewHolder target = this.target;
        // Calling unbind() a second time fails here rather than touching the holder again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleView = null;
        target.paymentRow = null;
        target.subtitleView = null;
        target.image = null;
        target.editButtonView = null;
        target.removeButtonView = null;
        target.paymentModeRow = null;
        target.paymentModeEmptyPanel = null;
        target.paymentModeDetailPanel = null;
        target.paymentModeDetailDescription = null;
        target.podConditionContainter = null;
        target.podConditionsCheck = null;
        target.paymentModeErrorIcon = null;
        target.paymentMethodLabelInfoExtra = null;
        target.giftCardCreditLabel = null;

        // The remove view is always bound in the constructor, so its listener is detached without
        // a null check.
        removeClickTarget.setOnClickListener(null);
        removeClickTarget = null;
        if (podConditionsClickTarget != null) {
            podConditionsClickTarget.setOnClickListener(null);
            podConditionsClickTarget = null;
        }
    }
}
