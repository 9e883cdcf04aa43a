package es.braratra.elvatec.ui.navigation.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;

/**
 * Binds the views and click handlers of SelectStoreViewHolder; unbind clears them again, and a
 * second unbind throws.
 */
public final class SelectStoreAdapter$SelectStoreViewHolder_ViewBinding implements Unbinder {
  private SelectStoreAdapter.SelectStoreViewHolder target;

  private View selectStoreSelectView;

  public SelectStoreAdapter$SelectStoreViewHolder_ViewBinding(
      final SelectStoreAdapter.SelectStoreViewHolder target, View source) {
    this.target = target;

    View view;
    target.text = Utils.findRequiredViewAsType(source, R.id.select_store_text, "field 'text'", TextView.class);
    target.icon = Utils.findRequiredViewAsType(source, R.id.select_store_image, "field 'icon'", ImageView.class);
    view = source.findViewById(R.id.select_store_select);
    if (view != null) {
      selectStoreSelectView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onSelectStore();
        }
      });
    }
  }

  @Override
  public void unbind() {
    SelectStoreAdapter.SelectStoreViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text = null;
    target.icon = null;

    if (selectStoreSelectView != null) {
      selectStoreSelectView.setOnClickListener(null);
      selectStoreSelectView = null;
    }
  }
}
