/*
 * Binds the banner's subtitle TextView from a source view into the target's field and clears it
 * again on unbind; the one-argument constructor uses the target itself as the source.
 */
package es.braratra.elvatec.ui.widget.fastsint;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;

public final class FastSintBannerView_ViewBinding implements Unbinder {

    private FastSintBannerView target;

    public FastSintBannerView_ViewBinding(FastSintBannerView target) {
        this(target, target);
    }

    public FastSintBannerView_ViewBinding(FastSintBannerView target, View source) {
        this.target = target;

        target.subtitleLabel = Utils.findRequiredViewAsType(source, R.id.fast_sint__label__subtitle, "field 'subtitleLabel'",
                                                            TextView.class);
    }

    @Override
    public void unbind() {
        FastSintBannerView target = this.target;
        // A second unbind call fails here, because the first call already dropped the target
        // reference.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.subtitleLabel = null;
    }
}
