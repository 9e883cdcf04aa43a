/*
 * Binds the text container of a TextWidgetView and sends its clicks to onTextClick. It keeps the
 * clicked view so that unbind can detach the listener and drop all references.
 */
package es.braratra.elvatec.ui.widget.home.widget.text.view;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.braratra.elvatec.R;

public class TextWidgetView_ViewBinding implements Unbinder {
  private TextWidgetView target;

  private View view7f0b15c3;

  public TextWidgetView_ViewBinding(TextWidgetView target) {
    this(target, target);
  }

  public TextWidgetView_ViewBinding(final TextWidgetView target, View source) {
    this.target = target;

    View view;
    // Fails if text_container is absent; the message names both the field and the click method
    // that need it.
    view = Utils.findRequiredView(source, R.id.text_container, "field 'textContainerView' and method 'onTextClick'");
    target.textContainerView = Utils.castView(view, R.id.text_container, "field 'textContainerView'", LinearLayout.class);
    // Kept only so that unbind can remove the listener later.
    view7f0b15c3 = view;
    // The debouncing listener suppresses rapid repeated clicks before onTextClick is called.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onTextClick();
      }
    });
  }

  @Override
  public void unbind() {
    TextWidgetView target = this.target;
    // Unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textContainerView = null;

    // Detaches the listener so the container no longer calls into the target.
    view7f0b15c3.setOnClickListener(null);
    view7f0b15c3 = null;
  }
}
