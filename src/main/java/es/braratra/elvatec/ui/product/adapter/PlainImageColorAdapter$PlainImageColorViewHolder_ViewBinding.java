/*
 * Connects a PlainImageColorViewHolder to its row view. The constructor finds the image, stores it
 * in the holder's image field and makes clicks on it call onImageClick. unbind clears the field
 * and the listener, so the view no longer points back at the holder.
 */
package es.braratra.elvatec.ui.product.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;

public final class PlainImageColorAdapter$PlainImageColorViewHolder_ViewBinding implements Unbinder {
    private PlainImageColorAdapter.PlainImageColorViewHolder target;

    private View view7f0b1222;

    public PlainImageColorAdapter$PlainImageColorViewHolder_ViewBinding(final PlainImageColorAdapter.PlainImageColorViewHolder target, View source) {
        this.target = target;

        View view;
        // Throws when the row has no image with this id.
        view = Utils.findRequiredView(source, R.id.row_plain__image, "field 'image' and method 'onImageClick'");
        target.image = Utils.castView(view, R.id.row_plain__image, "field 'image'", ImageView.class);
        view7f0b1222 = view;
        // The debouncing listener drops a click that arrives too soon after another, so a fast
        // double tap reports the color only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onImageClick();
            }
        });
    }

    @Override
    public void unbind() {
        PlainImageColorAdapter.PlainImageColorViewHolder target = this.target;
        // A second unbind throws because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.image = null;

        view7f0b1222.setOnClickListener(null);
        view7f0b1222 = null;
    }
}
