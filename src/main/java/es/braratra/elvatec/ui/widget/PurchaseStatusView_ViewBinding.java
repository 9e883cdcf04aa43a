/*
 * Wires the views of a PurchaseStatusView into its fields for four stages (confirmed, in transit,
 * in store and delivered), then nulls them all on unbind. Each stage has an icon, a state label
 * and a date label. The in-transit and in-store stages also have a Group. The first three stages
 * each have a connector line. The target keeps these references from construction until unbind,
 * which may run only once.
 */
package es.braratra.elvatec.ui.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;

public final class PurchaseStatusView_ViewBinding implements Unbinder {
    private PurchaseStatusView target;

    /**
     * Passes the target as the source, so every lookup searches the target's own child views.
     */
    public PurchaseStatusView_ViewBinding(PurchaseStatusView target) {
        this(target, target);
    }

    public PurchaseStatusView_ViewBinding(PurchaseStatusView target, View source) {
        this.target = target;

        // Required lookups throw when the id is missing or the view has another type, so the
        // layout must contain each of these views.
        target.statusConfirmedIconImage = Utils.findRequiredViewAsType(source, R.id.purchase_status__img__confirmed, "field 'statusConfirmedIconImage'", ImageView.class);
        target.statusConfirmedStateLabel = Utils.findRequiredViewAsType(source, R.id.purchase_status__label__state_confirmed, "field 'statusConfirmedStateLabel'", TextView.class);
        target.statusConfirmedDateLabel = Utils.findRequiredViewAsType(source, R.id.purchase_status__label__date_confirmed, "field 'statusConfirmedDateLabel'", TextView.class);
        // Line views use plain findViewById, so the field is null when the layout lacks the id and
        // the target must check it before use.
        target.statusConfirmedLineView = source.findViewById(R.id.purchase_status__view__line_confirmed);

        // Groups come from ConstraintLayout, so the in-transit and in-store stages can be shown or
        // hidden as a whole through them.
        target.statusInTransitGroup = Utils.findRequiredViewAsType(source, R.id.purchase_status__group__in_transit, "field 'statusInTransitGroup'", Group.class);
        target.statusInTransitIconImage = Utils.findRequiredViewAsType(source, R.id.purchase_status__img__in_transit, "field 'statusInTransitIconImage'", ImageView.class);
        target.statusInTransitStateLabel = Utils.findRequiredViewAsType(source, R.id.purchase_status__label__state_in_transit, "field 'statusInTransitStateLabel'", TextView.class);
        target.statusInTransitDateLabel = Utils.findRequiredViewAsType(source, R.id.purchase_status__label__date_in_transit, "field 'statusInTransitDateLabel'", TextView.class);
        target.statusInTransitLineView = source.findViewById(R.id.purchase_status__view__line_in_transit);

        target.statusInStoreGroup = Utils.findRequiredViewAsType(source, R.id.purchase_status__group__in_store, "field 'statusInStoreGroup'", Group.class);
        target.statusInStoreIconImage = Utils.findRequiredViewAsType(source, R.id.purchase_status__img__in_store, "field 'statusInStoreIconImage'", ImageView.class);
        target.statusInStoreStateLabel = Utils.findRequiredViewAsType(source, R.id.purchase_status__label__state_in_store, "field 'statusInStoreStateLabel'", TextView.class);
        target.statusInStoreDateLabel = Utils.findRequiredViewAsType(source, R.id.purchase_status__label__date_in_store, "field 'statusInStoreDateLabel'", TextView.class);
        target.statusInStoreLineView = source.findViewById(R.id.purchase_status__view__line_in_store);

        // The delivered stage binds no Group and no line view, unlike the stages before it.
        target.statusDeliveredIconImage = Utils.findRequiredViewAsType(source, R.id.purchase_status__img__delivered, "field 'statusDeliveredIconImage'", ImageView.class);
        target.statusDeliveredStateLabel = Utils.findRequiredViewAsType(source, R.id.purchase_status__label__state_delivered, "field 'statusDeliveredStateLabel'", TextView.class);
        target.statusDeliveredDateLabel = Utils.findRequiredViewAsType(source, R.id.purchase_status__label__date_delivered, "field 'statusDeliveredDateLabel'", TextView.class);

        // The progress bar is optional: a missing id leaves the field null, but a view of another
        // type still fails the cast.
        target.statusProgressBar = Utils.findOptionalViewAsType(source, R.id.purchase_status__progress_bar__current_status, "field 'statusProgressBar'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        PurchaseStatusView target = this.target;
        // Clearing target before nulling the fields makes any later unbind call throw here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field drops the target's references to the inflated views once unbound.
        target.statusConfirmedIconImage = null;
        target.statusConfirmedStateLabel = null;
        target.statusConfirmedDateLabel = null;
        target.statusConfirmedLineView = null;

        target.statusInTransitGroup = null;
        target.statusInTransitIconImage = null;
        target.statusInTransitStateLabel = null;
        target.statusInTransitDateLabel = null;
        target.statusInTransitLineView = null;

        target.statusInStoreGroup = null;
        target.statusInStoreIconImage = null;
        target.statusInStoreStateLabel = null;
        target.statusInStoreDateLabel = null;
        target.statusInStoreLineView = null;

        target.statusDeliveredIconImage = null;
        target.statusDeliveredStateLabel = null;
        target.statusDeliveredDateLabel = null;

        target.statusProgressBar = null;
    }
}
