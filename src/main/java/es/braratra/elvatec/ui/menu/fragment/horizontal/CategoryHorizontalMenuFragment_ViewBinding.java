/*
 * Binds the category menu fragment's list, parent-category container and parent-category label
 * into its fields, and routes taps on the container to the fragment; unbind reverses this. The
 * constructor first passes the fragment and root view to the base binding, then looks up each view
 * by id and throws at once if a required view is absent or of the wrong type. The click target is
 * also kept in a private field so unbind can detach its listener after the fragment's references
 * are nulled.
 */
package es.braratra.elvatec.ui.menu.fragment.horizontal;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.base.BaseFragment_ViewBinding;

public final class CategoryHorizontalMenuFragment_ViewBinding extends BaseFragment_ViewBinding {
  private CategoryHorizontalMenuFragment target;

  private View parentCategoryContainerView;

  public CategoryHorizontalMenuFragment_ViewBinding(final CategoryHorizontalMenuFragment target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.category_horizontal__recyclerview__categories, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.category_horizontal__container__parent, "field 'parentCategoryContainer' and method 'onParentCategoryClick'");
    target.parentCategoryContainer = view;
    parentCategoryContainerView = view;
    // DebouncingOnClickListener filters out rapid repeat taps, so a quick double tap reaches
    // onParentCategoryClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onParentCategoryClick();
      }
    });
    target.parentCategoryLabel = Utils.findRequiredViewAsType(source, R.id.row_category__label__name, "field 'parentCategoryLabel'", TextView.class);
  }

  @Override
  public void unbind() {
    CategoryHorizontalMenuFragment target = this.target;
    // target doubles as a bound flag: the first unbind nulls it, so a second call throws instead
    // of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.parentCategoryContainer = null;
    target.parentCategoryLabel = null;

    // Removing the listener drops the anonymous class's captured reference to the fragment.
    parentCategoryContainerView.setOnClickListener(null);
    parentCategoryContainerView = null;

    super.unbind();
  }
}
