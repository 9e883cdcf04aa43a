/*
 * Connects WalletPinActivity's toolbar views and click handlers with ButterKnife, and undoes this
 * on unbind. The constructor looks up five required views in the given root and stores two of them
 * again so their listeners can be removed later. unbind may be called only once; a second call
 * throws.
 */
package es.braratra.elvatec.ui.wallet.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaravo.lefties.R;

public class WalletPinActivity_ViewBinding implements Unbinder {
  private WalletPinActivity target;

  /**
   * Holds the OK view so unbind can remove its listener after the activity's own field is cleared.
   */
  private View view2131432993;

  private View view2131432974;

  /**
   * Uses the window's decor view as the root, so any view in the activity can be found.
   */
  public WalletPinActivity_ViewBinding(WalletPinActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WalletPinActivity_ViewBinding(final WalletPinActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if an id is missing from the layout. The message names the field
    // and, for clickable views, the method too.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'titleView'", TextView.class);
    target.toolbarEdit = Utils.findRequiredView(source, es.braratra.elvatec.R.id.toolbar_edit, "field 'toolbarEdit'");
    target.toolbarClose = Utils.findRequiredView(source, es.braratra.elvatec.R.id.toolbar_close, "field 'toolbarClose'");
    view = Utils.findRequiredView(source, es.braratra.elvatec.R.id.toolbar_cancel, "field 'cancelView' and method 'onCancelButtonClick'");
    target.cancelView = view;
    view2131432974 = view;
    // DebouncingOnClickListener ignores a second click that arrives in quick succession, so cancel
    // cannot run twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelButtonClick();
      }
    });
    view = Utils.findRequiredView(source, es.braratra.elvatec.R.id.toolbar_ok, "field 'okToolBarView' and method 'onOkButtonClick'");
    target.okToolBarView = view;
    view2131432993 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOkButtonClick();
      }
    });
  }

  @Override
  public void unbind() {
    WalletPinActivity target = this.target;
    // A null target means unbind already ran; the exception blocks a second run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.toolbarEdit = null;
    target.toolbarClose = null;
    target.cancelView = null;
    target.okToolBarView = null;

    // Listeners are removed so the views no longer hold the anonymous classes that point back to
    // the activity.
    view2131432974.setOnClickListener(null);
    view2131432974 = null;
    view2131432993.setOnClickListener(null);
    view2131432993 = null;
  }
}
