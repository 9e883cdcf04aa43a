/*
 * Binds the form activity's toolbar title from its layout and clears it on unbind. Unlike the
 * detail screen's binding, a missing toolbar_title id leaves the field null instead of failing.
 */
package es.braratra.elvatec.ui.gift.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quaravo.lefties.R;

public class GiftCardFormActivity_ViewBinding implements Unbinder {
  private GiftCardFormActivity target;

  @UiThread
  public GiftCardFormActivity_ViewBinding(GiftCardFormActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GiftCardFormActivity_ViewBinding(GiftCardFormActivity target, View source) {
    this.target = target;

    // Optional lookup returns null when the layout has no toolbar_title, which is why the activity
    // checks titleView before setting its text.
    target.titleView = Utils.findOptionalViewAsType(source, R.id.toolbar_title, "field 'titleView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GiftCardFormActivity target = this.target;
    // A second unbind throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
  }
}
