/*
 * Connects ProductDetailRelatedFragment's fields to views in its layout and routes the two label
 * clicks to onCompleteLookClick and onRecentProductClick. The constructor looks up every view.
 * unbind clears the fields and detaches the click listeners, and it can run only once.
 */
package es.braratra.elvatec.ui.product.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;

public class ProductDetailRelatedFragment_ViewBinding implements Unbinder {
  private ProductDetailRelatedFragment target;

  private View view2131430803;

  private View view2131430815;

  public ProductDetailRelatedFragment_ViewBinding(final ProductDetailRelatedFragment target,
      View source) {
    this.target = target;

    View view;
    // Only the related recycler is required; the other lookups use findViewById and store null
    // when the layout lacks the id.
    target.relatedRecycler = Utils.findRequiredViewAsType(source, R.id.related_recycler, "field 'relatedRecycler'", RecyclerView.class);
    view = source.findViewById(R.id.product_detail__label__complete_look);
    target.mCompleteLookLabel = Utils.castView(view, R.id.product_detail__label__complete_look, "field 'mCompleteLookLabel'", TextView.class);
    // A listener is attached, and the view is kept in view2131430803 for unbind, only when the
    // label exists.
    if (view != null) {
      view2131430803 = view;
      // DebouncingOnClickListener drops a click that arrives while an earlier one is still
      // pending, so a double tap triggers a single switch.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onCompleteLookClick();
        }
      });
    }
    view = source.findViewById(R.id.product_detail__label__recent_view);
    target.mRecentViewLabel = Utils.castView(view, R.id.product_detail__label__recent_view, "field 'mRecentViewLabel'", TextView.class);
    if (view != null) {
      view2131430815 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onRecentProductClick();
        }
      });
    }
    target.mSpace = source.findViewById(R.id.product_detail__space__space);
    target.mSeparator = source.findViewById(R.id.product_detail__view__separator);
    target.recentProductView = source.findViewById(R.id.recently_products);
  }

  @Override
  public void unbind() {
    ProductDetailRelatedFragment target = this.target;
    // A null target means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.relatedRecycler = null;
    target.mCompleteLookLabel = null;
    target.mRecentViewLabel = null;
    target.mSpace = null;
    target.mSeparator = null;
    target.recentProductView = null;

    // The listeners are removed from the kept label views so that they no longer call into the
    // cleared fragment.
    if (view2131430803 != null) {
      view2131430803.setOnClickListener(null);
      view2131430803 = null;
    }
    if (view2131430815 != null) {
      view2131430815.setOnClickListener(null);
      view2131430815 = null;
    }
  }
}
