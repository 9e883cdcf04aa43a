package es.braratra.elvatec.ui.menu.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;

/**
 * Binds the views and click handlers of InspirationCategoryAdapterViewHolder; unbind clears them
 * again, and a second unbind throws.
 */
public final class InspirationMenuCategoryAdapter$InspirationCategoryAdapterViewHolder_ViewBinding implements Unbinder {
  private InspirationMenuCategoryAdapter.InspirationCategoryAdapterViewHolder target;

  private View rootView;

  public InspirationMenuCategoryAdapter$InspirationCategoryAdapterViewHolder_ViewBinding(
      final InspirationMenuCategoryAdapter.InspirationCategoryAdapterViewHolder target, View source) {
    this.target = target;

    View view;
    target.image = Utils.findRequiredViewAsType(source, R.id.row_inspiration_category__image, "field 'image'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.row_inspiration_category__label_title, "field 'tvTitle'", TextView.class);
    target.vArrow = Utils.findRequiredView(source, R.id.row_inspiration_category__view__arrow, "field 'vArrow'");
    view = Utils.findRequiredView(source, R.id.row_inspiration_container__root, "method 'onRowClick'");
    rootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRowClick();
      }
    });
  }

  @Override
  public void unbind() {
    InspirationMenuCategoryAdapter.InspirationCategoryAdapterViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.tvTitle = null;
    target.vArrow = null;

    rootView.setOnClickListener(null);
    rootView = null;
  }
}
