/*
 * ButterKnife binding for CategoryHorizontalAdapter.ViewHolder. The constructor finds each row
 * view in the inflated item view and writes it into the holder's fields, and unbind nulls them
 * again. The name and tag labels are required lookups, which fail if the layout lacks them. The
 * image, subtitle and card lookups are optional and leave the field null when absent.
 */
package es.braratra.elvatec.ui.menu.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;

public final class CategoryHorizontalAdapter$ViewHolder_ViewBinding implements Unbinder {
    private CategoryHorizontalAdapter.ViewHolder target;

    public CategoryHorizontalAdapter$ViewHolder_ViewBinding(CategoryHorizontalAdapter.ViewHolder target, View source) {
        this.target = target;
        target.imageView = Utils.findOptionalViewAsType(source, R.id.row_category__image__thumbnail,
                "field 'imageView'", ImageView.class);
        target.nameLabel = Utils.findRequiredViewAsType(source, R.id.row_category__label__name,
                "field 'nameLabel'", TextView.class);
        target.tagLabel = Utils.findRequiredViewAsType(source, R.id.row_category__label__tag_new,
                "field 'tagLabel'", TextView.class);
        // A plain findViewById with no type check, so a layout without the separator leaves the
        // field null.
        target.separatorView = source.findViewById(R.id.row_category__bottom_separator);
        target.subtitleLabel = Utils.findOptionalViewAsType(source, R.id.row_category__label__subtitle, "field 'subtitleLabel'", TextView.class);
        target.cardView = Utils.findOptionalViewAsType(source, R.id.row_category__container__cardview, "field 'cardView'", CardView.class);
    }

    @Override
    public void unbind() {
        CategoryHorizontalAdapter.ViewHolder target = this.target;
        // unbind works once per binding, and a second call throws instead of silently doing
        // nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // Dropping the target reference first means a later unbind call hits the exception above.
        this.target = null;

        target.imageView = null;
        target.nameLabel = null;
        target.tagLabel = null;
        target.separatorView = null;
        target.subtitleLabel = null;
        target.cardView = null;
    }
}
