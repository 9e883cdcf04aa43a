/*
 * Binds the optional direction label of CategoryLoaderFragment on top of the base fragment
 * binding, and clears it again in unbind, which throws on a second call.
 */
package es.braratra.elvatec.ui.product.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.base.BaseFragment_ViewBinding;

public class CategoryLoaderFragment_ViewBinding extends BaseFragment_ViewBinding {
  private CategoryLoaderFragment target;

  @UiThread
  public CategoryLoaderFragment_ViewBinding(CategoryLoaderFragment target, View source) {
    super(target, source);

    this.target = target;

    // findOptionalViewAsType leaves directionLabel null when the layout has no such view, which
    // the fragment's @Nullable field and its null check allow for.
    target.directionLabel = Utils.findOptionalViewAsType(source, R.id.category_loader__label__direction, "field 'directionLabel'", TextView.class);
  }

  @Override
  public void unbind() {
    CategoryLoaderFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.directionLabel = null;

    super.unbind();
  }
}
