/*
 * Binds a subcategory row holder to its view. It looks up the required label view, stores it in
 * the holder and forwards debounced clicks on that view to the holder's onSubcategoryClick. unbind
 * reverses this once by clearing the field and the listener; a second call throws
 * IllegalStateException.
 */
package es.braratra.elvatec.ui.product.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaravo.lefties.R;

public final class BannerSalesSubcategoriesAdapter$SubcategoriesHolder_ViewBinding implements Unbinder {

  private BannerSalesSubcategoriesAdapter.SubcategoriesHolder target;

  private View view7f0b1281;

  public BannerSalesSubcategoriesAdapter$SubcategoriesHolder_ViewBinding(final BannerSalesSubcategoriesAdapter.SubcategoriesHolder target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description if the layout lacks the id; one view
    // serves as both the label field and the click source.
    view = Utils.findRequiredView(source, R.id.row_subcategory_tag, "field 'subcategoryLabel' and method 'onSubcategoryClick'");
    target.subcategoryLabel = Utils.castView(view, R.id.row_subcategory_tag, "field 'subcategoryLabel'", TextView.class);
    view7f0b1281 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubcategoryClick();
      }
    });
  }

  @Override
  public void unbind() {
    BannerSalesSubcategoriesAdapter.SubcategoriesHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.subcategoryLabel = null;

    // Removing the listener means the view's click handler no longer points at the unbound holder.
    view7f0b1281.setOnClickListener(null);
    view7f0b1281 = null;
  }
}
