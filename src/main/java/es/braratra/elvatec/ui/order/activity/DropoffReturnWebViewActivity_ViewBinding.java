/*
 * Connects the return_request view to DropoffReturnWebViewActivity after the base WebView bindings
 * are made, storing it in returnRequestButton and routing clicks to onReturnRequestClick. unbind
 * reverses this work before handing over to the parent's unbind.
 */
package es.braratra.elvatec.ui.order.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.base.WebViewBaseActivity_ViewBinding;

public class DropoffReturnWebViewActivity_ViewBinding extends WebViewBaseActivity_ViewBinding {
  private DropoffReturnWebViewActivity target;

  /**
   * Kept so that unbind can remove the click listener from the same view.
   */
  private View view2131431670;

  public DropoffReturnWebViewActivity_ViewBinding(DropoffReturnWebViewActivity target) {
    // Uses the window's decor view as the root in which views are looked up.
    this(target, target.getWindow().getDecorView());
  }

  public DropoffReturnWebViewActivity_ViewBinding(final DropoffReturnWebViewActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if the layout has no return_request view. The description string
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.return_request, "field 'returnRequestButton' and method 'onReturnRequestClick'");
    target.returnRequestButton = view;
    view2131431670 = view;
    // The debouncing listener drops clicks that repeat right after an earlier one, so a double tap
    // starts only one return screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReturnRequestClick();
      }
    });
  }

  @Override
  public void unbind() {
    DropoffReturnWebViewActivity target = this.target;
    // Calling unbind a second time throws, because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.returnRequestButton = null;

    view2131431670.setOnClickListener(null);
    view2131431670 = null;

    // The parent's bindings are cleared only after this class has released its own.
    super.unbind();
  }
}
