/*
 * Finds a SuccessMessageActivity's title, subtitle, redirect button and bottom bar under a root
 * view and sends the button's clicks to the activity; unbind undoes both. The one-argument
 * constructor uses the window's decor view as the root.
 */
package es.braratra.elvatec.ui.scan.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.widget.bottombar.BottomBarView;

public final class SuccessMessageActivity_ViewBinding implements Unbinder {
  private SuccessMessageActivity target;

  /**
   * Keeps a reference to the button so that unbind can still detach its listener after the
   * activity's field has been cleared.
   */
  private View view7f0b151f;

  public SuccessMessageActivity_ViewBinding(SuccessMessageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SuccessMessageActivity_ViewBinding(final SuccessMessageActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup is required, so a missing id or a wrong view type makes the constructor throw,
    // naming the field in the message.
    target.title = Utils.findRequiredViewAsType(source, R.id.success__label__title, "field 'title'", TextView.class);
    target.subtitle = Utils.findRequiredViewAsType(source, R.id.success__label__subtitle, "field 'subtitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.success__btn__redirect, "field 'btnRedirect' and method 'onBtnRedirectClick'");
    target.btnRedirect = Utils.castView(view, R.id.success__btn__redirect, "field 'btnRedirect'", Button.class);
    view7f0b151f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBtnRedirectClick();
      }
    });
    target.bottomBar = Utils.findRequiredViewAsType(source, R.id.success__view__bottombar, "field 'bottomBar'", BottomBarView.class);
  }

  @Override
  public void unbind() {
    SuccessMessageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw the exception above.
    this.target = null;

    target.title = null;
    target.subtitle = null;
    target.btnRedirect = null;
    target.bottomBar = null;

    view7f0b151f.setOnClickListener(null);
    view7f0b151f = null;
  }
}
