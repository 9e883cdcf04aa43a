/*
 * Binds a WishlistNameInputFragment to its accept button, name input and loading bar after
 * BaseFragment_ViewBinding has done its own bindings. All three views are required, so a layout
 * missing any of them makes construction throw; a click on the accept button calls onUpdate.
 */
package es.braratra.elvatec.ui.wishCart.fragment;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.base.BaseFragment_ViewBinding;
import es.braratra.elvatec.ui.widget.input.TextInputView;

public final class WishlistNameInputFragment_ViewBinding extends BaseFragment_ViewBinding {
  private WishlistNameInputFragment target;

  private View view2131362416;

  public WishlistNameInputFragment_ViewBinding(final WishlistNameInputFragment target,
      View source) {
    super(target, source);
    this.target = target;

    View view;
    // One required lookup serves both the buttonAccept field and the onUpdate listener, so the
    // view need only exist once in the layout.
    view = Utils.findRequiredView(source, R.id.wishlistNameButtonAccept, "field 'buttonAccept' and method 'onUpdate'");
    target.buttonAccept = Utils.castView(view, R.id.wishlistNameButtonAccept, "field 'buttonAccept'", TextView.class);
    view2131362416 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUpdate();
      }
    });
    target.inputName = Utils.findRequiredViewAsType(source, R.id.wishlistNameInputName, "field 'inputName'", TextInputView.class);
    target.loader = Utils.findRequiredViewAsType(source, R.id.wishlistNameLoading, "field 'loader'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    WishlistNameInputFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.buttonAccept = null;
    target.inputName = null;
    target.loader = null;

    // No null check is needed because the constructor cannot finish without this view.
    view2131362416.setOnClickListener(null);
    view2131362416 = null;

    // Runs after this class's fields and listener are cleared, releasing the base bindings last.
    super.unbind();
  }
}
