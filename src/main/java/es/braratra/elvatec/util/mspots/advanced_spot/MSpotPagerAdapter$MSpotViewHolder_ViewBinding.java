/*
 * Binds and releases the spot text field of the pager's view holder. The constructor finds the
 * required TextView by id and stores it in the holder. Unbind clears that reference.
 */
package es.braratra.elvatec.util.mspots.advanced_spot;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;

public final class MSpotPagerAdapter$MSpotViewHolder_ViewBinding implements Unbinder {
    private MSpotPagerAdapter.MSpotViewHolder target;

    public MSpotPagerAdapter$MSpotViewHolder_ViewBinding(MSpotPagerAdapter.MSpotViewHolder target, View view) {
        this.target = target;
        target.spotTextView = Utils.findRequiredViewAsType(view, R.id.row_spot__label__spot_text, "field 'spotTextView'", TextView.class);
    }

    @Override
    public void unbind() {
        MSpotPagerAdapter.MSpotViewHolder target = this.target;
        // A second unbind throws, because the first call sets target to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.spotTextView = null;
    }
}
