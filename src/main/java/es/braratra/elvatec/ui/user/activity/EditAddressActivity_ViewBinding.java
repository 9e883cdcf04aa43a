/*
 * Connects EditAddressActivity to its views: the constructor looks up the optional toolbar title
 * and, when a toolbar_cancel view exists, attaches a debounced listener that calls onClickCancel.
 * unbind clears both and may run once.
 */
package es.braratra.elvatec.ui.user.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaravo.lefties.R;

public class EditAddressActivity_ViewBinding implements Unbinder {
  private EditAddressActivity target;

  /**
   * Kept so that unbind can detach the listener; stays null when the layout has no cancel view.
   */
  private View view7f0b160e;

  public EditAddressActivity_ViewBinding(EditAddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EditAddressActivity_ViewBinding(final EditAddressActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findOptionalViewAsType(source, R.id.toolbar_title, "field 'title'", TextView.class);
    view = source.findViewById(es.braratra.elvatec.R.id.toolbar_cancel);
    if (view != null) {
      view7f0b160e = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClickCancel();
        }
      });
    }
  }

  @Override
  public void unbind() {
    EditAddressActivity target = this.target;
    // target is nulled on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;

    if (view7f0b160e != null) {
      view7f0b160e.setOnClickListener(null);
      view7f0b160e = null;
    }
  }
}
