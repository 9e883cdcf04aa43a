/*
 * Attaches the views of an inflated checkout message layout to the four fields of
 * MSpotCheckoutMessageView, and later clears them. The constructor looks each view up by id in a
 * source view and fails if one is missing. unbind releases the target and nulls every field, and
 * it may run only once per binding.
 */
package es.braratra.elvatec.util.mspots.checkout.anothercheckout;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;

/**
 * ViewBinding of the class {@link MSpotCheckoutMessageView}
 */
public final class MSpotCheckoutMessageView_ViewBinding implements Unbinder {
    private MSpotCheckoutMessageView target;

    /**
     * Uses the target itself as the root to search, so the target must already hold the inflated
     * layout.
     */
    public MSpotCheckoutMessageView_ViewBinding(MSpotCheckoutMessageView target) {
        this(target, target);
    }

    public MSpotCheckoutMessageView_ViewBinding(MSpotCheckoutMessageView target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is absent or the view is not of the given
        // class, and the quoted text names the field in that error.
        target.messageView = Utils.findRequiredViewAsType(source, R.id.box__text__message, "field 'messageView'", TextView.class);
        target.container = Utils.findRequiredView(source, R.id.box__view__container, "field 'container'");
        target.icon = Utils.findRequiredViewAsType(source, R.id.box__img__icon, "field 'icon'", ImageView.class);
        target.triangleView = Utils.findRequiredViewAsType(source, R.id.box__img__triangle, "field 'triangleView'", ImageView.class);
    }

    @Override
    public void unbind() {
        MSpotCheckoutMessageView target = this.target;
        // A second call reaches this branch, because the first call sets target to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.messageView = null;
        target.container = null;
        target.icon = null;
        target.triangleView = null;
    }
}
