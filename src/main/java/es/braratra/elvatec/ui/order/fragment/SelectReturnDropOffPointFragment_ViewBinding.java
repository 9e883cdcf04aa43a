/*
 * Binds four views of SelectReturnDropOffPointFragment on top of the bindings made by its base
 * class. The super constructor runs first, then this class writes its own fields; unbind clears
 * them before handing over to the base class's unbind. Every lookup is required, so a layout
 * missing any of these ids throws during construction.
 */
package es.braratra.elvatec.ui.order.fragment;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.base.BaseFragment_ViewBinding;

/**
 * Binds the views of SelectReturnDropOffPointFragment; unbind clears them again, and a second
 * unbind throws.
 */
public final class SelectReturnDropOffPointFragment_ViewBinding extends BaseFragment_ViewBinding {
  private SelectReturnDropOffPointFragment target;

  public SelectReturnDropOffPointFragment_ViewBinding(SelectReturnDropOffPointFragment target,
      View source) {
    super(target, source);

    // Kept apart from the base class's own target so this class can tell whether its own part has
    // already been cleared.
    this.target = target;

    // Each lookup also checks the view's class, so a view with the right id but another type
    // throws as well.
    target.descriptionLabel = Utils.findRequiredViewAsType(source, R.id.wallet_credit_card_success__label__description, "field 'descriptionLabel'", TextView.class);
    target.dropOffProvidersRecylerView = Utils.findRequiredViewAsType(source, R.id.select_return_type__list__drop_off_point, "field 'dropOffProvidersRecylerView'", RecyclerView.class);
    target.loaderView = Utils.findRequiredViewAsType(source, R.id.select_return_type__view__loader, "field 'loaderView'", ProgressBar.class);
    target.groupSeparatorViews = Utils.findRequiredViewAsType(source, R.id.select_return_type__group__separators, "field 'groupSeparatorViews'", Group.class);
  }

  @Override
  public void unbind() {
    SelectReturnDropOffPointFragment target = this.target;
    // The check comes before super.unbind, so a second call throws here without reaching the base
    // class's unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.descriptionLabel = null;
    target.dropOffProvidersRecylerView = null;
    target.loaderView = null;
    target.groupSeparatorViews = null;

    // Base-class fields are cleared last, after this class's own fields are nulled.
    super.unbind();
  }
}
