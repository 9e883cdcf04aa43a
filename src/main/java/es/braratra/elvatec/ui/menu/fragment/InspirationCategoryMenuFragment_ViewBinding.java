/*
 * Binds InspirationCategoryMenuFragment's category RecyclerView on top of the base fragment
 * binding and releases it in unbind.
 */
package es.braratra.elvatec.ui.menu.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.base.BaseFragment_ViewBinding;

public final class InspirationCategoryMenuFragment_ViewBinding extends BaseFragment_ViewBinding {
  private InspirationCategoryMenuFragment target;

  public InspirationCategoryMenuFragment_ViewBinding(InspirationCategoryMenuFragment target,
      View source) {
    super(target, source);

    this.target = target;

    // Required: the bind fails if the layout lacks inspiration_menu__recycler or that view is not
    // a RecyclerView.
    target.fragmentMenuRecyclerCategories = Utils.findRequiredViewAsType(source, R.id.inspiration_menu__recycler, "field 'fragmentMenuRecyclerCategories'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    InspirationCategoryMenuFragment target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fragmentMenuRecyclerCategories = null;

    // The base unbind runs after the recycler field is cleared.
    super.unbind();
  }
}
