/*
 * Binds the SlideImageWidgetViewHolder field imageSlide to the SlideImageWidgetView with id
 * image_slider in the row view. The lookup fails if the view is missing or of another type.
 * unbind() releases the field and the holder.
 */
package es.braratra.elvatec.ui.widget.home.view.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.widget.home.widget.slideimage.view.fragment.SlideImageWidgetView;

public class HomeWidgetAdapter$SlideImageWidgetViewHolder_ViewBinding implements Unbinder {

    private HomeWidgetAdapter.SlideImageWidgetViewHolder target;

    public HomeWidgetAdapter$SlideImageWidgetViewHolder_ViewBinding(HomeWidgetAdapter.SlideImageWidgetViewHolder target, View source) {
        this.target = target;

        target.imageSlide = Utils.findRequiredViewAsType(source, R.id.image_slider, "field 'imageSlide'", SlideImageWidgetView.class);
    }

    @Override
    public void unbind() {
        HomeWidgetAdapter.SlideImageWidgetViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first means a repeated unbind() throws rather than silently succeeding.
        this.target = null;

        target.imageSlide = null;
    }
}
