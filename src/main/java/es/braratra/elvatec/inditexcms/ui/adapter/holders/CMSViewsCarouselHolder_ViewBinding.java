/*
 * Assigns the carousel holder's container, title, recycler and indicator fields from the row's
 * views by id, failing fast if any view is missing or of the wrong type; unbind nulls the fields
 * again.
 */
package es.braratra.elvatec.inditexcms.ui.adapter.holders;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.braratra.elvatec.inditexcms.R;
import es.braratra.elvatec.inditexdrafjsrender.views.DraftjsView;

public final class CMSViewsCarouselHolder_ViewBinding implements Unbinder {
    private CMSViewsCarouselHolder target;

    /**
     * Each id is looked up in the source view, and a missing or mistyped view stops binding at
     * that field with an exception.
     */
    public CMSViewsCarouselHolder_ViewBinding(CMSViewsCarouselHolder target, View source) {
        this.target = target;

        target.mainContainer = Utils.findRequiredViewAsType(source, R.id.cms_row__container__parent, "field 'mainContainer'", ViewGroup.class);
        target.titleView = Utils.findRequiredViewAsType(source, R.id.cms_row__label__title, "field 'titleView'", DraftjsView.class);
        target.recycler = Utils.findRequiredViewAsType(source, R.id.cms_row__container__recycler, "field 'recycler'", RecyclerView.class);
        target.indicatorContainer = Utils.findRequiredViewAsType(source, R.id.cms_row__container__indicator, "field 'indicatorContainer'", ViewGroup.class);
    }

    /**
     * Clearing target first means a repeated unbind hits the exception instead of nulling the
     * fields again.
     */
    @Override
    public void unbind() {
        CMSViewsCarouselHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mainContainer = null;
        target.titleView = null;
        target.recycler = null;
        target.indicatorContainer = null;
    }
}
